package shopserver;

/** Test-only switch of the server's payment services (card gateway, PayPal, Stripe). */
public final class PaymentServices {

    private PaymentServices() {
    }

    public static void approve(boolean approved) {
        ShopServer.paymentsApproved = approved;
    }
}
