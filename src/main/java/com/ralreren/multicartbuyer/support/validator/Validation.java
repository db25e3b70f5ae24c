package com.ralreren.multicartbuyer.support.validator;

import android.content.Context;
import android.widget.EditText;

import java.util.List;

/**
 * One rule of a Field. By default the rule checks each of the field's EditTexts on its own.
 */
public abstract class Validation {

    protected final Context mContext;

    protected Validation(Context context) {
        mContext = context;
    }

    /**
     * The message set on the EditText that fails.
     */
    public abstract String getErrorMessage();

    /**
     * Whether one EditText's text passes.
     */
    protected abstract boolean isValid(String text);

    /**
     * The first EditText that fails, or null when all pass.
     */
    public EditText findInvalid(List<EditText> editTexts) {
        for (EditText editText : editTexts) {
            if (!isValid(editText.getText().toString())) {
                return editText;
            }
        }
        return null;
    }
}
