package com.paypal;

/** Test-only switch of the PayPal stand-in. */
public final class PayPalApproval {

    private PayPalApproval() {
    }

    public static void approve(boolean approved) {
        PayPalCheckout.approvePayments = approved;
    }
}
