/*
 * Drives the app from a fresh splash screen against the test server. It runs the main looper past
 * the splash delay and follows the started intent to the home screen. The first test checks the
 * stored site data, the drawer built from it, the featured products, and that a card's picture
 * matches the image the server serves. The second runs with the server down and expects the
 * network error dialog, with the home screen still opening onto its retry page.
 */
package com.ralreren.multicartbuyer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.SiteData;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

/** Job 1: the splash loads the site, then the home screen shows the drawer and the featured products. */
public class SplashScreenTest extends AppTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void splashStoresTheSiteAndOpensTheHomeScreenOnce() throws IOException {
        // Called before the splash is built, so the server is in place for the splash's first
        // request.
        server();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Moves the paused main looper's clock on by the splash delay, so work the splash posted
        // for that time runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_TIME));
        waitUntil("the splash to finish", splash::isFinishing);
        HomePageActivity home = next(splash, HomePageActivity.class);
        settle();
        // next has already taken the home screen's start, so any further started intent means the
        // splash opened home twice.
        assertNull("home opened twice", shadowOf(splash).getNextStartedActivity());

        SiteData site = AppFactory.getUserManager().getSiteInfo(home);
        assertEquals("Corner Market", site.getSiteName());
        assertEquals(server().endpoint() + "/images/logo.png", site.getLogo());

        ListView drawer = home.findViewById(R.id.drawer_list);
        assertEquals("Corner Market", ((TextView) drawer.findViewById(R.id.iv_sitename)).getText().toString());
        // The header, then the nine sections.
        assertEquals(10, drawer.getAdapter().getCount());
        // The header row is position 0, so position 2 is the second section.
        assertEquals("Categories", drawerTitle(drawer, 2));
        assertEquals("Login", drawerTitle(drawer, 8));

        assertEquals(5, waitForProducts(home).size());
        assertTrue(waitForProducts(home).contains("Blue Cotton Shirt 22.50"));
        assertTrue(waitForProducts(home).contains("Glass Water Tumbler 5.20"));

        // The shirt's card shows the picture that the server serves for it, not the placeholder.
        RecyclerView list = home.findViewById(R.id.list_products);
        View card = list.getChildAt(0);
        assertEquals("Blue Cotton Shirt", text(card, R.id.txt_product_name));
        int served;
        // The expected pixel is read from the server's own image, so the check follows whatever
        // the server serves rather than a fixed colour.
        try (InputStream in = new URL(server().endpoint() + "/images/blue-cotton-shirt.png").openStream()) {
            served = BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
        RoundedImageView picture = card.findViewById(R.id.img_image);
        // The type is tested before the cast, because until the load ends the view can hold
        // another kind of drawable.
        waitUntil("the card's picture", () -> picture.getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) picture.getDrawable()).getSourceBitmap().getPixel(0, 0) == served);
    }

    @Test
    public void unreachableServerShowsTheNetworkErrorAndStillOpensHome() {
        withServerDown(() -> {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // The dialog shows while the splash is still up; only afterwards is the splash delay
            // run off.
            waitUntil("the network error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Network Error", shadowOf(dialog).getTitle().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_TIME));
            HomePageActivity home = next(splash, HomePageActivity.class);
            // With no server, the home screen opens anyway and shows its retry page.
            waitUntil("the retry page", () -> home.findViewById(R.id.layout_error_page).getVisibility() == View.VISIBLE);
        });
    }
}
