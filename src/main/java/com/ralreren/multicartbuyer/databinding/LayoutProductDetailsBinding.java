/*
 * Binds the product-details layout, a LinearLayout root holding one nested LinearLayout and ten
 * RoboRegularText views. These cover the company, the product's code, name, price, discount,
 * quantity and status, a detail text and the order status. Callers get an instance from inflate or
 * bind; inflate only creates the view tree and then delegates to bind. bind checks the eleven ids
 * one after another, and the first missing one aborts it with an exception carrying that id's
 * resource name.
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
 * The constructor is private and is called from bind only after all eleven lookups have succeeded,
 * so each public field is non-null.
 */
public final class LayoutProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child field that is a layout rather than a text view, and it is typed
   * LinearLayout to match the lookup in bind.
   */
  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final RoboRegularText txtCompanyName;

  @NonNull
  public final RoboRegularText txtCompanyid;

  @NonNull
  public final RoboRegularText txtOrderStatus;

  @NonNull
  public final RoboRegularText txtProductCode;

  @NonNull
  public final RoboRegularText txtProductDiscount;

  @NonNull
  public final RoboRegularText txtProductName;

  @NonNull
  public final RoboRegularText txtProductPrice;

  @NonNull
  public final RoboRegularText txtProductQuantity;

  @NonNull
  public final RoboRegularText txtProductStatus;

  @NonNull
  public final RoboRegularText txtProductdetail;

  private LayoutProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutChange, @NonNull RoboRegularText txtCompanyName,
      @NonNull RoboRegularText txtCompanyid, @NonNull RoboRegularText txtOrderStatus,
      @NonNull RoboRegularText txtProductCode, @NonNull RoboRegularText txtProductDiscount,
      @NonNull RoboRegularText txtProductName, @NonNull RoboRegularText txtProductPrice,
      @NonNull RoboRegularText txtProductQuantity, @NonNull RoboRegularText txtProductStatus,
      @NonNull RoboRegularText txtProductdetail) {
    this.rootView = rootView;
    this.layoutChange = layoutChange;
    this.txtCompanyName = txtCompanyName;
    this.txtCompanyid = txtCompanyid;
    this.txtOrderStatus = txtOrderStatus;
    this.txtProductCode = txtProductCode;
    this.txtProductDiscount = txtProductDiscount;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductQuantity = txtProductQuantity;
    this.txtProductStatus = txtProductStatus;
    this.txtProductdetail = txtProductdetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout's own root. When
    // attachToParent is true the root is then added with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only the path where all
    // eleven views are found reaches the return.
    missingId: {
      // id is overwritten before every lookup so that it names the failing view after a break. For
      // example, if only layout_change is found, the error reports txt_company_name.
      id = R.id.layout_change;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      RoboRegularText txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_companyid;
      RoboRegularText txtCompanyid = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyid == null) {
        break missingId;
      }

      // The same id also appears in the order-details binding. Each bind searches only under the
      // root it is given, so one id used in two layouts does not clash.
      id = R.id.txt_order_status;
      RoboRegularText txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txt_product_code;
      RoboRegularText txtProductCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCode == null) {
        break missingId;
      }

      id = R.id.txt_product_discount;
      RoboRegularText txtProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDiscount == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      RoboRegularText txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      RoboRegularText txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_quantity;
      RoboRegularText txtProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQuantity == null) {
        break missingId;
      }

      id = R.id.txt_product_status;
      RoboRegularText txtProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtProductStatus == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means every field for the constructor is available.
      id = R.id.txt_productdetail;
      RoboRegularText txtProductdetail = ViewBindings.findChildViewById(rootView, id);
      if (txtProductdetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. getRoot later returns it with
      // that type.
      return new LayoutProductDetailsBinding((LinearLayout) rootView, layoutChange, txtCompanyName,
          txtCompanyid, txtOrderStatus, txtProductCode, txtProductDiscount, txtProductName,
          txtProductPrice, txtProductQuantity, txtProductStatus, txtProductdetail);
    }
    // The throw is reached only through a break, with id still holding the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
