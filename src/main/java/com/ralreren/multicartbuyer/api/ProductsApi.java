/*
 * Declares Retrofit 1 catalogue calls for featured, category, combo and search product lists and
 * for product or option details, each returning a raw Response through its Callback.
 */
package com.ralreren.multicartbuyer.api;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ProductsApi {

    @POST("/buyer.php?action_type=featuredProductlist")
    void getFeaturedProducts( Callback<Response> cb);
   
    @POST("/buyer.php?action_type=categorywiseproductlist")
    void getCategoryProducts(@Query("category_id") String category_id,Callback<Response> cb);

    @POST("/buyer.php?action_type=userProductDetails")
    void getUserProductDetails(@Query("product_id") String product_id,Callback<Response> cb);


    @POST("/buyer.php?action_type=comboProductsList")
    void getComboProducts( Callback<Response> cb);

    /**
     * Uses the same userProductDetails action as getUserProductDetails, distinguished only by
     * sending combo_id instead of product_id.
     */
    @POST("/buyer.php?action_type=userProductDetails")
    void getComboProductDetails(@Query("combo_id") String combo_id,Callback<Response> cb);

    @POST("/buyer.php?action_type=searchProduct")
    void getSearchProduct(@Query("search_txt") String searchText,Callback<Response> cb);

    @POST("/buyer.php?action_type=productOptionVal")
    void getDetailsWithOption(@Query("productoption_id") String optionId,Callback<Response> cb);

    /**
     * encodeValue = false puts searchArray into the form body unencoded, so the caller must pass
     * text that is already valid form encoding.
     */
    @POST("/buyer.php?action_type=sortSearchResult")
    @FormUrlEncoded
    void getSortSearchResult(@Field("orderType") String orderType,@Field(value = "search_array", encodeValue = false)  String searchArray,Callback<Response> cb);
}
