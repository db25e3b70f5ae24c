/*
 * Binds one list_row_cart_item row: a LinearLayout root holding an ImageButton for deletion, an
 * ImageView for the product picture, and three RoboRegularText views for the product's name, price
 * and quantity. inflate builds the tree from the resource and calls bind. bind resolves the five
 * children in a fixed order and creates the immutable holder only when all are found. Each inflate
 * call gives a separate tree and binding, so each row's views are reached through its own
 * instance.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class ListRowCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ibDelete is declared as ImageButton, so bind needs the view with id ib_delete to be an
   * ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final RoboRegularText txtProductName;

  @NonNull
  public final RoboRegularText txtProductPrice;

  @NonNull
  public final RoboRegularText txtProductQuantity;

  private ListRowCartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibDelete,
      @NonNull ImageView ivProductImage, @NonNull RoboRegularText txtProductName,
      @NonNull RoboRegularText txtProductPrice, @NonNull RoboRegularText txtProductQuantity) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ivProductImage = ivProductImage;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductQuantity = txtProductQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps the returned binding tied
    // to the row root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_row_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCartItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Lookups follow field order: delete button, image, name, price, quantity. In a row that has
    // every view except txt_product_price, the first three are found, then the break reaches the
    // throw with id equal to R.id.txt_product_price, and quantity is never searched.
    missingId: {
      id = R.id.ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      RoboRegularText txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      RoboRegularText txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_quantity;
      RoboRegularText txtProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtProductQuantity == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a row whose root is another class throws
      // ClassCastException after all five lookups succeed.
      return new ListRowCartItemBinding((LinearLayout) rootView, ibDelete, ivProductImage,
          txtProductName, txtProductPrice, txtProductQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message holds the resource name of the id that failed, not its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
