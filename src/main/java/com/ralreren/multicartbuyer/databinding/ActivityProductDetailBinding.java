/*
 * Gives typed access to the views of the product detail screen, so callers reach each widget
 * through a public final field instead of looking it up by id. Either inflate overload turns the
 * activity_product_detail layout into a view tree and hands its root to bind. bind looks up twenty
 * required views in a fixed order and builds the object only when every lookup succeeds. The first
 * lookup that comes back null ends the chain with a NullPointerException that names that view's
 * id. getRoot returns the LinearLayout at the top of the tree.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.utils.CirclePageIndicator;
import com.ralreren.multicartbuyer.support.widget.RoboButton;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import io.techery.properratingbar.ProperRatingBar;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot; it is typed as LinearLayout because
   * bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboButton btnAddTocart;

  @NonNull
  public final ImageView dummyImage;

  @NonNull
  public final RelativeLayout imgSlideshowLayout;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final RelativeLayout layoutContentDetails;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final MaterialBetterSpinner productOptions;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final ProperRatingBar ratingProduct;

  @NonNull
  public final RoboRegularText txtOfferPrice;

  @NonNull
  public final RoboRegularText txtProductDescription;

  @NonNull
  public final RoboRegularText txtProductPrice;

  @NonNull
  public final RoboRegularText txtQuantity;

  @NonNull
  public final RoboRegularText txtRating;

  @NonNull
  public final RoboRegularText txtSellername;

  @NonNull
  public final RoboRegularText txtStock;

  @NonNull
  public final RoboRegularText txtStorename;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes a view found under rootView for every
   * argument.
   */
  private ActivityProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoboButton btnAddTocart, @NonNull ImageView dummyImage,
      @NonNull RelativeLayout imgSlideshowLayout, @NonNull CirclePageIndicator indicator,
      @NonNull ImageView ivStock, @NonNull RelativeLayout layoutContentDetails,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutOptions,
      @NonNull MaterialBetterSpinner productOptions, @NonNull ProgressWheel progressWheel,
      @NonNull ProperRatingBar ratingProduct, @NonNull RoboRegularText txtOfferPrice,
      @NonNull RoboRegularText txtProductDescription, @NonNull RoboRegularText txtProductPrice,
      @NonNull RoboRegularText txtQuantity, @NonNull RoboRegularText txtRating,
      @NonNull RoboRegularText txtSellername, @NonNull RoboRegularText txtStock,
      @NonNull RoboRegularText txtStorename, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddTocart = btnAddTocart;
    this.dummyImage = dummyImage;
    this.imgSlideshowLayout = imgSlideshowLayout;
    this.indicator = indicator;
    this.ivStock = ivStock;
    this.layoutContentDetails = layoutContentDetails;
    this.layoutData = layoutData;
    this.layoutOptions = layoutOptions;
    this.productOptions = productOptions;
    this.progressWheel = progressWheel;
    this.ratingProduct = ratingProduct;
    this.txtOfferPrice = txtOfferPrice;
    this.txtProductDescription = txtProductDescription;
    this.txtProductPrice = txtProductPrice;
    this.txtQuantity = txtQuantity;
    this.txtRating = txtRating;
    this.txtSellername = txtSellername;
    this.txtStock = txtStock;
    this.txtStorename = txtStorename;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree, and the root's XML layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when attachToParent is true.
    // The parent is still used to build the root's layout params, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind runs, so a missing
    // view throws after the tree has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Labeled block with a single failure exit: any break skips the constructor call and falls
    // through to the exception below, while success returns from inside the block.
    missingId: {
      id = R.id.btn_add_tocart;
      // findChildViewById returns null when no view under rootView has the id. The assignment
      // casts the result to the declared type, so a view with the right id but a different class
      // throws ClassCastException.
      RoboButton btnAddTocart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTocart == null) {
        break missingId;
      }

      id = R.id.dummyImage;
      ImageView dummyImage = ViewBindings.findChildViewById(rootView, id);
      if (dummyImage == null) {
        break missingId;
      }

      id = R.id.img_slideshow_layout;
      RelativeLayout imgSlideshowLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgSlideshowLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_stock;
      ImageView ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
        break missingId;
      }

      id = R.id.layout_content_details;
      RelativeLayout layoutContentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDetails == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.product_options;
      MaterialBetterSpinner productOptions = ViewBindings.findChildViewById(rootView, id);
      if (productOptions == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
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

      id = R.id.txt_product_description;
      RoboRegularText txtProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDescription == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      RoboRegularText txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      RoboRegularText txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      RoboRegularText txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_sellername;
      RoboRegularText txtSellername = ViewBindings.findChildViewById(rootView, id);
      if (txtSellername == null) {
        break missingId;
      }

      id = R.id.txt_stock;
      RoboRegularText txtStock = ViewBindings.findChildViewById(rootView, id);
      if (txtStock == null) {
        break missingId;
      }

      id = R.id.txt_storename;
      RoboRegularText txtStorename = ViewBindings.findChildViewById(rootView, id);
      if (txtStorename == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the tree passed to bind has
      // a different root class.
      return new ActivityProductDetailBinding((LinearLayout) rootView, btnAddTocart, dummyImage,
          imgSlideshowLayout, indicator, ivStock, layoutContentDetails, layoutData, layoutOptions,
          productOptions, progressWheel, ratingProduct, txtOfferPrice, txtProductDescription,
          txtProductPrice, txtQuantity, txtRating, txtSellername, txtStock, txtStorename,
          viewPager);
    }
    // getResourceName gives the full name. For example, a missing stock label yields
    // "com.ralreren.multicartbuyer:id/txt_stock".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
