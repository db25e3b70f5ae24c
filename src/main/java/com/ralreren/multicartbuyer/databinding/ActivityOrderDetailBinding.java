/*
 * Wraps the activity_order_detail layout in typed references to seven views. Five are
 * LinearLayouts with ids layout_billing, layout_product, layout_shipping_address,
 * layout_shipping_details and layout_total, one is a RelativeLayout with id layout_details, and
 * one is a text label with id txt_amount. inflate builds the layout and passes its root to bind,
 * which looks the seven views up in field order. Only when all are found does the private
 * constructor store them in final public fields; otherwise the first absent id is named in a
 * NullPointerException.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBilling;

  /**
   * The only RelativeLayout among the fields; the view with id layout_details must be one, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutShippingAddress;

  @NonNull
  public final LinearLayout layoutShippingDetails;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final RoboRegularText txtAmount;

  /**
   * Receives the root and the seven views found by bind, in field order; nothing is checked again
   * here.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBilling, @NonNull RelativeLayout layoutDetails,
      @NonNull LinearLayout layoutProduct, @NonNull LinearLayout layoutShippingAddress,
      @NonNull LinearLayout layoutShippingDetails, @NonNull LinearLayout layoutTotal,
      @NonNull RoboRegularText txtAmount) {
    this.rootView = rootView;
    this.layoutBilling = layoutBilling;
    this.layoutDetails = layoutDetails;
    this.layoutProduct = layoutProduct;
    this.layoutShippingAddress = layoutShippingAddress;
    this.layoutShippingDetails = layoutShippingDetails;
    this.layoutTotal = layoutTotal;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the first lookup, so when several ids are missing, the earliest in field order is
      // reported: with layout_total and txt_amount both absent, the message names layout_total.
      id = R.id.layout_billing;
      LinearLayout layoutBilling = ViewBindings.findChildViewById(rootView, id);
      if (layoutBilling == null) {
        break missingId;
      }

      id = R.id.layout_details;
      RelativeLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_product;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_shipping_address;
      LinearLayout layoutShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingAddress == null) {
        break missingId;
      }

      id = R.id.layout_shipping_details;
      LinearLayout layoutShippingDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingDetails == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      RoboRegularText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView is cast to LinearLayout only now.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, layoutBilling, layoutDetails,
          layoutProduct, layoutShippingAddress, layoutShippingDetails, layoutTotal, txtAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
