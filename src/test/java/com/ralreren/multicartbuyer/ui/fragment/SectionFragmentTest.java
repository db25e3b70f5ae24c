/*
 * Walks the category browser reached from drawer item 2. Sections in a RecyclerView expand in
 * place to show their categories. A category with sub-categories opens a ListView of them, one
 * without opens its products, and the toolbar title follows each step. click and rows go through
 * view holders of laid-out rows, so both settle first, and openSections waits until the sections
 * adapter has rows. rebuildShown swaps the shown fragment for a fresh instance carrying only its
 * arguments, and the tests check that sub-categories and products still show afterwards.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.shown;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.startAppWithController;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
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
        // Expanding Clothing inserts its two categories after it, so Home moves from position 1 to
        // 3 before it is expanded.
        click(sections, 3);
        assertEquals(Arrays.asList("Clothing", "Shirts", "Shoes", "Home", "Kitchen", "Garden"), rows(sections));

        // Position 4 is Kitchen, which has sub-categories and so opens a list of them titled with
        // its name.
        click(sections, 4);
        ListView subCategories = waitForView(home, R.id.list_category);
        waitUntil("the sub-categories", () -> subCategories.getAdapter() != null);
        assertEquals("Kitchen", HomePageActivity.getToolbar().getTitle().toString());
        assertEquals(2, subCategories.getAdapter().getCount());
        assertEquals("Cookware", text(subCategories.getAdapter().getView(0, null, subCategories), R.id.txt_category_name));
        assertEquals("Tableware", text(subCategories.getAdapter().getView(1, null, subCategories), R.id.txt_category_name));

        // Position 1 is Tableware; its products replace the list and the title changes to match.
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
        // With Clothing expanded, Shirts sits at position 1; it has no sub-categories, so its
        // products open directly.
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
        // Home is at position 1 while Clothing is collapsed. Expanding Home puts Kitchen at 2 and
        // Garden at 3.
        click(sections, 3);
        // An empty category is reported in a single-button dialog rather than an empty list, and
        // the title still changes to the category's name.
        waitUntil("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_title_single_button) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No products found in Garden", ((TextView) dialog.findViewById(R.id.dialog_title_single_button)).getText().toString());
        assertEquals("Garden", HomePageActivity.getToolbar().getTitle().toString());
    }

    /** Starts the app and opens the drawer's Categories item, waiting for the sections. */
    private static HomePageActivity openSections() {
        HomePageActivity home = startApp();
        openSections(home);
        return home;
    }

    /**
     * The view type is inferred from the caller's variable, so a wrong type fails only where the
     * result is used.
     */
    private static <T extends View> T waitForView(HomePageActivity home, int id) {
        waitUntil("the view", () -> home.findViewById(id) != null);
        return home.findViewById(id);
    }

    /** Clicks the row at the adapter position, as shown on screen. */
    private static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so pending work is
        // settled before the lookup. The second settle lets the expansion or navigation started by
        // the click take place.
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
            // Section and category rows share one adapter. A row holding a section name view is
            // read as a section, and any other row as a category.
            View section = row.findViewById(R.id.list_item_section_name);
            names.add(text(row, section != null ? R.id.list_item_section_name : R.id.list_item_category_name));
        }
        return names;
    }

    @Test
    public void aFailedSectionsLoadShowsTheRetryPageAndRetryLoadsThem() {
        HomePageActivity home = startApp();
        withServerAnswering(500, "", () -> {
            // Item 2 opens the categories; with every answer a 500, the retry page shows.
            shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(2);
            View error = waitForView(home, R.id.layout_error_page);
            waitUntil("the retry page", () -> error.getVisibility() == View.VISIBLE);
        });
        // The retry runs outside the block, so the server answers it normally.
        home.findViewById(R.id.btn_retry).performClick();
        RecyclerView sections = home.findViewById(R.id.list_section);
        waitUntil("the sections", () -> sections.getAdapter() != null && sections.getChildCount() > 0);
        assertEquals(Arrays.asList("Clothing", "Home"), rows(sections));
    }

    @Test
    public void subCategoriesAnsweredWhileTheAppIsInTheBackgroundShowOnReturn() {
        ActivityController<HomePageActivity> controller = startAppWithController();
        HomePageActivity home = controller.get();
        RecyclerView sections = openSections(home);
        click(sections, 1);
        // No settle follows this click, so the sub-categories request is still pending when the
        // activity is paused and stopped. Settling then lets the answer arrive while the activity
        // is in the background.
        sections.findViewHolderForAdapterPosition(2).itemView.performClick();
        controller.pause().stop();
        settle();
        controller.restart().start().resume();
        settle();
        assertEquals(Arrays.asList("Cookware", "Tableware"), subCategories(home));
        assertEquals("Kitchen", HomePageActivity.getToolbar().getTitle().toString());
    }

    @Test
    public void subCategoriesStayListedWhenTheSystemRebuildsTheirScreen() {
        HomePageActivity home = startApp();
        RecyclerView sections = openSections(home);
        click(sections, 1);
        click(sections, 2);
        assertEquals(Arrays.asList("Cookware", "Tableware"), subCategories(home));
        // The list must still show after the rebuild, which starts from the fragment's arguments
        // alone.
        rebuildShown(home);
        assertEquals(Arrays.asList("Cookware", "Tableware"), subCategories(home));
        assertEquals("Kitchen", HomePageActivity.getToolbar().getTitle().toString());
    }

    @Test
    public void aCategorysProductsStayThatCategorysWhenTheSystemRebuildsTheirScreen() {
        HomePageActivity home = startApp();
        RecyclerView sections = openSections(home);
        click(sections, 0);
        click(sections, 1);
        settle();
        assertEquals(Arrays.asList("Blue Cotton Shirt 22.50", "White Linen Shirt 32.00"), waitForProducts(home));
        rebuildShown(home);
        assertEquals(Arrays.asList("Blue Cotton Shirt 22.50", "White Linen Shirt 32.00"), waitForProducts(home));
        assertEquals("Shirts", HomePageActivity.getToolbar().getTitle().toString());
    }

    /**
     * Puts in place of the screen shown what the system builds for it after a rotation: a new
     * instance from the default constructor, given the same arguments.
     */
    private static void rebuildShown(HomePageActivity home) {
        Fragment shown = shown(home);
        // Going through the fragment factory with the class name builds the instance from its
        // no-argument constructor. Any state the old instance kept only in fields is left behind.
        Fragment rebuilt = home.getSupportFragmentManager().getFragmentFactory()
                .instantiate(home.getClassLoader(), shown.getClass().getName());
        rebuilt.setArguments(shown.getArguments());
        // Replacing into R.id.container swaps the shown fragment for the rebuilt one.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, rebuilt).commit();
        settle();
    }

    /** Opens the drawer's Categories item on the home screen, waiting for the sections. */
    private static RecyclerView openSections(HomePageActivity home) {
        shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(2);
        RecyclerView sections = waitForView(home, R.id.list_section);
        waitUntil("the sections", () -> sections.getAdapter() != null && sections.getChildCount() > 0);
        return sections;
    }

    /** The names the sub-category list on screen shows. */
    private static List<String> subCategories(HomePageActivity home) {
        // Waits for the list view first and then for its adapter, since the two can appear at
        // different times.
        ListView list = waitForView(home, R.id.list_category);
        waitUntil("the sub-categories", () -> list.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(text(list.getAdapter().getView(i, null, list), R.id.txt_category_name));
        }
        return names;
    }
}
