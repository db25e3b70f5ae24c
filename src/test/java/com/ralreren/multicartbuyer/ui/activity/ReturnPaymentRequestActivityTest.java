/*
 * Robolectric tests of asking a refund for a delivered order and of reading refund requests
 * afterwards. openRefundOfFirstOrder logs in through My Orders, taps the refund button of the
 * first order and waits for its products; RefusedRepliesTest uses it as well. Rows are read and
 * acted on through adapter getView with no reused view, so productRows lists every product,
 * whether on screen or not. pick turns the latest number-picker dialog and presses Done. The tests
 * cover a full request listed on the profile and opened in detail, a send refused with nothing
 * chosen, a choice kept per product when a row view is reused, server errors with retry, and a
 * rotation of the requests screen.
 */
package com.ralreren.multicartbuyer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragment;
import com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest;
import com.ralreren.multicartbuyer.ui.fragment.OrderListFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 11: asking a refund from the order list, then the refund requests from the profile and one request's details. */
public class ReturnPaymentRequestActivityTest extends AppTestBase {

    @Before
    public void notFromSignUp() {
        // fromRegister is static, so a value set by one test would carry into the next without
        // this reset.
        LoginActivityFragment.fromRegister = false;
    }

    /** Logs in through My Orders and opens the refund screen of the first order (1002, whose refund button shows). */
    static ReturnPaymentRequestActivity openRefundOfFirstOrder(HomePageActivity home) {
        ListView orders = OrderListFragmentTest.openMyOrders(home, "buyer", "buyer123");
        // Orders load asynchronously; waiting for both rows makes row 0 the first order.
        waitUntil("the orders", () -> OrderListFragmentTest.orderRows(orders).size() == 2);
        // A null convertView makes the adapter build a fresh row, independent of what the list has
        // laid out.
        View row = orders.getAdapter().getView(0, null, orders);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_refund).getVisibility());
        row.findViewById(R.id.btn_refund).performClick();
        ReturnPaymentRequestActivity refund = next(home, ReturnPaymentRequestActivity.class);
        ListView products = refund.findViewById(R.id.list_products);
        // The adapter is set once the refundable products have loaded.
        waitUntil("the refundable products", () -> products.getAdapter() != null);
        return refund;
    }

    private static List<String> productRows(ListView products) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < products.getAdapter().getCount(); i++) {
            View row = products.getAdapter().getView(i, null, products);
            // Each row reads name, price, product id and quantity, as in "Steel Saucepan 26.60 106
            // x1".
            rows.add(text(row, R.id.txt_product_name) + " " + text(row, R.id.txt_product_price) + " " + text(row, R.id.txt_productid)
                    + " x" + text(row, R.id.et_product_quantity));
        }
        return rows;
    }

    /** Turns the latest picker dialog's wheel to the value and presses Done. */
    private static void pick(int value) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) dialog.findViewById(R.id.numberPicker1)).setValue(value);
        dialog.findViewById(R.id.btn_dialog_done).performClick();
    }

    @Test
    public void refundOfChosenProductsIsRecordedListedAndShown() {
        HomePageActivity home = startApp();
        ReturnPaymentRequestActivity refund = openRefundOfFirstOrder(home);
        ListView products = refund.findViewById(R.id.list_products);
        // Only seller 13's part of order 1002 is delivered: the shirt cannot be refunded yet.
        assertEquals(List.of("Steel Saucepan 26.60 106 x1", "Glass Water Tumbler 5.20 108 x4"), productRows(products));

        // Checking the box on a freshly built row is enough for the product to be sent, so the
        // choice is held apart from the view.
        View pan = products.getAdapter().getView(0, null, products);
        ((CheckBox) pan.findViewById(R.id.checkbox_item)).setChecked(true);
        View tumbler = products.getAdapter().getView(1, null, products);
        ((CheckBox) tumbler.findViewById(R.id.checkbox_item)).setChecked(true);
        tumbler.findViewById(R.id.et_product_quantity).performClick();
        // Two of the four tumblers are asked back; the quantity field shows 2 afterwards.
        pick(2);
        tumbler.findViewById(R.id.et_reason).performClick();
        pick(7);
        assertEquals("2", text(tumbler, R.id.et_product_quantity));
        ((EditText) refund.findViewById(R.id.et_comments)).setText("Arrived in pieces");
        refund.findViewById(R.id.btn_refund).performClick();
        // On success the screen finishes itself, and then the toast is read.
        waitUntil("the request to be sent", refund::isFinishing);
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast());

        // The profile's refund requests list both, newest first.
        ListView drawer = home.findViewById(R.id.drawer_list);
        // Drawer item 6 is the profile, whose refund button opens RefundRequestActivity.
        shadowOf(drawer).performItemClick(6);
        settle();
        home.findViewById(R.id.btn_refund).performClick();
        RefundRequestActivity requests = next(home, RefundRequestActivity.class);
        ListView list = requests.findViewById(R.id.list_refund);
        waitUntil("the refund requests", () -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.txt_refundid) + " " + text(row, R.id.txt_orderid) + " " + text(row, R.id.txt_product_name)
                    + " " + text(row, R.id.txt_sellername) + " " + text(row, R.id.txt_refund_status));
        }
        // Both went in one request; the screen sends the saucepan first.
        assertEquals(List.of("2 1002 Glass Water Tumbler Priya Nair Pending", "1 1002 Steel Saucepan Priya Nair Pending"), rows);
        // A search that matches no order empties the shown list.
        ((EditText) requests.findViewById(R.id.et_searchview)).setText("9999");
        assertEquals("No results", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getCount());
        ((EditText) requests.findViewById(R.id.et_searchview)).setText("");
        assertEquals(2, list.getCount());

        // Row 0 is the tumbler, request 2, so its details follow.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        RefundRequestDetails details = next(requests, RefundRequestDetails.class);
        View root = details.getWindow().getDecorView();
        assertEquals("Glass Water Tumbler", text(root, R.id.txt_product_name));
        assertEquals("Sam Carter", text(root, R.id.txt_buyer_name));
        assertEquals("Pending", text(root, R.id.txt_refund_status));
        assertEquals("Wrong item delivered", text(root, R.id.txt_retrun_reason));
        assertEquals("Arrived in pieces", text(root, R.id.txt_buyer_comment));
        // Only checked for a value, since the date depends on when the request was made.
        assertFalse(text(root, R.id.txt_refund_date).isEmpty());
    }

    @Test
    public void refundWithNothingChosenIsRefusedAndNotSent() {
        HomePageActivity home = startApp();
        ReturnPaymentRequestActivity refund = openRefundOfFirstOrder(home);
        ListView products = refund.findViewById(R.id.list_products);
        ((EditText) refund.findViewById(R.id.et_comments)).setText("Changed my mind");
        refund.findViewById(R.id.btn_refund).performClick();
        assertEquals("Please select a product", ShadowToast.getTextOfLatestToast());

        // A product chosen and then unchosen leaves nothing chosen again.
        CheckBox pan = products.getAdapter().getView(0, null, products).findViewById(R.id.checkbox_item);
        pan.setChecked(true);
        pan.setChecked(false);
        // Clearing the toasts keeps the next assertion from passing on the first toast.
        ShadowToast.reset();
        refund.findViewById(R.id.btn_refund).performClick();
        settle();
        assertEquals("Please select a product", ShadowToast.getTextOfLatestToast());
        assertFalse(refund.isFinishing());

        // Nothing reached the server: reopened, My Orders still offers the refund of 1002.
        ListView drawer = home.findViewById(R.id.drawer_list);
        // Drawer item 5 reopens My Orders, reloaded from the server.
        shadowOf(drawer).performItemClick(5);
        settle();
        ListView orders = home.findViewById(R.id.list_orders);
        waitUntil("the orders", () -> OrderListFragmentTest.orderRows(orders).size() == 2);
        assertEquals("1002 99.67 Delivered +refund", OrderListFragmentTest.orderRows(orders).get(0));
    }

    @Test
    public void aRowViewReusedForAnotherProductKeepsTheFirstOneChosen() {
        HomePageActivity home = startApp();
        ReturnPaymentRequestActivity refund = openRefundOfFirstOrder(home);
        ListView products = refund.findViewById(R.id.list_products);
        View row = products.getAdapter().getView(0, null, products);
        ((CheckBox) row.findViewById(R.id.checkbox_item)).setChecked(true);
        // Scrolled, the list binds the same row view to the tumbler, which is not chosen.
        products.getAdapter().getView(1, row, products);
        assertFalse(((CheckBox) row.findViewById(R.id.checkbox_item)).isChecked());
        View pan = products.getAdapter().getView(0, null, products);
        assertTrue(((CheckBox) pan.findViewById(R.id.checkbox_item)).isChecked());
        // Only the saucepan is chosen, and the request goes through.
        refund.findViewById(R.id.btn_refund).performClick();
        waitUntil("the request to be sent", refund::isFinishing);
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverErrorsOnTheRefundScreenAreShownAndCanBeRetried() {
        HomePageActivity home = startApp();
        ListView orders = OrderListFragmentTest.openMyOrders(home, "buyer", "buyer123");
        waitUntil("the orders", () -> OrderListFragmentTest.orderRows(orders).size() == 2);
        ReturnPaymentRequestActivity[] refund = new ReturnPaymentRequestActivity[1];
        // A server error offers the retry page, as a network error does.
        withServerAnswering(500, "", () -> {
            orders.getAdapter().getView(0, null, orders).findViewById(R.id.btn_refund).performClick();
            refund[0] = next(home, ReturnPaymentRequestActivity.class);
            waitUntil("the retry page", () -> refund[0].findViewById(R.id.layout_error_page).getVisibility() == View.VISIBLE);
        });
        // The retry runs after the block, with the normal answers back, and loads the same two
        // products.
        refund[0].findViewById(R.id.btn_retry).performClick();
        waitUntil("the products", () -> refund[0].findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, refund[0].findViewById(R.id.layout_error_page).getVisibility());
        ListView products = refund[0].findViewById(R.id.list_products);
        assertEquals(List.of("Steel Saucepan 26.60 106 x1", "Glass Water Tumbler 5.20 108 x4"), productRows(products));

        // A server error on sending is shown, and the screen stays for another try.
        ((CheckBox) products.getAdapter().getView(0, null, products).findViewById(R.id.checkbox_item)).setChecked(true);
        withServerAnswering(500, "", () -> {
            refund[0].findViewById(R.id.btn_refund).performClick();
            // The status line of the failed send starts with its code.
            assertTrue(LoginActivityFragmentTest.serverMessage().startsWith("500"));
        });
        assertFalse(refund[0].isFinishing());
    }

    @Test
    public void theRefundRequestsScreenSurvivesARotation() {
        HomePageActivity home = startApp();
        ReturnPaymentRequestActivity refund = openRefundOfFirstOrder(home);
        ListView products = refund.findViewById(R.id.list_products);
        ((CheckBox) products.getAdapter().getView(0, null, products).findViewById(R.id.checkbox_item)).setChecked(true);
        refund.findViewById(R.id.btn_refund).performClick();
        waitUntil("the request to be sent", refund::isFinishing);
        ListView drawer = home.findViewById(R.id.drawer_list);
        shadowOf(drawer).performItemClick(6);
        settle();
        home.findViewById(R.id.btn_refund).performClick();
        // Building the requests screen from the captured intent gives a controller that can
        // recreate it.
        ActivityController<RefundRequestActivity> controller =
                Robolectric.buildActivity(RefundRequestActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        waitUntil("the refund requests", () -> ((ListView) controller.get().findViewById(R.id.list_refund)).getAdapter() != null);
        // recreate makes a new activity instance, so the list is looked up again from
        // controller.get() instead of reusing the old view.
        controller.recreate();
        ListView list = controller.get().findViewById(R.id.list_refund);
        waitUntil("the refund requests again", () -> list.getAdapter() != null);
        // Only the saucepan was sent, so the recreated screen lists one request.
        assertEquals(1, list.getCount());
    }
}
