/*
 * Runs the cart through the drawer after a login. Two items are added from detail screens, the
 * rows and total are checked, quantities are changed with a number picker, and rows are deleted
 * until the empty-cart dialog shows. The cart manager's line count is checked along the way. A
 * second test answers the cart request with fixed JSON to check a line whose price is empty.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import static com.ralreren.multicartbuyer.ui.activity.CartSteps.addAndContinue;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.cartList;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.cartRows;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.chooseQuantity;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.dialogText;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.drawerItem;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.logIn;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.message;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.openCard;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.pickNumber;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.shownText;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 8: the cart (drawer item 4) lists, re-counts and empties the buyer's items. */
public class CartFragmentTest extends AppTestBase {

    @Test
    public void cartChangesQuantitiesAndRemovesItemsUntilEmpty() {
        HomePageActivity home = startApp();
        logIn(home);
        // Card 0 is the shirt at 22.50; a quantity of 2 is chosen before it is added.
        ProductDetailActivity shirt = openCard(home, 0);
        chooseQuantity(shirt, 2);
        HomePageActivity again = addAndContinue(shirt);
        // Drawer row 3 is the combo list, whose second card is Table for Two at 17.00.
        drawerItem(again, 3);
        HomePageActivity last = addAndContinue(openCard(again, 1));

        drawerItem(last, 4);
        ListView cart = cartList(last);
        assertEquals(asList("Blue Cotton Shirt 22.50 x 2", "Table for Two 17.00 x 1"), cartRows(cart));
        // 22.50 x 2 + 17.00 x 1 = 45.00 + 17.00 = 62.00.
        assertEquals("Total 62.00", shownText(last, R.id.btn_total));

        row(cart, 0).findViewById(R.id.txt_product_quantity).performClick();
        pickNumber(3);
        row(cart, 1).findViewById(R.id.txt_product_quantity).performClick();
        pickNumber(2);
        // 22.50 x 3 + 17.00 x 2 = 67.50 + 34.00 = 101.50.
        waitUntil("the new total", () -> shownText(last, R.id.btn_total).equals("Total 101.50"));
        // Reopening the cart lists the rows again, checking that the new quantities were kept and
        // not only shown.
        drawerItem(last, 4);
        ListView listedAgain = cartList(last);
        assertEquals(asList("Blue Cotton Shirt 22.50 x 3", "Table for Two 17.00 x 2"), cartRows(listedAgain));
        // The count is of cart lines, 2, not of units, 5.
        assertEquals(2, AppFactory.getCartManager().getCartCount(last));

        row(listedAgain, 0).findViewById(R.id.ib_delete).performClick();
        waitUntil("the shirt removed", () -> listedAgain.getAdapter().getCount() == 1);
        assertEquals(asList("Table for Two 17.00 x 2"), cartRows(listedAgain));
        // Only the table is left: 17.00 x 2 = 34.00.
        assertEquals("Total 34.00", shownText(last, R.id.btn_total));
        waitUntil("the badge count", () -> AppFactory.getCartManager().getCartCount(last) == 1);

        row(listedAgain, 0).findViewById(R.id.ib_delete).performClick();
        waitUntil("the empty cart", () -> "Your cart is empty!".equals(dialogText(R.id.dialog_title_single_button)));
        assertEquals(0, AppFactory.getCartManager().getCartCount(last));
        assertEquals(View.GONE, last.findViewById(R.id.btn_checkout).getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_continue_shopping).performClick();
        // Continue shopping starts a new home screen, in which the cart is opened once more to see
        // its empty message.
        HomePageActivity shopping = next(last, HomePageActivity.class);
        settle();

        drawerItem(shopping, 4);
        assertEquals("Your cart is empty", message());
    }

    /**
     * Builds a fresh row for the position with no recycled view, so its buttons are bound to that
     * line whether or not the list has laid itself out.
     */
    private static View row(ListView cart, int position) {
        return cart.getAdapter().getView(position, null, cart);
    }

    @Test
    public void anItemWithoutAPriceShowsAndCountsAsZero() {
        HomePageActivity home = startApp();
        logIn(home);
        // Gift Wrap has an empty price and quantity 2; the saucepan costs 28.00, once.
        String cart = "{\"status\":1,\"data\":[" + cartItem("1", "Gift Wrap", "", "2") + ","
                + cartItem("2", "Steel Saucepan", "28.00", "1") + "]}";
        withServerAnswering(200, cart, () -> {
            drawerItem(home, 4);
            assertEquals(asList("Gift Wrap 0.00 x 2", "Steel Saucepan 28.00 x 1"), cartRows(cartList(home)));
            // The empty price counts as 0, so the total is 0.00 x 2 + 28.00 x 1 = 28.00.
            assertEquals("Total 28.00", shownText(home, R.id.btn_total));
        });
    }

    /** One cart line as the server sends it, without a discount. */
    private static String cartItem(String cartId, String name, String price, String quantity) {
        // The product id is "10" followed by the cart id, so cart line "1" gets product "101".
        return "{\"cart_id\":\"" + cartId + "\",\"user_id\":\"1\",\"product_id\":\"10" + cartId + "\","
                + "\"product_option_id\":\"\",\"quantity\":\"" + quantity + "\",\"product_name\":\"" + name + "\","
                + "\"product_price\":\"" + price + "\",\"discount\":\"0\",\"product_stock\":\"9\","
                + "\"image_small\":\"\",\"image_big\":\"\",\"is_combo\":\"n\",\"combo_id\":\"\"}";
    }
}
