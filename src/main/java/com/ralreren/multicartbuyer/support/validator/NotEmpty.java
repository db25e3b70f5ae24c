/*
 * Validation rule that rejects text having no character other than whitespace, with a fixed error
 * message.
 */
package com.ralreren.multicartbuyer.support.validator;

import android.content.Context;

import com.ralreren.multicartbuyer.R;

/**
 * Fails on empty or blank text.
 */
public class NotEmpty extends Validation {

    private NotEmpty(Context context) {
        super(context);
    }

    public static NotEmpty build(Context context) {
        return new NotEmpty(context);
    }

    @Override
    public String getErrorMessage() {
        return mContext.getString(R.string.zvalidations_empty);
    }

    @Override
    protected boolean isValid(String text) {
        // Trimming makes "   " count as empty, unlike IsPassword, which accepts it.
        return !text.trim().isEmpty();
    }
}
