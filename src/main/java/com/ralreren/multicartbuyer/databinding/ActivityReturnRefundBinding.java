/*
 * Binds the return and refund screen: a refund button, a comments field and its container, a
 * content RelativeLayout and a product list under a LinearLayout root. inflate builds the
 * activity_return_refund layout and passes the root to bind. bind resolves the five views in a
 * fixed order and builds the object only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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
 * Has the same fields and view ids as ActivityReturnPaymentRequestBinding, but it is tied to a
 * different layout resource.
 */
public final class ActivityReturnRefundBinding implements ViewBinding {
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

  private ActivityReturnRefundBinding(@NonNull LinearLayout rootView,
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
  public static ActivityReturnRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_return_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnRefundBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the failure path can name the missing view.
    int id;
    missingId: {
      // Order matters for error reporting: if both the button and the list are absent, the message
      // names btn_refund.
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

      // Each reference passed here is non-null; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityReturnRefundBinding((LinearLayout) rootView, btnRefund, etComments,
          layoutComment, layoutContent, listProducts);
    }
    // Example: a layout lacking the list yields "Missing required view with ID:
    // com.ralreren.multicartbuyer:id/list_products".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
