/*
 * Robolectric tests of the product detail screen: its text fields, its image pager and page dots,
 * and option choice changing price and stock. They also cover a retry after a failed load and the
 * automatic image sliding stopping once the screen is destroyed. openFeatured starts the app, taps
 * a featured card and waits until the detail's content layout turns visible. shown reads a field
 * by id from the detail's window. choose opens the options drop-down and taps one option. dots
 * counts the indicator's page dots by drawing it onto a canvas that records each circle's x
 * position.
 */
package com.ralreren.multicartbuyer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.featured.FeaturedProductListFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** Job 5: a product's detail, its images, stock and options. */
public class ProductDetailScreenTest extends AppTestBase {

    /** more_images comes as an array here. */
    @Test
    public void detailShowsTheProductWithItsImagesAndIndicator() {
        ProductDetailActivity detail = openFeatured(0);
        assertEquals("Blue Cotton Shirt", detail.getSupportActionBar().getTitle().toString());
        // With an offer, the offer price and the original price are both shown, 22.50 against
        // 25.00.
        assertEquals("22.50", shown(detail, R.id.txt_offer_price));
        assertEquals("25.00", shown(detail, R.id.txt_product_price));
        assertEquals("In stock (15)", shown(detail, R.id.txt_stock));
        assertEquals("4/5", shown(detail, R.id.txt_rating));
        assertEquals("A soft everyday shirt in plain blue cotton, with a button-down collar.",
                shown(detail, R.id.txt_product_description).trim());
        assertEquals("Anna Berg", shown(detail, R.id.txt_sellername));
        // The two more images and the product's own image, one dot for each.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(3, dots(detail));
        // A product without options keeps the options layout hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_options).getVisibility());
    }

    /** more_images comes as "" here. */
    @Test
    public void anOutOfStockProductWithoutMoreImagesSaysSo() {
        ProductDetailActivity detail = openFeatured(1);
        assertEquals("White Linen Shirt", detail.getSupportActionBar().getTitle().toString());
        assertEquals("32.00", shown(detail, R.id.txt_product_price));
        // Without an offer only the plain price shows; the offer field is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.txt_offer_price).getVisibility());
        assertEquals("Out of stock", shown(detail, R.id.txt_stock));
        // Zero stock disables the add button as well as saying Out of stock.
        assertFalse(detail.findViewById(R.id.btn_add_tocart).isEnabled());
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
        // A single page gives one pager page and no dots.
        assertEquals(0, dots(detail));
    }

    @Test
    public void choosingAnOptionShowsItsPriceAndStock() {
        HomePageActivity home = startApp();
        waitForProducts(home);
        AutoCompleteTextView search = home.findViewById(R.id.ed_searchview);
        search.setText("sneakers");
        waitUntil("the suggestions", () -> search.getAdapter() != null);
        FeaturedProductListFragmentTest.pick(search, 0);
        ProductDetailActivity detail = loaded(next(home, ProductDetailActivity.class));
        AutoCompleteTextView options = detail.findViewById(R.id.product_options);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_options).getVisibility());
        // The first option, Size 8, is chosen when the screen opens, and its price and stock are
        // shown.
        assertEquals("Size 8", options.getText().toString());
        assertEquals("45.00", shown(detail, R.id.txt_product_price));
        assertEquals("In stock (6)", shown(detail, R.id.txt_stock));

        choose(options, 1);
        waitUntil("the option's stock", () -> shown(detail, R.id.txt_stock).equals("Out of stock"));
        assertEquals("Size 10", options.getText().toString());
        // Size 10 has an offer: 45.60 against 48.00.
        assertEquals("45.60", shown(detail, R.id.txt_offer_price));
        assertEquals("48.00", shown(detail, R.id.txt_product_price));
        assertFalse(detail.findViewById(R.id.btn_add_tocart).isEnabled());

        choose(options, 0);
        waitUntil("the option's stock", () -> shown(detail, R.id.txt_stock).equals("In stock (6)"));
        assertEquals("45.00", shown(detail, R.id.txt_product_price));
        // Going back from Size 10's offer to Size 8, the offer field is hidden again.
        assertEquals(View.GONE, detail.findViewById(R.id.txt_offer_price).getVisibility());
        TextView price = detail.findViewById(R.id.txt_product_price);
        // The strike-through shown while an offer applies is taken off the plain price again.
        assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertTrue(detail.findViewById(R.id.btn_add_tocart).isEnabled());
    }

    /**
     * Taps the spinner until its options drop down (after a choice, the spinner takes a second tap),
     * and taps the option at the position.
     */
    private static void choose(AutoCompleteTextView spinner, int position) {
        // At most two taps, and it stops as soon as the drop-down shows, since the first tap after
        // a choice does not open it.
        for (int taps = 0; taps < 2 && !spinner.isPopupShowing(); taps++) {
            // obtain(downTime, eventTime, action, x, y, metaState): a down then up at point (1, 1)
            // inside the field.
            spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            settle();
        }
        ListPopupWindow dropDown = ShadowListPopupWindow.getLatestListPopupWindow();
        // Checks the drop-down lists both sizes in order before tapping by position, so a changed
        // order fails here and not in a later assertion.
        assertEquals("Size 8", dropDown.getListView().getItemAtPosition(0));
        assertEquals("Size 10", dropDown.getListView().getItemAtPosition(1));
        dropDown.performItemClick(position);
    }

    /** Starts the app and taps the featured product at the position, waiting for its detail. */
    private static ProductDetailActivity openFeatured(int position) {
        HomePageActivity home = startApp();
        waitForProducts(home);
        RecyclerView list = home.findViewById(R.id.list_products);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return loaded(next(home, ProductDetailActivity.class));
    }

    private static ProductDetailActivity loaded(ProductDetailActivity detail) {
        // The content layout turns visible once the product is loaded, which is the signal used by
        // every test here.
        waitUntil("the detail", () -> detail.findViewById(R.id.layout_content_details).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static String shown(ProductDetailActivity detail, int id) {
        // Looking under the window's decor view finds ids outside the activity's content view too,
        // such as the toolbar.
        return text(detail.getWindow().getDecorView(), id);
    }

    /** The page dots the indicator draws: circles at distinct places. */
    private static int dots(ProductDetailActivity detail) {
        Set<Float> places = new HashSet<>();
        // The 400 by 40 bitmap gives the indicator a real canvas to draw on; the override only
        // records each circle's x and draws nothing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // Keyed by x, a circle drawn twice at one place counts once, so three pages give
                // 3.
                places.add(cx);
            }
        };
        detail.findViewById(R.id.indicator).draw(canvas);
        return places.size();
    }

    @Test
    public void aComboThatFailedToLoadIsLoadedAgainByRetry() {
        HomePageActivity home = startApp();
        // Drawer item 3 lists combos; the first is Kitchen Starter Set.
        shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(3);
        settle();
        waitForProducts(home);
        RecyclerView list = home.findViewById(R.id.list_products);
        // A one-element array lets the lambda set the detail, which a local variable it captures
        // could not.
        ProductDetailActivity[] detail = new ProductDetailActivity[1];
        // The server is down only while the detail opens, so the retry afterwards reaches a
        // working server.
        withServerDown(() -> {
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            detail[0] = next(home, ProductDetailActivity.class);
            waitUntil("the retry page", () -> detail[0].findViewById(R.id.layout_error_page).getVisibility() == View.VISIBLE);
        });
        detail[0].findViewById(R.id.btn_retry).performClick();
        loaded(detail[0]);
        assertEquals("Kitchen Starter Set", detail[0].getSupportActionBar().getTitle().toString());
        assertEquals("57.00", shown(detail[0], R.id.txt_offer_price));
        assertEquals("In stock (9)", shown(detail[0], R.id.txt_stock));
    }

    @Test
    public void aClosedDetailStopsSlidingItsImages() {
        HomePageActivity home = startApp();
        waitForProducts(home);
        RecyclerView list = home.findViewById(R.id.list_products);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Building the detail from the captured intent gives a controller, so the test can drive
        // its lifecycle.
        ActivityController<ProductDetailActivity> controller =
                Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ViewPager pager = loaded(controller.get()).findViewById(R.id.view_pager);
        // The three images slide every 5 s while the screen is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        // After destroy another 5 s leave the page at 1, so no slide runs once the screen is
        // closed.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
    }
}
