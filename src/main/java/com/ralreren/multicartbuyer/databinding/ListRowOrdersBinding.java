/*
 * Binds one list_row_orders row: a LinearLayout root holding a RoboLightButton for refunds, a
 * RelativeLayout named layoutRefund, and three RoboRegularText views for order id, status and
 * total. inflate builds the tree from the resource and passes it to bind. bind resolves the five
 * children in a fixed order and creates the immutable holder only when all are present; otherwise
 * it throws naming the first missing id. Each inflate call gives a separate tree and binding, one
 * per row.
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
import com.ralreren.multicartbuyer.support.widget.RoboLightButton;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class ListRowOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnRefund is typed as the app's RoboLightButton, so the view with id btn_refund must be that
   * class or a subclass for the cast to hold.
   */
  @NonNull
  public final RoboLightButton btnRefund;

  /**
   * layoutRefund is typed RelativeLayout, so callers can change this container as a whole, for
   * example its visibility, without a cast.
   */
  @NonNull
  public final RelativeLayout layoutRefund;

  @NonNull
  public final RoboRegularText txtOrderid;

  @NonNull
  public final RoboRegularText txtOrderstatus;

  @NonNull
  public final RoboRegularText txtOrdertotal;

  private ListRowOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RoboLightButton btnRefund, @NonNull RelativeLayout layoutRefund,
      @NonNull RoboRegularText txtOrderid, @NonNull RoboRegularText txtOrderstatus,
      @NonNull RoboRegularText txtOrdertotal) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.layoutRefund = layoutRefund;
    this.txtOrderid = txtOrderid;
    this.txtOrderstatus = txtOrderstatus;
    this.txtOrdertotal = txtOrdertotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the binding wraps the row root. attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_row_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Lookups run in this order: refund button, refund layout, order id, status, total. A row that
    // lacks only txt_orderstatus finds the first three views, then reaches the throw with id equal
    // to R.id.txt_orderstatus, and the total is never searched.
    missingId: {
      id = R.id.btn_refund;
      RoboLightButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      RelativeLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.txt_orderid;
      RoboRegularText txtOrderid = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderid == null) {
        break missingId;
      }

      id = R.id.txt_orderstatus;
      RoboRegularText txtOrderstatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderstatus == null) {
        break missingId;
      }

      id = R.id.txt_ordertotal;
      RoboRegularText txtOrdertotal = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdertotal == null) {
        break missingId;
      }

      // The cast needs the row root to be a LinearLayout; any other root throws ClassCastException
      // after all five children were found.
      return new ListRowOrdersBinding((LinearLayout) rootView, btnRefund, layoutRefund, txtOrderid,
          txtOrderstatus, txtOrdertotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view, so a layout that drifts out
    // of step with this class fails at bind time with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
