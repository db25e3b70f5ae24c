/*
 * Shows a single e-mail field and, once it passes a not-empty check and an e-mail format check,
 * asks the user manager to send a password reset for it. The submit listener is registered before
 * the form it reads is created. That still works because clicks only arrive after onCreate has
 * returned. A progress dialog covers the request. On success the server's data is shown as a toast
 * and the screen closes; on failure the error goes to the shared data error manager.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.validator.Field;
import com.ralreren.multicartbuyer.support.validator.Form;
import com.ralreren.multicartbuyer.support.validator.IsEmail;
import com.ralreren.multicartbuyer.support.validator.NotEmpty;

import java.util.Objects;

public class ForgotPasswordActivity extends BaseActivity{

    Button btnSubmit,btnCancel;
    EditText etForgotEmail;
    Form form;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back press goes through the dispatcher, and finish is then called
                // explicitly, so the screen closes whether or not a registered back callback
                // handles the press.
                ForgotPasswordActivity.super.getOnBackPressedDispatcher().onBackPressed();
                finish();
            }
        });
        Objects.requireNonNull(getSupportActionBar()).setTitle("Forgot password");

        etForgotEmail = findViewById(R.id.et_forgot_email);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(view -> {
            // form is assigned further down in onCreate. It is always set by the time a click can
            // reach this listener, so submission only proceeds when every registered check passes.
            if ((form.isValid())) {
                doForgotPassword();
            }
        });
        btnCancel = findViewById(R.id.btn_cancel);
        // Cancel closes the screen without sending anything.
        btnCancel.setOnClickListener(view -> finish());

        form = new Form(this);
        addEditTextValidator();
    }


    public void doForgotPassword() {
        ProgressUtils.showProgressDialog("", "Checking...", this, false);
        // Ask the server to send a password reset for the entered e-mail
        AppFactory.getUserManager().doForgotPassword(etForgotEmail.getText().toString(),
                new ResponseListener() {

                    @Override
                    public void onDataResponse(Object response) {
                        ProgressUtils.dismissProgressDialog();
                        // The response is cast to ServerResponse, and its data value is used
                        // directly as the toast text.
                        com.ralreren.multicartbuyer.data.models.ServerResponse responseObj
                                = (com.ralreren.multicartbuyer.data.models.ServerResponse) response;
                        ToastUtils.showShortToast(ForgotPasswordActivity.this, responseObj.getData());
                        // The activity closes only on success; on error the user stays here and
                        // can correct the address.
                        finish();
                    }

                    @Override
                    public void onErrorResponse(final com.ralreren.multicartbuyer.network.Error error) {
                        // The progress dialog is dismissed in both callbacks before anything else,
                        // so it never stays on screen after a reply.
                        ProgressUtils.dismissProgressDialog();
                        getDataErrorManager().handleError(ForgotPasswordActivity.this, error);

                    }
                }
        );
    }

    /**
     * Returns true without inflating anything, so the toolbar shows no options items on this
     * screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void addEditTextValidator() {
        // The same EditText is added as two separate fields, one per validator, so both checks
        // apply to the single input.
        form.addField(
                Field.using(etForgotEmail).validate(NotEmpty.build(this))
        );

        form.addField(
                Field.using(etForgotEmail).validate(IsEmail.build(this)));
    }

}
