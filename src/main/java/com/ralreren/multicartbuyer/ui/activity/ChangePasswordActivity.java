/*
 * Lets the user change their password. The Form set up in onCreate checks three fields; on submit,
 * the old and new passwords go through DataEncryptor.encryptWithMd5 and are sent with the user
 * manager's stored user id. A progress dialog stays up until the ResponseListener reports success
 * or an error.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.ServerResponse;
import com.ralreren.multicartbuyer.support.utils.DataEncryptor;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.validator.EqualTextMatcher;
import com.ralreren.multicartbuyer.support.validator.Field;
import com.ralreren.multicartbuyer.support.validator.Form;
import com.ralreren.multicartbuyer.support.validator.IsPassword;
import com.ralreren.multicartbuyer.support.validator.NotEmpty;

import java.util.Objects;

public class ChangePasswordActivity extends BaseActivity {

    Toolbar mToolbar;
    EditText etOldPass, etNewPass, etConfirmPass;
    Button btnSubmit;
    Form form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setSupportActionBar(mToolbar = findViewById(R.id.toolbar_actionbar));
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        // Up dispatches a back press, then finishes the activity.
        mToolbar.setNavigationOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });
        // requireNonNull throws if there is no support action bar; the setSupportActionBar call
        // above supplies one.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Change password");

        etOldPass = findViewById(R.id.et_old_password);
        etNewPass = findViewById(R.id.et_new_password);
        etConfirmPass = findViewById(R.id.et_confirm_new);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(v -> changePassword());

        // The Form is created after the views are found, because addEditTextValidator binds its
        // rules to these EditTexts.
        form = new Form(this);
        addEditTextValidator();
    }

    /**
     * Runs only after a successful change, so on an error the typed passwords stay in place for
     * another attempt.
     */
    private void clearField() {
        etOldPass.setText("");
        etNewPass.setText("");
        etConfirmPass.setText("");
    }

    private void changePassword() {
        // Nothing is sent unless every rule registered in addEditTextValidator passes.
        if (form.isValid()) {
            // Both callbacks below dismiss this dialog, so it stays up until the request ends
            // either way.
            ProgressUtils.showProgressDialog("", "Changing password", this, false);
            // Only the old and new passwords are sent, each passed through encryptWithMd5; the
            // confirm field serves only the equality check.
            AppFactory.getUserManager().changePassword(AppFactory.getUserManager().getUserId(this), DataEncryptor.encryptWithMd5(etOldPass.getText().toString()),
                    DataEncryptor.encryptWithMd5(etNewPass.getText().toString()), new ResponseListener() {
                        @Override
                        public void onDataResponse(Object response) {
                            ProgressUtils.dismissProgressDialog();
                            // The success path casts the response to ServerResponse and shows its
                            // data string as a short toast.
                            ToastUtils.showShortToast(ChangePasswordActivity.this, ((ServerResponse) response).getData());
                            clearField();
                        }

                        @Override
                        public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                            ProgressUtils.dismissProgressDialog();
                            // Errors go to the DataErrorManager that BaseActivity.onCreate
                            // created.
                            getDataErrorManager().handleError(ChangePasswordActivity.this, error);
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }

    /**
     * The old password only has to be non-empty; the new and confirm fields must each pass
     * IsPassword, and the two-field EqualTextMatcher rule requires them to match.
     */
    private void addEditTextValidator() {
        form.addField(Field.using(etOldPass).validate(NotEmpty.build(this)));
        form.addField(Field.using(etNewPass).validate(IsPassword.build(this)));
        form.addField(Field.using(etConfirmPass).validate(IsPassword.build(this)));
        form.addField(Field.using(etNewPass, etConfirmPass).validate(EqualTextMatcher.build(this)));
    }
}
