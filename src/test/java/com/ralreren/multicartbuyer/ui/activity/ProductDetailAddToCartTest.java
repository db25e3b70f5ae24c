/*
 * Robolectric tests of adding to the cart from ProductDetailActivity, built from the shared
 * CartSteps helpers. The first test chooses a sneaker size through search, adds three, then adds
 * two of a combo. It checks the home toolbar's cart badge and the cart rows. The second test adds
 * while logged out: the add starts LoginActivity for a result, and the login's result is handed
 * back so the pending add completes. The third fills the stock of one product and checks that the
 * server refuses one more and keeps the cart as it was.
 */
package com.ralreren.multicartbuyer.ui.activity;

import static com.ralreren.multicartbuyer.ui.activity.CartSteps.addAndContinue;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.added;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.ask;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.badge;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.cartIcon;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.cartList;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.cartRows;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.choose;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.chooseQuantity;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.drawerItem;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.fillLogin;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.letDraw;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.logIn;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.message;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.openCard;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.shown;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.shownText;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonArray;
import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.support.utils.Navigation;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 7: adding products and combos to the cart from their detail screen; the home cart badge. */
public class ProductDetailAddToCartTest extends AppTestBase {

    @Test
    public void buyerAddsAChosenOptionAndACombo_andHomeBadgesTheCount() {
        HomePageActivity home = startApp();
        logIn(home);
        letDraw(home);
        // With no lines in the cart the toolbar's cart icon is hidden, not shown with a zero
        // badge.
        assertFalse("an empty cart hides the cart icon", cartIcon().isVisible());

        AutoCompleteTextView search = home.findViewById(R.id.ed_searchview);
        search.setText("Sneak");
        // Suggestions arrive asynchronously, so the test waits for a non-empty adapter before
        // choosing the first one.
        waitUntil("the suggestions", () -> search.getAdapter() != null && !search.getAdapter().isEmpty());
        choose(search, 0);
        ProductDetailActivity sneakers = shown(next(home, ProductDetailActivity.class));
        AutoCompleteTextView options = sneakers.findViewById(R.id.product_options);
        // Option 1 is Size 10, which has no stock, so the add button turns disabled; Size 8 then
        // shows 6 in stock.
        choose(options, 1);
        waitUntil("Size 10", () -> shownText(sneakers, R.id.txt_stock).equals("Out of stock"));
        assertFalse(sneakers.findViewById(R.id.btn_add_tocart).isEnabled());
        choose(options, 0);
        waitUntil("Size 8", () -> shownText(sneakers, R.id.txt_stock).equals("In stock (6)"));
        // Three of Size 8 is within its stock of 6, so the add is accepted.
        chooseQuantity(sneakers, 3);
        // A product's add answers a message, read as a ServerResponse.
        HomePageActivity again = addAndContinue(sneakers);

        // Drawer item 3 lists combos; card 1 there is Table for Two.
        drawerItem(again, 3);
        ProductDetailActivity combo = openCard(again, 1);
        assertEquals("Table for Two", combo.getSupportActionBar().getTitle().toString());
        chooseQuantity(combo, 2);
        // A combo's add answers the cart, read by DataParser's CartResponse fallback.
        HomePageActivity last = addAndContinue(combo);
        drawerItem(last, 1);
        letDraw(last);
        MenuItem icon = cartIcon();
        assertTrue(icon.isVisible());
        // The badge counts lines: sneakers and combo make "2", although five units were added.
        assertEquals("2", badge(icon));

        // The toolbar is reached through HomePageActivity's static getter; triggering action_cart
        // opens MyCartActivity.
        HomePageActivity.getToolbar().getMenu().performIdentifierAction(R.id.action_cart, 0);
        MyCartActivity cart = next(last, MyCartActivity.class);
        // Each row reads name, unit price and quantity; the sneakers line carries its option name.
        assertEquals(asList("Canvas Sneakers - Size 8 45.00 x 3", "Table for Two 17.00 x 2"), cartRows(cartList(cart)));
    }

    @Test
    public void buyerNotLoggedInLogsInFirst_thenTheAddHappens() {
        HomePageActivity home = startApp();
        ProductDetailActivity shirt = openCard(home, 0);
        chooseQuantity(shirt, 2);
        shirt.findViewById(R.id.btn_add_tocart).performClick();
        // The add opens LoginActivity for a result, and the user manager's navigation marks that
        // an add to the cart waits on it.
        Intent login = shadowOf(shirt).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Navigation.LOGIN_TO_ADD_CART, AppFactory.getUserManager().getmNavigation());
        // Nothing reached the server before the login: the empty cart answers a text message in
        // data rather than an array of lines.
        assertEquals("Your cart is empty", ask("showUserCart", "user_id=1").get("data").getAsString());

        // Robolectric does not start the next activity itself, so the login screen is built from
        // the captured intent.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        settle();
        fillLogin(screen);
        waitUntil("the login screen to close", screen::isFinishing);
        // Delivering the login's result code and data to the shirt screen is what runs the waiting
        // add and shows the added dialog.
        shadowOf(shirt).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        added().findViewById(R.id.btn_dialog_checkout).performClick();
        MyCartActivity cart = next(shirt, MyCartActivity.class);
        assertEquals(asList("Blue Cotton Shirt 22.50 x 2"), cartRows(cartList(cart)));
        // Two shirts form one line, so the count is 1.
        assertEquals(1, AppFactory.getCartManager().getCartCount(cart));
    }

    @Test
    public void addingPastTheStockShowsTheServersRefusal() {
        HomePageActivity home = startApp();
        logIn(home);
        ProductDetailActivity boots = openCard(home, 2);
        assertEquals("In stock (5)", shownText(boots, R.id.txt_stock));
        // Choosing all 5 in stock leaves none for a later add.
        chooseQuantity(boots, 5);
        HomePageActivity again = addAndContinue(boots);

        ProductDetailActivity more = openCard(again, 2);
        // A second add of the boots, with no quantity chosen, goes past the stock and is refused
        // with the server's message.
        more.findViewById(R.id.btn_add_tocart).performClick();
        assertEquals("Only 5 left in stock", message());
        // The server cart still has one line of 5: the refused add changed nothing.
        JsonArray lines = ask("showUserCart", "user_id=1").getAsJsonArray("data");
        assertEquals(1, lines.size());
        assertEquals("5", lines.get(0).getAsJsonObject().get("quantity").getAsString());
    }
}
