/*
 * Declares the Retrofit 1 account calls: profile, password, login, registration, deletion, country
 * and state lists, and billing address. Every method is asynchronous and returns the raw Response
 * to its Callback; credentials and profile fields go in form-encoded bodies, lookups in the URL
 * query.
 */
package com.ralreren.multicartbuyer.api;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Query;

public interface UserAPI {



    @POST("/buyer.php?action_type=userProfile")
    void getUserProfile(@Query("user_id") String user_id,Callback<Response> cb);

    @FormUrlEncoded
    @POST("/buyer.php?action_type=changeBuyerPassword")
    void changePassword(@Field("user_id") String user_id, @Field("old_password") String old_password, @Field("new_password") String new_password, Callback<Response> cb);

    /**
     * All three identifiers, including the email, are placed in the URL query string rather than a
     * body.
     */
    @POST("/buyer.php?action_type=deleteBuyerAccount")
    void deleteBuyerAccount(@Query("user_id") String user_id,@Query("user_name")String user_name,@Query("email")String email,Callback<Response> cb);

    @POST("/buyer.php?action_type=forgotpassword")
    void doForgotPassword(@Query ("email") String email, Callback<Response> cb);

    /**
     * Username and password are sent in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("/buyer.php?action_type=login")
    void userLogin(@Field ("username") String user, @Field("password") String pass, Callback<Response> cb);

    /**
     * news_letter and device_id are plain strings sent as given; the profile update uses the key
     * newsLetter instead.
     */
    @FormUrlEncoded
    @POST("/buyer.php?action_type=register")
    void doRegister(@Field("username")String username,@Field("firstname")String firstname,@Field("lastname")String lastname,@Field("email")String email,@Field("password")String password,@Field("news_letter")String news_letter,@Field("device_id")String device_id, Callback<Response> cb);


    @FormUrlEncoded
    @POST("/buyer.php?action_type=userProfileUpdate")
    void userProfileUpdate(@Field ("user_id") String user_id, @Field ("first_name")String name, @Field("last_name") String lname, @Field("address1") String address1, @Field("address2") String address2, @Field("city") String city, @Field("country") String country, @Field("state") String state, @Field("zip") String zip, @Field("fax") String fax, @Field("email") String email, @Field("phone") String phone, @Field("newsLetter") String newsletter, Callback<Response> cb);

    @POST("/buyer.php?action_type=getCountryList")
    void getCountryList(Callback<Response> cb);

    /**
     * The Java parameter country_code is sent under the query key county_code, spelled exactly so.
     */
    @POST("/buyer.php?action_type=getCountryStateList")
    void getCountryStateList(@Query("county_code") String country_code,Callback<Response> cb);

    @POST("/buyer.php?action_type=getBillingAddress")
    void getBillingAddress(@Query("user_id") String user_id,Callback<Response> cb);
    /**
     * Same field keys as userProfileUpdate except that newsLetter is not sent.
     */
    @FormUrlEncoded
    @POST("/buyer.php?action_type=updateBillingAddress")
    void updateBillingAddress(@Field("user_id") String user_id ,@Field("first_name")String name, @Field("last_name") String lname, @Field("address1") String address1, @Field("address2") String address2, @Field("city") String city, @Field("country") String country, @Field("state") String state, @Field("zip") String zip, @Field("fax") String fax, @Field("email") String email, @Field("phone") String phone, Callback<Response> cb);


}
