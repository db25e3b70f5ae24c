/*
 * Binds the layout_shipping_details tree: a LinearLayout root holding four RoboRegularText views
 * for shipping cost, detail, name and type, plus a plain View named viewLine. inflate builds the
 * tree from the resource and hands it to bind. bind finds the children by id in a fixed order and
 * builds the immutable holder only when all five are present; otherwise it throws with the name of
 * the first missing id.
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

public final class LayoutShippingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboRegularText txtShippingcost;

  @NonNull
  public final RoboRegularText txtShippingdetail;

  @NonNull
  public final RoboRegularText txtShippingname;

  @NonNull
  public final RoboRegularText txtShippingtype;

  /**
   * viewLine is declared as a plain View, so a view of any class with the id view_line satisfies
   * bind, and callers get only View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutShippingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoboRegularText txtShippingcost, @NonNull RoboRegularText txtShippingdetail,
      @NonNull RoboRegularText txtShippingname, @NonNull RoboRegularText txtShippingtype,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.txtShippingcost = txtShippingcost;
    this.txtShippingdetail = txtShippingdetail;
    this.txtShippingname = txtShippingname;
    this.txtShippingtype = txtShippingtype;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching is done separately, so the binding wraps the inflated
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shipping_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // The five lookups run in field order. In a layout that lacks only view_line, the four text
    // views are found first, and then the break reaches the throw with id equal to R.id.view_line.
    missingId: {
      id = R.id.txt_shippingcost;
      RoboRegularText txtShippingcost = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingcost == null) {
        break missingId;
      }

      id = R.id.txt_shippingdetail;
      RoboRegularText txtShippingdetail = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingdetail == null) {
        break missingId;
      }

      id = R.id.txt_shippingname;
      RoboRegularText txtShippingname = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingname == null) {
        break missingId;
      }

      id = R.id.txt_shippingtype;
      RoboRegularText txtShippingtype = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingtype == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child exists.
      return new LayoutShippingDetailsBinding((LinearLayout) rootView, txtShippingcost,
          txtShippingdetail, txtShippingname, txtShippingtype, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name of the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
