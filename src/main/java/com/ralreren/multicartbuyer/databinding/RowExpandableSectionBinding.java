/*
 * Binds the row_expandable_section layout to final public fields; its FrameLayout root holds an
 * arrow ImageView, a RoundedImageView and a TextView. Both inflate overloads create the row and
 * call bind, and bind can also wrap an existing row. The three children are looked up once, so
 * callers work through the fields.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowExpandableSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listItemGenreArrow;

  @NonNull
  public final RoundedImageView listItemSectionIcon;

  @NonNull
  public final TextView listItemSectionName;

  private RowExpandableSectionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView listItemGenreArrow, @NonNull RoundedImageView listItemSectionIcon,
      @NonNull TextView listItemSectionName) {
    this.rootView = rootView;
    this.listItemGenreArrow = listItemGenreArrow;
    this.listItemSectionIcon = listItemSectionIcon;
    this.listItemSectionName = listItemSectionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpandableSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpandableSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_expandable_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpandableSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go arrow, icon, name and stop at the first miss, leaving id on that view. A row
      // without list_item_section_icon throws naming it, and list_item_section_name is not
      // searched.
      id = R.id.list_item_genre_arrow;
      ImageView listItemGenreArrow = ViewBindings.findChildViewById(rootView, id);
      if (listItemGenreArrow == null) {
        break missingId;
      }

      id = R.id.list_item_section_icon;
      RoundedImageView listItemSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionIcon == null) {
        break missingId;
      }

      id = R.id.list_item_section_name;
      TextView listItemSectionName = ViewBindings.findChildViewById(rootView, id);
      if (listItemSectionName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a FrameLayout for the cast.
      return new RowExpandableSectionBinding((FrameLayout) rootView, listItemGenreArrow,
          listItemSectionIcon, listItemSectionName);
    }
    // Only a break reaches this point, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
