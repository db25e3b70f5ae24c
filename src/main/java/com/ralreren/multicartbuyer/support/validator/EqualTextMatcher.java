package com.ralreren.multicartbuyer.support.validator;

import android.content.Context;
import android.widget.EditText;

import com.ralreren.multicartbuyer.R;

import java.util.List;

/**
 * Fails when the field's EditTexts do not all hold the same text; the error goes on the first
 * one that differs from the first EditText (the confirmation field).
 */
public class EqualTextMatcher extends Validation {

    private EqualTextMatcher(Context context) {
        super(context);
    }

    public static EqualTextMatcher build(Context context) {
        return new EqualTextMatcher(context);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.password_validation);
    }

    @Override
    protected boolean isValid(String text) {
        return true;
    }

    @Override
    public EditText findInvalid(List<EditText> editTexts) {
        String first = editTexts.get(0).getText().toString();
        for (EditText editText : editTexts) {
            if (!first.equals(editText.getText().toString())) {
                return editText;
            }
        }
        return null;
    }
}
