/*
 * Exercises the home screen's product search and sort against the test server, each test first
 * waiting for the featured list. Search types into the auto-complete field and taps a suggestion,
 * which must open that product's detail and clear the field. Sorting opens the sort dialog once
 * per key and compares the shown list with a fixed expected order. A 500 answer must bring up the
 * retry page, whose button reloads the list.
 */
package com.ralreren.multicartbuyer.ui.featured;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.ProductDetailActivity;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 2: search the products from the home screen, and sort the shown list. */
public class FeaturedProductListFragmentTest extends AppTestBase {

    @Test
    public void typingOffersMatchingNamesAndPickingOneOpensItsDetail() {
        HomePageActivity home = startApp();
        waitForProducts(home);
        MaterialAutoCompleteTextView search = home.findViewById(R.id.ed_searchview);
        search.setText("shirt");
        waitUntil("the suggestions", () -> search.getAdapter() != null);
        // Lower-case "shirt" yields both shirt names, so matching ignores case and finds the word
        // inside a longer name.
        assertEquals(Arrays.asList("Blue Cotton Shirt", "White Linen Shirt"), items(search.getAdapter()));

        // Row 1 is the second suggestion, White Linen Shirt, whose product id is 102.
        pick(search, 1);
        ProductDetailActivity detail = next(home, ProductDetailActivity.class);
        assertEquals("102", detail.getIntent().getStringExtra(AppConstants.PRODUCTID));
        assertEquals("White Linen Shirt", detail.getSupportActionBar().getTitle().toString());
        // The field is emptied once a suggestion has been picked.
        assertEquals("", search.getText().toString());
    }

    @Test
    public void aSearchWithNoMatchSaysNoResults() {
        HomePageActivity home = startApp();
        waitForProducts(home);
        ((MaterialAutoCompleteTextView) home.findViewById(R.id.ed_searchview)).setText("xyz");
        waitUntil("the toast", () -> "No results!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachSortKeyReordersTheShownList() {
        HomePageActivity home = startApp();
        waitForProducts(home);
        // One list per key, in key order: the first rises by price from 5.20 to 76.49, the second
        // falls, the third runs by name, and the fourth matches the third with its first two names
        // swapped.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("Glass Water Tumbler 5.20", "Blue Cotton Shirt 22.50", "Steel Saucepan 26.60",
                        "White Linen Shirt 32.00", "Brown Leather Boots 76.49"),
                Arrays.asList("Brown Leather Boots 76.49", "White Linen Shirt 32.00", "Steel Saucepan 26.60",
                        "Blue Cotton Shirt 22.50", "Glass Water Tumbler 5.20"),
                Arrays.asList("Blue Cotton Shirt 22.50", "Brown Leather Boots 76.49", "Glass Water Tumbler 5.20",
                        "Steel Saucepan 26.60", "White Linen Shirt 32.00"),
                Arrays.asList("Brown Leather Boots 76.49", "Blue Cotton Shirt 22.50", "Glass Water Tumbler 5.20",
                        "Steel Saucepan 26.60", "White Linen Shirt 32.00"));
        // Ties the table to the number of sort keys, so adding a key fails here instead of
        // indexing past the expected lists.
        assertEquals(AppConstants.sortKeysArray.length, expected.size());
        for (int key = 0; key < AppConstants.sortKeysArray.length; key++) {
            // The sort dialog is opened afresh for each key.
            home.findViewById(R.id.btn_sort).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Checks that row key carries that key's label, so the click below chooses the
            // intended sort.
            assertEquals(AppConstants.sortDisplayArray[key], dialog.getListView().getAdapter().getItem(key));
            shadowOf(dialog.getListView()).performItemClick(key);
            List<String> order = expected.get(key);
            // The wait is labelled with the key's name, so a timeout names the sort that failed.
            waitUntil(AppConstants.sortKeysArray[key], () -> waitForProducts(home).equals(order));
        }
    }

    @Test
    public void aServerErrorOnTheFeaturedProductsShowsTheRetryPageAndRetryLoadsThem() {
        HomePageActivity home = startApp();
        waitForProducts(home);
        // The 500 answer lasts for the block; drawer row 1 reloads the featured list while it
        // holds.
        withServerAnswering(500, "", () -> {
            shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(1);
            settle();
            View error = home.findViewById(R.id.layout_error_page);
            waitUntil("the retry page", () -> error.getVisibility() == View.VISIBLE);
        });
        // Outside the block the server answers normally again, so retry can load all five
        // products.
        home.findViewById(R.id.btn_retry).performClick();
        waitUntil("the products", () -> waitForProducts(home).size() == 5);
    }

    /** Opens the view's drop-down, lets it lay out its rows, and taps the row at the position. */
    public static void pick(AutoCompleteTextView view, int position) {
        view.showDropDown();
        settle();
        // The popup taken here is the one showDropDown has just opened.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
    }

    private static List<String> items(ListAdapter adapter) {
        // String.valueOf turns each adapter item into text, so the result compares with a list of
        // names; a null item becomes "null".
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }
}
