/*
 * Robolectric tests of the two account actions in the home drawer: logging out and deleting the
 * account. loggedIn starts the app and taps a drawer item that needs a login. It signs in the
 * seeded buyer and waits for that item's screen. confirm checks the question in the latest dialog
 * and answers Yes. ask posts straight to the test server's buyer.php, as another device would, so
 * the server's cart changes without the app being told. Each test then checks the user manager,
 * the cart manager, the fragment shown and the drawer against the state the action should leave.
 */
package com.ralreren.multicartbuyer.ui.activity;

import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.clickDrawer;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.comeBack;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.logIn;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.serverMessage;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.shown;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.startAppWithController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.ui.featured.FeaturedProductListFragment;
import com.ralreren.multicartbuyer.ui.fragment.CartFragment;
import com.ralreren.multicartbuyer.ui.fragment.OrderListFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 14: logging out and deleting the account from the drawer. */
public class HomePageActivityTest extends AppTestBase {

    /** Logs the seeded buyer in from the drawer item, which then shows its screen. */
    private static ActivityController<HomePageActivity> loggedIn(int item, Class<?> screen) {
        ActivityController<HomePageActivity> controller = startAppWithController();
        HomePageActivity home = controller.get();
        clickDrawer(home, item);
        logIn(home, "buyer", "buyer123");
        // Waiting under the screen's simple name means a timeout names the screen expected;
        // isInstance checks whatever fragment the home activity shows now.
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(shown(home)));
        return controller;
    }

    /** Taps Yes in the confirmation the drawer item asked, after checking its question. */
    private static void confirm(String question) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        // btn_dialog_checkout is the dialog's Yes button here; settle lets the work it starts run
        // before the caller asserts.
        dialog.findViewById(R.id.btn_dialog_checkout).performClick();
        settle();
    }

    /** The server's answer to an action sent as another of the buyer's devices would. */
    private static String ask(String query) throws IOException {
        // The query is appended as given, so callers pass pairs that are already URL-safe; the
        // request is a POST with an empty body and all data in the query string.
        HttpURLConnection http = (HttpURLConnection) new URL(server().endpoint() + "/buyer.php?" + query).openConnection();
        http.setRequestMethod("POST");
        // getInputStream throws for an error status, so a refused request fails the test with an
        // IOException instead of returning text.
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void logoutClearsTheUserAndTheCartCountAndShowsFeaturedProducts() throws IOException {
        // Item 5 needs a login and shows OrderListFragment, which gives a logged-in home with a
        // known screen.
        ActivityController<HomePageActivity> controller = loggedIn(5, OrderListFragment.class);
        HomePageActivity home = controller.get();
        // Adds two of product 101 for user 1 on the server only; the app sees it only when it
        // reloads the cart.
        assertTrue(ask("action_type=addtocart&product_id=101&qty=2&user_id=1").contains("\"status\":1"));
        comeBack(controller);
        // The count is of cart lines, not units: two of one product give 1.
        waitUntil("the cart count", () -> AppFactory.getCartManager().getCartCount(home) == 1);

        // Item 8 is the log-in/log-out entry; after logging out its title reads Login again.
        clickDrawer(home, 8);
        confirm("Do you want to log out?");
        assertFalse(AppFactory.getUserManager().isLoggedIn(home));
        assertNull(AppFactory.getUserManager().getUserInfo(home));
        assertEquals(0, AppFactory.getCartManager().getCartCount(home));
        assertTrue(shown(home) instanceof FeaturedProductListFragment);
        assertTrue(waitForProducts(home).contains("Blue Cotton Shirt 22.50"));
        assertTrue(waitForProducts(home).contains("Glass Water Tumbler 5.20"));
        assertEquals("Login", drawerTitle(home.findViewById(R.id.drawer_list), 8));
    }

    @Test
    public void deletingTheAccountLogsOutAndTheServerRefusesThatLoginAfterwards() {
        HomePageActivity home = loggedIn(4, CartFragment.class).get();
        // Item 9 asks to delete the account; any screen reached by login serves, here the cart.
        clickDrawer(home, 9);
        confirm("Do you want to delete your account? This cannot be undone.");
        // The deletion goes through the server, so the test waits for its toast, then settles so
        // the logout and screen change that follow it run.
        waitUntil("the deletion", () -> "User Account Deleted".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertFalse(AppFactory.getUserManager().isLoggedIn(home));
        assertTrue(shown(home) instanceof FeaturedProductListFragment);

        clickDrawer(home, 8);
        // The old credentials are tried again, and the server's refusal is what proves the account
        // is gone.
        logIn(home, "buyer", "buyer123");
        assertEquals("Invalid username or password", serverMessage());
        assertFalse(AppFactory.getUserManager().isLoggedIn(home));
    }
}
