/*
 * Binds the return payment request screen: a refund button, a comments field with its container, a
 * content RelativeLayout and a product list under a LinearLayout root. inflate builds the
 * activity_return_payment_request layout and hands the root to bind. bind finds the five views in
 * order and stops with a NullPointerException at the first missing one. The same five view ids are
 * also required by ActivityReturnRefundBinding, but from a different layout.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboButton;
import com.ralreren.multicartbuyer.support.widget.RoboEditText;

/**
 * The fields mirror the five ids that bind requires, and the constructor is private, so each field
 * is non-null once an instance exists.
 */
public final class ActivityReturnPaymentRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboButton btnRefund;

  @NonNull
  public final RoboEditText etComments;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ListView listProducts;

  private ActivityReturnPaymentRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RoboButton btnRefund, @NonNull RoboEditText etComments,
      @NonNull LinearLayout layoutComment, @NonNull RelativeLayout layoutContent,
      @NonNull ListView listProducts) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.etComments = etComments;
    this.layoutComment = layoutComment;
    this.layoutContent = layoutContent;
    this.listProducts = listProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, and addView does the attaching afterwards; with
    // attachToParent true a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_return_payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnPaymentRequestBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      // A view found by id but of another class fails the assignment's implicit cast with
      // ClassCastException instead of reaching the null check.
      id = R.id.btn_refund;
      RoboButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.et_comments;
      RoboEditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_products;
      ListView listProducts = ViewBindings.findChildViewById(rootView, id);
      if (listProducts == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityReturnPaymentRequestBinding((LinearLayout) rootView, btnRefund, etComments,
          layoutComment, layoutContent, listProducts);
    }
    // The resource name turns the numeric id into a readable one, e.g.
    // "com.ralreren.multicartbuyer:id/et_comments".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
