/*
 * Declares Retrofit 1 calls for sections with their categories, the category list, and one
 * category's subcategories, each delivering a raw Response asynchronously.
 */
package com.ralreren.multicartbuyer.api;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.POST;
import retrofit.http.Query;

public interface CategoryApi {

    @POST("/buyer.php?action_type=getAllSectionsWithCategories")
    void getAllSectionsWithCategories(Callback<Response> cb);


    @POST("/buyer.php?action_type=getCategoriesforBuyer")
    void getCategoryList( Callback<Response> cb);


    @POST("/buyer.php?action_type=subCategoryListforBuyer")
    void getSubCategoryList(@Query("category_id") String category_id,Callback<Response> cb);
}
