package com.ralreren.multicartbuyer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.network.NetworkManager;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.SplashScreen;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs the app under Robolectric against the shop server's replacement. One server serves the
 * whole run (the app builds its Retrofit adapter once); its data is reseeded before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static ShopServer server;

    protected static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        // Each Robolectric sandbox (one per graphics mode) has its own server.
        System.setProperty("multicart.endpoint", server.endpoint());
        return server;
    }

    @Before
    public void reseedServerAndStartProviders() {
        server().reset();
        startProviders();
    }

    /**
     * Lets the requests that the test left running answer before it ends, so that no answer
     * reaches the next test's screens.
     */
    @After
    public void awaitRequests() throws ReflectiveOperationException {
        Field field = NetworkManager.class.getDeclaredField("executorService");
        field.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) field.get(null);
        waitUntil("the app's requests to end", () -> requests == null || requests.getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric, the host here, makes the manifest's content providers only when one is asked
     * for; Picasso needs its provider made at the start, as Android does.
     */
    public static void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the body while the shop's server cannot be reached, then brings it back. */
    protected static void withServerDown(Runnable body) {
        int port = URI.create(server().endpoint()).getPort();
        server.stop();
        try {
            body.run();
        } finally {
            server = ShopServer.start(port);
        }
    }

    /**
     * Runs the body while every request gets the given HTTP code and body (such as 500, or 200
     * with {"status":0}) in place of the shop server's answer, then brings the server back.
     */
    protected static void withServerAnswering(int code, String reply, Runnable body) {
        int port = URI.create(server().endpoint()).getPort();
        withServerDown(() -> {
            HttpServer fixed;
            try {
                fixed = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            fixed.createContext("/", exchange -> {
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            fixed.start();
            try {
                body.run();
            } finally {
                fixed.stop(0);
            }
        });
    }

    /** Idles the main looper until the condition holds, letting the server's answers arrive. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /** Lets the main looper run what is due now and a while after, for the server's answers. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the given one started last, created, started and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app as the launcher does and lets the splash open the home screen. */
    public static HomePageActivity startApp() {
        server();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_TIME));
        waitUntil("the splash to finish", splash::isFinishing);
        HomePageActivity home = next(splash, HomePageActivity.class);
        settle();
        return home;
    }

    /** The title that the drawer shows at a position. */
    public static String drawerTitle(ListView drawer, int position) {
        View row = drawer.getAdapter().getView(position, null, drawer);
        return ((TextView) row.findViewById(R.id.txt_app_component)).getText().toString();
    }

    /** The product cards on screen, each as "name price to pay". */
    public static List<String> waitForProducts(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.list_products);
        waitUntil("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            shown.add(text(holder.itemView, R.id.txt_product_name) + " " + text(holder.itemView, R.id.txt_offer_price));
        }
        return shown;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
