package com.ralreren.multicartbuyer.ui.activity;

import static com.ralreren.multicartbuyer.AppTestBase.next;
import static com.ralreren.multicartbuyer.AppTestBase.settle;
import static com.ralreren.multicartbuyer.AppTestBase.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The steps a buyer takes on the way to and through the cart, shared by the cart tests. */
public final class CartSteps {

    private CartSteps() {
    }

    /** Logs the seeded buyer in from the drawer's Login item; home then shows the featured products. */
    public static void logIn(HomePageActivity home) {
        shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(8);
        settle();
        fillLogin(home);
        waitUntil("the login", () -> AppFactory.getUserManager().isLoggedIn(home));
        settle();
    }

    /** Types the seeded buyer's name and password into the login form on screen and sends it. */
    public static void fillLogin(Activity screen) {
        ((EditText) screen.findViewById(R.id.et_username)).setText("buyer");
        ((EditText) screen.findViewById(R.id.et_password)).setText("buyer123");
        screen.findViewById(R.id.btn_login).performClick();
    }

    /** Chooses a drawer item of the home screen. */
    public static void drawerItem(HomePageActivity home, int position) {
        shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(position);
        settle();
    }

    /** Lets the screen draw for a second, as the device does, so the drawer finishes sliding. */
    public static void letDraw(Activity screen) {
        Bitmap frame = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.getWindow().getDecorView().draw(new Canvas(frame));
        }
        settle();
    }

    /** Opens the product card shown at the position of the list on screen. */
    public static ProductDetailActivity openCard(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.list_products);
        waitUntil("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shown(next(screen, ProductDetailActivity.class));
    }

    public static ProductDetailActivity shown(ProductDetailActivity detail) {
        waitUntil("the details", () -> detail.findViewById(R.id.layout_content_details).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Picks the entry at the position from the drop-down of a suggesting text field. */
    public static void choose(AutoCompleteTextView field, int position) {
        field.requestFocus();
        settle();
        field.showDropDown();
        settle();
        field.setListSelection(position);
        field.performCompletion();
        settle();
    }

    /** Picks the quantity in the product screen's quantity picker. */
    public static void chooseQuantity(ProductDetailActivity detail, int quantity) {
        detail.findViewById(R.id.txt_quantity).performClick();
        pickNumber(quantity);
    }

    /** Sets the number picker of the latest dialog and presses its Done button. */
    public static void pickNumber(int value) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) picker.findViewById(R.id.numberPicker1)).setValue(value);
        picker.findViewById(R.id.btn_dialog_done).performClick();
        settle();
    }

    /** Presses Add to cart and returns the dialog that confirms it. */
    public static AlertDialog addToCart(ProductDetailActivity detail) {
        detail.findViewById(R.id.btn_add_tocart).performClick();
        return added();
    }

    /** Waits for the dialog that confirms an add to the cart. */
    public static AlertDialog added() {
        waitUntil("the added-to-cart dialog", () -> dialogText(R.id.txt_message) != null);
        assertEquals("Product added to cart", dialogText(R.id.txt_message));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Adds and goes on shopping: the home screen opens anew. */
    public static HomePageActivity addAndContinue(ProductDetailActivity detail) {
        addToCart(detail).findViewById(R.id.btn_dialog_continue_shopping).performClick();
        HomePageActivity home = next(detail, HomePageActivity.class);
        settle();
        return home;
    }

    /** The text of a view of the latest dialog, or null when that dialog has no such view. */
    public static String dialogText(int id) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        return view == null ? null : AppTestBase.text(view, id);
    }

    /** Waits for a one-button message dialog, reads its message and closes it with its button. */
    public static String message() {
        waitUntil("a message", () -> dialogText(R.id.dialog_title_single_button) != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        String message = dialogText(R.id.dialog_title_single_button);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_continue_shopping).performClick();
        return message;
    }

    /** The cart icon of the home screen's action bar. */
    public static MenuItem cartIcon() {
        return HomePageActivity.getToolbar().getMenu().findItem(R.id.action_cart);
    }

    /** The number the cart icon's badge draws. */
    public static String badge(MenuItem cartIcon) {
        Object badge = ((LayerDrawable) cartIcon.getIcon()).findDrawableByLayerId(R.id.ic_badge);
        return ReflectionHelpers.getField(badge, "mCount");
    }

    /** The rows of a cart list, each as "name price x quantity". */
    public static List<String> cartRows(ListView cart) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < cart.getAdapter().getCount(); i++) {
            View row = cart.getAdapter().getView(i, null, cart);
            rows.add(AppTestBase.text(row, R.id.txt_product_name) + " " + AppTestBase.text(row, R.id.txt_product_price)
                    + " x " + AppTestBase.text(row, R.id.txt_product_quantity));
        }
        return rows;
    }

    /** The cart list on screen, once loaded. */
    public static ListView cartList(Activity screen) {
        ListView list = screen.findViewById(R.id.list_cart);
        waitUntil("the cart", () -> list.getAdapter() != null && !list.getAdapter().isEmpty());
        return list;
    }

    /**
     * From the logged-in home screen: two Blue Cotton Shirts from the featured products and one
     * Table for Two from the combo offers, then the cart (MyCartActivity) through the dialog's
     * checkout button, and its checkout button.
     */
    public static CheckoutActivity checkoutTwoItems(HomePageActivity home) {
        ProductDetailActivity shirt = openCard(home, 0);
        chooseQuantity(shirt, 2);
        HomePageActivity again = addAndContinue(shirt);
        drawerItem(again, 3);
        ProductDetailActivity combo = openCard(again, 1);
        addToCart(combo).findViewById(R.id.btn_dialog_checkout).performClick();
        MyCartActivity cart = next(combo, MyCartActivity.class);
        cartList(cart);
        cart.findViewById(R.id.btn_checkout).performClick();
        CheckoutActivity checkout = next(cart, CheckoutActivity.class);
        waitUntil("the totals", () -> !shownText(checkout, R.id.txt_amount_total).isEmpty());
        return checkout;
    }

    /** The item, shipping, tax and total amounts that the checkout shows. */
    public static List<String> totals(CheckoutActivity checkout) {
        return asList(shownText(checkout, R.id.txt_item_cost), shownText(checkout, R.id.txt_shipping_cost),
                shownText(checkout, R.id.txt_tax_total), shownText(checkout, R.id.txt_amount_total));
    }

    /** Opens the ship-method dialog and gives its list of options. */
    public static ListView shippingOptions(CheckoutActivity checkout) {
        checkout.findViewById(R.id.iv_edit_ship_method).performClick();
        return ShadowAlertDialog.getLatestAlertDialog().getListView();
    }

    /** The rows of the shipping options list, each as "name price". */
    public static List<String> shippingRows(ListView options) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View row = options.getAdapter().getView(i, null, options);
            rows.add(AppTestBase.text(row, R.id.txt_shippingname) + " " + AppTestBase.text(row, R.id.txt_ship_price));
        }
        return rows;
    }

    /**
     * Opens the card form from the checkout and fills it: the number typed key by key (the form
     * spaces it), month and year from their pickers, and the CVV.
     */
    public static CardActivity cardForm(CheckoutActivity checkout, String number) {
        checkout.findViewById(R.id.ib_cards).performClick();
        CardActivity card = next(checkout, CardActivity.class);
        EditText cardNumber = card.findViewById(R.id.et_cardnumber);
        for (char digit : number.toCharArray()) {
            cardNumber.append(String.valueOf(digit));
        }
        card.findViewById(R.id.et_month).performClick();
        pickNumber(12);
        card.findViewById(R.id.et_year).performClick();
        pickNumber(Calendar.getInstance().get(Calendar.YEAR) + 2);
        ((EditText) card.findViewById(R.id.et_cvv)).setText("123");
        return card;
    }

    /** Submits the card form and hands its answer back to the checkout, as Android does. */
    public static void submitCard(CheckoutActivity checkout, CardActivity card) {
        card.findViewById(R.id.btn_submit_card).performClick();
        assertTrue("the card form closed", card.isFinishing());
        shadowOf(checkout).receiveResult(new Intent(checkout, CardActivity.class),
                shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
    }

    /** Asks the shop's server directly, as another client would. */
    public static JsonObject ask(String action, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("multicart.endpoint")
                    + "/buyer.php?action_type=" + action).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            byte[] body = http.getInputStream().readAllBytes();
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of a view on screen. */
    public static String shownText(Activity screen, int id) {
        return AppTestBase.text(screen.getWindow().getDecorView(), id);
    }
}
