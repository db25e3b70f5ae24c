package shopserver;

/** Test-only switch of the server's card gateway stand-in. */
public final class CardGateway {

    private CardGateway() {
    }

    public static void approve(boolean approved) {
        ShopServer.cardPaymentsApproved = approved;
    }
}
