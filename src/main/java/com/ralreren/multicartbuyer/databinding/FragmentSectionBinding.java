/*
 * Binds the section layout: a FrameLayout root holding a RecyclerView and a progress wheel. The
 * inflate overloads build the tree from fragment_section and end in bind. bind looks up
 * list_section, then progress_wheel, and throws a NullPointerException naming the first one
 * absent. A returned binding always has both fields non-null.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class FragmentSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listSection;

  @NonNull
  public final ProgressWheel progressWheel;

  private FragmentSectionBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listSection,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.listSection = listSection;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. attachToParent true adds the
    // view to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its ID.
    int id;
    // id is set before each lookup, so it names the failing view on break. For example, if
    // list_section is found but progress_wheel is not, the message ends in id/progress_wheel.
    missingId: {
      id = R.id.list_section;
      // findChildViewById is generic; a view under list_section that is not a RecyclerView throws
      // ClassCastException here instead of breaking out.
      RecyclerView listSection = ViewBindings.findChildViewById(rootView, id);
      if (listSection == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSectionBinding((FrameLayout) rootView, listSection, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
