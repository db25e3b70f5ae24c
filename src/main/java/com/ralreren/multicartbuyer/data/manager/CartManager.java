/*
 * Sends each cart, shipping and payment request through one CartApi proxy and turns the
 * asynchronous Retrofit reply into a call on the caller's ResponseListener. On success, the
 * Response goes to the inherited DataParser, which parses it into a model and calls an inner
 * listener. That listener forwards the model, builds an Error, or, in getCartCount, stays silent.
 * Refused statuses are handled three ways: the Error carries the server's data text, the Error
 * carries the generic statusError text, or the status is not checked and the caller must read it.
 * Retrofit failures are always wrapped in an Error through setRetrofitError. The cart count is
 * also cached in a private SharedPreferences file that the count request writes and
 * getCartCount(Context) reads.
 */
package com.ralreren.multicartbuyer.data.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralreren.multicartbuyer.api.CartApi;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.models.Cart.AddressData;
import com.ralreren.multicartbuyer.data.models.Cart.CartResponse;
import com.ralreren.multicartbuyer.data.models.Cart.PaymentDetails;
import com.ralreren.multicartbuyer.data.models.Cart.PaymentOptionResponse;
import com.ralreren.multicartbuyer.data.models.Cart.ShippingOptionResponse;
import com.ralreren.multicartbuyer.data.models.PayPalResults.Details;
import com.ralreren.multicartbuyer.data.models.RefundRequest.DummyResponse;
import com.ralreren.multicartbuyer.data.models.ServerResponse;
import com.ralreren.multicartbuyer.data.models.StripePaymentIntentResponse;
import com.ralreren.multicartbuyer.network.Error;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Wraps the cart endpoints. Every call is asynchronous and answers through the supplied listener.
 * A server status other than 1 reaches onErrorResponse, except in getCartCount, as noted on each.
 */
public class CartManager extends AppManager {

    /**
     * Created once in the constructor, and every request in this class goes through it.
     */
    CartApi cartApi;

    /**
     * The super constructor runs first, so getNetworkManager already returns the NetworkManager
     * built there. The API proxy created from its rest adapter needs that order.
     */
    public CartManager() {
        cartApi = getNetworkManager()
                .getRestAdapter()
                .create(CartApi.class);
    }


    /**
     * A status of 1 forwards the parsed ServerResponse. Any other status becomes an Error whose
     * text is the reply's data field, so the server's own message reaches the caller.
     */
    public void addToCart(String productId,String optionId,String quantity,String userId,final ResponseListener responseListener){

        cartApi.addToCart(productId, optionId, quantity, userId, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                // This uses getPojofromCartResponse on the first success argument, while most
                // other methods here use getPojofromResponse.
                getDataParser().getPojofromCartResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        if(data.getStatus() == 1){
                            responseListener.onDataResponse(data);
                        }else{
                            // The data field holds the payload when the status is 1 and the
                            // message text otherwise, so the same getter feeds both branches.
                            Error error = new Error();
                            error.setError(data.getData());
                            responseListener.onErrorResponse(error);
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        // Parse failures reported by DataParser pass straight through to the
                        // caller unchanged.
                        responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                // Network and HTTP failures are wrapped in the same Error type the server-refusal
                // path uses, so a caller handles both in one onErrorResponse.
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }
    /**
     * Follows the same flow as addToCart, but is keyed by combo id and sends no option id. A
     * refused status also carries the server's data text as the Error message.
     */
    public void addComboToCart(String comboId,String quantity,String userId,final ResponseListener responseListener){

        cartApi.addComboToCart(comboId, quantity, userId, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromCartResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        if(data.getStatus() == 1){
                            responseListener.onDataResponse(data);
                        }else{
                            Error error = new Error();
                            error.setError(data.getData());
                            responseListener.onErrorResponse(error);
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Only status 1 is passed on. Any other status reaches onErrorResponse.
     */
    public void getCartItems(String userId,final ResponseListener responseListener){

        cartApi.getCartItems(userId, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                // Parses CartResponse from the first success argument. Unlike addToCart, a refused
                // status here gets the generic statusError text, not the server's data.
                getDataParser().getPojofromResponse(response, CartResponse.class, new ResponseListener<CartResponse>() {
                    @Override
                    public void onDataResponse(CartResponse data) {
                        // CartResponse's status is unboxed with intValue before being compared
                        // with 1.
                        if(data.getStatus().intValue() == 1){
                            responseListener.onDataResponse(data);
                        } else {
                            responseListener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * The cached count is stored before the listener runs, so a listener that reads
     * getCartCount(Context) already sees the new value. For a status other than 1 (the home screen
     * asks while nobody is logged in, and the server refuses), neither listener method is called
     * and the cached count stays as it was.
     */
    public void getCartCount(String userId, final ResponseListener responseListener,final Context context){

        // Worked case: a reply with status 1 and data "3" stores 3 under CART_COUNT and then
        // passes the reply to the listener.
        cartApi.getCartCount(userId, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        if(data.getStatus() == 1){
                            // Because setCartCount parses data with Integer.parseInt, data must be
                            // a decimal integer string. Otherwise a NumberFormatException is
                            // thrown before the listener runs.
                            setCartCount(data.getData(),context);
                            responseListener.onDataResponse(data);
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        // Parse and network errors still reach the listener. Only a refused status
                        // is silent.
                        responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Every parsed reply is forwarded whatever its status, so a caller must check getStatus itself
     * to tell a refused delete from a completed one.
     */
    public void deleteCartItem(String cartItemId, final ResponseListener responseListener){

        cartApi.deleteItemFromCart(cartItemId, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        // The reply is forwarded even when its status is not 1.
                        responseListener.onDataResponse(data);
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Same as the one-argument overload, but the user id is sent along with the combo id. The
     * status is not checked here either.
     */
    public void deleteCartItem(String userId,String comboId, final ResponseListener responseListener){

        // This calls the two-argument CartApi overload with the user id and combo id, in the same
        // order they are received.
        cartApi.deleteItemFromCart(userId,comboId, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        responseListener.onDataResponse(data);
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Sends the new quantity, as text, for one cart item id. The parsed reply is passed on with no
     * status check, so the caller must inspect it.
     */
    public void updateCarItem(String cartItemId,String quantity, final ResponseListener responseListener){

        cartApi.updateCartQuantity(cartItemId, quantity, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                getDataParser().getPojofromResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        responseListener.onDataResponse(data);
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }
    /**
     * The status is not checked. The API call takes the arguments in the same order: user id, combo
     * id, quantity.
     */
    public void updateComboCartItem(String userId,String comboId,String quantity, final ResponseListener responseListener){

        cartApi.updateCartQuantity(userId, comboId, quantity, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {

                // Like the other update and delete calls, this parses the first success argument.
                getDataParser().getPojofromResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        responseListener.onDataResponse(data);
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Only status 1 is passed on. Any other status reaches onErrorResponse.
     */
    public void getShippingOptionsWithRates(String userId,String countryCode,String stateCode,String zipCode,String selectedPosition, final ResponseListener responseListener){

        // Unlike the list variant below, this one sends selectedPosition as well.
        cartApi.getShippingOptionsWithRates(userId, countryCode, stateCode, zipCode, selectedPosition, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                // Parses from the second success argument, which Retrofit's Callback defines as
                // the raw HTTP response. Earlier methods parse the first argument instead.
                getDataParser().getPojofromResponse(response2, ShippingOptionResponse.class, new ResponseListener<ShippingOptionResponse>() {
                    @Override
                    public void onDataResponse(ShippingOptionResponse data) {
                        if(data.getStatus().intValue() == 1){
                            responseListener.onDataResponse(data);
                        } else {
                            // The generic statusError text replaces any message the server sent
                            // with the refusal.
                            responseListener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * The result is parsed as DummyResponse. Only status 1 is passed on, and other statuses
     * reach onErrorResponse.
     */
    public void getShippingOptionsListWithRates(String userId,String countryCode,String stateCode,String zipCode, final ResponseListener responseListener){

        // Sends the same location fields as getShippingOptionsWithRates, minus selectedPosition.
        // The reply goes into the generic DummyResponse model, not ShippingOptionResponse.
        cartApi.getShippingOptionsListWithRates(userId,countryCode, stateCode, zipCode, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, DummyResponse.class, new ResponseListener<DummyResponse>() {
                    @Override
                    public void onDataResponse(DummyResponse data) {
                        // Here getStatus is compared with == directly, as in ServerResponse,
                        // without the intValue call used for CartResponse.
                        if(data.getStatus() == 1){
                            responseListener.onDataResponse(data);
                        } else {
                            responseListener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Only status 1 is passed on, and other statuses reach onErrorResponse.
     */
    public void getPaymentOptionsAndTotal(String userId,String shippingSelected,final ResponseListener responseListener){

        // Sends the user id and the shipping selection, then parses PaymentOptionResponse from the
        // second success argument.
        cartApi.getPaymentoptionsAndTotal(userId, shippingSelected, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, PaymentOptionResponse.class, new ResponseListener<PaymentOptionResponse>() {
                    @Override
                    public void onDataResponse(PaymentOptionResponse data) {
                        if(data.getStatus().intValue() == 1){
                            responseListener.onDataResponse(data);
                        } else {
                            responseListener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Flattens the PayPal Details and both addresses into one API call. The shipping amount is
     * turned into text by string concatenation, the tax goes as returned, and then the shipping
     * and billing fields follow in the same order, from first name to phone. A null details,
     * shipping or billing throws a NullPointerException before any request is sent.
     */
    public void paypalSuccess(String userId,String transactionId,String shippingSelected,String amountPaid,Details details,AddressData shipping,AddressData billing,final ResponseListener responseListener){

        cartApi.paypalSuccess(userId, transactionId, shippingSelected, amountPaid, "" + details.getShipping(), details.getTax(), shipping.getFirstName(), shipping.getLastName(), shipping.getAddress1(), shipping.getAddress2(), shipping.getCity(), shipping.getCountryCode(), shipping.getStateCode(), shipping.getZip(), shipping.getFax(), shipping.getEmail(), shipping.getPhone(), billing.getFirstName(), billing.getLastName(), billing.getAddress1(), billing.getAddress2(), billing.getCity(), billing.getCountryCode(), billing.getStateCode(), billing.getZip(), billing.getFax(), billing.getEmail(), billing.getPhone(), new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        // A status of 1 means the server recorded the PayPal transaction. Any
                        // other status returns the server's data text as the Error.
                        if(data.getStatus() == 1){
                            responseListener.onDataResponse(data);

                        }else{
                            Error error = new Error();
                            error.setError(data.getData());
                            responseListener.onErrorResponse(error);
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }



    /**
     * Callers give the user id first, but the API call takes the amount first, so the order is
     * swapped here. The status is not checked before the result reaches the listener.
     */
    public void getStripeIntent(String userId,String amount,final ResponseListener responseListener){

        cartApi.getStripeIntent(amount,userId, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, StripePaymentIntentResponse.class, new ResponseListener<StripePaymentIntentResponse>() {
                    @Override
                    public void onDataResponse(StripePaymentIntentResponse data) {

                        // Forwarded without any status check, so a refused intent request still
                        // arrives at onDataResponse.
                        responseListener.onDataResponse(data);

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Calls the same endpoint as getPaymentOptionsAndTotal and handles the reply the same way, so
     * the two methods differ only in name.
     */
    public void fetchStripeData(String userId,String shippingSelected,final ResponseListener responseListener){

        cartApi.getPaymentoptionsAndTotal(userId, shippingSelected, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, PaymentOptionResponse.class, new ResponseListener<PaymentOptionResponse>() {
                    @Override
                    public void onDataResponse(PaymentOptionResponse data) {
                        if(data.getStatus().intValue() == 1){
                            responseListener.onDataResponse(data);
                        } else {
                            responseListener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Works like paypalSuccess, but the amounts come from PaymentDetails totals. The shipping
     * total goes through string concatenation, and the tax total is passed as is. A null details
     * or address throws before the request is sent.
     */
    public void stripePayment(String userId,String transactionId,String shippingSelected,String amountPaid,PaymentDetails details,AddressData shipping,AddressData billing,final ResponseListener responseListener){

        cartApi.stripePayment(userId, transactionId, shippingSelected, amountPaid, "" + details.getShippingTotal(), details.getTaxTotal(), shipping.getFirstName(), shipping.getLastName(), shipping.getAddress1(), shipping.getAddress2(), shipping.getCity(), shipping.getCountryCode(), shipping.getStateCode(), shipping.getZip(), shipping.getFax(), shipping.getEmail(), shipping.getPhone(), billing.getFirstName(), billing.getLastName(), billing.getAddress1(), billing.getAddress2(), billing.getCity(), billing.getCountryCode(), billing.getStateCode(), billing.getZip(), billing.getFax(), billing.getEmail(), billing.getPhone(), new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        // A refused payment reports the server's data text, as in paypalSuccess.
                        if(data.getStatus() == 1){
                            responseListener.onDataResponse(data);

                        }else{
                            Error error = new Error();
                            error.setError(data.getData());
                            responseListener.onErrorResponse(error);
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * The item and shipping totals are turned into text, and the tax total is passed unchanged.
     * A status other than 1 is reported as an Error, as in paypalSuccess.
     */
    public void makePaymentAuthorize(String userId,String shippingSelected,String amountToPay,PaymentDetails paymentDetails,String cardNumber,String cvv,String expMonth,String expYear,AddressData shipping,AddressData billing,final ResponseListener responseListener){

        // The card number, CVV and expiry month and year are passed through as the given strings,
        // with no checks here. In the API's parameter order they sit between the tax total and the
        // shipping address.
        cartApi.makePaymentAuthorize(userId, shippingSelected, amountToPay, "" + paymentDetails.getItemTotal(), "" + paymentDetails.getShippingTotal(), paymentDetails.getTaxTotal(), cardNumber, cvv, expMonth, expYear, shipping.getFirstName(), shipping.getLastName(), shipping.getAddress1(), shipping.getAddress2(), shipping.getCity(), shipping.getCountryCode(), shipping.getStateCode(), shipping.getZip(), shipping.getFax(), shipping.getEmail(), shipping.getPhone(), billing.getFirstName(), billing.getLastName(), billing.getAddress1(), billing.getAddress2(), billing.getCity(), billing.getCountryCode(), billing.getStateCode(), billing.getZip(), billing.getFax(), billing.getEmail(), billing.getPhone(), new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                getDataParser().getPojofromResponse(response2, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse data) {
                        if(data.getStatus() == 1){
                            responseListener.onDataResponse(data);
                        }else{
                            Error error = new Error();
                            error.setError(data.getData());
                            responseListener.onErrorResponse(error);
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                           // Parse errors from the payment reply reach the caller as they are.
                           responseListener.onErrorResponse(error);
                    }
                });

            }

            @Override
            public void failure(RetrofitError error) {
                Error errorResponse = new Error();
                errorResponse.setRetrofitError(error);
                responseListener.onErrorResponse(errorResponse);
            }
        });
    }

    /**
     * Names the private SharedPreferences file that holds the cached cart count. setCartCount,
     * clearCart and getCartCount(Context) all use this file with the CART_COUNT key.
     */
    public static final String CART_PREFERENCE = "cart_preference";
    public static final String CART_COUNT = "cart_count";

    /**
     * Stores the count as an int, so "4" stores 4, while "abc", "4.0" or null throw
     * NumberFormatException and nothing is saved. apply updates the in-memory preferences at once
     * and writes to disk in the background, so getCartCount sees the new value right away.
     */
    public void setCartCount(String cartCount,Context context){

        SharedPreferences pref = context.getSharedPreferences(CART_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(CART_COUNT,Integer.parseInt(cartCount));
        editor.apply();

    }

    /**
     * Resets only the cached count to 0. The server's cart is not touched, so a later successful
     * getCartCount request overwrites this value.
     */
    public void clearCart(Context context){

        SharedPreferences pref = context.getSharedPreferences(CART_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(CART_COUNT,0);
        editor.apply();

    }
    /**
     * Reads the cached value without any network call. It returns 0 when nothing has been stored
     * yet, for example before the first successful count request.
     */
    public int getCartCount(Context context){
        SharedPreferences pref = context.getSharedPreferences(CART_PREFERENCE, Context.MODE_PRIVATE);
        return pref.getInt(CART_COUNT,0);
    }

}
