package com.ralreren.multicartbuyer.support.validator;

import android.content.Context;

import com.ralreren.multicartbuyer.R;

/**
 * A password is accepted when it is not empty; spaces count as characters.
 */
public class IsPassword extends Validation {

    private IsPassword(Context context) {
        super(context);
    }

    public static IsPassword build(Context context) {
        return new IsPassword(context);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.zvalidations_empty);
    }

    @Override
    protected boolean isValid(String text) {
        return !text.isEmpty();
    }
}
