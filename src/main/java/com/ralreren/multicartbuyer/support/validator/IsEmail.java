/*
 * Validation rule backed by the Android platform's EMAIL_ADDRESS pattern, with a fixed error
 * message.
 */
package com.ralreren.multicartbuyer.support.validator;

import android.content.Context;
import android.util.Patterns;

import com.ralreren.multicartbuyer.R;

/**
 * Fails unless the text (trimmed) is an e-mail address.
 */
public class IsEmail extends Validation {

    private IsEmail(Context context) {
        super(context);
    }

    public static IsEmail build(Context context) {
        return new IsEmail(context);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.zvalidations_not_email);
    }

    @Override
    protected boolean isValid(String text) {
        // Trimming first lets leading and trailing spaces through, and matches() requires the
        // whole trimmed text to fit the pattern, not just a part of it.
        return Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }
}
