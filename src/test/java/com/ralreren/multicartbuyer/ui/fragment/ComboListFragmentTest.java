/*
 * Opens the combo list from drawer row 3 and checks the toolbar title, the listed combos with
 * their prices and one combo's stock. It then opens the first combo and checks that the detail
 * screen gets the combo id with an empty product id, and shows the combo's title, price, stock and
 * store.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.ProductDetailActivity;

import org.junit.Test;

import java.util.Arrays;

/** Job 4: the combo offers list, and a combo's detail. */
public class ComboListFragmentTest extends AppTestBase {

    @Test
    public void combosAreListedAndOneOpensItsDetail() {
        HomePageActivity home = startApp();
        shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(3);
        settle();
        assertEquals("Combo Products", HomePageActivity.getToolbar().getTitle().toString());
        assertEquals(Arrays.asList("Kitchen Starter Set 57.00", "Table for Two 17.00", "Sneakers and Boots 120.00"),
                waitForProducts(home));

        RecyclerView list = home.findViewById(R.id.list_products);
        // The sneakers' stock is that of their sizes, so the combo has the boots' 5.
        assertEquals("Stock - 5", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.txt_product_stock));
        // Position 0 is Kitchen Starter Set, the combo with id 1.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProductDetailActivity detail = next(home, ProductDetailActivity.class);
        assertEquals("1", detail.getIntent().getStringExtra(AppConstants.COMBOID));
        // A combo's detail is started with the product id set to an empty string, not left out.
        assertEquals("", detail.getIntent().getStringExtra(AppConstants.PRODUCTID));
        // The detail loads after the activity starts, so its fields are read only once the content
        // shows.
        waitUntil("the combo's detail", () -> detail.findViewById(R.id.layout_content_details).getVisibility() == View.VISIBLE);
        assertEquals("Kitchen Starter Set", detail.getSupportActionBar().getTitle().toString());
        assertEquals("57.00", text(detail.getWindow().getDecorView(), R.id.txt_offer_price));
        assertEquals("In stock (9)", text(detail.getWindow().getDecorView(), R.id.txt_stock));
        assertEquals("Nair Kitchenware", text(detail.getWindow().getDecorView(), R.id.txt_storename));
    }
}
