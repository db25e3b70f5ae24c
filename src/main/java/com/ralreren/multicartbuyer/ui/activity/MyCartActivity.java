package com.ralreren.multicartbuyer.ui.activity;

import android.os.Bundle;

import com.ralreren.multicartbuyer.databinding.ActivityMyCartBinding;

/**
 * The cart, opened from the cart icons. Its layout holds CartFragment, which does the work.
 */
public class MyCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityMyCartBinding.inflate(getLayoutInflater()).getRoot());
        enableActionBarToolbar();
        getToolBar().setNavigationOnClickListener(v -> finish());
        setTitle("My Cart");
    }
}
