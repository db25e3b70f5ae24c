/*
 * Stand-in for Stripe's payment SDK. Stripe is a billing service and is not rebuilt here: this
 * plain stand-in declines every payment. Only test code (in this package, under src/test) may
 * switch it to approve payments.
 */
package com.stripe;

public final class StripeCheckout {

    /** Told how the buyer's confirmation of a payment intent ended. */
    public interface Callback {
        void onPaid(String paymentIntentId);

        void onDeclined(String reason);
    }

    static volatile boolean approvePayments = false;

    private StripeCheckout() {
    }

    /** Asks Stripe to confirm the payment intent that the shop's server made for the cart. */
    public static void confirmPayment(String paymentIntentId, Callback callback) {
        if (approvePayments) {
            callback.onPaid(paymentIntentId);
        } else {
            callback.onDeclined("Stripe declined the payment");
        }
    }
}
