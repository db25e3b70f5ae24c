/*
 * Opens About from drawer row 7 and checks the company name, the about text rendered from HTML and
 * the served logo. It then checks that a 500 answer brings the retry page and that retry loads the
 * page.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;

import org.junit.Test;

/** Job 13: About (drawer item 7) shows the shop's name, logo and about text. */
public class AboutFragmentTest extends AppTestBase {

    @Test
    public void aboutShowsTheShopsNameLogoAndText() {
        HomePageActivity home = startApp();
        ListView drawer = home.findViewById(R.id.drawer_list);
        assertEquals("About Us", drawerTitle(drawer, 7));
        shadowOf(drawer).performItemClick(7);
        settle();
        View content = home.findViewById(R.id.layout_content_about);
        // Two waits, because the section can turn visible before the site name has been filled in.
        waitUntil("the about text", () -> content.getVisibility() == View.VISIBLE);
        waitUntil("the site name", () -> !text(content, R.id.txt_company).isEmpty());

        assertEquals("Corner Market", text(content, R.id.txt_company));
        String about = text(content, R.id.txt_about);
        assertTrue(about, about.startsWith("About Corner Market"));
        assertTrue(about, about.contains("Corner Market brings small independent sellers together in one shop."));
        assertTrue(about, about.contains("Questions? Write to help@cornermarket.example."));
        // The about text must be shown rendered, with no paragraph tags left in it.
        assertTrue("html shown as text: " + about, !about.contains("<p>"));

        // The logo is the picture the server serves for logo.png (one colour from the name), not the placeholder.
        ImageView logo = content.findViewById(R.id.iv_sitelogo);
        // The drawable's class is matched by its simple name; the placeholder's drawable has a
        // different class.
        waitUntil("the logo", () -> logo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        int hash = "logo.png".hashCode();
        // Each channel is 64 plus seven bits of the name's hash, taken from bits 0, 8 and 16 in
        // turn, so every channel lies between 64 and 191.
        int colour = Color.rgb(64 + (hash & 0x7f), 64 + (hash >> 8 & 0x7f), 64 + (hash >> 16 & 0x7f));
        assertEquals(colour, ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(10, 10));
    }

    @Test
    public void aServerErrorShowsTheRetryPageAndRetryLoadsTheAbout() {
        HomePageActivity home = startApp();
        withServerAnswering(500, "", () -> {
            shadowOf((ListView) home.findViewById(R.id.drawer_list)).performItemClick(7);
            settle();
            View error = home.findViewById(R.id.layout_error_page);
            waitUntil("the retry page", () -> error.getVisibility() == View.VISIBLE);
        });
        // The retry runs after the block, when the server answers normally again.
        home.findViewById(R.id.btn_retry).performClick();
        View content = home.findViewById(R.id.layout_content_about);
        waitUntil("the about text", () -> content.getVisibility() == View.VISIBLE);
        // Waits for the real name, since a visible section alone does not show that the reload has
        // finished.
        waitUntil("the site name", () -> "Corner Market".equals(text(content, R.id.txt_company)));
    }
}
