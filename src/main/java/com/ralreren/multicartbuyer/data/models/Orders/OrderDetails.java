/*
 * Maps a single order reply into a flat set of text fields plus two lists, all filled by Gson from
 * snake_case keys. The header fields, the money figures, a shipping address block and a billing
 * address block all sit at the top level, while the ItemDetail and ShippingDetails lists carry the
 * per-line data. Nothing here parses numbers or dates or checks one field against another. Every
 * value reaches callers as the server sent it, or as null when its key is absent.
 */
package com.ralreren.multicartbuyer.data.models.Orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One order with its totals, addresses, items and shipping lines. Amounts are the server's text.
 */
public class OrderDetails {

    /**
     * Two identifiers are kept, because order_id and ordernumber arrive as separate keys; neither
     * is derived from the other here.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("ordernumber")
    @Expose
    private String ordernumber;
    /**
     * The date stays as the server's text with no parsing or time zone applied, so comparing two
     * dates as strings orders them correctly only if the server's format sorts that way.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    /**
     * The status is free text as sent, and this class enforces no fixed set of values.
     */
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    /**
     * The money fields from here to namount_paid are all strings. No relation between them is
     * checked or computed here; for example, nothing confirms that the item total plus shipping
     * adds up to the order total.
     */
    @SerializedName("net_item_total")
    @Expose
    private String netItemTotal;
    @SerializedName("taxrate")
    @Expose
    private String taxrate;
    @SerializedName("total_shipping_cost")
    @Expose
    private String totalShippingCost;
    @SerializedName("net_order_total")
    @Expose
    private String netOrderTotal;
    @SerializedName("namount_paid")
    @Expose
    private String namountPaid;
    /**
     * The shipping address arrives as flat shipping_* keys, not as a nested object, so it does not
     * map onto AddressData.
     */
    @SerializedName("shipping_first_name")
    @Expose
    private String shippingFirstName;
    @SerializedName("shipping_last_name")
    @Expose
    private String shippingLastName;
    @SerializedName("shipping_email")
    @Expose
    private String shippingEmail;
    @SerializedName("shipping_address1")
    @Expose
    private String shippingAddress1;
    @SerializedName("shipping_address2")
    @Expose
    private String shippingAddress2;
    /**
     * State and country are names only; unlike AddressData, this class has no state code or
     * country code field.
     */
    @SerializedName("shipping_city")
    @Expose
    private String shippingCity;
    @SerializedName("shipping_state")
    @Expose
    private String shippingState;
    @SerializedName("shipping_country")
    @Expose
    private String shippingCountry;
    /**
     * The zip is text, which keeps leading zeros such as the one in 02134 that a number would
     * drop.
     */
    @SerializedName("shipping_zip")
    @Expose
    private String shippingZip;
    /**
     * Phone and fax are text as well, so symbols such as a leading + survive.
     */
    @SerializedName("shipping_phone")
    @Expose
    private String shippingPhone;
    @SerializedName("shipping_fax")
    @Expose
    private String shippingFax;
    /**
     * The billing block mirrors the shipping block key for key, with a billing_ prefix; adding a
     * field to one block does not add it to the other.
     */
    @SerializedName("billing_first_name")
    @Expose
    private String billingFirstName;
    @SerializedName("billing_last_name")
    @Expose
    private String billingLastName;
    @SerializedName("billing_email")
    @Expose
    private String billingEmail;
    @SerializedName("billing_address1")
    @Expose
    private String billingAddress1;
    @SerializedName("billing_address2")
    @Expose
    private String billingAddress2;
    @SerializedName("billing_city")
    @Expose
    private String billingCity;
    @SerializedName("billing_state")
    @Expose
    private String billingState;
    @SerializedName("billing_country")
    @Expose
    private String billingCountry;
    @SerializedName("billing_zip")
    @Expose
    private String billingZip;
    @SerializedName("billing_phone")
    @Expose
    private String billingPhone;
    @SerializedName("billing_fax")
    @Expose
    private String billingFax;
    /**
     * Both lists start empty, so an order without these keys still yields lists that can be
     * iterated; Gson replaces them when the keys are present.
     */
    @SerializedName("item_details")
    @Expose
    private List<ItemDetail> itemDetails = new ArrayList<>();
    @SerializedName("shipping_details")
    @Expose
    private List<ShippingDetails> shippingDetails = new ArrayList<>();

    /**
     * Getters and setters are plain field access with no copying or validation.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getNetItemTotal() {
        return netItemTotal;
    }

    public void setNetItemTotal(String netItemTotal) {
        this.netItemTotal = netItemTotal;
    }

    public String getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

    public String getTotalShippingCost() {
        return totalShippingCost;
    }

    public void setTotalShippingCost(String totalShippingCost) {
        this.totalShippingCost = totalShippingCost;
    }

    public String getNetOrderTotal() {
        return netOrderTotal;
    }

    public void setNetOrderTotal(String netOrderTotal) {
        this.netOrderTotal = netOrderTotal;
    }

    public String getNamountPaid() {
        return namountPaid;
    }

    public void setNamountPaid(String namountPaid) {
        this.namountPaid = namountPaid;
    }

    public String getShippingFirstName() {
        return shippingFirstName;
    }

    public void setShippingFirstName(String shippingFirstName) {
        this.shippingFirstName = shippingFirstName;
    }

    public String getShippingLastName() {
        return shippingLastName;
    }

    public void setShippingLastName(String shippingLastName) {
        this.shippingLastName = shippingLastName;
    }

    public String getShippingEmail() {
        return shippingEmail;
    }

    public void setShippingEmail(String shippingEmail) {
        this.shippingEmail = shippingEmail;
    }

    public String getShippingAddress1() {
        return shippingAddress1;
    }

    public void setShippingAddress1(String shippingAddress1) {
        this.shippingAddress1 = shippingAddress1;
    }

    public String getShippingAddress2() {
        return shippingAddress2;
    }

    public void setShippingAddress2(String shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public String getShippingState() {
        return shippingState;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public String getShippingCountry() {
        return shippingCountry;
    }

    public void setShippingCountry(String shippingCountry) {
        this.shippingCountry = shippingCountry;
    }

    public String getShippingZip() {
        return shippingZip;
    }

    public void setShippingZip(String shippingZip) {
        this.shippingZip = shippingZip;
    }

    public String getShippingPhone() {
        return shippingPhone;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public String getShippingFax() {
        return shippingFax;
    }

    public void setShippingFax(String shippingFax) {
        this.shippingFax = shippingFax;
    }

    public String getBillingFirstName() {
        return billingFirstName;
    }

    public void setBillingFirstName(String billingFirstName) {
        this.billingFirstName = billingFirstName;
    }

    public String getBillingLastName() {
        return billingLastName;
    }

    public void setBillingLastName(String billingLastName) {
        this.billingLastName = billingLastName;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public String getBillingAddress1() {
        return billingAddress1;
    }

    public void setBillingAddress1(String billingAddress1) {
        this.billingAddress1 = billingAddress1;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingState() {
        return billingState;
    }

    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public String getBillingZip() {
        return billingZip;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public String getBillingPhone() {
        return billingPhone;
    }

    public void setBillingPhone(String billingPhone) {
        this.billingPhone = billingPhone;
    }

    public String getBillingFax() {
        return billingFax;
    }

    public void setBillingFax(String billingFax) {
        this.billingFax = billingFax;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<ItemDetail> getItemDetails() {
        return itemDetails;
    }

    /**
     * Passing null replaces the empty default, so later calls to the getter return null.
     */
    public void setItemDetails(List<ItemDetail> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public List<ShippingDetails> getShippingDetails() {
        return shippingDetails;
    }

    public void setShippingDetails(List<ShippingDetails> shippingDetails) {
        this.shippingDetails = shippingDetails;
    }

}
