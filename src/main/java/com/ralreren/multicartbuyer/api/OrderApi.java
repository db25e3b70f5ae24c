/*
 * Declares Retrofit 1 calls to list a user's orders, fetch one order's details and change an
 * order's status, each returning a raw Response.
 */
package com.ralreren.multicartbuyer.api;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.POST;
import retrofit.http.Query;

public interface OrderApi {

    @POST("/buyer.php?action_type=myorders")
    void getOrdersList(@Query("user_id") String userid, Callback<Response> cb);

    @POST("/buyer.php?action_type=orderDetail")
    void getOrderDetails(@Query("user_id") String user_id, @Query("order_id") String order_id, Callback<Response> cb);

    /**
     * order_id, artist_id and status all travel in the URL query; the body is empty.
     */
    @POST("/buyer.php?action_type=changeOrderStatus")
    void changeOrderStatus(@Query("order_id") String order_id, @Query("artist_id") String artist_id, @Query("status") String status, Callback<Response> cb);

}
