/*
 * Wraps the activity_shipping_options layout, whose root is a RelativeLayout with no child views
 * bound by id. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind only checks for null and casts, so getRoot is the only access it offers.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreren.multicartbuyer.R;

public final class ActivityShippingOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityShippingOptionsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shipping_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingOptionsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only way bind can fail apart from the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RelativeLayout.
    return new ActivityShippingOptionsBinding((RelativeLayout) rootView);
  }
}
