/*
 * Holds direct references to the views of the featured product list layout: a FrameLayout root
 * with a sort button, a search field, a RecyclerView and a progress wheel. Both inflate overloads
 * end in bind, and bind can also be called on a root inflated elsewhere. bind resolves every
 * required child before building the binding, so a returned instance has all four public fields
 * set and callers can use them without null checks.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

public final class FragmentFeaturedProductlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnSort;

  @NonNull
  public final MaterialAutoCompleteTextView edSearchview;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final ProgressWheel progressWheel;

  private FragmentFeaturedProductlistBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnSort, @NonNull MaterialAutoCompleteTextView edSearchview,
      @NonNull RecyclerView listProducts, @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.edSearchview = edSearchview;
    this.listProducts = listProducts;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // from the parent without adding the view. The view is then added only when asked, so
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_featured_productlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedProductlistBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that failed. For example, if btn_sort is found but ed_searchview is not, the second
    // check breaks and the message ends in id/ed_searchview.
    missingId: {
      id = R.id.btn_sort;
      ImageButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.ed_searchview;
      MaterialAutoCompleteTextView edSearchview = ViewBindings.findChildViewById(rootView, id);
      if (edSearchview == null) {
        break missingId;
      }

      id = R.id.list_products;
      RecyclerView listProducts = ViewBindings.findChildViewById(rootView, id);
      if (listProducts == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type throws ClassCastException here
      // instead of taking the missing-ID path.
      return new FragmentFeaturedProductlistBinding((FrameLayout) rootView, btnSort, edSearchview,
          listProducts, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
