/*
 * Registers a new account. The form fields are checked by validators added to a Form, and only
 * when the form is valid does doRegister send a UserInfo built from them to the user manager. A
 * successful response stores the returned user, sets LoginActivityFragment.fromRegister and closes
 * this screen. Failures go to the shared error manager and leave the screen open for another try.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.LoginResponse;
import com.ralreren.multicartbuyer.data.models.UserInfo;
import com.ralreren.multicartbuyer.support.utils.Navigation;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.validator.EqualTextMatcher;
import com.ralreren.multicartbuyer.support.validator.Field;
import com.ralreren.multicartbuyer.support.validator.Form;
import com.ralreren.multicartbuyer.support.validator.IsEmail;
import com.ralreren.multicartbuyer.support.validator.IsPassword;
import com.ralreren.multicartbuyer.support.validator.NotEmpty;
import com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragment;

import java.util.Objects;

public class SignupActivity extends BaseActivity {

    Navigation mNavigation;
    Toolbar mToolbar;
    CheckBox mCheckbox;
    EditText etEmail, etUsername, etPassword, etConfirm,etFirstname,etLastname;
    Button btnSignup;
    Form form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        mNavigation = AppFactory.getUserManager().getmNavigation();
        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        mToolbar.setNavigationOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });
        Objects.requireNonNull(getSupportActionBar()).setTitle("Register");

        etEmail = findViewById(R.id.et_email);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        etConfirm = findViewById(R.id.et_confirm_password);
        etFirstname = findViewById(R.id.et_firstname);
        etLastname = findViewById(R.id.et_lastname);
        mCheckbox = findViewById(R.id.checkBox);
        btnSignup = findViewById(R.id.btn_signup);
        // The listener reads form only when clicked; form is assigned a few lines below, before
        // any click can arrive.
        btnSignup.setOnClickListener(view -> {
            if (form.isValid()) {
                doRegister();
            }
        });

        // The form must exist before addEditTextValidator registers fields on it.
        form = new Form(this);
        addEditTextValidator();
    }

    /**
     * Copies the field text as typed into a UserInfo, shows a progress dialog that both callbacks
     * dismiss, and sends the UserInfo through the user manager.
     */
    public void doRegister() {

        ProgressUtils.showProgressDialog("", "Registering", SignupActivity.this, false);

        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(etUsername.getText().toString());
        userInfo.setEmail(etEmail.getText().toString());
        userInfo.setFirstName(etFirstname.getText().toString());
        userInfo.setLastName(etLastname.getText().toString());
        userInfo.setPassword(etPassword.getText().toString());
        // The newsletter box maps to "1" when checked and "0" otherwise; the device id sent from
        // here is always "0".
        userInfo.setNewsLetter(mCheckbox.isChecked() ? "1" : "0");
        userInfo.setDeviceId("0");

        AppFactory.getUserManager().doUserRegister(userInfo, new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {

                ProgressUtils.dismissProgressDialog();
                final LoginResponse loginResponse = (LoginResponse) response;

                // The user from the response, not the one built in doRegister, is what the user
                // manager stores.
                UserInfo registeredUser = loginResponse.getData();

                AppFactory.getUserManager().storeUserInfo(registeredUser, SignupActivity.this);
                ToastUtils.showShortToast(SignupActivity.this, "Registration completed");
                // The static flag is set before finish, so it is already true once this activity
                // closes.
                LoginActivityFragment.fromRegister = true;
                finish();

            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {

                ProgressUtils.dismissProgressDialog();
                getDataErrorManager().handleError(SignupActivity.this,error);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Registers one Field per rule, so a widget can carry several. Email gets NotEmpty and
     * IsEmail, password and confirmation each get IsPassword plus an EqualTextMatcher across both,
     * and username, first name and last name get NotEmpty. isValid on the signup button decides
     * over all of these.
     */
    private void addEditTextValidator() {

        form.addField(Field.using(etEmail).validate(NotEmpty.build(this)));

        form.addField(Field.using(etEmail).validate(IsEmail.build(this)));

        form.addField(Field.using(etUsername).validate(NotEmpty.build(this)));

        form.addField(Field.using(etPassword).validate(IsPassword.build(this)));

        form.addField(Field.using(etConfirm).validate(IsPassword.build(this)));

        // This field spans two widgets: the password and its confirmation must hold equal text, so
        // abc123 against abc124 fails.
        form.addField(Field.using(etPassword, etConfirm).validate(EqualTextMatcher.build(this)));

        form.addField(Field.using(etFirstname).validate(NotEmpty.build(this)));

        form.addField(Field.using(etLastname).validate(NotEmpty.build(this)));

    }
}
