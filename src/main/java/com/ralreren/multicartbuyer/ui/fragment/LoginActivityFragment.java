/*
 * Runs the login screen: it shows the site name and logo, checks that both fields are filled,
 * sends the username with an MD5-hashed password, stores the returned user info, then leaves the
 * screen. The way it leaves depends on a navigation mode read from the user manager. In menu mode
 * it calls the host's afterLogin callback, and in add-to-cart mode it finishes the activity with
 * an OK result. When the static fromRegister flag is set, the next resume runs the same redirect
 * without a login request. Text links open the forgot-password and signup activities.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.LoginResponse;
import com.ralreren.multicartbuyer.data.models.SiteData;
import com.ralreren.multicartbuyer.data.models.SiteResponse;
import com.ralreren.multicartbuyer.data.models.UserInfo;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.DataEncryptor;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.Navigation;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.validator.Field;
import com.ralreren.multicartbuyer.support.validator.Form;
import com.ralreren.multicartbuyer.support.validator.NotEmpty;
import com.ralreren.multicartbuyer.ui.activity.ForgotPasswordActivity;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.SignupActivity;
import com.squareup.picasso.Picasso;

public class LoginActivityFragment extends BaseFragment {

    TextView txtName,txtForgot,txtSignup;
    ImageView ivSiteLogo;
    EditText etUsername,etPassword;
    Button btnLogin;
    /**
     * Static, so one value is shared by every instance; onResume reads it and clears it, which
     * makes each true value trigger exactly one redirect.
     */
    public static boolean fromRegister=false;
    /**
     * Selects the branch in redirectOnLogin; it is read in onCreate and read again when resuming
     * with fromRegister set.
     */
    Navigation mNavigation;
    /**
     * Holds the validators added by addEditTextValidator; the login button sends nothing unless
     * isValid passes.
     */
    Form form;
    String TAG = "LoginActivityFragment";

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static LoginActivityFragment newInstance(int sectionNumber) {
        LoginActivityFragment fragment = new LoginActivityFragment();
        Bundle args = new Bundle();
        // onAttach reads this key back, but only when the host is a HomePageActivity.
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public LoginActivityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so it exists before onCreateView adds fields to it.
        form = new Form(getActivity());
        mNavigation= AppFactory.getUserManager().getmNavigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);

        txtName = rootView.findViewById(R.id.txt_company);
        ivSiteLogo=rootView.findViewById(R.id.iv_sitelogo);
        etUsername=rootView.findViewById(R.id.et_username);
        etPassword=rootView.findViewById(R.id.et_password);
        btnLogin=rootView.findViewById(R.id.btn_login);

        txtForgot=rootView.findViewById(R.id.txt_forgot);
        txtSignup=rootView.findViewById(R.id.txt_signup);

        txtForgot.setOnClickListener((View v) ->
        {
            Intent intent = new Intent(getActivity(), ForgotPasswordActivity.class);
            startActivity(intent);
        });

        txtSignup.setOnClickListener((View v) ->
        {
            Intent intent = new Intent(getActivity(), SignupActivity.class);
            startActivity(intent);
        });


        btnLogin.setOnClickListener((View v) -> {
            // With either field empty, no request is made and no progress dialog is shown.
            if(form.isValid())
            {
                ProgressUtils.showProgressDialog("", "Logging in...",getActivity(),false);
                // The username is sent exactly as typed, untrimmed; only the password is passed
                // through DataEncryptor.encryptWithMd5.
                AppFactory.getUserManager().doUserLogin(etUsername.getText().toString(), DataEncryptor.encryptWithMd5(etPassword.getText().toString()), new ResponseListener() {
                    @Override
                    public void onDataResponse(Object response) {
                        ProgressUtils.dismissProgressDialog();
                        LoginResponse mLoginResponse=(LoginResponse)response;
                        UserInfo mUserinfo=mLoginResponse.getData();
                        // The user info is stored before redirectOnLogin runs, so it is saved
                        // before the callback fires or the activity finishes.
                        AppFactory.getUserManager().storeUserInfo(mUserinfo,getActivity());
                        redirectOnLogin();
                    }

                    @Override
                    public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                        // The answer can arrive after the fragment has left its activity, so the
                        // dialog and the error report are handled only while attached.
                        if(getActivity()!=null) {
                            ProgressUtils.dismissProgressDialog();
                            getDataErrorManager().handleError(getActivity(), error);
                        }
                    }
                });
            }
        });
        // The site content request is sent each time the view is created.
        getSiteLogo();
        // This has to run after etUsername and etPassword are bound, because the fields wrap those
        // views.
        addEditTextValidator();

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a HomePageActivity host gets the section notice and is kept as the callback; with
        // any other host mCallbacks stays null and the menu-mode redirect does nothing.
        if (activity instanceof HomePageActivity) {
            ((HomePageActivity) activity).onSectionAttached(
                    getArguments().getInt("section_number"));
            try {
                mCallbacks = (LoginFragmentCallbacks) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a login answer arriving after detach does not call back into the old
        // host.
        mCallbacks = null;
    }

    /**
     * Callbacks interface that a HomePageActivity hosting this fragment must implement.
     */
    public interface LoginFragmentCallbacks {
        /**
         * Called after a successful login.
         * @param position
         */
        void afterLogin(int position);
    }
    private LoginFragmentCallbacks mCallbacks;

    private void addEditTextValidator() {

        // Both fields use NotEmpty, so any non-empty text passes; nothing else, such as format or
        // length, is checked.
        form.addField(Field.using(etUsername).validate(NotEmpty.build(getActivity())));
        form.addField(Field.using(etPassword).validate(NotEmpty.build(getActivity())));
    }

    private void redirectOnLogin()
    {
        // For example, in LOGIN_TO_ADD_CART mode the activity returns RESULT_OK with extra
        // "success" = "1" to whoever started it for a result. Any mode other than the two listed
        // does nothing, and the user stays on this screen.
        switch (mNavigation)
        {
            case LOGIN_FROM_MENU:
                if(mCallbacks!=null)
                {
                    // The position comes from the static AppConstants.mSelectedPosition, not from
                    // this fragment's section_number.
                    mCallbacks.afterLogin(AppConstants.mSelectedPosition);
                }
                break;
            case LOGIN_TO_ADD_CART:
                Intent returnIntent = new Intent();
                returnIntent.putExtra("success","1");
                getActivity().setResult(Activity.RESULT_OK,returnIntent);
                getActivity().finish();
                break;
            default:
                break;
        }


    }

    /**
     * On success it shows the site name and uses Picasso to load the logo URL into ivSiteLogo;
     * both callbacks do nothing once the fragment is detached.
     */
    public void getSiteLogo() {
        AppFactory.getUserManager().getSiteContent(new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {
                if (getActivity() != null) {
                    SiteResponse mSiteResponse=(SiteResponse)response;
                    SiteData mSiteData=mSiteResponse.getData();
                    txtName.setText(mSiteData.getSiteName());
                    Picasso.get().load(mSiteData.getLogo()).into(ivSiteLogo);
                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    getDataErrorManager().handleError(getActivity(), error);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.LOGI(TAG, "Login resume");
        if (fromRegister) {
            LogUtils.LOGI(TAG, "Login resume from Signup");
            // The flag is cleared before redirecting so that a later resume does not repeat the
            // redirect.
            fromRegister = false;
            // The mode is read again here instead of using the value captured in onCreate.
            mNavigation= AppFactory.getUserManager().getmNavigation();
            redirectOnLogin();
        }
    }


}
