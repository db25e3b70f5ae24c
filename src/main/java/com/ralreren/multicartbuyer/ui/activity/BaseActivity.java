/*
 * Common parent for the app's activities: onCreate sets slide window transitions when
 * UIUtils.hasLolipop() is true and creates the DataErrorManager that subclasses reach through
 * getDataErrorManager. Subclasses must call super.onCreate first, because the manager stays null
 * until it runs.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.network.DataErrorManager;
import com.ralreren.multicartbuyer.support.utils.UIUtils;

public abstract class BaseActivity extends AppCompatActivity {

    Toolbar mActionBarToolbar;
    DataErrorManager mDataErrorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // New screens slide in from the right edge and departing ones slide out to the left, each
        // over 250 ms.
        if (UIUtils.hasLolipop()) {
            Slide slideEnter = new Slide();
            slideEnter.setSlideEdge(Gravity.RIGHT);
            slideEnter.setDuration(250);

            Slide slideExit = new Slide();
            slideExit.setSlideEdge(Gravity.LEFT);
            slideExit.setDuration(250);

            Window window = getWindow();
            window.setEnterTransition(slideEnter);
            window.setExitTransition(slideExit);
        }

        mDataErrorManager = new DataErrorManager();
    }

    /**
     * Looks up toolbar_actionbar only while no toolbar is held, so it must run after
     * setContentView; if the layout has none, getToolBar keeps returning null.
     */
    protected void enableActionBarToolbar() {
        if (mActionBarToolbar == null) {
            mActionBarToolbar = findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
                mActionBarToolbar.setNavigationIcon(R.drawable.ic_up);
            }
        }
    }

    protected Toolbar getToolBar() {
        return mActionBarToolbar;
    }

    public DataErrorManager getDataErrorManager() {
        return mDataErrorManager;
    }

}
