/*
 * Fetches a user's orders and one order's details, and submits order status changes through the
 * Retrofit order API, reporting each outcome to a caller-supplied listener. Each method's callback
 * runs the shared data parser on the raw response and then checks the status. The two reads
 * replace a status other than 1 with the base class's status error. changeOrderStatus instead
 * builds an Error from the server's own message. Transport failures are wrapped in Error the same
 * way in all three methods.
 */
package com.ralreren.multicartbuyer.data.manager;

import android.util.Log;

import com.ralreren.multicartbuyer.api.OrderApi;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.models.Orders.OrderDetailResponse;
import com.ralreren.multicartbuyer.data.models.Orders.OrderListResponse;
import com.ralreren.multicartbuyer.data.models.ServerResponse;
import com.ralreren.multicartbuyer.network.Error;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Warnings are suppressed for the whole class, including those the raw ResponseListener parameters
 * would raise.
 */
@SuppressWarnings("all")
public class OrderManager extends AppManager {
    /**
     * Built in a field initializer after AppManager's constructor has run, so getNetworkManager
     * must already return a manager with a rest adapter.
     */
    OrderApi orderApi = getNetworkManager().getRestAdapter().create(OrderApi.class);

    /**
     * userId goes to the endpoint unchanged. On status 1 the caller receives an OrderListResponse
     * as an untyped object and must cast it.
     */
    public void getOrderList(String userId, final ResponseListener responseListener) {
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                // In this class the first Response argument of success is the one handed to the
                // parser.
                getDataParser().getPojofromResponse(response, OrderListResponse.class, new ResponseListener<OrderListResponse>() {
                    @Override
                    public void onDataResponse(OrderListResponse orderListResponse) {
                        // Only status 1 is forwarded. Other statuses reach the caller as an error.
                        if (orderListResponse.getStatus()==1) {
                            responseListener.onDataResponse(orderListResponse);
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
            public void failure(RetrofitError retrofitErrorData) {
                // Network errors and non-2xx HTTP replies land here and reach the caller as an
                // Error wrapping the RetrofitError.
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);
            }
        };
        orderApi.getOrdersList(userId, callbackListener);
    }

    /**
     * Both the user id and the order id are needed. Both go to the endpoint unchanged.
     */
    public void getOrderDetails(String userId, String orderId, final ResponseListener responseListener) {

        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(response, OrderDetailResponse.class,
                        new ResponseListener<OrderDetailResponse>() {
                            @Override
                            public void onDataResponse(OrderDetailResponse orderDetailResponse) {
                                // Every model that parses successfully is logged at debug level
                                // before the status check, whatever its status.
                                Log.d("OrderDetailResponse", String.valueOf(orderDetailResponse));
                                // Only status 1 is forwarded. Any other status reaches the caller
                                // as the base class's status error, without the parsed details.
                                if (orderDetailResponse.getStatus() == 1) {
                                    responseListener.onDataResponse(orderDetailResponse);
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
            public void failure(RetrofitError retrofitErrorData) {
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);

            }
        };
        orderApi.getOrderDetails(userId, orderId, callbackListener);

    }

    /**
     * Sends a status change for one order and one seller. The three strings go to the endpoint
     * exactly as given, and nothing here checks the status value.
     */
    public void changeOrderStatus(String orderId, String sellerId, String status,
                                  final ResponseListener responseListener) {
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {

                getDataParser().getPojofromResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse serverResponse) {

                        // A status other than 1 becomes an Error carrying the server's message,
                        // so once parsing succeeds the caller always gets exactly one callback.
                        if (serverResponse.getStatus() == 1) {

                            responseListener.onDataResponse(serverResponse);

                        } else {
                            Error error = new Error();
                            // On a failed status the response's data field is taken as the error
                            // text. The caller reads the server's message from the Error instead
                            // of from a payload.
                            error.setError(serverResponse.getData());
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
            public void failure(RetrofitError retrofitErrorData) {
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);
            }
        };
        orderApi.changeOrderStatus(orderId, sellerId, status, callbackListener);
    }
}
