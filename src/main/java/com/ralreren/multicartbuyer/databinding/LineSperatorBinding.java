/*
 * Binds the line_sperator layout, whose only bound part is its LinearLayout root. There are no
 * child views to look up, so bind just wraps the root after a null check, and inflate adds nothing
 * beyond building the tree and optionally attaching it.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralreren.multicartbuyer.R;

public final class LineSperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineSperatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the binding holds the inflated root. Passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.line_sperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSperatorBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only error this bind raises for a null
    // root, and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new LineSperatorBinding((LinearLayout) rootView);
  }
}
