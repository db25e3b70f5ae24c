/*
 * Gives typed access to the six named children of the list_row_refund_product layout, whose root
 * is a LinearLayout: a CheckBox, two RoboEditText inputs and three RoboRegularText labels. Either
 * inflate overload creates the tree and calls bind, and bind can also wrap an existing row. Each
 * child is found once and kept in a final public field, so callers read the fields instead of
 * searching the row.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboEditText;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class ListRowRefundProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final RoboEditText etProductQuantity;

  @NonNull
  public final RoboEditText etReason;

  @NonNull
  public final RoboRegularText txtProductName;

  @NonNull
  public final RoboRegularText txtProductPrice;

  @NonNull
  public final RoboRegularText txtProductid;

  /**
   * The constructor is private, so instances come only from bind, which checks each view before
   * passing it in.
   */
  private ListRowRefundProductBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxItem, @NonNull RoboEditText etProductQuantity,
      @NonNull RoboEditText etReason, @NonNull RoboRegularText txtProductName,
      @NonNull RoboRegularText txtProductPrice, @NonNull RoboRegularText txtProductid) {
    this.rootView = rootView;
    this.checkboxItem = checkboxItem;
    this.etProductQuantity = etProductQuantity;
    this.etReason = etReason;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductid = txtProductid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowRefundProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no LayoutParams from a container and is left
    // detached. The caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. parent only supplies
    // LayoutParams, and the single addView below does the attaching, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_row_refund_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowRefundProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_item;
      // Each lookup assigns id first, so a null result can break out with the right id. A row
      // missing et_reason gets past the checkbox and the quantity field and stops at that lookup,
      // with id set to R.id.et_reason.
      CheckBox checkboxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      id = R.id.et_product_quantity;
      RoboEditText etProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etProductQuantity == null) {
        break missingId;
      }

      id = R.id.et_reason;
      RoboEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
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

      id = R.id.txt_productid;
      RoboRegularText txtProductid = ViewBindings.findChildViewById(rootView, id);
      if (txtProductid == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ListRowRefundProductBinding((LinearLayout) rootView, checkboxItem,
          etProductQuantity, etReason, txtProductName, txtProductPrice, txtProductid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
