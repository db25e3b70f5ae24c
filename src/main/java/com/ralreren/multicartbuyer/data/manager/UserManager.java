/*
 * Stores and fetches the signed-in user's data, and calls the user and site web services. The user
 * id, profile, billing address and shipping address go into the private "user_preference"
 * SharedPreferences file, and site details go into a separate "site_info" file, each saved as Gson
 * JSON text. An empty string under a key means nothing is stored, so each getter returns null and
 * isLoggedIn returns false in that case. Each network method starts an asynchronous Retrofit call
 * and reports exactly one result to its ResponseListener: onDataResponse when the decoded status
 * equals 1, and onErrorResponse on any other status, a parse error or a transport failure. The
 * network methods never write their results to preferences, so callers must call the store/set
 * methods themselves.
 */
package com.ralreren.multicartbuyer.data.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.api.AboutApi;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.api.UserAPI;
import com.ralreren.multicartbuyer.data.models.AboutData;
import com.ralreren.multicartbuyer.data.models.Cart.AddressData;
import com.ralreren.multicartbuyer.data.models.Cart.AddressResponse;
import com.ralreren.multicartbuyer.data.models.Cart.CountryResponse;
import com.ralreren.multicartbuyer.data.models.LoginResponse;
import com.ralreren.multicartbuyer.data.models.ServerResponse;
import com.ralreren.multicartbuyer.data.models.SiteData;
import com.ralreren.multicartbuyer.data.models.SiteResponse;
import com.ralreren.multicartbuyer.data.models.UserInfo;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.Navigation;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * getNetworkManager, getDataParser and statusError are not declared here, so they come from
 * AppManager; the two API fields below call getNetworkManager while the object is being built.
 */
public class UserManager extends AppManager {

    /**
     * File name, not a key: USER_ID, USER_INFO, USER_BILLING and USER_SHIPPING are keys inside
     * this file.
     */
    public static final String USER_PREFERENCE = "user_preference";
    public static final String USER_ID = "user_id";
    public static final String USER_INFO = "user_info";
    public static final String USER_BILLING = "user_billing";
    public static final String USER_SHIPPING = "user_shipping";
    /**
     * Key used inside the SITE_INFO file, not inside USER_PREFERENCE.
     */
    public static final String SITE_DETAILS = "site_details";

    /**
     * Despite its name this is a SharedPreferences file name; its one key is SITE_DETAILS.
     */
    public static final String SITE_INFO = "site_info";

    /**
     * Field initializers run during construction, so the network manager's rest adapter must
     * already exist whenever a UserManager is created.
     */
    AboutApi aboutAPI = getNetworkManager().getRestAdapter().create(AboutApi.class);
    UserAPI userAPI = getNetworkManager().getRestAdapter().create(UserAPI.class);
    /**
     * Only the getter and setter below read or write this field.
     */
    Navigation mNavigation;


    public Navigation getmNavigation() {
        return mNavigation;
    }

    public void setmNavigation(Navigation mNavigation) {
        this.mNavigation = mNavigation;
    }

    /**
     * Store user information on preference
     *
     * @param userInfo
     * @param context
     */
    public void storeUserInfo(UserInfo userInfo, Context context) {
        // Serializes the whole UserInfo, including any password field it holds, and writes the
        // result to the log before saving it.
        Gson gson = new Gson();
        String user = gson.toJson(userInfo);
        LogUtils.LOGI("USER PREFS", "USER :" + user);
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The id is also stored apart from the JSON because isLoggedIn reads only this key; if
        // getUserId returns null, putString with null removes the key, and the user then counts as
        // logged out.
        editor.putString(USER_ID, userInfo.getUserId());
        editor.putString(USER_INFO, user);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getUserInfo call straight after this sees the new value.
        editor.apply();
    }

    /**
     * Writes empty strings instead of removing the keys; the getters treat "" as absent, so
     * afterwards getUserInfo, getUserBilling and getUserShipping return null and isLoggedIn is
     * false. The SITE_INFO file is left unchanged.
     */
    public void clearUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_ID,"");
        editor.putString(USER_INFO,"");
        editor.putString(USER_BILLING,"");
        editor.putString(USER_SHIPPING,"");
        editor.apply();
    }

    /**
     * Get user information
     *
     * @return
     * @param context
     */
    public UserInfo getUserInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // A missing key and a cleared key both yield "", so both lead to the null return below.
        String user = prefs.getString(USER_INFO, "");
        if (!user.isEmpty()) {
            Gson gson = new Gson();
            // Any JSON text that does not fit UserInfo makes Gson throw here instead of returning
            // null.
            return gson.fromJson(user, UserInfo.class);
        }
        return null;
    }

    /**
     * Get user id
     * @param context
     * @return
     */

    public String getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        // Returns "" rather than null when no id is stored.
        return prefs.getString(USER_ID, "");
    }


    public boolean isLoggedIn(Context context) {
        // TextUtils.isEmpty is true for null and for "", so a cleared id and a missing id both
        // mean logged out.
        return !TextUtils.isEmpty(getUserId(context));
    }

    /**
     * Store user billing address in preference
     *
     * @param address
     * @param context
     */
    public void setUserBilling(AddressData address, Context context) {
        Gson gson = new Gson();
        // Gson turns a null address into the text "null"; that text is not empty, so
        // getUserBilling later parses it and returns null.
        String addressData = gson.toJson(address);
        LogUtils.LOGI("USER PREFS", "user_billing :" + addressData);
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_BILLING, addressData);
        editor.apply();
    }

    /**
     * Clears only the billing key; the id, profile and shipping entries stay.
     */
    public void clearUserBilling(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_BILLING,"");
        editor.apply();
    }
    /**
     * get user billing address
     *
     * @return
     * @param context
     */
    public AddressData getUserBilling(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        String address = prefs.getString(USER_BILLING, "");
        // Same empty-string-as-absent rule as getUserInfo.
        if (!address.isEmpty()) {
            Gson gson = new Gson();
            return gson.fromJson(address, AddressData.class);
        }
        return null;
    }

    /**
     * Store user shipping address in preference
     *
     * @param object
     * @param context
     */
    public void setUserShipping(AddressData object, Context context) {
        Gson gson = new Gson();
        // Same JSON format and key rules as billing, but this method does not log the data.
        String addressData = gson.toJson(object);
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_SHIPPING, addressData);
        editor.apply();
    }

    /**
     * Clears only the shipping key.
     */
    public void clearUserShipping(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(USER_SHIPPING,"");
        editor.apply();
    }
    /**
     * get user shipping address
     *
     * @return
     * @param context
     */
    public AddressData getUserShipping(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFERENCE, Context.MODE_PRIVATE);
        String address = prefs.getString(USER_SHIPPING, "");
        // Returns null for a missing or cleared entry; otherwise Gson rebuilds the saved
        // AddressData.
        if (!address.isEmpty()) {
            Gson gson = new Gson();
            return gson.fromJson(address, AddressData.class);
        }
        return null;
    }

    /**
     * Get admin Data
     *
     * @param listener
     */

    public void getAdminData(final ResponseListener listener) {
        // Unlike the other network calls, this callback is typed, so the rest adapter's converter
        // builds the AboutData and getDataParser is not used.
        aboutAPI.getAdminData(new Callback<AboutData>() {
            @Override
            public void success(AboutData aboutData, Response response) {
                // A status of 1 means success; for example, a status of 0 goes to the else branch.
                if (aboutData.getStatus() == 1) {
                    listener.onDataResponse(aboutData);
                } else {
                    Error error = new Error();
                    // The server's data field becomes the error text, so the caller sees the
                    // server's own message.
                    error.setError(aboutData.getData());
                    listener.onErrorResponse(error);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport and conversion failures are wrapped, keeping the RetrofitError, so
                // every outcome reaches the listener as an Error.
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }
        });
    }

    public void getSiteContent(final ResponseListener listener) {
        // The body is requested as a raw Response and parsed by the data parser into a
        // SiteResponse.
        aboutAPI.getSitenameandLogo(new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                // The second success argument is the HTTP response Retrofit passes next to the
                // body; that response is what gets parsed.
                getDataParser().getPojofromResponse(response2, SiteResponse.class, new ResponseListener<SiteResponse>() {
                    @Override
                    public void onDataResponse(SiteResponse siteResponse) {
                        if (siteResponse.getStatus() == 1) {
                            listener.onDataResponse(siteResponse);
                        } else {
                            // A status other than 1 is reported with the generic statusError, not
                            // with any server message.
                            listener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        // Parse failures from the data parser are passed straight through to the
                        // caller.
                        listener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Store site information on preference
     *
     * @param siteData
     * @param context
     */
    public void setSiteInfo(SiteData siteData, Context context) {
        // Writes to the separate SITE_INFO file, so clearUser does not remove site data.
        Gson gson = new Gson();
        String site = gson.toJson(siteData);
        LogUtils.LOGI("SITE_INFO", "SITE_INFO :" + site);
        SharedPreferences prefs = context.getSharedPreferences(SITE_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SITE_DETAILS, site);
        // commit writes to disk synchronously and blocks the calling thread, unlike the apply
        // calls used elsewhere in this class.
        editor.commit();
    }

    /**
     * Clears only the site entry; the user file is not touched.
     */
    public void clearSiteInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SITE_INFO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SITE_DETAILS,"");
        editor.apply();
    }
    /**
     * Get site information
     *
     * @return
     * @param context
     */
    public SiteData getSiteInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SITE_INFO, Context.MODE_PRIVATE);
        String site = prefs.getString(SITE_DETAILS, "");
        // Length 0 is the absent marker here, the same rule as the isEmpty checks in the user
        // getters.
        if (site.length() > 0) {
            Gson gson = new Gson();
            return gson.fromJson(site, SiteData.class);
        }
        return null;
    }

    /**
     * User login
     *
     * @param username, password,listener
     */
    public void doUserLogin(String username, String password, final ResponseListener listener) {
        // On success the caller gets the LoginResponse; to keep the session, the caller must then
        // call storeUserInfo.
        userAPI.userLogin(username, password, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response2, LoginResponse.class, new ResponseListener<LoginResponse>() {
                    @Override
                    public void onDataResponse(LoginResponse loginResponse) {
                        if (loginResponse.getStatus() == 1) {
                            listener.onDataResponse(loginResponse);
                        } else {
                            // A rejected login reports the generic statusError, so the server's
                            // reason does not reach the caller.
                            listener.onErrorResponse(statusError());
                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }


    /**
     * Change user password
     *
     * @param user_id,oldPassword,newPassword,listener
     */

    public void changePassword(String user_id, String oldPassword, String newPassword, final ResponseListener listener) {
        // Unlike login, a rejected change passes the server's data as the error text.
        userAPI.changePassword(user_id, oldPassword, newPassword, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse serverResponse) {
                        if (serverResponse.getStatus() == 1) {
                            listener.onDataResponse(serverResponse);
                        } else {
                            // The failure text comes from the ServerResponse data field.
                            Error error = new Error();
                            error.setError(serverResponse.getData());
                            listener.onErrorResponse(error);
                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }


    /**
     * Reset user password
     *
     * @param email,listener
     */
    public void doForgotPassword(String email, final ResponseListener listener) {
        // Same flow as changePassword: status 1 returns the ServerResponse; any other status turns
        // its data into the error.
        userAPI.doForgotPassword(email, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response2, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse serverResponse) {
                        if (serverResponse.getStatus() == 1) {
                            listener.onDataResponse(serverResponse);
                        } else {
                            Error error = new Error();
                            error.setError(serverResponse.getData());
                            listener.onErrorResponse(error);
                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }


    /**
     * User register in web
     *
     * @param userInfo,listener
     */
    public void doUserRegister(UserInfo userInfo, final ResponseListener listener) {
        // Adding "" converts the device id to its String form; if getDeviceId returns a null
        // reference, the text "null" is sent.
        userAPI.doRegister(userInfo.getUserName(), userInfo.getFirstName(), userInfo.getLastName(), userInfo.getEmail(), userInfo.getPassword(), userInfo.getNewsLetter(), userInfo.getDeviceId() + "", new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                // Registration replies are decoded with the same LoginResponse model as login, and
                // a failure status gives the generic error.
                getDataParser().getPojofromResponse(response2, LoginResponse.class, new ResponseListener<LoginResponse>() {
                    @Override
                    public void onDataResponse(LoginResponse loginResponse) {
                        if (loginResponse.getStatus() == 1) {
                            listener.onDataResponse(loginResponse);
                        } else {
                            listener.onErrorResponse(statusError());
                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }


    /**
     * Get user profile from web
     *
     * @param userID,listener
     */


    public void getUserProfile(String userID, final ResponseListener listener) {
        // Uses LoginResponse as the profile model; nothing is stored, so callers must save the
        // result themselves.
        userAPI.getUserProfile(userID, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response2, LoginResponse.class, new ResponseListener<LoginResponse>() {
                    @Override
                    public void onDataResponse(LoginResponse loginResponse) {
                        if (loginResponse.getStatus() == 1) {
                            listener.onDataResponse(loginResponse);
                        } else {
                            listener.onErrorResponse(statusError());
                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }
    /**
     * Get billing address from web
     * @param userID,listener
     */


    public void getBillingAddress(String userID, final ResponseListener listener) {
        // Fetches billing data only; the result is not passed to setUserBilling, so the caller
        // must save it if needed.
        userAPI.getBillingAddress(userID, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response2, AddressResponse.class, new ResponseListener<AddressResponse>() {
                    @Override
                    public void onDataResponse(AddressResponse addressResponse) {
                        if (addressResponse.getStatus() == 1) {
                            listener.onDataResponse(addressResponse);
                        } else {
                            // Non-1 status gives statusError, not the server's message.
                            listener.onErrorResponse(statusError());
                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }


    /**
     * update user profile in web
     *
     * @param userID, userInfo,listener
     */

    public void userProfileUpdate(String userID, UserInfo userInfo, final ResponseListener listener) {
        // The argument order must match UserAPI.userProfileUpdate, since every field is passed by
        // position from userInfo.
        userAPI.userProfileUpdate(userID, userInfo.getFirstName(), userInfo.getLastName(), userInfo.getAddress1(), userInfo.getAddress2(), userInfo.getCity(), userInfo.getCountryCode(), userInfo.getStateCode(), userInfo.getZip(), userInfo.getFax(), userInfo.getEmail(), userInfo.getPhone(), userInfo.getNewsLetter(), new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response2, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse serverResponse) {
                        // Success returns the ServerResponse; the local USER_INFO entry is not
                        // updated here.
                        if (serverResponse.getStatus() == 1) {
                            listener.onDataResponse(serverResponse);

                        } else {

                            Error error = new Error();
                            error.setError(serverResponse.getData());
                            listener.onErrorResponse(error);

                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }


    /**
     * Delete account in web
     *
     * @param userID, userName, email, listener
     */

    public void deleteUserAccount(String userID, String userName, String email, final ResponseListener listener) {
        // Only the server account is deleted; local preferences stay until the caller runs
        // clearUser.
        userAPI.deleteBuyerAccount(userID, userName, email, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response2, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse serverResponse) {
                        if (serverResponse.getStatus() == 1) {
                            listener.onDataResponse(serverResponse);

                        } else {

                            Error error = new Error();
                            // The server's data field is the error text shown to the caller.
                            error.setError(serverResponse.getData());
                            listener.onErrorResponse(error);

                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });


            }


            @Override
            public void failure(RetrofitError error) {

                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }


    /**
     * Update billing address in web
     *
     * @param userID, addressData,listener
     */
    public void updateBillingAddress(String userID, AddressData addressData, final ResponseListener listener) {
        // The same positional fields as the profile update, without the newsletter flag, taken
        // from addressData.
        userAPI.updateBillingAddress(userID, addressData.getFirstName(), addressData.getLastName(), addressData.getAddress1(), addressData.getAddress2(), addressData.getCity(), addressData.getCountryCode(), addressData.getStateCode(), addressData.getZip(), addressData.getFax(), addressData.getEmail(), addressData.getPhone(), new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response2, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse serverResponse) {
                        // A successful update does not refresh the saved USER_BILLING entry.
                        if (serverResponse.getStatus() == 1) {
                            listener.onDataResponse(serverResponse);

                        } else {

                            Error error = new Error();
                            error.setError(serverResponse.getData());
                            listener.onErrorResponse(error);

                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {

                        listener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }

        });
    }


    /**
     * get country list from api
     *
     * @param listener
     */

    public void getCountryList(final ResponseListener listener) {
        // Takes no arguments; the reply is decoded as a CountryResponse.
        userAPI.getCountryList(new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, CountryResponse.class, new ResponseListener<CountryResponse>() {
                    @Override
                    public void onDataResponse(CountryResponse countryResponse) {
                        if (countryResponse.getStatus() == 1) {
                            listener.onDataResponse(countryResponse);
                        } else {
                            listener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * get state list of a country from api
     *
     * @param countryCode
     * @param listener
     */

    public void getCountryStateList(String countryCode, final ResponseListener listener) {
        // State lists are decoded with the same CountryResponse model as the country list; only
        // the country code differs.
        userAPI.getCountryStateList(countryCode, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, CountryResponse.class, new ResponseListener<CountryResponse>() {
                    @Override
                    public void onDataResponse(CountryResponse countryResponse) {
                        if (countryResponse.getStatus() == 1) {
                            listener.onDataResponse(countryResponse);
                        } else {
                            listener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        listener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                listener.onErrorResponse(errorResponse);
            }
        });
    }
}
