/*
 * Shows a list of products as cards, each with an image, name, seller, rating, stock and a price
 * that may be cut by a percentage discount. The adapter keeps the list reference it is given.
 * ViewHolder is an inner class that reads that list and the adapter's callback when it binds, so
 * setCallback must be called before any card is tapped. addItems replaces the list's contents in
 * place and redraws every row, and all rows use the same card layout.
 */
package com.ralreren.multicartbuyer.ui.featured;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.models.ProductData;
import com.ralreren.multicartbuyer.databinding.ItemNewProductListBinding;
import com.ralreren.multicartbuyer.support.utils.UIUtils;
import com.ralreren.multicartbuyer.ui.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * This is the same list object the caller passed in, so the caller sees the changes addItems
     * makes to it. It may be null, which getItemCount treats as empty.
     */
    private List<ProductData> productDataList;
    /**
     * Set through setCallback and read only when a card is clicked.
     */
    private ProductCallback mCallback;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    public void setCallback(ProductCallback productCallback) {
        this.mCallback = productCallback;
    }

    public ProductsAdapter(List<ProductData> productDataList) {
        this.productDataList = productDataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the normal type, so onCreateViewHolder can ignore viewType and
        // always build the product card.
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNewProductListBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so onBind is never reached with
        // nothing to show.
        return productDataList != null && !productDataList.isEmpty() ? productDataList.size() : 0;
    }

    /**
     * Clears and refills the held list rather than swapping the reference, then
     * notifyDataSetChanged rebinds every visible row. The argument must not be null, because
     * addAll would throw.
     */
    public void addItems(List<ProductData> productDataLists) {
        productDataList.clear();
        productDataList.addAll(productDataLists);
        notifyDataSetChanged();
    }

    /**
     * Host-side hooks. onProductClick receives the bound item together with its adapter position.
     */
    public interface ProductCallback {
        void onEmptyViewRetryClick();

        void onProductClick(ProductData productData, int position);

    }

    public class ViewHolder extends BaseViewHolder {
        RoundedImageView productImage;
        TextView txtProductName;
        TextView txtSellerName;
        TextView txtRating;
        TextView txtProductStock;
        TextView txtProductPrice;
        TextView txtOfferPrice;
        ImageView imgStar;
        LinearLayout layoutRating;
        ProductData productData;

        public ViewHolder(ItemNewProductListBinding itemBinding) {
            super(itemBinding.getRoot());
            productImage = itemBinding.imgImage;
            txtProductName = itemBinding.txtProductName;
            txtSellerName = itemBinding.txtSellername;
            txtRating = itemBinding.txtRating;
            txtProductStock = itemBinding.txtProductStock;
            txtProductPrice = itemBinding.txtProductPrice;
            txtOfferPrice = itemBinding.txtOfferPrice;
            imgStar = itemBinding.imgStar;
            layoutRating = itemBinding.layoutRating;
        }

        @Override
        protected void clear() {
            // Resets the image to the placeholder, so a recycled card does not show the previous
            // product's picture.
            productImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.placeholder));
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // An empty list skips binding entirely, which leaves the card as it was.
            if (!productDataList.isEmpty()) {
                productData = productDataList.get(position);

                if (productData.getImageBig() != null) {
                    Glide.with(itemView.getContext())
                            .asBitmap()
                            .load(productData.getImageBig())
                            .placeholder(ContextCompat.getDrawable(itemView.getContext(), R.drawable.placeholder))
                            .into(productImage);
                }

                if (productData.getProductName() != null) {
                    txtProductName.setText(productData.getProductName());
                }

                if (productData.getArtistName() != null) {
                    txtSellerName.setText(productData.getArtistName());
                }

                // A null or empty rating hides the rating row with INVISIBLE, which keeps its
                // space in the card. A rating of exactly "0" gets the white star, and any other
                // value gets the gold star.
                if (productData.getUserProductRating() != null && !productData.getUserProductRating().isEmpty()) {
                    layoutRating.setVisibility(View.VISIBLE);
                    if (productData.getUserProductRating().equalsIgnoreCase("0")) {
                        imgStar.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rating_white));
                    } else {
                        imgStar.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.rating_gold));
                    }
                    txtRating.setText(productData.getUserProductRating());
                } else {
                    layoutRating.setVisibility(View.INVISIBLE);
                }

                if (productData.getProductStock() != null) {
                    // A stock of "0" shows the red out-of-stock label. Any other value is shown as
                    // "Stock - " followed by the count in secondary text colour.
                    if (productData.getProductStock().equalsIgnoreCase("0")) {
                        txtProductStock.setText("Out of stock");
                        txtProductStock.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.text_red_pending));
                    } else {
                        txtProductStock.setText("Stock - " + productData.getProductStock());
                        txtProductStock.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.secondary_text_light));
                    }
                }

                // The discount is a percentage held as a string. getDiscount must not return null,
                // and both the discount and the price must parse as floats or parseFloat throws.
                // For example, a price of 200 with a discount of 10 gives an offer of 200 - (10 *
                // 200 / 100) = 180, shown beside the struck-through 200.
                if (!productData.getDiscount().isEmpty()) {
                    float discount_value = Float.parseFloat(productData.getDiscount());
                    float productPrice = Float.parseFloat(productData.getProductPrice());
                    if (discount_value != 0) {
                        txtOfferPrice.setVisibility(View.VISIBLE);
                        txtOfferPrice.setText(UIUtils.formatPrice(productPrice - (discount_value * productPrice / 100)));
                        txtProductPrice.setVisibility(View.VISIBLE);
                        txtProductPrice.setText(UIUtils.formatStringToDecimalPlaces(productData.getProductPrice()));
                        txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        // A zero discount shows the plain price in the offer field and hides the
                        // original-price field.
                        txtProductPrice.setVisibility(View.INVISIBLE);
                        txtOfferPrice.setText(UIUtils.formatStringToDecimalPlaces(productData.getProductPrice()));
                    }
                } else {
                    txtProductPrice.setVisibility(View.INVISIBLE);
                    txtOfferPrice.setText(UIUtils.formatStringToDecimalPlaces(productData.getProductPrice()));
                }

                // The listener captures this row's item and position. mCallback must already be
                // set when the card is tapped.
                itemView.setOnClickListener(v -> {
                    mCallback.onProductClick(productData, position);
                });
            }
        }
    }
}
