/*
 * Binds the profile layout: a FrameLayout root holding two buttons, a LinearLayout button
 * container, a RelativeLayout content area, and ten text views for address lines, city, country,
 * email, first and last name, phone, state and zip. inflate builds the tree from
 * fragment_my_profile and passes the root to bind. bind looks up all fourteen children in field
 * order and stops at the first one missing. A returned binding therefore has every field set to a
 * view found among the root's descendants, and no field is ever null.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboButton;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoboButton btnChange;

  @NonNull
  public final RoboButton btnRefund;

  @NonNull
  public final LinearLayout layoutBtnContainer;

  @NonNull
  public final RelativeLayout layoutContentProfile;

  @NonNull
  public final RoboRegularText txtAddress1;

  @NonNull
  public final RoboRegularText txtAddress2;

  @NonNull
  public final RoboRegularText txtCity;

  @NonNull
  public final RoboRegularText txtCountry;

  @NonNull
  public final RoboRegularText txtEmail;

  @NonNull
  public final RoboRegularText txtFirstname;

  @NonNull
  public final RoboRegularText txtLastname;

  @NonNull
  public final RoboRegularText txtPhone;

  @NonNull
  public final RoboRegularText txtState;

  @NonNull
  public final RoboRegularText txtZip;

  /**
   * Ten of these parameters share the RoboRegularText type. The only thing keeping each field on
   * its own view is that bind's constructor call matches this parameter order.
   */
  private FragmentMyProfileBinding(@NonNull FrameLayout rootView, @NonNull RoboButton btnChange,
      @NonNull RoboButton btnRefund, @NonNull LinearLayout layoutBtnContainer,
      @NonNull RelativeLayout layoutContentProfile, @NonNull RoboRegularText txtAddress1,
      @NonNull RoboRegularText txtAddress2, @NonNull RoboRegularText txtCity,
      @NonNull RoboRegularText txtCountry, @NonNull RoboRegularText txtEmail,
      @NonNull RoboRegularText txtFirstname, @NonNull RoboRegularText txtLastname,
      @NonNull RoboRegularText txtPhone, @NonNull RoboRegularText txtState,
      @NonNull RoboRegularText txtZip) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRefund = btnRefund;
    this.layoutBtnContainer = layoutBtnContainer;
    this.layoutContentProfile = layoutContentProfile;
    this.txtAddress1 = txtAddress1;
    this.txtAddress2 = txtAddress2;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtEmail = txtEmail;
    this.txtFirstname = txtFirstname;
    this.txtLastname = txtLastname;
    this.txtPhone = txtPhone;
    this.txtState = txtState;
    this.txtZip = txtZip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; the view is attached only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its ID.
    int id;
    // The fourteen lookups run in field order, and id is updated before each one. If the layout
    // lacked both txt_state and txt_zip, the txt_state step breaks first and only that ID is
    // reported.
    missingId: {
      id = R.id.btn_change;
      // findChildViewById is generic; a view found under btn_change that is not a RoboButton
      // throws ClassCastException on this assignment rather than breaking out.
      RoboButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      RoboButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      // Container views are looked up among the root's descendants in the same way as the text
      // views, and are just as required.
      id = R.id.layout_btn_container;
      LinearLayout layoutBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnContainer == null) {
        break missingId;
      }

      id = R.id.layout_content_profile;
      RelativeLayout layoutContentProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProfile == null) {
        break missingId;
      }

      id = R.id.txt_address1;
      RoboRegularText txtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress1 == null) {
        break missingId;
      }

      id = R.id.txt_address2;
      RoboRegularText txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_city;
      RoboRegularText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_country;
      RoboRegularText txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_email;
      RoboRegularText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_firstname;
      RoboRegularText txtFirstname = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstname == null) {
        break missingId;
      }

      id = R.id.txt_lastname;
      RoboRegularText txtLastname = ViewBindings.findChildViewById(rootView, id);
      if (txtLastname == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      RoboRegularText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_state;
      RoboRegularText txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_zip;
      RoboRegularText txtZip = ViewBindings.findChildViewById(rootView, id);
      if (txtZip == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameter order exactly, because a swap
      // between same-typed text views would compile without error.
      return new FragmentMyProfileBinding((FrameLayout) rootView, btnChange, btnRefund,
          layoutBtnContainer, layoutContentProfile, txtAddress1, txtAddress2, txtCity, txtCountry,
          txtEmail, txtFirstname, txtLastname, txtPhone, txtState, txtZip);
    }
    // getResourceName turns the id of the failed step into its full resource name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
