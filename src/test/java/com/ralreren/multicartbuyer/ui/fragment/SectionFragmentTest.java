package com.ralreren.multicartbuyer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 3: sections expand to their categories, down to sub-categories and a category's products. */
public class SectionFragmentTest extends AppTestBase {

    @Test
    public void sectionsExpandAndACategoryWithSubCategoriesListsThem() {
        HomePageActivity home = openSections();
        RecyclerView sections = home.findViewById(R.id.list_section);
        assertEquals(Arrays.asList("Clothing", "Home"), rows(sections));
        click(sections, 0);
        click(sections, 3);
        assertEquals(Arrays.asList("Clothing", "Shirts", "Shoes", "Home", "Kitchen", "Garden"), rows(sections));

        click(sections, 4);
        ListView subCategories = waitForView(home, R.id.list_category);
        waitUntil("the sub-categories", () -> subCategories.getAdapter() != null);
        assertEquals("Kitchen", HomePageActivity.getToolbar().getTitle().toString());
        assertEquals(2, subCategories.getAdapter().getCount());
        assertEquals("Cookware", text(subCategories.getAdapter().getView(0, null, subCategories), R.id.txt_category_name));
        assertEquals("Tableware", text(subCategories.getAdapter().getView(1, null, subCategories), R.id.txt_category_name));

        shadowOf(subCategories).performItemClick(1);
        settle();
        assertEquals(Arrays.asList("Stoneware Dinner Plate 12.00", "Glass Water Tumbler 5.20"), waitForProducts(home));
        assertEquals("Tableware", HomePageActivity.getToolbar().getTitle().toString());
    }

    @Test
    public void aCategoryWithoutSubCategoriesOpensItsProductsUnderItsName() {
        HomePageActivity home = openSections();
        RecyclerView sections = home.findViewById(R.id.list_section);
        click(sections, 0);
        click(sections, 1);
        settle();
        assertEquals(Arrays.asList("Blue Cotton Shirt 22.50", "White Linen Shirt 32.00"), waitForProducts(home));
        assertEquals("Shirts", HomePageActivity.getToolbar().getTitle().toString());
    }

    @Test
    public void aCategoryWithNoProductsSaysSo() {
        HomePageActivity home = openSections();
        RecyclerView sections = home.findViewById(R.id.list_section);
        click(sections, 1);
        click(sections, 3);
        waitUntil("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_title_single_button) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No products found in Garden", ((TextView) dialog.findViewById(R.id.dialog_title_single_button)).getText().toString());
        assertEquals("Garden", HomePageActivity.getToolbar().getTitle().toString());
    }

    /** Starts the app and opens the drawer's Categories item, waiting for the sections. */
    private static HomePageActivity openSections() {
        HomePageActivity home = startApp();
        shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(2);
        RecyclerView sections = waitForView(home, R.id.list_section);
        waitUntil("the sections", () -> sections.getAdapter() != null && sections.getChildCount() > 0);
        return home;
    }

    private static <T extends View> T waitForView(HomePageActivity home, int id) {
        waitUntil("the view", () -> home.findViewById(id) != null);
        return home.findViewById(id);
    }

    /** Clicks the row at the adapter position, as shown on screen. */
    private static void click(RecyclerView list, int position) {
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** The names the rows show: a section's or a category's. */
    private static List<String> rows(RecyclerView list) {
        settle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            View section = row.findViewById(R.id.list_item_section_name);
            names.add(text(row, section != null ? R.id.list_item_section_name : R.id.list_item_category_name));
        }
        return names;
    }
}
