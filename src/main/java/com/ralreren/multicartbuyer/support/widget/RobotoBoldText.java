/*
 * A TextView that, once inflated from layout XML, switches to the bold Roboto asset font, reusing
 * the single instance that TypeFaceFactory caches for that path.
 */
package com.ralreren.multicartbuyer.support.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralreren.multicartbuyer.support.widget.factory.TypeFaceFactory;

public class RobotoBoldText extends TextView {

	public RobotoBoldText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeFace(context);
	}

	private void setTypeFace(Context context) {
		Typeface typeFace = TypeFaceFactory.getTypeFaceInstance(context, "Roboto/Roboto-Bold.ttf");
		setTypeface(typeFace);
	}

}
