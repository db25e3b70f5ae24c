/*
 * Drives checkout end to end through the app's screens against the test shop server. Each test
 * logs the seeded buyer in and fills the cart with two lines through checkoutTwoItems. It then
 * checks the shown addresses, shipping rates and totals, and asks the server directly what it
 * stored. The PayPal, Stripe and card-gateway approvals are static switches that tests turn on and
 * declineAgain turns off. Results of the card form and the address editor are handed back to the
 * checkout by hand.
 */
package com.ralreren.multicartbuyer.ui.activity;

import static com.ralreren.multicartbuyer.ui.activity.CartSteps.ask;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.cardForm;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.checkoutTwoItems;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.choose;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.logIn;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.message;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.shippingOptions;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.shippingRows;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.shownText;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.submitCard;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.totals;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.paypal.PayPalApproval;
import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.stripe.StripeApproval;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.PaymentServices;

/** Job 9: checkout from the cart: addresses, shipping rates, totals and the three ways to pay. */
public class CheckoutActivityTest extends AppTestBase {

    /**
     * The expected text of both address boxes for the seeded buyer; the address test derives its
     * changed versions by string replacement, so the city and country lines must match the
     * screen's format exactly.
     */
    private static final String HOME_ADDRESS = "Sam Carter\n12 Maple Street, Apt 4\nSpringfield, Illinois 62704\n"
            + "United States\n2175550123  buyer@example.com";

    /**
     * Runs even when a test fails midway, so an approval switched on cannot carry over into the
     * next test.
     */
    @After
    public void declineAgain() {
        PaymentServices.approve(false);
        PayPalApproval.approve(false);
        StripeApproval.approve(false);
    }

    @Test
    public void checkoutPricesTheChosenShippingAndPlacesTheOrderByCard() {
        HomePageActivity home = startApp();
        logIn(home);
        CheckoutActivity checkout = checkoutTwoItems(home);
        assertEquals(HOME_ADDRESS, shownText(checkout, R.id.txt_shipping_address));
        assertEquals(HOME_ADDRESS, shownText(checkout, R.id.txt_billing_address));
        assertEquals("Standard Post: Delivered in 5 to 7 business days", shownText(checkout, R.id.txt_payment_detail));
        // 2 x 22.50 + 17.00; 4.00 + 1.00 a unit; 8.25 % tax on the items.
        assertEquals(asList("62.00", "7.00", "5.12", "74.12"), totals(checkout));

        // Row 1 is Express Courier: shipping goes from 7.00 to 18.00 and the total from 74.12 to
        // 62.00 + 18.00 + 5.12 = 85.12, while the tax stays 5.12.
        ListView options = shippingOptions(checkout);
        assertEquals(asList("Standard Post 7.00", "Express Courier 18.00", "Economy Ground 4.00"), shippingRows(options));
        shadowOf(options).performItemClick(1);
        waitUntil("the express totals", () -> shownText(checkout, R.id.txt_amount_total).equals("85.12"));
        assertEquals(asList("62.00", "18.00", "5.12", "85.12"), totals(checkout));

        // Card payments depend on the server-side gateway switch, so it is approved before the
        // form is submitted; the checkout finishing is the sign that the order went through.
        PaymentServices.approve(true);
        submitCard(checkout, cardForm(checkout, "4111111111111111"));
        waitUntil("the order", checkout::isFinishing);
        assertEquals(checkout.getString(R.string.order_successfully_placed_message), ShadowToast.getTextOfLatestToast());
        next(checkout, HomePageActivity.class);
        assertEquals(0, AppFactory.getCartManager().getCartCount(checkout));

        // After the reseed the new order is expected to get id 1003, and its stored totals must
        // equal the express figures that the screen showed.
        JsonObject order = ask("orderDetail", "user_id=1&order_id=1003").getAsJsonObject("data");
        assertEquals(asList("Blue Cotton Shirt x 2", "Table for Two x 1"), items(order));
        assertEquals(asList("62.00", "18.00", "5.12", "85.12"), asList(order.get("net_item_total").getAsString(),
                order.get("total_shipping_cost").getAsString(), order.get("taxrate").getAsString(),
                order.get("net_order_total").getAsString()));
        // Once the order has emptied the cart, the server's data field is this plain string and no
        // longer an array of lines.
        assertEquals("Your cart is empty", ask("showUserCart", "user_id=1").get("data").getAsString());
    }

    @Test
    public void changedAddressesAreKeptAndTheShippingIsRepricedForTheNewOne() {
        HomePageActivity home = startApp();
        logIn(home);
        CheckoutActivity checkout = checkoutTwoItems(home);

        checkout.findViewById(R.id.iv_edit_bill_address).performClick();
        // The checkout starts the editor for a result; editor builds it from that pending intent,
        // and save returns its answer.
        EditProfileActivity billing = editor(checkout);
        assertEquals("Billing Address", billing.getSupportActionBar().getTitle().toString());
        ((EditText) billing.findViewById(R.id.et_city)).setText("Chicago");
        ((EditText) billing.findViewById(R.id.et_zip)).setText("60601");
        // Only city and zip change, so the expected text swaps just the city line, and the
        // server's stored billing address must hold the new values too.
        save(checkout, billing);
        assertEquals(HOME_ADDRESS.replace("Springfield, Illinois 62704", "Chicago, Illinois 60601"),
                shownText(checkout, R.id.txt_billing_address));
        JsonObject stored = ask("getBillingAddress", "user_id=1").getAsJsonObject("data");
        assertEquals("Chicago 60601", stored.get("city").getAsString() + " " + stored.get("zip").getAsString());

        checkout.findViewById(R.id.iv_edit_ship_address).performClick();
        EditProfileActivity shipping = editor(checkout);
        assertEquals("Shipping Address", shipping.getSupportActionBar().getTitle().toString());
        // Country row 1 is the United Kingdom and state row 0 is England, as the expected text
        // below shows; the settle in between lets the state list follow the new country.
        shipping.findViewById(R.id.et_country).performClick();
        shadowOf((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list_country)).performItemClick(1);
        settle();
        shipping.findViewById(R.id.et_state).performClick();
        shadowOf((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list_country)).performItemClick(0);
        ((EditText) shipping.findViewById(R.id.et_city)).setText("London");
        ((EditText) shipping.findViewById(R.id.et_zip)).setText("10001");
        save(checkout, shipping);
        assertEquals(HOME_ADDRESS.replace("Springfield, Illinois 62704\nUnited States", "London, England 10001\nUnited Kingdom"),
                shownText(checkout, R.id.txt_shipping_address));
        // The United Kingdom rates: 6.00 + 1.50 a unit by post; no economy ground there.
        waitUntil("the UK totals", () -> shownText(checkout, R.id.txt_amount_total).equals("77.62"));
        // 6.00 + 1.50 × 3 units = 10.50, and 62.00 + 10.50 + 5.12 = 77.62; tax does not depend on
        // the address.
        assertEquals(asList("62.00", "10.50", "5.12", "77.62"), totals(checkout));
        assertEquals(asList("Standard Post 10.50", "Express Courier 21.50"), shippingRows(shippingOptions(checkout)));
    }

    @Test
    public void payPalAndStripePlaceTheOrderWhenTheyPay() {
        HomePageActivity home = startApp();
        logIn(home);
        PayPalApproval.approve(true);
        StripeApproval.approve(true);
        PaymentServices.approve(true);
        // Each pass places one order, so the expected id counts up from 1003; each pass continues
        // from the home screen that the previous order returned to.
        int orderId = 1003;
        for (int way : new int[]{R.id.ib_paypal, R.id.ib_stripe}) {
            CheckoutActivity checkout = checkoutTwoItems(home);
            checkout.findViewById(way).performClick();
            waitUntil("the order", checkout::isFinishing);
            assertEquals(checkout.getString(R.string.order_successfully_placed_message), ShadowToast.getTextOfLatestToast());
            assertEquals(0, AppFactory.getCartManager().getCartCount(checkout));
            home = next(checkout, HomePageActivity.class);

            JsonObject order = ask("orderDetail", "user_id=1&order_id=" + orderId++).getAsJsonObject("data");
            assertEquals(asList("Blue Cotton Shirt x 2", "Table for Two x 1"), items(order));
            // No shipping was changed, so the total is the standard-post 74.12.
            assertEquals("74.12", order.get("net_order_total").getAsString());
            assertEquals("Your cart is empty", ask("showUserCart", "user_id=1").get("data").getAsString());
        }
    }

    @Test
    public void eachDeclinedWayOfPayingShowsTheRefusalAndKeepsTheCart() {
        HomePageActivity home = startApp();
        logIn(home);
        CheckoutActivity checkout = checkoutTwoItems(home);
        // With every approval off, each way of paying is refused with its own message, and message
        // closes each dialog before the next attempt.
        checkout.findViewById(R.id.ib_paypal).performClick();
        assertEquals("PayPal declined the payment", message());
        checkout.findViewById(R.id.ib_stripe).performClick();
        assertEquals("Stripe declined the payment", message());
        submitCard(checkout, cardForm(checkout, "4111111111111111"));
        assertEquals("Card declined by the payment gateway", message());
        // Paid in the app, but the server records no payment that PayPal or Stripe did not confirm.
        PayPalApproval.approve(true);
        StripeApproval.approve(true);
        checkout.findViewById(R.id.ib_paypal).performClick();
        assertEquals("PayPal did not confirm the payment", message());
        checkout.findViewById(R.id.ib_stripe).performClick();
        assertEquals("Stripe did not confirm the payment", message());

        // No order was placed: the app and the server each still hold the two cart lines, and the
        // server's order list stays at two.
        assertFalse(checkout.isFinishing());
        assertEquals(2, AppFactory.getCartManager().getCartCount(checkout));
        assertEquals(2, ask("showUserCart", "user_id=1").getAsJsonArray("data").size());
        assertEquals(2, ask("myorders", "user_id=1").getAsJsonArray("data").size());
    }

    @Test
    public void cardFormRefusesAnEmptyOrShortNumberBeforeSending() {
        HomePageActivity home = startApp();
        logIn(home);
        CheckoutActivity checkout = checkoutTwoItems(home);
        PaymentServices.approve(true);
        // Starting empty makes the required check fire first; the eight digits then show as "4111
        // 1111", short of the 19 characters that sixteen spaced digits take (16 digits plus 3
        // spaces).
        CardActivity card = cardForm(checkout, "");
        EditText number = card.findViewById(R.id.et_cardnumber);
        card.findViewById(R.id.btn_submit_card).performClick();
        assertEquals("This field is required", String.valueOf(number.getError()));
        for (char digit : "41111111".toCharArray()) {
            number.append(String.valueOf(digit));
        }
        assertEquals("4111 1111", number.getText().toString());
        card.findViewById(R.id.btn_submit_card).performClick();
        assertEquals("Must be at least 19 characters", String.valueOf(number.getError()));

        // Lets any request a submit might have started reach the server before its cart and orders
        // are checked.
        settle();
        assertFalse(card.isFinishing());
        assertEquals(2, ask("showUserCart", "user_id=1").getAsJsonArray("data").size());
        assertEquals(2, ask("myorders", "user_id=1").getAsJsonArray("data").size());
    }

    /** The address editor that the checkout started for a result. */
    private static EditProfileActivity editor(CheckoutActivity checkout) {
        // peek leaves the intent in the started-for-result list, so save can take it from there
        // again when it hands back the result.
        Intent intent = shadowOf(checkout).peekNextStartedActivityForResult().intent;
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        settle();
        return editor;
    }

    /** Saves the address editor and hands its answer back to the checkout. */
    private static void save(CheckoutActivity checkout, EditProfileActivity editor) {
        editor.findViewById(R.id.btn_save).performClick();
        waitUntil("the editor to close", editor::isFinishing);
        // The intent taken from the started-for-result list lets Robolectric find the request code
        // to deliver with the editor's result.
        shadowOf(checkout).receiveResult(shadowOf(checkout).getNextStartedActivityForResult().intent,
                shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();
    }

    /** The order's items, each as "name x quantity". */
    private static List<String> items(JsonObject order) {
        List<String> items = new ArrayList<>();
        // The order groups its items by seller under item_details, each group holding a
        // seller_item array; the rows are flattened group by group, so the expected list follows
        // that order.
        for (JsonElement group : order.getAsJsonArray("item_details")) {
            JsonArray sellerItems = group.getAsJsonObject().getAsJsonArray("seller_item");
            for (JsonElement item : sellerItems) {
                JsonObject row = item.getAsJsonObject();
                items.add(row.get("product_name").getAsString() + " x " + row.get("product_quantity").getAsString());
            }
        }
        return items;
    }
}
