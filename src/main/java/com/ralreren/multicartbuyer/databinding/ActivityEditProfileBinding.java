/*
 * Wraps the activity_edit_profile layout in typed references to its save button, check box, scroll
 * view, text inputs and text labels, so calling code needs no id lookups of its own. Callers
 * either inflate the layout with one of the two inflate methods or pass an already inflated root
 * to bind. Both paths end in bind, which looks up each of the 25 child views by id in a fixed
 * order. Only when every lookup succeeds does the private constructor store them in final public
 * fields; otherwise the first absent id is reported in a NullPointerException.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboButton;
import com.ralreren.multicartbuyer.support.widget.RoboEditText;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

/**
 * Final, with a private constructor, so instances come only from inflate or bind, and each view
 * field is assigned once and never replaced.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so any root passed there must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is filled by bind from one id, such as btnSave from R.id.btn_save or
   * checkBox from R.id.checkBox, and is never null in a binding that bind returned.
   */
  @NonNull
  public final RoboButton btnSave;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoboEditText etAddress1;

  @NonNull
  public final RoboEditText etAddress2;

  @NonNull
  public final RoboEditText etCity;

  @NonNull
  public final RoboEditText etCountry;

  @NonNull
  public final RoboEditText etEmail;

  @NonNull
  public final RoboEditText etFax;

  @NonNull
  public final RoboEditText etFirstname;

  @NonNull
  public final RoboEditText etLastname;

  @NonNull
  public final RoboEditText etPhone;

  @NonNull
  public final RoboEditText etState;

  @NonNull
  public final RoboEditText etStateText;

  @NonNull
  public final RoboEditText etZip;

  @NonNull
  public final ScrollView layoutScroll;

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
   * Receives the root and the 25 child views in field order, already found by bind; it checks
   * nothing itself, so its non-null guarantee comes from bind's lookups.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull RoboButton btnSave,
      @NonNull CheckBox checkBox, @NonNull RoboEditText etAddress1,
      @NonNull RoboEditText etAddress2, @NonNull RoboEditText etCity,
      @NonNull RoboEditText etCountry, @NonNull RoboEditText etEmail, @NonNull RoboEditText etFax,
      @NonNull RoboEditText etFirstname, @NonNull RoboEditText etLastname,
      @NonNull RoboEditText etPhone, @NonNull RoboEditText etState,
      @NonNull RoboEditText etStateText, @NonNull RoboEditText etZip,
      @NonNull ScrollView layoutScroll, @NonNull RoboRegularText txtAddress1,
      @NonNull RoboRegularText txtAddress2, @NonNull RoboRegularText txtCity,
      @NonNull RoboRegularText txtCountry, @NonNull RoboRegularText txtEmail,
      @NonNull RoboRegularText txtFirstname, @NonNull RoboRegularText txtLastname,
      @NonNull RoboRegularText txtPhone, @NonNull RoboRegularText txtState,
      @NonNull RoboRegularText txtZip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkBox = checkBox;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFax = etFax;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etPhone = etPhone;
    this.etState = etState;
    this.etStateText = etStateText;
    this.etZip = etZip;
    this.layoutScroll = layoutScroll;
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

  /**
   * Overrides ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast; it returns the same view on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach: no layout params come from a container, and the caller
   * must place getRoot() in the view tree itself.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent that inflating with true would return; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated root gets the same id checks as one passed
    // straight to bind.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; that root must contain all 25 required ids with views of
   * the declared types and must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById is generic, so the view type comes from the assignment with no explicit
      // cast. A view with this id but another type fails there with a ClassCastException, and null
      // means the id was not found.
      RoboButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_address1;
      RoboEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      RoboEditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure, so if both et_city and txt_zip
      // were absent, the message would name only et_city.
      id = R.id.et_city;
      RoboEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      RoboEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_email;
      RoboEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fax;
      RoboEditText etFax = ViewBindings.findChildViewById(rootView, id);
      if (etFax == null) {
        break missingId;
      }

      id = R.id.et_firstname;
      RoboEditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      RoboEditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      id = R.id.et_phone;
      RoboEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_state;
      RoboEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_state_text;
      RoboEditText etStateText = ViewBindings.findChildViewById(rootView, id);
      if (etStateText == null) {
        break missingId;
      }

      id = R.id.et_zip;
      RoboEditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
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

      // Reached only after all 25 lookups succeed. The cast of rootView comes last, so a root of
      // another type that holds every id fails with a ClassCastException, not the missing-view
      // message.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnSave, checkBox, etAddress1,
          etAddress2, etCity, etCountry, etEmail, etFax, etFirstname, etLastname, etPhone, etState,
          etStateText, etZip, layoutScroll, txtAddress1, txtAddress2, txtCity, txtCountry, txtEmail,
          txtFirstname, txtLastname, txtPhone, txtState, txtZip);
    }
    // Only reached through a break, so id holds the first missing view; getResourceName turns it
    // into a readable name such as com.ralreren.multicartbuyer:id/et_zip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
