/*
 * Holds direct references to the six named children of the list_row_product_list layout: a product
 * image, a ProperRatingBar and four RoboRegularText labels. Both inflate overloads create the view
 * tree and hand it to bind, and bind can also wrap a row view that already exists. Children are
 * resolved once, so later code reads the public fields instead of searching the tree again.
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

import io.techery.properratingbar.ProperRatingBar;

public final class ListRowProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ProperRatingBar ratingProduct;

  @NonNull
  public final RoboRegularText txtOfferPrice;

  @NonNull
  public final RoboRegularText txtProductName;

  @NonNull
  public final RoboRegularText txtProductPrice;

  @NonNull
  public final RoboRegularText txtRating;

  private ListRowProductListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull ProperRatingBar ratingProduct,
      @NonNull RoboRegularText txtOfferPrice, @NonNull RoboRegularText txtProductName,
      @NonNull RoboRegularText txtProductPrice, @NonNull RoboRegularText txtRating) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.ratingProduct = ratingProduct;
    this.txtOfferPrice = txtOfferPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtRating = txtRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from parent,
    // while attaching happens in the next step. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.list_row_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProductListBinding bind(@NonNull View rootView) {
    // id holds the resource being looked up. When a check fails, the break leaves the block with
    // id still naming that view, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.iv_product_image;
      // Lookups run in a fixed order and stop at the first miss. If txt_offer_price is absent, id
      // stays R.id.txt_offer_price, the lookups from txt_product_name onward are skipped, and the
      // exception names txt_offer_price.
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.rating_product;
      ProperRatingBar ratingProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingProduct == null) {
        break missingId;
      }

      id = R.id.txt_offer_price;
      RoboRegularText txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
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

      id = R.id.txt_rating;
      RoboRegularText txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout's root to be a
      // FrameLayout.
      return new ListRowProductListBinding((FrameLayout) rootView, ivProductImage, ratingProduct,
          txtOfferPrice, txtProductName, txtProductPrice, txtRating);
    }
    // The name has the form package:id/entry, e.g. com.ralreren.multicartbuyer:id/txt_rating, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view throws here, a binding that is returned has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
