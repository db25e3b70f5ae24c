/*
 * Declares the Retrofit 1 refund calls: listing a user's requests, fetching an order's products
 * for a request, and submitting a request.
 */
package com.ralreren.multicartbuyer.api;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Query;

public interface RefundApi {

    @POST("/buyer.php?action_type=refundRequest")
    void getRefundRequestList(@Query("user_id") String userid, Callback<Response> cb);

    @POST("/buyer.php?action_type=productInfoForRefundRequest")
    void productInfoForRefundRequest(@Query("user_id") String user_id, @Query("order_id") String order_id, Callback<Response> cb);

    /**
     * The whole request is packed into the single form field refund, so the caller builds that
     * string before calling.
     */
    @POST("/buyer.php?action_type=makeRefundRequest")
    @FormUrlEncoded
    void makeRefundRequest(@Field("refund") String refundString, Callback<Response> cb);
}
