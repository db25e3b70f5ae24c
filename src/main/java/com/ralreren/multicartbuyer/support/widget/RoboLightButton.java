/*
 * A Button that, once inflated from layout XML, switches to the light Roboto asset font, taken
 * from TypeFaceFactory's shared cache so every such button reuses one instance.
 */
package com.ralreren.multicartbuyer.support.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.ralreren.multicartbuyer.support.widget.factory.TypeFaceFactory;

public class RoboLightButton extends Button {

    public RoboLightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFace(context);
    }

    private void setTypeFace(Context context) {
        Typeface typeFace = TypeFaceFactory.getTypeFaceInstance(context, "Roboto/Roboto-Light.ttf");
        setTypeface(typeFace);
    }
}
