/*
 * Parses a status code and a list of ShippingOption rows. Each row can only be read once Gson has
 * filled it, because the nested class has getters but no setters.
 */
package com.ralreren.multicartbuyer.data.models.Cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getShippingOptionsWithRates: the shipping methods that reach the address, each with
 * its rate for the cart.
 */
public class ShippingOptionResponse {

    /**
     * Status is a boxed Integer, so a missing "status" gives null rather than 0, and unboxing it
     * would throw.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts empty, so a reply with no options, or with no data key at all, still yields a list
     * that can be iterated.
     */
    @SerializedName("data")
    @Expose
    private List<ShippingOption> data = new ArrayList<>();

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<ShippingOption> getData() {
        return data;
    }

    public void setData(List<ShippingOption> data) {
        this.data = data;
    }

    /**
     * Declared static, so it needs no enclosing ShippingOptionResponse to be created. Every field
     * keeps the server's text.
     */
    public static class ShippingOption {

        @SerializedName("shipping_id")
        @Expose
        private String shippingId;
        @SerializedName("shipping_name")
        @Expose
        private String shippingName;
        @SerializedName("shipping_content")
        @Expose
        private String shippingContent;
        /**
         * The price is text, such as "5.00", and must be parsed before it is added to any total.
         */
        @SerializedName("shipping_price")
        @Expose
        private String shippingPrice;
        @SerializedName("shipping_image")
        @Expose
        private String shippingImage;

        public String getShippingId() {
            return shippingId;
        }

        public String getShippingName() {
            return shippingName;
        }

        public String getShippingContent() {
            return shippingContent;
        }

        public String getShippingPrice() {
            return shippingPrice;
        }

        public String getShippingImage() {
            return shippingImage;
        }
    }
}
