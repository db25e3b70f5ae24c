/*
 * Binds the list_row_category_list layout, whose root is a FrameLayout holding an ImageView for
 * the category image and a TextView for its name. inflate builds the tree from the resource and
 * passes it to bind. bind finds both children by id, image first, and either builds the immutable
 * holder or throws with the missing id's resource name.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;

public final class ListRowCategoryListBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root here is a FrameLayout, and getRoot returns
   * that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView txtCategoryName;

  private ListRowCategoryListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCategoryImage, @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the binding wraps it directly, and it is added to parent
    // only on request. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_row_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoryListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // The image is looked up first. When both children are absent, the message names
    // iv_category_image, since the break skips the second lookup.
    missingId: {
      id = R.id.iv_category_image;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; a LinearLayout or other root throws
      // ClassCastException here.
      return new ListRowCategoryListBinding((FrameLayout) rootView, ivCategoryImage,
          txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
