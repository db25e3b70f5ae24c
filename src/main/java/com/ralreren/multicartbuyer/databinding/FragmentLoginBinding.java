/*
 * Binds the login form layout: a LinearLayout root with a login button, username and password
 * fields, a logo image, an image container, and company, forgot and signup text views. inflate
 * builds the tree from fragment_login and passes the root to bind. bind looks up all eight
 * children in turn and stops at the first one missing. Only a complete set reaches the
 * constructor, so every public field of a returned binding refers to a live view inside the root.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboButton;
import com.ralreren.multicartbuyer.support.widget.RoboEditText;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboButton btnLogin;

  @NonNull
  public final RoboEditText etPassword;

  @NonNull
  public final RoboEditText etUsername;

  @NonNull
  public final ImageView ivSitelogo;

  @NonNull
  public final LinearLayout layoutImagecontainer;

  @NonNull
  public final RoboRegularText txtCompany;

  @NonNull
  public final RoboRegularText txtForgot;

  @NonNull
  public final RoboRegularText txtSignup;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull RoboButton btnLogin,
      @NonNull RoboEditText etPassword, @NonNull RoboEditText etUsername,
      @NonNull ImageView ivSitelogo, @NonNull LinearLayout layoutImagecontainer,
      @NonNull RoboRegularText txtCompany, @NonNull RoboRegularText txtForgot,
      @NonNull RoboRegularText txtSignup) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivSitelogo = ivSitelogo;
    this.layoutImagecontainer = layoutImagecontainer;
    this.txtCompany = txtCompany;
    this.txtForgot = txtForgot;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachment happens only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its ID.
    int id;
    // Lookups run in the order btn_login, et_password, et_username, iv_sitelogo,
    // layout_imagecontainer, txt_company, txt_forgot, txt_signup. If both et_password and
    // txt_signup are absent, only et_password is reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic; a view found under btn_login that is not a RoboButton throws
      // ClassCastException on this assignment instead of reaching the missing-ID message.
      RoboButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      RoboEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      RoboEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_sitelogo;
      ImageView ivSitelogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSitelogo == null) {
        break missingId;
      }

      id = R.id.layout_imagecontainer;
      LinearLayout layoutImagecontainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagecontainer == null) {
        break missingId;
      }

      id = R.id.txt_company;
      RoboRegularText txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_forgot;
      RoboRegularText txtForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtForgot == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      RoboRegularText txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The two RoboEditText
      // parameters share a type, as do the three RoboRegularText ones, so swapping any of them
      // would still compile but bind the wrong views.
      return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, etPassword, etUsername,
          ivSitelogo, layoutImagecontainer, txtCompany, txtForgot, txtSignup);
    }
    // getResourceName converts the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
