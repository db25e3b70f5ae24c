/*
 * Binds the row_expandable_category layout, a FrameLayout root with two ImageViews and a
 * RoboRegularText, to final public fields. The inflate overloads create the row and pass it to
 * bind, which can also wrap an existing view. Each child is found once, so callers use the fields
 * directly.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class RowExpandableCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemCategoryIcon;

  @NonNull
  public final RoboRegularText listItemCategoryName;

  @NonNull
  public final ImageView listItemGenreArrow;

  private RowExpandableCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView listItemCategoryIcon, @NonNull RoboRegularText listItemCategoryName,
      @NonNull ImageView listItemGenreArrow) {
    this.rootView = rootView;
    this.listItemCategoryIcon = listItemCategoryIcon;
    this.listItemCategoryName = listItemCategoryName;
    this.listItemGenreArrow = listItemGenreArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpandableCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandableCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. Attaching is left to the
    // addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_expandable_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandableCategoryBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. The first null breaks out of the block with id still holding
    // that view's resource.
    int id;
    missingId: {
      id = R.id.list_item_category_icon;
      ImageView listItemCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemCategoryIcon == null) {
        break missingId;
      }

      id = R.id.list_item_category_name;
      RoboRegularText listItemCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (listItemCategoryName == null) {
        break missingId;
      }

      id = R.id.list_item_genre_arrow;
      // This is the last lookup. If only list_item_genre_arrow is missing, both earlier views are
      // found, the break happens here, and the message names list_item_genre_arrow.
      ImageView listItemGenreArrow = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreArrow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new RowExpandableCategoryBinding((FrameLayout) rootView, listItemCategoryIcon,
          listItemCategoryName, listItemGenreArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
