/*
 * Binds a layout whose root is the only view it exposes: contentMain is the root RelativeLayout
 * itself. rootView and contentMain therefore refer to the same object. Because bind performs no
 * child lookup, it cannot fail with a missing-ID message; it fails only on a null root or a root
 * of the wrong type.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentMain;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the lookup failure path. A null root throws
    // NullPointerException with the message "rootView" before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
    RelativeLayout contentMain = (RelativeLayout) rootView;

    return new FragmentMainBinding((RelativeLayout) rootView, contentMain);
  }
}
