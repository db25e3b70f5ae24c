/*
 * Turns a failed request's Error into an Android dialog. Both handleError overloads route through
 * resolveError, which sends Retrofit NETWORK failures to a two-button network dialog built by
 * DialogUtils and everything else to a single-button layout showing the error text. Variants that
 * take a listener forward the user's button choice back to the caller's ResponseListener; the
 * others only close the dialog. The alertDialog field is overwritten by every data-error dialog,
 * so it refers to the latest one only.
 */
package com.ralreren.multicartbuyer.network;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.support.utils.DialogUtils;

import retrofit.RetrofitError;

public class DataErrorManager {

    /**
     * Holds the most recently created dialog. Each button handler dismisses its own dialog.
     */
    AlertDialog alertDialog = null;

    /**
     * The error must be non-null; the network dialog shown from here has no listener, so its
     * buttons report to nobody.
     */
    public void handleError(Context context, Error error) {
        resolveError(context, error);
    }

    /**
     * negativeButton is not used: network errors use fixed Ok/Cancel labels and data errors have
     * one button.
     */
    public void handleError(Context context, String positiveButton, String negativeButton, Error error, ResponseListener responseListener) {
        resolveError(context, error, positiveButton, responseListener);
    }

    /**
     * A NETWORK error shows the network dialog. Any other Retrofit error (HTTP, conversion) shows
     * the data-error dialog with the Retrofit message, as errors without a Retrofit error do.
     */
    private void resolveError(Context context, Error error) {

        if (error.getRetrofitError() != null) {
            if (error.getRetrofitError().getKind() == RetrofitError.Kind.NETWORK) {
                onNetworkError(context, "Ok", "Cancel", null);
            } else {
                // Overwrites the error text with Retrofit's message, so an HTTP or conversion
                // failure shows that message rather than the error's own text.
                error.setError(error.getRetrofitError().getMessage());
                manageDataError(context, error);
            }
        } else {
            manageDataError(context, error);
        }
    }

    /**
     * Network errors show the fixed Ok/Cancel dialog, whose buttons reach the caller's listener;
     * the caller's button label is used only for data errors, Retrofit's other errors included.
     */
    private void resolveError(Context context, Error error, String positiveButton, ResponseListener responseListener) {
        if (error.getRetrofitError() != null) {
            if (error.getRetrofitError().getKind() == RetrofitError.Kind.NETWORK) {
                onNetworkError(context, "Ok", "Cancel", responseListener);
            } else {
                error.setError(error.getRetrofitError().getMessage());
                manageDataError(context, error, positiveButton, responseListener);
            }
        } else {
            manageDataError(context, error,positiveButton,responseListener);
        }
    }

    public void manageDataError(Context context, Error error) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        View dialogView = inflater.inflate(R.layout.single_button_dialog_layout, null);

        alertDialogBuilder.setView(dialogView);

        Button btnContinue = dialogView.findViewById(R.id.btn_dialog_continue_shopping);

        TextView errorTitle = dialogView.findViewById(R.id.dialog_title_single_button);

        errorTitle.setText(error.getError());
        btnContinue.setText("OK");

        // The final local copy lets the click handler dismiss this exact dialog even after a later
        // call replaces the alertDialog field.
        final AlertDialog dialog = alertDialog = alertDialogBuilder.create();
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        alertDialog.show();
    }

    /**
     * responseListener must be non-null here, because the button calls it without a check.
     */
    public void manageDataError(Context context, Error error, final String positiveButton, final ResponseListener responseListener) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        View dialogView = inflater.inflate(R.layout.single_button_dialog_layout, null);

        alertDialogBuilder.setView(dialogView);

        Button btnContinue = dialogView.findViewById(R.id.btn_dialog_continue_shopping);

        TextView errorTitle = dialogView.findViewById(R.id.dialog_title_single_button);

        errorTitle.setText(error.getError());
        btnContinue.setText(positiveButton);

        final AlertDialog dialog = alertDialog = alertDialogBuilder.create();
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener receives the fixed value "1" rather than a label, so callers can
                // only tell that the button was pressed.
                responseListener.onDataResponse("1");
            }
        });
        alertDialog.show();
    }

    /**
     * Handles network connection error occurred
     */
    protected void onNetworkError(Context context, final String positiveButton, final String negativeButton, final ResponseListener responseListener) {
        // Wraps the caller's listener so a null one is allowed: DialogUtils always gets a
        // listener, and the two helpers below drop the events when none was passed.
        DialogUtils.showErrorDialog(context, "Network Error", "Network error..! try later",
                positiveButton, negativeButton, new ResponseListener<String>() {
                    @Override
                    public void onDataResponse(String clickedItem) {
                        onPositiveButtonSelection(responseListener, clickedItem);
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        // The negative path discards the Error that DialogUtils passes and reports
                        // null to the caller.
                        onNegativeButtonSelection(responseListener, null);
                    }
                });
    }

    /**
     * Relays the item DialogUtils reports for the positive button unchanged.
     */
    private void onPositiveButtonSelection(ResponseListener responseListener, String clickedItem) {
        if (responseListener != null) {
            responseListener.onDataResponse(clickedItem);
        }
    }

    /**
     * clickedItem is ignored; the caller's onErrorResponse always receives null.
     */
    private void onNegativeButtonSelection(ResponseListener responseListener, String clickedItem) {
        if (responseListener != null) {
            responseListener.onErrorResponse(null);
        }
    }
}
