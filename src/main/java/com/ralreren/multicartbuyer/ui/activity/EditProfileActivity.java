/*
 * Shows one form for editing either the user's profile or a saved billing or shipping address,
 * chosen by the navigation mode read from the user manager. onCreate wires the views, starts
 * loading the country list, marks required labels and fills the form from locally stored data for
 * the mode. The chosen country decides the state input: US and UK pick from a fetched state list,
 * and every other country types the state freely. selectedCountry and selectedState carry those
 * choices to the save methods. A save validates the form, checks the phone and zip patterns, then
 * resolveAction sends or stores the data for the mode.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.Cart.AddressData;
import com.ralreren.multicartbuyer.data.models.Cart.CountryItem;
import com.ralreren.multicartbuyer.data.models.Cart.CountryResponse;
import com.ralreren.multicartbuyer.data.models.UserInfo;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.Navigation;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.validator.Field;
import com.ralreren.multicartbuyer.support.validator.Form;
import com.ralreren.multicartbuyer.support.validator.IsEmail;
import com.ralreren.multicartbuyer.support.validator.NotEmpty;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditProfileActivity extends BaseActivity {

    EditText etFirstname;
    EditText etLastname;
    EditText etEmail;
    EditText etAddress1;
    EditText etAddress2;
    EditText etCity;
    EditText etState;
    Button btnSave;
    EditText etCountry;
    EditText etZip;
    EditText etPhone;
    EditText etFax;
    /**
     * Free-text state entry used for countries other than US and UK; the code shows either this
     * field or the etState picker and hides the other.
     */
    EditText etStateText;
    CheckBox mCheckbox;
    /**
     * Both dialog fields are kept so the row-click and cancel listeners can dismiss their own
     * dialog; each show call replaces the stored dialog.
     */
    AlertDialog countryDialog;
    AlertDialog stateDialog;
    /**
     * Null until stored data is loaded or a country is picked; its code selects the required state
     * field and the state-code rule in each save method.
     */
    CountryItem selectedCountry;
    /**
     * Holds the code sent for US and UK states; it is rebuilt from stored data or set by a pick in
     * showStates.
     */
    CountryItem selectedState;
    /**
     * Empty until getCountryList's response replaces it, so taps on the country field do nothing
     * before then.
     */
    List<CountryItem> countriesList = new ArrayList<>();
    /**
     * Replaced by each state-list response for the last US or UK country picked.
     */
    List<CountryItem> statesList = new ArrayList<>();
    /**
     * Rebuilt on every save by addEditTextValidator.
     */
    Form form;
    /**
     * Set only in EDIT_PROFILE mode.
     */
    UserInfo mInfo;
    String countryname = "";
    Navigation mNavigation;
    /**
     * Set only in the address modes, from the stored billing or shipping address.
     */
    AddressData addressData;
    Toolbar mToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Read once here; both setUpForNavigationMode and resolveAction switch on this value.
        mNavigation = AppFactory.getUserManager().getmNavigation();
        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        // The up arrow goes back through the dispatcher and then also finishes the activity.
        mToolbar.setNavigationOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });
        etFirstname = findViewById(R.id.et_firstname);
        etLastname = findViewById(R.id.et_lastname);
        etEmail = findViewById(R.id.et_email);
        etAddress1 = findViewById(R.id.et_address1);
        etAddress2 = findViewById(R.id.et_address2);
        etCity = findViewById(R.id.et_city);
        etState = findViewById(R.id.et_state);
        etStateText = findViewById(R.id.et_state_text);
        etCountry = findViewById(R.id.et_country);
        etZip = findViewById(R.id.et_zip);
        etPhone = findViewById(R.id.et_phone);
        etFax = findViewById(R.id.et_fax);
        mCheckbox = findViewById(R.id.checkBox);
        btnSave = findViewById(R.id.btn_save);
        // Each click checks a fresh form with the validators of that moment, because which state
        // field is required depends on the country selected at that moment.
        btnSave.setOnClickListener(view -> {
            addEditTextValidator();
            if (form.isValid()) {
                Pattern mPatternPhone = Pattern
                        .compile("^[0-9]{6,14}$");
                Matcher mMatcherPhone = mPatternPhone
                        .matcher(etPhone.getText());
                // A US zip needs five digits with an optional four-digit suffix after a hyphen, for
                // example "12345" or "12345-6789". Other countries' postcodes, such as "EH1 1YZ",
                // only need to be filled in.
                Pattern mPatternZip = Pattern
                        .compile("^[0-9]{5}(?:-[0-9]{4})?$");
                Matcher mMatcherZip = mPatternZip
                        .matcher(etZip.getText());
                // The pattern allows 6 to 14 digits, but the length check then requires exactly
                // 10. For example, "0123456789" passes, while "012345678" (nine digits) and
                // "555-123-4567" both show the phone error.
                if (!mMatcherPhone.matches() || etPhone.getText().length() != 10) {
                    Toast.makeText(getApplicationContext(), "Phone number is not valid", Toast.LENGTH_SHORT).show();
                } else if ("US".equals(selectedCountry.getCode()) && !mMatcherZip.matches()) {
                    Toast.makeText(getApplicationContext(), "Zip code is not valid", Toast.LENGTH_SHORT).show();
                } else {
                    resolveAction();
                }
            }
        });
        etCountry.setOnClickListener(view -> {
            // Tapping the country field makes the state picker unclickable until
            // getCountryStateList re-enables it with a new list.
            etState.setClickable(false);
            if (!countriesList.isEmpty()) {
                showCountries();
            }
        });

        // The state picker starts unclickable; only a successful state-list response makes it
        // clickable.
        etState.setClickable(false);
        etState.setOnClickListener(view -> {
            if (!statesList.isEmpty()) {
                showStates();
            }

        });
        // This first instance has no fields; addEditTextValidator replaces it before any check.
        form = new Form(EditProfileActivity.this);

        // The country list loads asynchronously behind a non-cancelable progress dialog, and the
        // form is filled below without waiting for it.
        getCountryList();
        // Labels are marked after the layout is set, because markRequiredLabels finds its
        // TextViews in that layout.
        markRequiredLabels();
        setUpForNavigationMode();
    }

    /**
     * Routes a validated save to the update for the current mode; any other navigation value does
     * nothing.
     */
    private void resolveAction() {
        switch (mNavigation) {
            case CHANGE_SHIPPING_ADDRESS:
                doUpdateShippingAddress();
                break;
            case CHANGE_BILLING_ADDRESS:
                doUpdateBillingAddress();
                break;
            case EDIT_PROFILE:
                doProfileUpdates();
                break;
        }
    }

    /**
     * Sets the toolbar title and fills the form from locally stored data for the mode. When
     * nothing is stored, the fields keep their layout contents and selectedCountry stays null. The
     * newsletter checkbox is hidden in every mode.
     */
    private void setUpForNavigationMode() {
        switch (mNavigation) {
            case CHANGE_BILLING_ADDRESS:
                getSupportActionBar().setTitle("Billing Address");
                addressData = AppFactory.getUserManager().getUserBilling(this);
                if (addressData != null) {
                    setProfileData(addressData);
                }
                mCheckbox.setVisibility(View.GONE);
                break;
            case CHANGE_SHIPPING_ADDRESS:
                getSupportActionBar().setTitle("Shipping Address");
                addressData = null;
                addressData = AppFactory.getUserManager().getUserShipping(this);
                if (addressData != null) {
                    LogUtils.LOGI("CHANGE_SHIPPING_ADDRESS", "Ship to: " + addressData.getFirstName() + " " + addressData.getLastName());
                    setProfileData(addressData);
                }
                mCheckbox.setVisibility(View.GONE);
                break;
            case EDIT_PROFILE:
                getSupportActionBar().setTitle("Edit Profile");
                mInfo = AppFactory.getUserManager().getUserInfo(this);
                if (mInfo != null) {
                    setProfileData(mInfo);
                }
                mCheckbox.setVisibility(View.GONE);
                break;


        }

    }

    /**
     * Copies a stored profile into the fields and rebuilds selectedCountry and selectedState from
     * the stored names and codes, not from the loaded lists. A US or UK code shows the state
     * picker holding the stored state. Any other code, including null, shows the free-text field
     * instead.
     */
    private void setProfileData(UserInfo userdata) {
        etFirstname.setText(userdata.getFirstName());
        etLastname.setText(userdata.getLastName());
        etEmail.setText(userdata.getEmail());
        etAddress1.setText(userdata.getAddress1());
        etAddress2.setText(userdata.getAddress2());
        etCity.setText(userdata.getCity());
        etCountry.setText(userdata.getCountry());
        etZip.setText(userdata.getZip());
        etPhone.setText(userdata.getPhone());
        etFax.setText(userdata.getFax());
        // The newsletter box is hidden, but a save sends its state, so it keeps the stored choice.
        mCheckbox.setChecked("1".equals(userdata.getNewsLetter()));
        selectedCountry = new CountryItem();
        selectedCountry.setName(userdata.getCountry());
        selectedCountry.setCode(userdata.getCountryCode());
        if (selectedCountry.getCode() != null && (selectedCountry.getCode().equals("US") || selectedCountry.getCode().equals("UK"))) {
            selectedState = new CountryItem();
            selectedState.setName(userdata.getState());
            selectedState.setCode(userdata.getStateCode());
            etState.setVisibility(View.VISIBLE);
            etState.setText(userdata.getState());
            etStateText.setVisibility(View.GONE);
        } else {
            selectedState = new CountryItem();
            selectedState.setName(userdata.getState());
            selectedState.setCode(userdata.getStateCode());
            etState.setVisibility(View.GONE);
            etStateText.setVisibility(View.VISIBLE);
            etStateText.setText(userdata.getState());
        }

    }

    /**
     * Works like the profile version, but it writes the state into etState in both branches and
     * leaves the newsletter checkbox untouched.
     */
    private void setProfileData(AddressData userdata) {
        etFirstname.setText(userdata.getFirstName());
        etLastname.setText(userdata.getLastName());
        etEmail.setText(userdata.getEmail());
        etAddress1.setText(userdata.getAddress1());
        etAddress2.setText(userdata.getAddress2());
        etCity.setText(userdata.getCity());
        etState.setText(userdata.getState());
        etCountry.setText(userdata.getCountry());
        etZip.setText(userdata.getZip());
        etPhone.setText(userdata.getPhone());
        etFax.setText(userdata.getFax());
        selectedCountry = new CountryItem();
        selectedCountry.setName(userdata.getCountry());
        selectedCountry.setCode(userdata.getCountryCode());
        if (selectedCountry.getCode() != null && (selectedCountry.getCode().equals("US") || selectedCountry.getCode().equals("UK"))) {
            selectedState = new CountryItem();
            selectedState.setName(userdata.getState());
            selectedState.setCode(userdata.getStateCode());
            etState.setText(userdata.getState());
            etState.setVisibility(View.VISIBLE);
            etStateText.setVisibility(View.GONE);
        } else {
            selectedState = new CountryItem();
            selectedState.setName(userdata.getState());
            selectedState.setCode(userdata.getStateCode());
            etStateText.setText(userdata.getState());
            etState.setVisibility(View.GONE);
            etStateText.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Builds a new dialog on each call over the current countriesList. Picking US or UK starts a
     * state fetch for that code and clears the picker. Picking any other country clears and shows
     * the free-text field. Cancel only dismisses the dialog, so the previous selection stays.
     */
    public void showCountries() {
        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View masterView;
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this);
        masterView = inflater.inflate(R.layout.dialog_country_state_listing, null);
        builder.setView(masterView);
        builder.setTitle("Select a country");
        Button btnCancel = masterView.findViewById(R.id.btn_cancel);
        final ListView listCountry = masterView.findViewById(R.id.list_country);
        final DialogListAdapter adapter = new DialogListAdapter(EditProfileActivity.this, R.layout.list_row_country_state, countriesList);
        listCountry.setAdapter(adapter);
        listCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCountry = countriesList.get(position);
                etCountry.setText(selectedCountry.getName());
                if (selectedCountry.getCode().equals("US") || selectedCountry.getCode().equals("UK")) {
                    // The fetch runs in the background, and the picker stays unclickable until its
                    // response arrives.
                    getCountryStateList(selectedCountry.getCode());
                    etState.setText("");
                    etState.setVisibility(View.VISIBLE);
                    etStateText.setVisibility(View.GONE);
                } else {
                    etState.setVisibility(View.GONE);
                    etStateText.setText("");
                    etStateText.setVisibility(View.VISIBLE);
                }
                countryDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(view -> countryDialog.dismiss());

        countryDialog = builder.create();
        countryDialog.show();

    }

    /**
     * Lists the states fetched for the last US or UK country picked. Choosing one sets
     * selectedState, whose code the save methods send with the typed state name.
     */
    public void showStates() {
        final LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View masterView;
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this);
        masterView = inflater.inflate(R.layout.dialog_country_state_listing, null);
        builder.setView(masterView);
        builder.setTitle("Select a state");
        Button btnCancel = masterView.findViewById(R.id.btn_cancel);
        final ListView listCountry = masterView.findViewById(R.id.list_country);
        final DialogListAdapter adapter = new DialogListAdapter(EditProfileActivity.this, R.layout.list_row_country_state, statesList);
        listCountry.setAdapter(adapter);
        listCountry.setOnItemClickListener((parent, view, position, id) -> {
            selectedState = statesList.get(position);
            etState.setText(selectedState.getName());
            stateDialog.dismiss();
        });

        btnCancel.setOnClickListener(view -> stateDialog.dismiss());

        stateDialog = builder.create();
        stateDialog.show();
    }

    /**
     * Builds a UserInfo from the fields and sends it for the current user id. For US and UK, the
     * state code comes from selectedState. For any other country, the typed state text is sent as
     * both name and code, so "Bavaria" fills both. On success the activity closes without setting
     * a result. On error the progress dialog is dismissed and the form stays open.
     */
    private void doProfileUpdates() {
        ProgressUtils.showProgressDialog("", "Updating profile", this, false);
        UserInfo userInfo = new UserInfo();
        userInfo.setEmail(etEmail.getText().toString());
        userInfo.setFirstName(etFirstname.getText().toString());
        userInfo.setLastName(etLastname.getText().toString());
        userInfo.setAddress1(etAddress1.getText().toString());
        userInfo.setAddress2(etAddress2.getText().toString());
        userInfo.setCity(etCity.getText().toString());
        userInfo.setCountry(etCountry.getText().toString());
        userInfo.setCountryCode(selectedCountry.getCode());
        if ("US".equals(selectedCountry.getCode()) || "UK".equals(selectedCountry.getCode())) {

            userInfo.setState(etState.getText().toString());
            userInfo.setStateCode(selectedState.getCode());
        } else {

            userInfo.setState(etStateText.getText().toString());
            userInfo.setStateCode(etStateText.getText().toString());
        }
        userInfo.setZip(etZip.getText().toString());
        userInfo.setFax(etFax.getText().toString());
        userInfo.setEmail(etEmail.getText().toString());
        userInfo.setPhone(etPhone.getText().toString());
        // Sends "1" or "0" from the hidden checkbox, which setProfileData set from the stored
        // value.
        userInfo.setNewsLetter(mCheckbox.isChecked() ? "1" : "0");
        userInfo.setDeviceId("0");
        AppFactory.getUserManager().userProfileUpdate(AppFactory.getUserManager().getUserId(this), userInfo, new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                ToastUtils.showShortToast(EditProfileActivity.this, "Profile updated");
                finish();
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                ProgressUtils.dismissProgressDialog();
                getDataErrorManager().handleError(EditProfileActivity.this, error);
            }
        });


    }

    /**
     * Sends the address to the server. Only after success does it store the address locally as
     * billing and return RESULT_OK with "success" set to "1". Countries other than US and UK send
     * an empty state code.
     */
    private void doUpdateBillingAddress() {
        ProgressUtils.showProgressDialog("", "Updating billing address", this, false);
        AddressData addressData = new AddressData();
        addressData.setEmail(etEmail.getText().toString());
        addressData.setFirstName(etFirstname.getText().toString());
        addressData.setLastName(etLastname.getText().toString());
        addressData.setAddress1(etAddress1.getText().toString());
        addressData.setAddress2(etAddress2.getText().toString());
        addressData.setCity(etCity.getText().toString());
        addressData.setCountry(etCountry.getText().toString());
        addressData.setCountryCode(selectedCountry.getCode());
        if ("US".equals(selectedCountry.getCode()) || "UK".equals(selectedCountry.getCode())) {

            addressData.setState(etState.getText().toString());
            addressData.setStateCode(selectedState.getCode());
        } else {

            addressData.setState(etStateText.getText().toString());
            addressData.setStateCode("");
        }
        addressData.setZip(etZip.getText().toString());
        addressData.setFax(etFax.getText().toString());
        addressData.setEmail(etEmail.getText().toString());
        addressData.setPhone(etPhone.getText().toString());
        AppFactory.getUserManager().updateBillingAddress(AppFactory.getUserManager().getUserId(this), addressData, new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                ToastUtils.showShortToast(EditProfileActivity.this, "Updated address");
                // Stores the local object the server accepted, which shadows the addressData field
                // loaded in setUpForNavigationMode.
                AppFactory.getUserManager().setUserBilling(addressData, EditProfileActivity.this);
                Intent intent = new Intent();
                intent.putExtra("success", "1");
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                ProgressUtils.dismissProgressDialog();
                getDataErrorManager().handleError(EditProfileActivity.this, error);
            }
        });

    }

    /**
     * Unlike the billing save, this makes no network call. The address is only stored locally and
     * the result is returned at once, so no progress dialog is shown.
     */
    private void doUpdateShippingAddress() {
        AddressData addData = new AddressData();
        addData.setEmail(etEmail.getText().toString());
        addData.setFirstName(etFirstname.getText().toString());
        addData.setLastName(etLastname.getText().toString());
        addData.setAddress1(etAddress1.getText().toString());
        addData.setAddress2(etAddress2.getText().toString());
        addData.setCity(etCity.getText().toString());
        addData.setCountryCode(selectedCountry.getCode());
        addData.setCountry(etCountry.getText().toString());
        if ("US".equals(selectedCountry.getCode()) || "UK".equals(selectedCountry.getCode())) {

            addData.setState(etState.getText().toString());
            addData.setStateCode(selectedState.getCode());
        } else {

            addData.setState(etStateText.getText().toString());
            addData.setStateCode("");
        }
        addData.setZip(etZip.getText().toString());
        addData.setFax(etFax.getText().toString());
        addData.setEmail(etEmail.getText().toString());
        addData.setPhone(etPhone.getText().toString());

        ToastUtils.showShortToast(this, "Updated address");
        AppFactory.getUserManager().setUserShipping(addData, EditProfileActivity.this);
        Intent intent = new Intent();
        intent.putExtra("success", "1");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * On success, replaces countriesList with the response data. On error, the list stays empty
     * and tapping the country field opens no dialog.
     */
    private void getCountryList() {
        ProgressUtils.showProgressDialog("", "Loading", this, false);
        AppFactory.getUserManager().getCountryList(new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                CountryResponse response = (CountryResponse) data;
                countriesList = response.getData();

            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                ProgressUtils.dismissProgressDialog();
                getDataErrorManager().handleError(EditProfileActivity.this, error);
            }
        });

    }

    /**
     * Fetches the states for a country code, replaces statesList and then enables the state
     * picker. On error, the picker stays unclickable.
     */
    private void getCountryStateList(String countryCode) {
        ProgressUtils.showProgressDialog("", "Loading states", this, false);
        AppFactory.getUserManager().getCountryStateList(countryCode, new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                CountryResponse response = (CountryResponse) data;
                statesList = response.getData();
                // Only this makes the state picker tappable after a country pick.
                etState.setClickable(true);
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                // handle errors
                ProgressUtils.dismissProgressDialog();
                getDataErrorManager().handleError(EditProfileActivity.this, error);

            }
        });

    }

    /**
     * Returns true without inflating any menu, so the toolbar gets no items from here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings id is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh form. First name, email, first address line, city, country, zip and phone are
     * checked on every save, plus whichever state field matches selectedCountry. Last name, second
     * address line and fax are never checked. With no selected country, the free-text state field
     * is the one required.
     */
    private void addEditTextValidator() {
        form = new Form(EditProfileActivity.this);
        form.addField(Field.using(etFirstname).validate(NotEmpty.build(this)));
        form.addField(Field.using(etEmail).validate(IsEmail.build(this)));
        form.addField(Field.using(etAddress1).validate(NotEmpty.build(this)));
        form.addField(Field.using(etCity).validate(NotEmpty.build(this)));
        form.addField(Field.using(etCountry).validate(NotEmpty.build(this)));
        if (selectedCountry != null) {
            if (selectedCountry.getCode() != null && (selectedCountry.getCode().equals("US") || selectedCountry.getCode().equals("UK"))) {
                form.addField(Field.using(etState).validate(NotEmpty.build(this)));
            } else {
                form.addField(Field.using(etStateText).validate(NotEmpty.build(this)));
            }
        } else {
            form.addField(Field.using(etStateText).validate(NotEmpty.build(this)));
        }
        form.addField(Field.using(etZip).validate(NotEmpty.build(this)));
        form.addField(Field.using(etPhone).validate(NotEmpty.build(this)));
    }

    /**
     * Row adapter shared by the country and state dialogs; each row shows only the item's name.
     */
    class DialogListAdapter extends GenericArrayAdapter<CountryItem> {

        public DialogListAdapter(Context context, int resourceId,
                                 List<CountryItem> listData) {
            super(context, resourceId, listData);

        }

        @Override
        public ViewHolder newViewHolderInstance() {
            return new CountryStateViewHolder();
        }

        public class CountryStateViewHolder extends ViewHolder {

            TextView txtComponent;


            @Override
            public void bindViews(View view) {
                txtComponent = view.findViewById(R.id.txt_component);

            }

            @Override
            public void loadDatats(Object object) {

                // Each row item arrives as Object and is cast here, so the list passed in must
                // hold CountryItem values.
                CountryItem item = (CountryItem) object;
                txtComponent.setText(item.getName());

            }

        }

    }

    /**
     * Pairs each label view with the string at the same index of profile_texts. That array must
     * follow the order first name, last name, email, address 1, address 2, city, state, country,
     * zip, phone, and hold at least ten entries.
     */
    private void markRequiredLabels() {

        TextView txtFirstname = findViewById(R.id.txt_firstname);
        TextView txtLastname = findViewById(R.id.txt_lastname);
        TextView txtEmail = findViewById(R.id.txt_email);
        TextView txtAddress1 = findViewById(R.id.txt_address1);
        TextView txtAddress2 = findViewById(R.id.txt_address2);
        TextView txtCity = findViewById(R.id.txt_city);
        TextView txtState = findViewById(R.id.txt_state);
        TextView txtCountry = findViewById(R.id.txt_country);
        TextView txtZip = findViewById(R.id.txt_zip);
        TextView txtPhone = findViewById(R.id.txt_phone);

        TextView[] editTextTitleList = new TextView[]{
                txtFirstname, txtLastname, txtEmail, txtAddress1,
                txtAddress2, txtCity, txtState, txtCountry, txtZip,
                txtPhone};

        String[] profileTitles = getResources().getStringArray(R.array.profile_texts);

        for (int i = 0; i < editTextTitleList.length; i++) {
            // last name and second address line are optional
            if (i == 1 || i == 4) {
            } else {
                setCompulsoryAsterisk(profileTitles[i],
                        editTextTitleList[i]);
            }
        }
    }

    /**
     * Appends a red asterisk to the label. For "City" the span covers index 4 to 5, and
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end from turning red.
     */
    public void setCompulsoryAsterisk(String label, TextView textview) {

        SpannableStringBuilder compulsoryText = new SpannableStringBuilder();
        compulsoryText.append(label);
        int start = compulsoryText.length();
        compulsoryText.append("*");
        int end = compulsoryText.length();
        compulsoryText.setSpan(new ForegroundColorSpan(Color.RED), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(compulsoryText);
    }

}
