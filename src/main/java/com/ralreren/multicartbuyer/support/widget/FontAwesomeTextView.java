/*
 * A TextView that, once inflated from layout XML, replaces its typeface with the icon font loaded
 * through TypeFaceFactoryFontAwesome, so the characters in its text are drawn with that font's
 * glyphs.
 */
package com.ralreren.multicartbuyer.support.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralreren.multicartbuyer.support.widget.factory.TypeFaceFactoryFontAwesome;

public class FontAwesomeTextView extends TextView {

    public FontAwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFace(context);
    }

    private void setTypeFace(Context context) {
        Typeface typeFace = TypeFaceFactoryFontAwesome.getTypeFaceInstance(context, "Roboto/fontawesome-webfont.ttf");
        setTypeface(typeFace);
    }

}
