/*
 * Declares two asynchronous Retrofit 1 calls: about-us content converted into AboutData, and site
 * name and logo returned as a raw Response.
 */
package com.ralreren.multicartbuyer.api;

import com.ralreren.multicartbuyer.data.models.AboutData;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.POST;

public interface AboutApi {
    @POST("/buyer.php?action_type=aboutUsContent")
    void getAdminData(Callback<AboutData> cb);

    @POST("/buyer.php?action_type=getSitenameandLogo")
    void getSitenameandLogo(Callback<Response> cb);

}
