/*
 * Binds the order list layout: a FrameLayout root with a search field and a ListView of orders.
 * inflate builds the tree from fragment_order_list and passes its root to bind. bind finds both
 * children or throws a NullPointerException naming the first one missing, so a returned binding
 * always has both fields set.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboEditText;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoboEditText etSearchview;

  @NonNull
  public final ListView listOrders;

  private FragmentOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull RoboEditText etSearchview, @NonNull ListView listOrders) {
    this.rootView = rootView;
    this.etSearchview = etSearchview;
    this.listOrders = listOrders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; attachment happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its ID.
    int id;
    // et_searchview is checked before list_orders. If the search field is present but the list is
    // not, id holds list_orders when the break happens, and that name appears in the message.
    missingId: {
      id = R.id.et_searchview;
      // findChildViewById is generic; a view under et_searchview that is not a RoboEditText throws
      // ClassCastException here.
      RoboEditText etSearchview = ViewBindings.findChildViewById(rootView, id);
      if (etSearchview == null) {
        break missingId;
      }

      id = R.id.list_orders;
      ListView listOrders = ViewBindings.findChildViewById(rootView, id);
      if (listOrders == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentOrderListBinding((FrameLayout) rootView, etSearchview, listOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
