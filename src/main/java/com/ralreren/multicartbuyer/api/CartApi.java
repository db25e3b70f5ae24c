/*
 * Declares the Retrofit 1 cart and checkout calls: reading, counting and changing cart lines,
 * fetching shipping rates and payment options, and recording payments. Each method is
 * asynchronous, returns void and hands the raw Response to its Callback, so callers parse the body
 * themselves. Paths already carry action_type in their query string; @Query values are appended
 * after it, while @Field values travel in a form-encoded body. Retrofit ignores null arguments, so
 * a null value is left out of the request rather than sent empty.
 */
package com.ralreren.multicartbuyer.api;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Query;

public interface CartApi {
    @POST("/buyer.php?action_type=getShippingOptionsWithRates")
    @FormUrlEncoded
    void getShippingOptionsWithRates(@Field("user_id") String user_id,@Field("shippingCountry") String shippingCountry,@Field("shippingState") String shippingState,@Field("shippingZip") String shippingZip,@Field("type") String selectedPosition, Callback<Response> cb);

    /**
     * Posts only the user and destination fields with no type key, so for the same address its
     * body differs from the overload above by that one field.
     */
    @POST("/buyer.php?action_type=getShippingOptionsWithRates")
    @FormUrlEncoded
    void getShippingOptionsListWithRates(@Field("user_id") String user_id,@Field("shippingCountry") String shippingCountry,@Field("shippingState") String shippingState,@Field("shippingZip") String shippingZip, Callback<Response> cb);

    /**
     * user_id goes in the URL query, so the request body is empty; the cart comes back unparsed.
     */
    @POST("/buyer.php?action_type=showUserCart")
    void getCartItems(@Query("user_id") String user_id, Callback<Response> cb);


    /**
     * No converter target is declared, so the count must be read from the raw Response body by the
     * caller.
     */
    @POST("/buyer.php?action_type=getUserCartCount")
    void getCartCount(@Query ("user_id") String user_id,Callback<Response> cb);


    /**
     * Every argument is a String, so ids and quantity are formatted by the caller; a null
     * product_option_id is omitted from the URL.
     */
    @POST("/buyer.php?action_type=addtocart")
    void addToCart(@Query("product_id") String product_id,@Query("product_option_id") String product_option_id, @Query("qty") String qty, @Query("user_id") String user_id, Callback<Response> cb);

    /**
     * Java picks this overload for one String plus the callback; it addresses a single cart line
     * by item_id.
     */
    @POST("/buyer.php?action_type=deletefromcart")
    void deleteItemFromCart(@Query("item_id")String item_id, Callback<Response> cb);

    /**
     * Same deletefromcart action, but a combo line is identified by user_id together with combo_id
     * instead of an item_id.
     */
    @POST("/buyer.php?action_type=deletefromcart")
    void deleteItemFromCart(@Query("user_id")String user_id,@Query("combo_id")String combo_id, Callback<Response> cb);


    /**
     * Shares the addtocart action with addToCart but sends combo_id in place of product_id and
     * product_option_id; the parameter userid is still sent under the key user_id.
     */
    @POST("/buyer.php?action_type=addtocart")
    void addComboToCart(@Query("combo_id") String combo_id, @Query("qty") String qty,@Query("user_id") String userid, Callback<Response> cb);


    /**
     * Addresses one cart line by cart_id; the three-String overload below addresses a combo line
     * instead.
     */
    @POST("/buyer.php?action_type=updateCartQuantity")
    void updateCartQuantity(@Query("cart_id") String cart_id,@Query("qty")String quantity ,Callback<Response> cb);

    /**
     * Combo form of the quantity update, keyed like the second deleteItemFromCart overload by
     * user_id and combo_id.
     */
    @POST("/buyer.php?action_type=updateCartQuantity")
    void updateCartQuantity(@Query("user_id") String user_id,@Query("combo_id")String combo_id,@Query("qty")String quantity ,Callback<Response> cb);

    /**
     * The only path here outside buyer.php, yet it resolves against the same adapter endpoint;
     * amount is passed as text in the query string.
     */
    @POST("/stripes/cart-session.php")
    void getStripeIntent(@Query("amount") String amount, @Query("user_id")String user_id, Callback<Response> cb);

    /**
     * Both arguments go in the form body; totals and options come back in the raw Response for the
     * caller to parse.
     */
    @POST("/buyer.php?action_type=getPaymentoptionsAndTotal")
    @FormUrlEncoded
    void getPaymentoptionsAndTotal(@Field("user_id") String user_id, @Field("shipping_selected") String shipping_selected,Callback<Response> cb);

    /**
     * Card number, cvv2 and expiry travel as form fields in the POST body rather than the URL,
     * followed by full shipping and billing address sets; keys such as shippingZIP and shippingFAX
     * are upper case, unlike shippingZip in the rate calls, and are sent exactly as written.
     */
    @POST("/buyer.php?action_type=makePaymentAuthorize")
    @FormUrlEncoded
    void makePaymentAuthorize(@Field("user_id") String user_id, @Field("shipping_selected") String shipping_selected,
                         @Field("amount_to_pay") String amount_to_pay,
                         @Field("item_total_cost") String item_total_cost,
                         @Field("shipping_total") String shipping_total,
                         @Field("tax_total") String tax_total,
                         @Field("CCNumber") String CCNumber,
                         @Field("cvv2") String cvv2,
                         @Field("exp_month") String exp_month,
                         @Field("exp_year") String exp_year,
                         @Field("shippingFirstName") String shippingFirstName,
                         @Field("shippingLastName") String shippingLastName,
                         @Field("shippingAddress1") String shippingAddress1,
                         @Field("shippingAddress2") String shippingAddress2,
                         @Field("shippingCity") String shippingCity,
                         @Field("shippingCountry") String shippingCountry,
                         @Field("shippingState") String shippingState,
                         @Field("shippingZIP") String shippingZIP,
                         @Field("shippingFAX") String shippingFAX,
                         @Field("shippingEmail") String shippingEmail,
                         @Field("shippingPhone") String shippingPhone,
                         @Field("billingFirstName") String billingFirstName,
                         @Field("billingLastName") String billingLastName,
                         @Field("billingAddress1") String billingAddress1,
                         @Field("billingAddress2") String billingAddress2,
                         @Field("billingCity") String billingCity,
                         @Field("billingCountry") String billingCountry,
                         @Field("billingState") String billingState,
                         @Field("billingZIP") String billingZIP,
                         @Field("billingFAX") String billingFAX,
                         @Field("billingEmail") String billingEmail,
                         @Field("billingPhone") String billingPhone, Callback<Response> cb);

    /**
     * Sends the same shipping and billing address keys as makePaymentAuthorize but no card fields
     * or item_total_cost; transaction_id and amount_paid are sent instead.
     */
    @POST("/buyer.php?action_type=paypalSuccess")
    @FormUrlEncoded
    void paypalSuccess(@Field("user_id") String user_id, @Field("transaction_id") String transaction_id,
                               @Field("shipping_selected") String shipping_selected,
                               @Field("amount_paid") String amount_paid,
                               @Field("shipping_total") String shipping_total,
                               @Field("tax_total") String tax_total,
                               @Field("shippingFirstName") String shippingFirstName,
                               @Field("shippingLastName") String shippingLastName,
                               @Field("shippingAddress1") String shippingAddress1,
                               @Field("shippingAddress2") String shippingAddress2,
                               @Field("shippingCity") String shippingCity,
                               @Field("shippingCountry") String shippingCountry,
                               @Field("shippingState") String shippingState,
                               @Field("shippingZIP") String shippingZIP,
                               @Field("shippingFAX") String shippingFAX,
                               @Field("shippingEmail") String shippingEmail,
                               @Field("shippingPhone") String shippingPhone,
                               @Field("billingFirstName") String billingFirstName,
                               @Field("billingLastName") String billingLastName,
                               @Field("billingAddress1") String billingAddress1,
                               @Field("billingAddress2") String billingAddress2,
                               @Field("billingCity") String billingCity,
                               @Field("billingCountry") String billingCountry,
                               @Field("billingState") String billingState,
                               @Field("billingZIP") String billingZIP,
                               @Field("billingFAX") String billingFAX,
                               @Field("billingEmail") String billingEmail,
                               @Field("billingPhone") String billingPhone, Callback<Response> cb);

    /**
     * Field-for-field identical to paypalSuccess apart from the action_type, so callers can pass
     * the same values in the same order to either.
     */
    @POST("/buyer.php?action_type=stripePayment")
    @FormUrlEncoded
    void stripePayment(@Field("user_id") String user_id, @Field("transaction_id") String transaction_id,
                             @Field("shipping_selected") String shipping_selected,
                             @Field("amount_paid") String amount_paid,
                             @Field("shipping_total") String shipping_total,
                             @Field("tax_total") String tax_total,
                             @Field("shippingFirstName") String shippingFirstName,
                             @Field("shippingLastName") String shippingLastName,
                             @Field("shippingAddress1") String shippingAddress1,
                             @Field("shippingAddress2") String shippingAddress2,
                             @Field("shippingCity") String shippingCity,
                             @Field("shippingCountry") String shippingCountry,
                             @Field("shippingState") String shippingState,
                             @Field("shippingZIP") String shippingZIP,
                             @Field("shippingFAX") String shippingFAX,
                             @Field("shippingEmail") String shippingEmail,
                             @Field("shippingPhone") String shippingPhone,
                             @Field("billingFirstName") String billingFirstName,
                             @Field("billingLastName") String billingLastName,
                             @Field("billingAddress1") String billingAddress1,
                             @Field("billingAddress2") String billingAddress2,
                             @Field("billingCity") String billingCity,
                             @Field("billingCountry") String billingCountry,
                             @Field("billingState") String billingState,
                             @Field("billingZIP") String billingZIP,
                             @Field("billingFAX") String billingFAX,
                             @Field("billingEmail") String billingEmail,
                             @Field("billingPhone") String billingPhone, Callback<Response> cb);



}
