/*
 * Wraps the layout_shipping_address view tree in one object that holds typed references to its
 * LinearLayout root and twelve RoboRegularText children: address lines, title, city, country,
 * email, fax, first and last name, phone, state and zip. A binding comes from either of two paths.
 * inflate builds the tree from the layout resource and passes it to bind, or a caller passes a
 * tree it already has straight to bind. bind looks up each child by id once, so later code reads
 * the public final fields instead of searching the hierarchy again. Nothing in an instance changes
 * after construction.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot. Every field is final
 * and set once, so the only way to get an instance is through inflate or bind.
 */
public final class LayoutShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboRegularText txtAddress1;

  @NonNull
  public final RoboRegularText txtAddress2;

  @NonNull
  public final RoboRegularText txtAddressTitle;

  @NonNull
  public final RoboRegularText txtCity;

  @NonNull
  public final RoboRegularText txtCountry;

  @NonNull
  public final RoboRegularText txtEmail;

  @NonNull
  public final RoboRegularText txtFax;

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
   * The constructor is private so that each instance passes through bind, which has already
   * checked that every view is non-null.
   */
  private LayoutShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RoboRegularText txtAddress1, @NonNull RoboRegularText txtAddress2,
      @NonNull RoboRegularText txtAddressTitle, @NonNull RoboRegularText txtCity,
      @NonNull RoboRegularText txtCountry, @NonNull RoboRegularText txtEmail,
      @NonNull RoboRegularText txtFax, @NonNull RoboRegularText txtFirstname,
      @NonNull RoboRegularText txtLastname, @NonNull RoboRegularText txtPhone,
      @NonNull RoboRegularText txtState, @NonNull RoboRegularText txtZip) {
    this.rootView = rootView;
    this.txtAddress1 = txtAddress1;
    this.txtAddress2 = txtAddress2;
    this.txtAddressTitle = txtAddressTitle;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtEmail = txtEmail;
    this.txtFax = txtFax;
    this.txtFirstname = txtFirstname;
    this.txtLastname = txtLastname;
    this.txtPhone = txtPhone;
    this.txtState = txtState;
    this.txtZip = txtZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and any attaching is done by hand afterwards, so the
    // returned binding always wraps the inflated root rather than the parent. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor, with id
    // still holding the id that failed. For example, if every view before txt_city is found but
    // txt_city is absent, the break lands at the throw with id equal to R.id.txt_city, and later
    // lookups never run.
    missingId: {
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

      id = R.id.txt_address_title;
      RoboRegularText txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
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

      id = R.id.txt_fax;
      RoboRegularText txtFax = ViewBindings.findChildViewById(rootView, id);
      if (txtFax == null) {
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

      // The cast needs the tree's root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when all twelve children were found.
      return new LayoutShippingAddressBinding((LinearLayout) rootView, txtAddress1, txtAddress2,
          txtAddressTitle, txtCity, txtCountry, txtEmail, txtFax, txtFirstname, txtLastname,
          txtPhone, txtState, txtZip);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull promise. A layout that
    // lacks a view fails at bind time instead of at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
