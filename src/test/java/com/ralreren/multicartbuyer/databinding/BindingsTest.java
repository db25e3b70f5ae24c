/*
 * Checks that each view-binding class in the main sources can inflate its layout under the app
 * theme without failing. The test lists the binding source files on disk and loads each class by
 * its file name. It then calls the class's static inflate through reflection and turns any
 * exception from the binding into an assertion that names the class. Bindings listed as hosting
 * fragments are skipped here.
 */
package com.ralreren.multicartbuyer.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout holds the views that its binding class binds: each binding inflates its layout with
 * the app's theme and binds it without a "Missing required view".
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Layouts whose fragments need their own host: the screens' tests bind these. */
    private static final List<String> HOSTS_FRAGMENTS = Arrays.asList(
            "ActivityHomePageBinding", "ActivityLoginBinding", "ActivityMyCartBinding");

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(com.ralreren.multicartbuyer.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);
        // The relative path resolves against the working directory; if it is not a directory, list
        // returns null, and the assert below fails instead of passing with nothing checked.
        File dir = new File("src/main/java/com/ralreren/multicartbuyer/databinding");
        String[] sources = dir.list();
        assertNotNull(sources);
        for (String source : sources) {
            // A file such as ActivityLoginBinding.java gives the class name ActivityLoginBinding,
            // which Class.forName must find in this package.
            String name = source.replace(".java", "");
            if (HOSTS_FRAGMENTS.contains(name)) {
                continue;
            }
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name);
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // Passing false with a parent gives the root the parent's layout params without
                // attaching it; reflection wraps any failure of inflate in
                // InvocationTargetException.
                Object bound = inflate.invoke(null, inflater, parent, false);
                assertNotNull(name, ((androidx.viewbinding.ViewBinding) bound).getRoot());
            } catch (InvocationTargetException e) {
                throw new AssertionError(name + ": " + e.getCause(), e.getCause());
            }
        }
    }
}
