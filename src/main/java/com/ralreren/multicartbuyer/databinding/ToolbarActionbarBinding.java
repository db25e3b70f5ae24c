/*
 * Wraps the toolbar_actionbar layout, whose root is itself a Toolbar, so the binding needs no
 * child lookup. inflate creates the layout and calls bind, and bind can also wrap an existing
 * toolbar view.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralreren.multicartbuyer.R;

public final class ToolbarActionbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarActionbar;

  private ToolbarActionbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarActionbar) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionbarBinding bind(@NonNull View rootView) {
    // The layout has no children to find, so the only check is that rootView is not null; a null
    // value throws here before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the Toolbar, so toolbarActionbar and getRoot refer to the same object. A root of
    // another type throws ClassCastException.
    Toolbar toolbarActionbar = (Toolbar) rootView;

    return new ToolbarActionbarBinding((Toolbar) rootView, toolbarActionbar);
  }
}
