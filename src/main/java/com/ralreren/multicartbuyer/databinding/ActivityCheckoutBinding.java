/*
 * Ties the views of the activity_checkout layout to typed fields: an inner content container, a
 * checkbox, three image buttons, three image views and eight text views. Together these cover the
 * billing and shipping addresses, the shipping method, the payment options and the cost and tax
 * totals. Both inflate overloads lead to bind, and bind returns a binding only when all sixteen
 * children are found by id. The first child not found stops the lookups, and bind throws a
 * NullPointerException naming that child's resource. The root itself is cast to LinearLayout and
 * is not looked up by id.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class ActivityCheckoutBinding implements ViewBinding {
  /**
   * This root is the view handed to bind. It is separate from layoutContent, which is a child
   * LinearLayout found by its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The three ImageButtons are held only as views here. Click listeners and any choice between
   * payment options are set up by whoever uses the binding.
   */
  @NonNull
  public final ImageButton ibCards;

  @NonNull
  public final ImageButton ibPaypal;

  @NonNull
  public final ImageButton ibStripe;

  /**
   * These three ImageViews show no text. Any edit action on the billing address, shipping address
   * or shipping method must be wired up by the caller.
   */
  @NonNull
  public final ImageView ivEditBillAddress;

  @NonNull
  public final ImageView ivEditShipAddress;

  @NonNull
  public final ImageView ivEditShipMethod;

  /**
   * This container has the same type as the root but is a separate child. bind finds it by id and
   * does not reuse rootView.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * These text views get no text from the binding. Totals and addresses must be set by the caller
   * after bind returns.
   */
  @NonNull
  public final RoboRegularText txtAmountTotal;

  @NonNull
  public final RoboRegularText txtBillingAddress;

  @NonNull
  public final RoboRegularText txtItemCost;

  @NonNull
  public final RoboRegularText txtPaymentDetail;

  @NonNull
  public final RoboRegularText txtPaymentOptions;

  @NonNull
  public final RoboRegularText txtShippingAddress;

  @NonNull
  public final RoboRegularText txtShippingCost;

  @NonNull
  public final RoboRegularText txtTaxTotal;

  private ActivityCheckoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageButton ibCards, @NonNull ImageButton ibPaypal, @NonNull ImageButton ibStripe,
      @NonNull ImageView ivEditBillAddress, @NonNull ImageView ivEditShipAddress,
      @NonNull ImageView ivEditShipMethod, @NonNull LinearLayout layoutContent,
      @NonNull RoboRegularText txtAmountTotal, @NonNull RoboRegularText txtBillingAddress,
      @NonNull RoboRegularText txtItemCost, @NonNull RoboRegularText txtPaymentDetail,
      @NonNull RoboRegularText txtPaymentOptions, @NonNull RoboRegularText txtShippingAddress,
      @NonNull RoboRegularText txtShippingCost, @NonNull RoboRegularText txtTaxTotal) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ibCards = ibCards;
    this.ibPaypal = ibPaypal;
    this.ibStripe = ibStripe;
    this.ivEditBillAddress = ivEditBillAddress;
    this.ivEditShipAddress = ivEditShipAddress;
    this.ivEditShipMethod = ivEditShipMethod;
    this.layoutContent = layoutContent;
    this.txtAmountTotal = txtAmountTotal;
    this.txtBillingAddress = txtBillingAddress;
    this.txtItemCost = txtItemCost;
    this.txtPaymentDetail = txtPaymentDetail;
    this.txtPaymentOptions = txtPaymentOptions;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingCost = txtShippingCost;
    this.txtTaxTotal = txtTaxTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Layout attributes on the root that depend on a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, addView below does the
    // attach, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the same lookups happen whether or not the view is in a
    // parent yet.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The sixteen lookups follow the field order. A layout missing both checkBox and txtTaxTotal
    // reports only checkBox, because the block is left at the first null.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ib_cards;
      ImageButton ibCards = ViewBindings.findChildViewById(rootView, id);
      if (ibCards == null) {
        break missingId;
      }

      id = R.id.ib_paypal;
      ImageButton ibPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ibPaypal == null) {
        break missingId;
      }

      id = R.id.ib_stripe;
      ImageButton ibStripe = ViewBindings.findChildViewById(rootView, id);
      if (ibStripe == null) {
        break missingId;
      }

      id = R.id.iv_edit_bill_address;
      ImageView ivEditBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBillAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit_ship_address;
      ImageView ivEditShipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditShipAddress == null) {
        break missingId;
      }

      id = R.id.iv_edit_ship_method;
      ImageView ivEditShipMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivEditShipMethod == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txt_amount_total;
      RoboRegularText txtAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTotal == null) {
        break missingId;
      }

      id = R.id.txt_billing_address;
      RoboRegularText txtBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtBillingAddress == null) {
        break missingId;
      }

      id = R.id.txt_item_cost;
      RoboRegularText txtItemCost = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCost == null) {
        break missingId;
      }

      id = R.id.txt_payment_detail;
      RoboRegularText txtPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDetail == null) {
        break missingId;
      }

      id = R.id.txt_payment_options;
      RoboRegularText txtPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentOptions == null) {
        break missingId;
      }

      id = R.id.txt_shipping_address;
      RoboRegularText txtShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingAddress == null) {
        break missingId;
      }

      id = R.id.txt_shipping_cost;
      RoboRegularText txtShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingCost == null) {
        break missingId;
      }

      id = R.id.txt_tax_total;
      RoboRegularText txtTaxTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxTotal == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups succeed. Only the root is cast here,
      // because the children were already typed by findChildViewById.
      return new ActivityCheckoutBinding((LinearLayout) rootView, checkBox, ibCards, ibPaypal,
          ibStripe, ivEditBillAddress, ivEditShipAddress, ivEditShipMethod, layoutContent,
          txtAmountTotal, txtBillingAddress, txtItemCost, txtPaymentDetail, txtPaymentOptions,
          txtShippingAddress, txtShippingCost, txtTaxTotal);
    }
    // id holds the failed lookup's id, here turned into its package:type/name form for the
    // message. An id without a resource entry makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
