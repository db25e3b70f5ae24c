/*
 * Validation rule that compares a text's length with a count fixed at build time, and formats that
 * same count into its error message.
 */
package com.ralreren.multicartbuyer.support.validator;

import android.content.Context;

import com.ralreren.multicartbuyer.R;

/**
 * Fails when the text has fewer than the given number of characters.
 */
public class HasMinimumLength extends Validation {

    private final int mMinimumLength;

    private HasMinimumLength(Context context, int minimumLength) {
        super(context);
        mMinimumLength = minimumLength;
    }

    public static HasMinimumLength build(Context context, int minimumLength) {
        return new HasMinimumLength(context, minimumLength);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.zvalidations_too_short, mMinimumLength);
    }

    @Override
    protected boolean isValid(String text) {
        // The length is taken untrimmed and the bound is inclusive, so with a minimum of 3 the
        // text "a  " (an a and two spaces) passes, while "ab" fails.
        return text.length() >= mMinimumLength;
    }
}
