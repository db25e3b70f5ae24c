/*
 * An EditText drawn in regular Roboto that also reports when the Back key is released while the
 * input method has focus, handing the field's current text to the single registered listener.
 */
package com.ralreren.multicartbuyer.support.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ralreren.multicartbuyer.support.widget.factory.TypeFaceFactory;

public class RoboEditText extends EditText {

    /**
     * Only one listener is held at a time; registering replaces the previous one and unregistering
     * sets it to null, which silences the callback.
     */
    private EditTextImeBackListener mOnImeBack;

    public RoboEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeFace(context);
    }

    private void setTypeFace(Context context) {
        Typeface typeFace = TypeFaceFactory.getTypeFaceInstance(context, "Roboto/Roboto-Regular.ttf");
        setTypeface(typeFace);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Checking ACTION_UP makes the listener fire once per press, on release, rather than on
        // both the down and up events.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mOnImeBack != null) mOnImeBack.onImeBack(getText().toString());
        }
        return super.dispatchKeyEvent(event);
    }

    public void registerOnImeBackListener(EditTextImeBackListener listener) {
        mOnImeBack = listener;
    }

    public void unregisterOnImeBack() {
        mOnImeBack = null;
    }


    public interface EditTextImeBackListener {
        void onImeBack(String text);
    }


}
