/*
 * Turns a list of ProductData into rows by giving GenericArrayAdapter a ProductListViewHolder. Its
 * bindViews caches the row's views, and its loadDatats fills them from one product. The offer
 * price is worked out here from the price and discount strings. Each branch sets or resets the
 * image, price strike-through, offer visibility and rating, so a reused row keeps nothing from its
 * previous product.
 */
package com.ralreren.multicartbuyer.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.models.ProductData;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.UIUtils;
import com.squareup.picasso.Picasso;

import io.techery.properratingbar.ProperRatingBar;

import java.util.List;

/**
 * Binds each ProductData row through ProductListViewHolder, showing name, image, price, offer
 * price and rating.
 */
public class ProductListAdapter extends GenericArrayAdapter<ProductData> {

    Context context;

    public ProductListAdapter(Context context, int rowResourceId, List<ProductData> dataSet) {
        super(context, rowResourceId, dataSet);
        this.context = context;
    }

    @Override
    public ViewHolder newViewHolderInstance() {
        // A new holder is returned on each call, so each row gets its own cached view references.
        return new ProductListViewHolder();
    }

    /**
     * Holds the row's views, looked up once in bindViews, so loadDatats can fill them without
     * calling findViewById each time.
     */
    public static class ProductListViewHolder extends ViewHolder {

        TextView txtProductName;
        TextView txtProductPrice;
        TextView txtOfferPrice;
        ProperRatingBar ratingBar;
        TextView txtRating;
        ImageView ivProductImage;

        @Override
        public void bindViews(View convertView) {
            txtProductName = convertView.findViewById(R.id.txt_product_name);
            txtRating = convertView.findViewById(R.id.txt_rating);
            txtProductPrice = convertView.findViewById(R.id.txt_product_price);
            txtOfferPrice = convertView.findViewById(R.id.txt_offer_price);
            ratingBar = convertView.findViewById(R.id.rating_product);
            ivProductImage = convertView.findViewById(R.id.iv_product_image);
        }

        @Override
        public void loadDatats(Object data) {
            ProductData item = (ProductData) data;
            // Calls isEmpty on getDiscount and getImageBig without a null check, so both must be
            // non-null.
            LogUtils.LOGI("Product", "Product disc :" + item.getDiscount());
            txtProductName.setText(item.getProductName());
            // An empty image URL skips the Picasso load and puts the placeholder back, so a
            // recycled row does not keep the previous product's image.
            if (!item.getImageBig().isEmpty()) {
                Picasso.get().load(item.getImageBig()).into(ivProductImage);
            } else {
                Picasso.get().cancelRequest(ivProductImage);
                ivProductImage.setImageResource(R.drawable.placeholder);
            }
            // The discount is a percentage held as a string. When it is empty or zero, only the
            // regular price is shown, not struck through, and the offer price is hidden.
            txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // The discount and the price must parse as floats here; a non-numeric string throws
            // NumberFormatException.
            if (!item.getDiscount().isEmpty()) {
                float disc = Float.parseFloat(item.getDiscount());
                float productPrice  = Float.parseFloat(item.getProductPrice());
                if (disc != 0) {
                    // Takes the discount as a percentage off the price. For example, price 200
                    // with discount 15 gives 200 - (200 * 15) / 100 = 170.
                    float offerPrice = productPrice - ((productPrice * disc) / 100);
                    LogUtils.LOGI("GenericArrayAdapter", "offer price :" + offerPrice);
                    txtOfferPrice.setVisibility(View.VISIBLE);
                    txtOfferPrice.setText(UIUtils.formatPrice(offerPrice));
                    txtProductPrice.setText(UIUtils.formatStringToDecimalPlaces(item.getProductPrice()));
                    txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    txtOfferPrice.setVisibility(View.GONE);
                    txtProductPrice.setText(UIUtils.formatStringToDecimalPlaces(item.getProductPrice()));
                }
            } else {
                txtOfferPrice.setVisibility(View.GONE);
                txtProductPrice.setText(UIUtils.formatStringToDecimalPlaces(item.getProductPrice()));
            }

            // A null, empty or zero rating shows "0/5". Other values are cut to an int, so "4.7"
            // shows "4/5" and four stars. A value such as "0.5" passes the zero check but still
            // shows "0/5".
            if (item.getUserProductRating() != null && !item.getUserProductRating().isEmpty() && Double.parseDouble(item.getUserProductRating()) != 0) {
                int pRating = (int) Double.parseDouble(item.getUserProductRating());
                txtRating.setText(pRating + "/5");
                ratingBar.setRating(pRating);
            } else {
                txtRating.setText("0/5");
                ratingBar.setRating(0);
            }
        }
    }

}
