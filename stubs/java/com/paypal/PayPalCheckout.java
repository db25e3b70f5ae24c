/*
 * Stand-in for PayPal's checkout SDK. PayPal is a billing service and is not rebuilt here: this
 * plain stand-in declines every payment. Only test code (in this package, under src/test) may
 * switch it to approve payments.
 */
package com.paypal;

public final class PayPalCheckout {

    /** Told how the buyer's PayPal payment ended. */
    public interface Callback {
        void onApproved(String transactionId);

        void onDeclined(String reason);
    }

    static volatile boolean approvePayments = false;
    private static int transactions;

    private PayPalCheckout() {
    }

    /** Asks PayPal to take the amount from the buyer. */
    public static void pay(String amount, Callback callback) {
        if (approvePayments) {
            callback.onApproved("PAYPAL-" + (++transactions) + "-" + amount);
        } else {
            callback.onDeclined("PayPal declined the payment");
        }
    }
}
