/*
 * Holds one shipping entry read by Gson: a shipping name, a cost and a product name, each a String
 * filled from its JSON key, with getters and setters only. A key missing from the JSON leaves its
 * field null.
 */
package com.ralreren.multicartbuyer.data.models.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingDetails {

    @SerializedName("vshipping_name")
    @Expose
    private String vshippingName;
    /**
     * The cost is kept as text, e.g. "5.00", so totals need parsing first, with null handled for a
     * reply that lacks the key.
     */
    @SerializedName("nshipping_cost")
    @Expose
    private String nshippingCost;
    /**
     * Filled from nshp_productname, whose text is stored as sent.
     */
    @SerializedName("nshp_productname")
    @Expose
    private String nshpProductname;

    /**
     * 
     * @return
     *     The vshippingName
     */
    public String getVshippingName() {
        return vshippingName;
    }

    /**
     * 
     * @param vshippingName
     *     The vshipping_name
     */
    public void setVshippingName(String vshippingName) {
        this.vshippingName = vshippingName;
    }

    /**
     * 
     * @return
     *     The nshippingCost
     */
    public String getNshippingCost() {
        return nshippingCost;
    }

    /**
     * 
     * @param nshippingCost
     *     The nshipping_cost
     */
    public void setNshippingCost(String nshippingCost) {
        this.nshippingCost = nshippingCost;
    }

    /**
     * 
     * @return
     *     The nshpProductname
     */
    public String getNshpProductname() {
        return nshpProductname;
    }

    /**
     * 
     * @param nshpProductname
     *     The nshp_productname
     */
    public void setNshpProductname(String nshpProductname) {
        this.nshpProductname = nshpProductname;
    }

}
