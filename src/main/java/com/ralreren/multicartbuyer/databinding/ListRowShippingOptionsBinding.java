/*
 * Binds the list_row_shipping_options layout, a LinearLayout holding an ImageView and three
 * RoboRegularText labels, to final public fields. inflate creates the row and calls bind, and bind
 * can also wrap an existing row. Each child is looked up once, so callers read the fields rather
 * than searching the tree.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class ListRowShippingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShipImage;

  @NonNull
  public final RoboRegularText txtShipPrice;

  @NonNull
  public final RoboRegularText txtShippingcontent;

  @NonNull
  public final RoboRegularText txtShippingname;

  private ListRowShippingOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShipImage, @NonNull RoboRegularText txtShipPrice,
      @NonNull RoboRegularText txtShippingcontent, @NonNull RoboRegularText txtShippingname) {
    this.rootView = rootView;
    this.ivShipImage = ivShipImage;
    this.txtShipPrice = txtShipPrice;
    this.txtShippingcontent = txtShippingcontent;
    this.txtShippingname = txtShippingname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowShippingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies LayoutParams here. addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_shipping_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowShippingOptionsBinding bind(@NonNull View rootView) {
    // Four lookups run in order, and each stores its resource in id before searching. A break
    // therefore leaves id naming the first view not found: for example R.id.txt_shippingcontent
    // when only the image and the price exist.
    int id;
    missingId: {
      id = R.id.iv_ship_image;
      ImageView ivShipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShipImage == null) {
        break missingId;
      }

      id = R.id.txt_ship_price;
      RoboRegularText txtShipPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtShipPrice == null) {
        break missingId;
      }

      id = R.id.txt_shippingcontent;
      RoboRegularText txtShippingcontent = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingcontent == null) {
        break missingId;
      }

      id = R.id.txt_shippingname;
      RoboRegularText txtShippingname = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingname == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires a LinearLayout root.
      return new ListRowShippingOptionsBinding((LinearLayout) rootView, ivShipImage, txtShipPrice,
          txtShippingcontent, txtShippingname);
    }
    // The id is turned into its resource name so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
