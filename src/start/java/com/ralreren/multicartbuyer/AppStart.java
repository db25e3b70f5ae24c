package com.ralreren.multicartbuyer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;

import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start command (see the README): starts the shop server's replacement, points the app
 * at it and launches SplashScreen under Robolectric as the launcher would. Once the splash has
 * passed and the server has answered, it prints what the home screen shows and saves a picture of
 * the screen as target/home-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws IOException {
        HomePageActivity home = startApp();
        ListView drawer = home.findViewById(R.id.drawer_list);
        System.out.println("Shop server: " + server().endpoint());
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        System.out.println("Drawer: " + text(drawer, R.id.iv_sitename));
        for (int i = 1; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            if (row.findViewById(R.id.txt_app_component).getVisibility() == View.VISIBLE) {
                System.out.println("  " + drawerTitle(drawer, i));
            }
        }
        System.out.println("Featured products:");
        for (String product : waitForProducts(home)) {
            System.out.println("  " + product);
        }
        settle();

        DisplayMetrics screen = home.getResources().getDisplayMetrics();
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        Bitmap picture = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/home-screen.png");
    }
}
