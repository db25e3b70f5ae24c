/*
 * Shows the signed-in user's profile inside HomePageActivity. Each resume fetches the profile by
 * the stored user id, saves the returned user info and fills ten text views. The content stays
 * hidden until the first successful load. A failure that carries a Retrofit error shows a retry
 * page whose button repeats the fetch, and any other failure goes to the data error manager.
 * Buttons open the refund request and change password screens, and the menu's edit item sets the
 * EDIT_PROFILE navigation mode before opening the edit profile screen.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.LoginResponse;
import com.ralreren.multicartbuyer.data.models.UserInfo;
import com.ralreren.multicartbuyer.support.utils.Navigation;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.ui.activity.ChangePasswordActivity;
import com.ralreren.multicartbuyer.ui.activity.EditProfileActivity;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.RefundRequestActivity;

public class MyProfileFragment extends BaseFragment {

    TextView txtFirstname,txtLastname,txtEmail,txtAddress1,txtAddress2,txtCity,txtState,txtCountry,txtZip,txtPhone;
    RelativeLayout layoutProfile;
    RelativeLayout layoutError;
    Button btnRetry,btnRefund,btnChange;

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static MyProfileFragment newInstance(int sectionNumber) {
        MyProfileFragment fragment = new MyProfileFragment();
        Bundle args = new Bundle();
        // onAttach reads this key to tell the host which section is shown.
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public MyProfileFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the edit item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_profile, container, false);
        layoutProfile=rootView.findViewById(R.id.layout_content_profile);
        // It stays hidden until a fetch succeeds; later fetches do not hide it again, so old data
        // stays visible while a reload runs.
        layoutProfile.setVisibility(View.GONE);
        txtFirstname=rootView.findViewById(R.id.txt_firstname);
        txtLastname=rootView.findViewById(R.id.txt_lastname);
        txtEmail=rootView.findViewById(R.id.txt_email);
        txtAddress1=rootView.findViewById(R.id.txt_address1);
        txtAddress2=rootView.findViewById(R.id.txt_address2);
        txtCity=rootView.findViewById(R.id.txt_city);
        txtState=rootView.findViewById(R.id.txt_state);
        txtCountry=rootView.findViewById(R.id.txt_country);
        txtZip=rootView.findViewById(R.id.txt_zip);
        txtPhone=rootView.findViewById(R.id.txt_phone);
        layoutError = rootView.findViewById(R.id.layout_error_page);
        btnRetry=rootView.findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener((View v) ->
        {
            // A retry runs the whole request again, which first hides the error page.
            getUserProfile();
        });
        btnRefund=rootView.findViewById(R.id.btn_refund);

        btnRefund.setOnClickListener((View v) ->
        {
            Intent changeIntent=new Intent(getActivity(), RefundRequestActivity.class);
            startActivity(changeIntent);
        });

        btnChange=rootView.findViewById(R.id.btn_change);

        btnChange.setOnClickListener((View v) ->
        {
            Intent changeIntent=new Intent(getActivity(), ChangePasswordActivity.class);
            startActivity(changeIntent);
        });
        return rootView;
    }

    @Override
    public void onResume() {
        // Because the fetch runs on every resume, the screen is reloaded after returning from edit
        // profile, change password or refund request.
        getUserProfile();
        super.onResume();
    }

    private void getUserProfile()
    {
        // The error page is hidden at the start of each attempt, so it shows only for the most
        // recent failure.
        layoutError.setVisibility(View.GONE);
        ProgressUtils.showProgressDialog("", "Loading profile...",getActivity(),false);
        // The user id is taken from what the user manager has stored.
        AppFactory.getUserManager().getUserProfile(AppFactory.getUserManager().getUserId(getActivity()), new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {
                // The dialog is dismissed before the attach check so it is not left on screen when
                // the fragment has already gone.
                ProgressUtils.dismissProgressDialog();
                // The answer may come after the fragment has left its activity.
                if (getActivity() == null) return;
                layoutProfile.setVisibility(View.VISIBLE);
                LoginResponse mLoginResponse=(LoginResponse)response;
                UserInfo mUserInfo=mLoginResponse.getData();
                // The fetched info overwrites what the user manager had stored, so the stored copy
                // matches what is displayed.
                AppFactory.getUserManager().storeUserInfo(mUserInfo,getActivity());
                setProfileData(mUserInfo);
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                ProgressUtils.dismissProgressDialog();
                if (getActivity() == null) return;
                // Any Retrofit failure shows the retry page.
                if (error.getRetrofitError() != null) {
                    layoutError.setVisibility(View.VISIBLE);
                } else {
                    // For these errors the error page stays hidden, and the data error manager
                    // decides what the user sees.
                    getDataErrorManager().handleError(getActivity(), error);
                }
            }
        });
    }

    /**
     * Copies each UserInfo field into its own text view, one to one.
     */
    private void setProfileData(UserInfo mUserinfo)
    {
        txtFirstname.setText(mUserinfo.getFirstName());
        txtLastname.setText(mUserinfo.getLastName());
        txtEmail.setText(mUserinfo.getEmail());
        txtAddress1.setText(mUserinfo.getAddress1());
        txtAddress2.setText(mUserinfo.getAddress2());
        txtCity.setText(mUserinfo.getCity());
        txtState.setText(mUserinfo.getState());
        txtCountry.setText(mUserinfo.getCountry());
        txtZip.setText(mUserinfo.getZip());
        txtPhone.setText(mUserinfo.getPhone());
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a HomePageActivity; the cast is unconditional, so any other host throws
        // ClassCastException here.
        super.onAttach(activity);
        ((HomePageActivity) activity).onSectionAttached(
                getArguments().getInt("section_number"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_myprofile, menu);

        MenuItem menuEdit=menu.findItem(R.id.action_edit);
        menuEdit.setOnMenuItemClickListener((MenuItem item) -> {
            // The mode is set before the activity starts, so the edit screen can read it when it
            // opens.
            AppFactory.getUserManager().setmNavigation(Navigation.EDIT_PROFILE);
            Intent intent = new Intent(getActivity(), EditProfileActivity.class);
            startActivity(intent);
            // Returning false leaves the click unconsumed, so the normal menu handling can still
            // run.
            return false;
        });
        super.onCreateOptionsMenu(menu, inflater);
    }
}
