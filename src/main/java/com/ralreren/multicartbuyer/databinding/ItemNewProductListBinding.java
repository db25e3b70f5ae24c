/*
 * Binds the product-list item layout to typed fields so callers avoid repeated lookups by id. A
 * caller either inflates the layout through one of the inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which resolves all nine child views by id and
 * builds the holder. If any one view is absent, bind throws instead of returning a partly filled
 * object, so every public field is non-null once an instance exists.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboLightText;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private. Each field is final and
 * assigned once, so a holder keeps pointing at the same views for its whole life.
 */
public final class ItemNewProductListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgImage;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final RoboRegularText txtProductPrice;

  @NonNull
  public final RoboLightText txtProductStock;

  @NonNull
  public final RoboRegularText txtRating;

  @NonNull
  public final RoboLightText txtSellername;

  private ItemNewProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgImage, @NonNull ImageView imgStar,
      @NonNull LinearLayout layoutRating, @NonNull TextView txtOfferPrice,
      @NonNull TextView txtProductName, @NonNull RoboRegularText txtProductPrice,
      @NonNull RoboLightText txtProductStock, @NonNull RoboRegularText txtRating,
      @NonNull RoboLightText txtSellername) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.imgStar = imgStar;
    this.layoutRating = layoutRating;
    this.txtOfferPrice = txtOfferPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductStock = txtProductStock;
    this.txtRating = txtRating;
    this.txtSellername = txtSellername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent and the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent. Attaching is then done by hand with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump to the error code below with a single break,
    // while the success path returns from inside the block.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if img_image and img_star resolve but layout_rating does not, id
      // equals R.id.layout_rating when the block exits.
      id = R.id.img_image;
      RoundedImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.txt_offer_price;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      RoboRegularText txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_stock;
      RoboLightText txtProductStock = ViewBindings.findChildViewById(rootView, id);
      if (txtProductStock == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      RoboRegularText txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_sellername;
      RoboLightText txtSellername = ViewBindings.findChildViewById(rootView, id);
      if (txtSellername == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Passing bind a root of another
      // type fails here with ClassCastException, even though every lookup before it succeeded.
      return new ItemNewProductListBinding((RelativeLayout) rootView, imgImage, imgStar,
          layoutRating, txtOfferPrice, txtProductName, txtProductPrice, txtProductStock, txtRating,
          txtSellername);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
