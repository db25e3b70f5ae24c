/*
 * Static helper that shows and dismisses one indeterminate ProgressDialog whose title, message and
 * cancelability are set by the caller.
 */
package com.ralreren.multicartbuyer.support.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Keeps at most one progress dialog on screen; showing a new one dismisses the previous one.
 */
public class ProgressUtils {

    private static ProgressDialog mProgressDialog;

    public static void showProgressDialog(String title, String message, Context context, boolean cancelable) {
        // Any earlier dialog is closed first; otherwise it would stay on screen with no reference
        // left to close it.
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // Cleared even when the dialog was already hidden, so a later dismiss call does
            // nothing.
            mProgressDialog = null;
        }
    }
}
