/*
 * Shows a two-button AlertDialog and reports which button was pressed through a ResponseListener.
 */
package com.ralreren.multicartbuyer.support.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.ralreren.multicartbuyer.api.ResponseListener;

public class DialogUtils {

    /**
     * Two-button dialog. The positive button passes its label to onDataResponse; the negative
     * button calls onErrorResponse(null).
     */
    public static void showErrorDialog(Context context, String title, String message,
                                       final String positiveButton, String negativeButton,
                                       final ResponseListener<String> responseListener) {
        // Not cancelable, so back presses and outside taps do not close the dialog without one of
        // the two callbacks running.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButton, (dialog, which) -> {
                    dialog.dismiss();
                    responseListener.onDataResponse(positiveButton);
                })
                .setNegativeButton(negativeButton, (dialog, which) -> {
                    dialog.dismiss();
                    // Listeners must accept a null error here; it marks the negative button, not a
                    // failed request.
                    responseListener.onErrorResponse(null);
                })
                .show();
    }
}
