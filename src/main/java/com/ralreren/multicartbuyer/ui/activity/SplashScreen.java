/*
 * Shows the splash layout and waits for two events: a fixed timer and the site-content request.
 * Each event sets its own flag and then checks the other's flag, so whichever finishes second
 * opens the home page. navigateToHomeScreen guards itself, so a second trigger does nothing.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.SiteData;
import com.ralreren.multicartbuyer.data.models.SiteResponse;

import retrofit.RetrofitError;

public class SplashScreen extends BaseActivity {

    static final String TAG = SplashScreen.class.getName();
    /**
     * Delay in milliseconds, as taken by Handler.postDelayed, so the splash stays up for at least
     * three seconds.
     */
    public final static long SPLASH_TIME = 3000; // Duration of the splash screen
    Boolean isSplashDelayFinished = false;
    Boolean siteLogoReceived = false;
    /**
     * Set on the first navigation so that a later call from the timer or a callback returns early.
     */
    Boolean homeNavigationCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getSiteLogo();
        // The Handler is created in onCreate, so it posts to that thread's looper and the runnable
        // runs once SPLASH_TIME has passed.
        new Handler().postDelayed(() -> {
            isSplashDelayFinished = true;
            if (siteLogoReceived) {
                navigateToHomeScreen();
            }
            Log.d(TAG, "isSplashDelayFinished");
        }, SPLASH_TIME);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the site content and stores its SiteData through the user manager. Both callbacks
     * mark the request as received, so the splash still moves on after an error.
     */
    public void getSiteLogo() {
        AppFactory.getUserManager().getSiteContent(new ResponseListener() {
            @Override
            public void onDataResponse(Object responseObj) {
                siteLogoReceived = true;
                SiteResponse siteResponse = (SiteResponse) responseObj;
                SiteData siteData = siteResponse.getData();
                AppFactory.getUserManager().setSiteInfo(siteData, SplashScreen.this);
                if (isSplashDelayFinished) {
                    navigateToHomeScreen();
                }
                Log.d(TAG, "siteLogoReceived");
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                siteLogoReceived = true;
                // Retrofit errors are reported only when their kind is NETWORK, and other kinds
                // pass without a message. Errors with no Retrofit error attached are always
                // reported.
                if (error.getRetrofitError() != null) {
                    if ( error.getRetrofitError().getKind() == RetrofitError.Kind.NETWORK) {
                        getDataErrorManager().handleError(SplashScreen.this, error);
                    }
                } else {
                    getDataErrorManager().handleError(SplashScreen.this, error);
                }
                if (isSplashDelayFinished) {
                    navigateToHomeScreen();
                }
            }
        });
    }

    void navigateToHomeScreen() {
        if (homeNavigationCalled) {
            return;
        }
        homeNavigationCalled = true;
        Intent intent = new Intent(SplashScreen.this, HomePageActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from the home page does not
        // return to it.
        finish();
        Log.d(TAG, "navigateToHomeScreen");
    }
}
