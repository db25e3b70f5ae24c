/*
 * Wraps the seller_item array, which Gson reads into a list of SellerItem objects, one per
 * element.
 */
package com.ralreren.multicartbuyer.data.models.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemDetail {

    /**
     * Starts empty, so a reply without seller_item gives an empty list, not null.
     */
    @SerializedName("seller_item")
    @Expose
    private List<SellerItem> sellerItem = new ArrayList<SellerItem>();

    /**
     * 
     * @return
     *     The sellerItem
     */
    public List<SellerItem> getSellerItem() {
        return sellerItem;
    }

    /**
     * 
     * @param sellerItem
     *     The seller_item
     */
    public void setSellerItem(List<SellerItem> sellerItem) {
        this.sellerItem = sellerItem;
    }

}
