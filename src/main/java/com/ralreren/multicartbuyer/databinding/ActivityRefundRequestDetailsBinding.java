/*
 * Binds the refund request details screen, which holds six RoboRegularText fields under a
 * LinearLayout root. An inflate overload builds the activity_refund_request_details layout,
 * optionally adds it to a parent, and calls bind. bind then checks the six text views in a fixed
 * order. Either every field is set or a NullPointerException names the first missing id.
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
 * Every field is final and set once in the private constructor, so a binding's references never
 * change after bind returns.
 */
public final class ActivityRefundRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboRegularText txtBuyerComment;

  @NonNull
  public final RoboRegularText txtBuyerName;

  @NonNull
  public final RoboRegularText txtProductName;

  @NonNull
  public final RoboRegularText txtRefundDate;

  @NonNull
  public final RoboRegularText txtRefundStatus;

  @NonNull
  public final RoboRegularText txtRetrunReason;

  private ActivityRefundRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoboRegularText txtBuyerComment, @NonNull RoboRegularText txtBuyerName,
      @NonNull RoboRegularText txtProductName, @NonNull RoboRegularText txtRefundDate,
      @NonNull RoboRegularText txtRefundStatus, @NonNull RoboRegularText txtRetrunReason) {
    this.rootView = rootView;
    this.txtBuyerComment = txtBuyerComment;
    this.txtBuyerName = txtBuyerName;
    this.txtProductName = txtProductName;
    this.txtRefundDate = txtRefundDate;
    this.txtRefundStatus = txtRefundStatus;
    this.txtRetrunReason = txtRetrunReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_refund_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundRequestDetailsBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, which is what the error message reports after a
    // break.
    int id;
    missingId: {
      // Lookups run in the order listed, so when several views are absent only the first one in
      // this order is named.
      id = R.id.txt_buyer_comment;
      RoboRegularText txtBuyerComment = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyerComment == null) {
        break missingId;
      }

      id = R.id.txt_buyer_name;
      RoboRegularText txtBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyerName == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      RoboRegularText txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_refund_date;
      RoboRegularText txtRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundDate == null) {
        break missingId;
      }

      id = R.id.txt_refund_status;
      RoboRegularText txtRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundStatus == null) {
        break missingId;
      }

      id = R.id.txt_retrun_reason;
      RoboRegularText txtRetrunReason = ViewBindings.findChildViewById(rootView, id);
      if (txtRetrunReason == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast to LinearLayout.
      return new ActivityRefundRequestDetailsBinding((LinearLayout) rootView, txtBuyerComment,
          txtBuyerName, txtProductName, txtRefundDate, txtRefundStatus, txtRetrunReason);
    }
    // Example message: "Missing required view with ID:
    // com.ralreren.multicartbuyer:id/txt_refund_date". Only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
