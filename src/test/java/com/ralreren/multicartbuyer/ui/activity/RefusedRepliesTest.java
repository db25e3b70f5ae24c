/*
 * Each test swaps the test server's answer for one action with withServerAnswering(status, body,
 * action) and checks the message the waiting screen shows. A refusal with status 0 and no data
 * gives a general message, and a refusal with a text in data shows that text. An HTML page where
 * JSON is expected is reported as unreadable, and a 500 with an empty body shows the status line.
 * The assertions run inside the swapped block, while the changed answer is still in effect.
 */
package com.ralreren.multicartbuyer.ui.activity;

import static com.ralreren.multicartbuyer.ui.activity.CartSteps.checkoutTwoItems;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.drawerItem;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.fillLogin;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.logIn;
import static com.ralreren.multicartbuyer.ui.activity.CartSteps.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Replies that refuse a request, or that cannot be read, reach the screen that waits for them as
 * a message, through the data managers and the data parser.
 */
public class RefusedRepliesTest extends AppTestBase {

    @Before
    public void notFromSignUp() {
        // fromRegister is static, so a value set by one test would carry into the next without
        // this reset.
        LoginActivityFragment.fromRegister = false;
    }

    @Test
    public void refusedLoginWithoutMessageIsShown() {
        HomePageActivity home = startApp();
        drawerItem(home, 8);
        // Status 0 and no data field: the refusal has no text of its own.
        withServerAnswering(200, "{\"status\":0}", () -> {
            fillLogin(home);
            assertEquals("The request could not be completed", message());
        });
        // A refused login leaves the user logged out.
        assertFalse(AppFactory.getUserManager().isLoggedIn(home));
    }

    @Test
    public void refusedRefundShowsTheServersMessage() {
        HomePageActivity home = startApp();
        ReturnPaymentRequestActivity refund = ReturnPaymentRequestActivityTest.openRefundOfFirstOrder(home);
        ListView products = refund.findViewById(R.id.list_products);
        View pan = products.getAdapter().getView(0, null, products);
        ((CheckBox) pan.findViewById(R.id.checkbox_item)).setChecked(true);
        // The refusal's text comes in data and is shown as the server wrote it.
        withServerAnswering(200, "{\"status\":0,\"data\":\"Refunds are closed today\"}", () -> {
            refund.findViewById(R.id.btn_refund).performClick();
            assertEquals("Refunds are closed today", message());
        });
        // A refused refund keeps the screen open for another try.
        assertFalse(refund.isFinishing());
    }

    @Test
    public void pageInPlaceOfJsonIsShownAsUnreadable() {
        withServerAnswering(200, "<html><body>Down for maintenance</body></html>", () -> {
            // The splash screen's first request is the one that gets the HTML page.
            Robolectric.buildActivity(SplashScreen.class).setup();
            assertEquals("The server's answer could not be read", message());
        });
    }

    @Test
    public void failedStripeSessionIsShown() {
        HomePageActivity home = startApp();
        logIn(home);
        CheckoutActivity checkout = checkoutTwoItems(home);
        withServerAnswering(500, "", () -> {
            checkout.findViewById(R.id.ib_stripe).performClick();
            // A 500 with an empty body is shown as its code and reason phrase.
            assertEquals("500 Internal Server Error", message());
        });
        assertFalse(checkout.isFinishing());
    }
}
