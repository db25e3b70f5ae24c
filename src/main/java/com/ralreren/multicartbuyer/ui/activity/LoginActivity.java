package com.ralreren.multicartbuyer.ui.activity;

import android.os.Bundle;

import com.ralreren.multicartbuyer.databinding.ActivityLoginBinding;

/**
 * Login screen started for a result, from product detail before adding to the cart. Its layout
 * holds LoginActivityFragment, which sets RESULT_OK and finishes this activity after a login.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityLoginBinding.inflate(getLayoutInflater()).getRoot());
        enableActionBarToolbar();
        getToolBar().setNavigationOnClickListener(v -> finish());
        setTitle("Login");
    }
}
