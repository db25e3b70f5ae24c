/*
 * Holds direct references to the views of the featured products layout: a FrameLayout root with a
 * sort button, a search field, a progress wheel and a list. Here the view under the ID
 * list_products is typed as a ListView. The inflate overloads produce the view tree and hand its
 * root to bind. bind checks btn_sort, ed_searchview, list_products and progress_wheel in that
 * order and throws for the first one absent.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

public final class FragmentFeaturedProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnSort;

  @NonNull
  public final MaterialAutoCompleteTextView edSearchview;

  @NonNull
  public final ListView listProducts;

  @NonNull
  public final ProgressWheel progressWheel;

  private FragmentFeaturedProductsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnSort, @NonNull MaterialAutoCompleteTextView edSearchview,
      @NonNull ListView listProducts, @NonNull ProgressWheel progressWheel) {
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
  public static FragmentFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_featured_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedProductsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its ID.
    int id;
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
      // findChildViewById is generic, so if the view found under list_products is not a ListView,
      // this assignment throws ClassCastException rather than breaking out.
      ListView listProducts = ViewBindings.findChildViewById(rootView, id);
      if (listProducts == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new FragmentFeaturedProductsBinding((FrameLayout) rootView, btnSort, edSearchview,
          listProducts, progressWheel);
    }
    // getResourceName turns the numeric id into its full resource name, such as a name ending in
    // id/progress_wheel, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
