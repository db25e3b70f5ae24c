/*
 * Lists a user's refund requests, fetches product info for a refund on a given order, and submits
 * a refund request, all through the Retrofit refund API. Each method parses the first Response
 * argument of success with the shared data parser and forwards the model only on status 1. The two
 * reads report other statuses with the base class's status error. makeRefundRequest instead builds
 * an Error from the server's message. Transport failures are wrapped in Error and go to the same
 * listener.
 */
package com.ralreren.multicartbuyer.data.manager;

import com.ralreren.multicartbuyer.api.RefundApi;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.models.RefundRequest.ProductRefundResponse;
import com.ralreren.multicartbuyer.data.models.RefundRequest.RefundRequestListResponse;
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
public class RefundManager extends AppManager {

    /**
     * Built in a field initializer, which runs after AppManager's constructor, so the network
     * manager must be ready at construction.
     */
    RefundApi refundApi = getNetworkManager().getRestAdapter().create(RefundApi.class);

    /**
     * userId is forwarded unchanged. On status 1 the caller receives a RefundRequestListResponse
     * as an untyped object and must cast it.
     */
    public void getRefundRequestList(String userId, final ResponseListener responseListener){
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(response, RefundRequestListResponse.class, new ResponseListener<RefundRequestListResponse>() {
                    @Override
                    public void onDataResponse(RefundRequestListResponse refundRequestListResponse) {
                        // Only status 1 is forwarded. Otherwise the caller gets an error.
                        if (refundRequestListResponse.getStatus()==1) {
                            responseListener.onDataResponse(refundRequestListResponse);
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
                // Network errors and non-2xx HTTP replies reach the caller as an Error wrapping
                // the RetrofitError.
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);
            }
        };
        refundApi.getRefundRequestList(userId, callbackListener);
    }
    /**
     * Loads refund details for the products of one order of a user. Both ids are forwarded
     * unchanged, and on status 1 the caller gets a ProductRefundResponse.
     */
    public void productInfoForRefundRequest(String userId, String orderId, final ResponseListener responseListener){
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(response, ProductRefundResponse.class, new ResponseListener<ProductRefundResponse>() {
                    @Override
                    public void onDataResponse(ProductRefundResponse productRefundResponse) {
                        if (productRefundResponse.getStatus()==1) {
                            responseListener.onDataResponse(productRefundResponse);
                        } else {
                            // statusError() takes no argument, so the status value the server sent
                            // is not passed on.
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
        refundApi.productInfoForRefundRequest(userId, orderId, callbackListener);
    }
    /**
     * refundData is a single string that nothing here builds or checks. It goes to the endpoint
     * exactly as the caller formed it.
     */
    public void makeRefundRequest(String refundData,
                                  final ResponseListener responseListener){
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(response, ServerResponse.class, new ResponseListener<ServerResponse>() {
                    @Override
                    public void onDataResponse(ServerResponse serverResponse) {
                        // As in changeOrderStatus in OrderManager, a status other than 1 becomes
                        // an Error carrying the server's message.
                        if (serverResponse.getStatus()==1) {
                            responseListener.onDataResponse(serverResponse);
                        } else {
                            Error error = new Error();
                            // On a failed status the response's data field is used as the error
                            // text, so the caller reads the server's reason from the Error.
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
        // The submission is asynchronous: this returns before the outcome is known, and the
        // listener hears the result later.
        refundApi.makeRefundRequest(refundData, callbackListener);
    }
}
