/*
 * Binds the order-details layout, a LinearLayout root holding eight RoboRegularText views. These
 * show the order number, date, status and tax rate, the product, shipping and order totals, and a
 * title. inflate always hands its result to bind, which resolves the eight views in a fixed order
 * and only then calls the private constructor. A view that cannot be found stops bind with an
 * exception naming it, so a holder is never returned with gaps.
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
 * Every child field has the RoboRegularText type. If the layout changes one of these views to a
 * different class, the lookup in bind throws ClassCastException until the field, the constructor
 * parameter and the local variable in bind are changed to match.
 */
public final class LayoutOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboRegularText txtOrderDate;

  @NonNull
  public final RoboRegularText txtOrderNumber;

  @NonNull
  public final RoboRegularText txtOrderStatus;

  @NonNull
  public final RoboRegularText txtOrderTaxrate;

  @NonNull
  public final RoboRegularText txtOrderTotal;

  @NonNull
  public final RoboRegularText txtProductTotal;

  @NonNull
  public final RoboRegularText txtShippingTotal;

  @NonNull
  public final RoboRegularText txtTitleOrderdetails;

  private LayoutOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoboRegularText txtOrderDate, @NonNull RoboRegularText txtOrderNumber,
      @NonNull RoboRegularText txtOrderStatus, @NonNull RoboRegularText txtOrderTaxrate,
      @NonNull RoboRegularText txtOrderTotal, @NonNull RoboRegularText txtProductTotal,
      @NonNull RoboRegularText txtShippingTotal, @NonNull RoboRegularText txtTitleOrderdetails) {
    this.rootView = rootView;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderTaxrate = txtOrderTaxrate;
    this.txtOrderTotal = txtOrderTotal;
    this.txtProductTotal = txtProductTotal;
    this.txtShippingTotal = txtShippingTotal;
    this.txtTitleOrderdetails = txtTitleOrderdetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so this layout's root is returned. It is added to
    // parent afterwards only when attachToParent is true, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.layout_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below either stores a view in a local variable or leaves the block through
    // break. The constructor call at the end is therefore reached only when all eight views were
    // found.
    missingId: {
      // id tracks the current lookup. If txt_order_date and txt_order_number resolve but
      // txt_order_status does not, id is R.id.txt_order_status when the block exits.
      id = R.id.txt_order_date;
      RoboRegularText txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_number;
      RoboRegularText txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txt_order_status;
      RoboRegularText txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txt_order_taxrate;
      RoboRegularText txtOrderTaxrate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTaxrate == null) {
        break missingId;
      }

      id = R.id.txt_order_total;
      RoboRegularText txtOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotal == null) {
        break missingId;
      }

      id = R.id.txt_product_total;
      RoboRegularText txtProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtProductTotal == null) {
        break missingId;
      }

      id = R.id.txt_shipping_total;
      RoboRegularText txtShippingTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingTotal == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all eight views exist under the root.
      id = R.id.txt_title_orderdetails;
      RoboRegularText txtTitleOrderdetails = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOrderdetails == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which is also the type getRoot returns.
      return new LayoutOrderDetailsBinding((LinearLayout) rootView, txtOrderDate, txtOrderNumber,
          txtOrderStatus, txtOrderTaxrate, txtOrderTotal, txtProductTotal, txtShippingTotal,
          txtTitleOrderdetails);
    }
    // getResourceName turns the remaining id into a readable resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
