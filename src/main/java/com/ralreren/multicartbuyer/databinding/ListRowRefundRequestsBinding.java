/*
 * Binds the list_row_refund_requests layout, a LinearLayout root with six RoboRegularText labels
 * that are found by id and stored in final public fields. The inflate overloads create the row and
 * pass it to bind, which can also be called on a row inflated elsewhere. Lookups happen once per
 * binding, so callers set text through the fields.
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
 * A binding matches exactly one view tree; getRoot returns the same root that bind received.
 */
public final class ListRowRefundRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboRegularText txtDate;

  @NonNull
  public final RoboRegularText txtOrderid;

  @NonNull
  public final RoboRegularText txtProductName;

  @NonNull
  public final RoboRegularText txtRefundStatus;

  @NonNull
  public final RoboRegularText txtRefundid;

  @NonNull
  public final RoboRegularText txtSellername;

  private ListRowRefundRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull RoboRegularText txtDate, @NonNull RoboRegularText txtOrderid,
      @NonNull RoboRegularText txtProductName, @NonNull RoboRegularText txtRefundStatus,
      @NonNull RoboRegularText txtRefundid, @NonNull RoboRegularText txtSellername) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtOrderid = txtOrderid;
    this.txtProductName = txtProductName;
    this.txtRefundStatus = txtRefundStatus;
    this.txtRefundid = txtRefundid;
    this.txtSellername = txtSellername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowRefundRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowRefundRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, and adding the view only when requested, leaves
    // attachment to the caller while LayoutParams still come from parent when one is given.
    View root = inflater.inflate(R.layout.list_row_refund_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowRefundRequestsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so its last value survives a break and the code
    // after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.txt_date;
      RoboRegularText txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_orderid;
      RoboRegularText txtOrderid = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderid == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      RoboRegularText txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_refund_status;
      // A null here breaks out after txt_date, txt_orderid and txt_product_name were found.
      // txt_refundid and txt_sellername are then not looked up, and the exception names
      // txt_refund_status.
      RoboRegularText txtRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundStatus == null) {
        break missingId;
      }

      id = R.id.txt_refundid;
      RoboRegularText txtRefundid = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundid == null) {
        break missingId;
      }

      id = R.id.txt_sellername;
      RoboRegularText txtSellername = ViewBindings.findChildViewById(rootView, id);
      if (txtSellername == null) {
        break missingId;
      }

      return new ListRowRefundRequestsBinding((LinearLayout) rootView, txtDate, txtOrderid,
          txtProductName, txtRefundStatus, txtRefundid, txtSellername);
    }
    // Only a break reaches this point. getResourceName turns the integer id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
