package com.stripe;

/** Test-only switch of the Stripe stand-in. */
public final class StripeApproval {

    private StripeApproval() {
    }

    public static void approve(boolean approved) {
        StripeCheckout.approvePayments = approved;
    }
}
