/*
 * Covers the buyer's orders screen. openMyOrders picks drawer item 5, logs in on the login screen
 * it shows and waits for the orders list. orderRows and productRows turn the list and an order's
 * product rows into strings the tests compare, and openOrder taps a row and picks up the
 * OrderDetailActivity it starts. The tests cover search by order id, an order's totals and parts,
 * marking a part delivered and an empty order history. They also cover failed loads with their
 * retry page and an answer that arrives after the screen was destroyed.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.comeBack;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.startAppWithController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Job 10: my orders (drawer item 5), the search by order id, an order's detail and marking a part delivered. */
public class OrderListFragmentTest extends AppTestBase {

    @Before
    public void notFromSignUp() {
        LoginActivityFragment.fromRegister = false;
    }

    /** Picks drawer item 5, logs in on the login screen it shows, and waits for the orders. */
    public static ListView openMyOrders(HomePageActivity home, String user, String password) {
        ListView drawer = home.findViewById(R.id.drawer_list);
        // Position 5 is taken as the orders item. While logged out it shows the login form, whose
        // fields are then filled on the home activity.
        shadowOf(drawer).performItemClick(5);
        settle();
        ((EditText) home.findViewById(R.id.et_username)).setText(user);
        ((EditText) home.findViewById(R.id.et_password)).setText(password);
        home.findViewById(R.id.btn_login).performClick();
        // The wait ends as soon as the list view exists; its rows may still be loading, so callers
        // wait for them separately.
        waitUntil("the orders screen", () -> home.findViewById(R.id.list_orders) != null);
        return home.findViewById(R.id.list_orders);
    }

    /** The order rows shown, each as "id total status" plus " +refund" when its refund button shows. */
    public static List<String> orderRows(ListView orders) {
        List<String> rows = new ArrayList<>();
        // The null check on the adapter sits in the loop condition. Before the first answer the
        // result is an empty list, so callers can wait on its size.
        for (int i = 0; orders.getAdapter() != null && i < orders.getAdapter().getCount(); i++) {
            // Each row is built afresh by the adapter rather than taken from the screen, so rows
            // not laid out are read too. A row reads like "1002 99.67 Delivered +refund".
            View row = orders.getAdapter().getView(i, null, orders);
            rows.add(text(row, R.id.txt_orderid) + " " + text(row, R.id.txt_ordertotal) + " " + text(row, R.id.txt_orderstatus)
                    + (row.findViewById(R.id.btn_refund).getVisibility() == View.VISIBLE ? " +refund" : ""));
        }
        return rows;
    }

    static OrderDetailActivity openOrder(Activity home, ListView orders, int position) {
        // The freshly built row is passed as the clicked view, and the position doubles as the row
        // id.
        orders.performItemClick(orders.getAdapter().getView(position, null, orders), position, position);
        OrderDetailActivity detail = next(home, OrderDetailActivity.class);
        // Waits for layout_details to show, so the caller reads loaded values.
        waitUntil("the order detail", () -> detail.findViewById(R.id.layout_details).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The product rows of the detail, each as "name seller quantity price status" plus " +mark" when it can be marked delivered. */
    static List<String> productRows(Activity detail) {
        // Product rows are children added to layout_product, not adapter items, so the child count
        // is the number of products.
        ViewGroup products = detail.findViewById(R.id.layout_product);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < products.getChildCount(); i++) {
            View row = products.getChildAt(i);
            rows.add(text(row, R.id.txt_product_name) + " " + text(row, R.id.txt_company_name) + " " + text(row, R.id.txt_product_quantity)
                    + " " + text(row, R.id.txt_product_price) + " " + text(row, R.id.txt_product_status)
                    + (row.findViewById(R.id.layout_change).getVisibility() == View.VISIBLE ? " +mark" : ""));
        }
        return rows;
    }

    @Test
    public void ordersListSearchDetailAndMarkingAPartDeliveredIsKept() {
        HomePageActivity home = startApp();
        ListView orders = openMyOrders(home, "buyer", "buyer123");
        // The seeded buyer is expected to have exactly two orders; waiting on the count covers the
        // time before the answer arrives.
        waitUntil("the orders", () -> orderRows(orders).size() == 2);
        // Newest first; 1002 has a part delivered 20 hours ago, so its refund button shows.
        assertEquals(List.of("1002 99.67 Delivered +refund", "1001 152.50 Delivered"), orderRows(orders));

        EditText search = home.findViewById(R.id.et_searchview);
        // Filtering happens as the text is set, so the rows are compared straight away; clearing
        // the text brings both back.
        search.setText("1001");
        assertEquals(List.of("1001 152.50 Delivered"), orderRows(orders));
        search.setText("");
        assertEquals(2, orderRows(orders).size());

        OrderDetailActivity detail = openOrder(home, orders, 0);
        assertEquals("ORD-1002", text(detail.getWindow().getDecorView(), R.id.txt_order_number));
        // The date is computed from today, so the check holds on any day, and the US locale fixes
        // the month abbreviation.
        String threeDaysAgo = LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US));
        assertEquals(threeDaysAgo, text(detail.getWindow().getDecorView(), R.id.txt_order_date));
        View root = detail.findViewById(R.id.layout_details);
        assertEquals("Shipped", text(root, R.id.txt_order_status));
        assertEquals("69.90", text(root, R.id.txt_product_total));
        assertEquals("5.77", text(root, R.id.txt_order_taxrate));
        assertEquals("24.00", text(root, R.id.txt_shipping_total));
        // The totals add up: 69.90 + 5.77 + 24.00 = 99.67, which is both the order total and the
        // amount paid.
        assertEquals("99.67", text(root, R.id.txt_order_total));
        assertEquals("AMOUNT PAID : 99.67", text(root, R.id.txt_amount));
        // Only the shirt's part is not yet delivered, so only its row offers marking.
        assertEquals(List.of("Steel Saucepan Nair Kitchenware 1 28.00 Delivered",
                "Glass Water Tumbler Nair Kitchenware 4 6.50 Delivered",
                "Blue Cotton Shirt Berg Textiles 1 25.00 Shipped +mark"), productRows(detail));
        // The first child of each container holds the address and the shipping entry.
        View shippingAddress = ((ViewGroup) detail.findViewById(R.id.layout_shipping_address)).getChildAt(0);
        assertEquals("Sam Carter 12 Maple Street Springfield", text(shippingAddress, R.id.txt_firstname) + " "
                + text(shippingAddress, R.id.txt_lastname) + " " + text(shippingAddress, R.id.txt_address1) + " "
                + text(shippingAddress, R.id.txt_city));
        View shipping = ((ViewGroup) detail.findViewById(R.id.layout_shipping_details)).getChildAt(0);
        assertEquals("Express Courier 24.00", text(shipping, R.id.txt_shippingtype) + " " + text(shipping, R.id.txt_shippingcost));
        // The shipping entry names every product it carries, joined with commas.
        assertEquals("Steel Saucepan, Glass Water Tumbler, Blue Cotton Shirt", text(shipping, R.id.txt_shippingname));

        // Child 2 is the third product row, the shirt.
        View shirt = ((ViewGroup) detail.findViewById(R.id.layout_product)).getChildAt(2);
        shirt.findViewById(R.id.layout_change).performClick();
        // The toast marks the server's answer. After it the row shows Delivered and hides its mark
        // control.
        waitUntil("the status change", () -> "Status updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Delivered", text(shirt, R.id.txt_product_status));
        assertFalse(shirt.findViewById(R.id.layout_change).getVisibility() == View.VISIBLE);

        // Opened again, the order shows the shirt's part delivered, as the server kept it.
        OrderDetailActivity again = openOrder(home, orders, 0);
        // With every part delivered, the order's own status reads Delivered too.
        assertEquals("Delivered", text(again.findViewById(R.id.layout_details), R.id.txt_order_status));
        assertTrue(productRows(again).contains("Blue Cotton Shirt Berg Textiles 1 25.00 Delivered"));
        // Still three products: marking changed a status, not the list.
        assertEquals(3, productRows(again).size());
    }

    @Test
    public void buyerWithoutOrdersSeesNoneAndCannotFindAnothersOrder() {
        HomePageActivity home = startApp();
        // A second seeded account, one with no orders.
        ListView orders = openMyOrders(home, "fresh", "fresh123");
        // The adapter is set even for an empty answer, so its presence shows that the answer
        // arrived.
        waitUntil("the empty orders answer", () -> orders.getAdapter() != null);
        assertEquals(0, orders.getAdapter().getCount());
        // The latest dialog is taken to be the loading indicator, which must be closed after the
        // empty answer.
        assertFalse("still loading", ShadowDialog.getLatestDialog().isShowing());

        // Another buyer's order id finds nothing: the screen says so.
        ((EditText) home.findViewById(R.id.et_searchview)).setText("1001");
        // The id belongs to another buyer's order, so the filter empties the list. The list is
        // hidden, and the error page shows its message without a retry button.
        assertEquals(View.GONE, orders.getVisibility());
        assertEquals("No records found.", text(home.findViewById(R.id.layout_error_page), R.id.txt_error));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_error_page).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btn_retry).getVisibility());
    }

    @Test
    public void aRowTappedInTheSearchResultsOpensThatOrder() {
        HomePageActivity home = startApp();
        ListView orders = openMyOrders(home, "buyer", "buyer123");
        waitUntil("the orders", () -> orderRows(orders).size() == 2);
        ((EditText) home.findViewById(R.id.et_searchview)).setText("1001");
        // The filtered list has one row, at position 0. The tap must open order 1001, not 1002,
        // which comes first in the full list.
        assertEquals(List.of("1001 152.50 Delivered"), orderRows(orders));
        OrderDetailActivity detail = openOrder(home, orders, 0);
        assertEquals("ORD-1001", text(detail.getWindow().getDecorView(), R.id.txt_order_number));
    }

    @Test
    public void aFailedReloadAfterASearchShowsTheErrorPageWithItsRetryButton() {
        ActivityController<HomePageActivity> controller = startAppWithController();
        HomePageActivity home = controller.get();
        ListView orders = openMyOrders(home, "buyer", "buyer123");
        waitUntil("the orders", () -> orderRows(orders).size() == 2);
        EditText search = home.findViewById(R.id.et_searchview);
        // Searching and then clearing means the reload below starts from a list that was filtered
        // once.
        search.setText("1001");
        search.setText("");
        View error = home.findViewById(R.id.layout_error_page);

        // The buyer comes back to the orders while the server cannot be reached.
        withServerDown(() -> {
            // comeBack brings the home activity back, and its reload of the orders fails while the
            // server is down.
            comeBack(controller);
            waitUntil("the error page", () -> error.getVisibility() == View.VISIBLE);
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_retry).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_error).getVisibility());
        // A network failure shows the app's network error message together with a retry button.
        assertEquals(home.getString(R.string.network_error_msg), text(error, R.id.txt_error));

        // Retry while the server answers with an error.
        withServerAnswering(500, "", () -> {
            home.findViewById(R.id.btn_retry).performClick();
            waitUntil("the error page", () -> error.getVisibility() == View.VISIBLE);
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_retry).getVisibility());

        // Outside the block the server answers normally again, so this retry loads both orders and
        // hides the error page.
        home.findViewById(R.id.btn_retry).performClick();
        waitUntil("the orders", () -> orderRows(orders).size() == 2);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void ordersAnsweredAfterTheSystemClosedTheScreenAreDroppedQuietly() {
        ActivityController<HomePageActivity> controller = startAppWithController();
        ListView orders = openMyOrders(controller.get(), "buyer", "buyer123");
        waitUntil("the orders", () -> orderRows(orders).size() == 2);
        // The buyer comes back, so the orders reload; the system closes the screen before they arrive.
        controller.pause().stop().restart().start().resume();
        controller.pause().stop().destroy();
        settle();
        // The test passes as long as handling that late answer throws nothing.
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void anOrderThatFailedToLoadShowsTheRetryPageUntilARetryLoadsIt() {
        HomePageActivity home = startApp();
        ListView orders = openMyOrders(home, "buyer", "buyer123");
        waitUntil("the orders", () -> orderRows(orders).size() == 2);
        // A one-element array lets the lambda below store the detail activity, because a lambda
        // can capture only effectively final locals.
        OrderDetailActivity[] detail = new OrderDetailActivity[1];
        // A server error offers the retry page, as a network error does.
        withServerAnswering(500, "", () -> {
            // Row 0 is tapped inside the block, so the detail's first load gets the 500.
            orders.performItemClick(orders.getAdapter().getView(0, null, orders), 0, 0);
            detail[0] = next(home, OrderDetailActivity.class);
            waitUntil("the retry page", () -> detail[0].findViewById(R.id.layout_error_page).getVisibility() == View.VISIBLE);
        });
        // The details stay INVISIBLE, not GONE, while the retry page shows.
        assertEquals(View.INVISIBLE, detail[0].findViewById(R.id.layout_details).getVisibility());

        // Outside the block the retry succeeds, and order 1002 shows with its three products.
        detail[0].findViewById(R.id.btn_retry).performClick();
        waitUntil("the order detail", () -> detail[0].findViewById(R.id.layout_details).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail[0].findViewById(R.id.layout_error_page).getVisibility());
        assertEquals("ORD-1002", text(detail[0].getWindow().getDecorView(), R.id.txt_order_number));
        assertEquals(3, productRows(detail[0]).size());
    }
}
