/*
 * Shows the activity_stripe_payment layout; it holds no state and handles no input.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralreren.multicartbuyer.R;

public class StripePaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stripe_payment);
    }

}
