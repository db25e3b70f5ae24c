/*
 * Loads product lists (featured, combo, by category, by search, sorted search), single and combo
 * product details, and option-specific details from the product endpoints. The list methods and
 * the option lookup each parse into one model and report to a single listener. The two detail
 * methods pass the response to the parser's product-detail entry point with two wrappers, one
 * typed for ProductDetailResponse and one for ProductDetailsResponseWithArray. Each wrapper
 * reports to its own caller-supplied listener. Every call is asynchronous and returns before its
 * listener runs.
 */
package com.ralreren.multicartbuyer.data.manager;

import com.ralreren.multicartbuyer.api.ProductsApi;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.models.ProductDetailResponse;
import com.ralreren.multicartbuyer.data.models.ProductDetailsResponseWithArray;
import com.ralreren.multicartbuyer.data.models.ProductResponse;
import com.ralreren.multicartbuyer.data.models.option.OptionDetailResponse;
import com.ralreren.multicartbuyer.network.Error;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Wraps the product endpoints. Every request follows the same path: Retrofit callback, parse with
 * the data parser, forward status 1 results, report other statuses as an Error, and wrap
 * transport failures in Error.
 */
public class ProductManager extends AppManager {

    /**
     * Built when the manager is constructed, after AppManager's constructor, so getNetworkManager
     * must already return a usable manager with a rest adapter.
     */
    ProductsApi productsApi = getNetworkManager().getRestAdapter().create(ProductsApi.class);

    /**
     * Get Featured Products
     *
     * @param responseListener
     */

    public void getFeaturedProducts(final ResponseListener responseListener) {
        // The callback is typed to Response, so Retrofit passes the raw HTTP response. The second
        // argument is the one parsed into ProductResponse.
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                // The listener is raw, so the caller gets the ProductResponse as a plain object
                // and must cast it.
                getDataParser().getPojofromResponse(responseData, ProductResponse.class, new ResponseListener<ProductResponse>() {
                    @Override
                    public void onDataResponse(ProductResponse productResponse) {
                        // A status other than 1 reaches the caller's onErrorResponse.
                        if (productResponse.getStatus() == 1) {

                            responseListener.onDataResponse(productResponse);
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
                // Network errors and non-2xx HTTP replies arrive here and are wrapped so the
                // listener only ever sees Error.
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);
            }
        };
        // The request is asynchronous: this returns immediately, and the listener is called later
        // from the callback.
        productsApi.getFeaturedProducts(callbackListener);
    }

    /**
     * Get Combo Products
     *
     * @param responseListener
     */

    public void getComboProducts(final ResponseListener responseListener) {
        // Same ProductResponse model and status rule as the featured list; only the endpoint
        // differs. The product list screens can therefore read every list with one parsed shape.
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(responseData, ProductResponse.class, new ResponseListener<ProductResponse>() {
                    @Override
                    public void onDataResponse(ProductResponse productResponse) {
                        if (productResponse.getStatus() == 1) {
                            responseListener.onDataResponse(productResponse);
                        } else {
                            // statusError() takes no argument, so the status the server sent is
                            // not passed on.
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
        productsApi.getComboProducts(callbackListener);
    }

    /**
     * Get Category Products
     *
     * @param category_id
     * @param responseListener
     */

    public void getCategoryProducts(String category_id, final ResponseListener responseListener) {
        // Products for one category. category_id is forwarded unchanged and not checked here.
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(responseData, ProductResponse.class, new ResponseListener<ProductResponse>() {
                    @Override
                    public void onDataResponse(ProductResponse productResponse) {
                        if (productResponse.getStatus() == 1) {
                            responseListener.onDataResponse(productResponse);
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
        // The id goes to the endpoint exactly as the caller passed it.
        productsApi.getCategoryProducts(category_id, callbackListener);
    }

    /**
     * Get Search Product
     *
     * @param searchText
     * @param responseListener
     */

    public void getSearchProducts(String searchText, final ResponseListener responseListener) {
        // Free-text product search. searchText is forwarded without trimming or an empty check, so
        // an empty search is still sent to the server.
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(responseData, ProductResponse.class, new ResponseListener<ProductResponse>() {
                    @Override
                    public void onDataResponse(ProductResponse productResponse) {
                        if (productResponse.getStatus() == 1) {
                            responseListener.onDataResponse(productResponse);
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
        productsApi.getSearchProduct(searchText, callbackListener);
    }


    /**
     * Get Search Sort Product
     *
     * @param orderType
     * @param responseListener
     */

    public void getSortSearchResult(String orderType, String searchArray, final ResponseListener responseListener) {
        // Sorted search results, parsed into the same ProductResponse as the unsorted lists. Both
        // strings go to the endpoint in this order: orderType first, then searchArray.
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(responseData, ProductResponse.class, new ResponseListener<ProductResponse>() {
                    @Override
                    public void onDataResponse(ProductResponse productResponse) {
                        if (productResponse.getStatus() == 1) {
                            responseListener.onDataResponse(productResponse);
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
        // searchArray is sent as given. No check on its value happens here.
        productsApi.getSortSearchResult(orderType, searchArray, callbackListener);
    }


    /**
     * User Product Details
     *
     * @param product_id
     * @param responseListener
     * @param responseArrayListner
     */

    public void getProductDetails(String product_id, final ResponseListener responseListener, final ResponseListener responseArrayListner) {
        // Takes two listeners for the two response shapes. responseListener receives a
        // ProductDetailResponse and responseArrayListner receives a
        // ProductDetailsResponseWithArray. Each wrapper below applies the status-1 rule to its own
        // listener, so a caller must be ready to receive the result through either one.
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                // The product-detail entry point is used instead of getPojofromResponse because it
                // takes both wrappers. The first wrapper handles the single-object form and the
                // second the array form.
                getDataParser().getPojofromProductDetailResponse(responseData, ProductDetailResponse.class, new ResponseListener<ProductDetailResponse>() {
                    @Override
                    public void onDataResponse(ProductDetailResponse productDetailResponse) {
                        if (productDetailResponse.getStatus() == 1) {
                            responseListener.onDataResponse(productDetailResponse);
                        } else {
                            // A non-1 status in the single-object form goes to responseListener as
                            // the shared status error.
                            responseListener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                }, new ResponseListener<ProductDetailsResponseWithArray>() {
                    // The array-form wrapper forwards to responseArrayListner on status 1. A
                    // different status goes to that same listener's error callback, not to
                    // responseListener's.
                    @Override
                    public void onDataResponse(ProductDetailsResponseWithArray productDetailResponse) {
                        if (productDetailResponse.getStatus() == 1) {
                            responseArrayListner.onDataResponse(productDetailResponse);
                        } else {
                            responseArrayListner.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {

                    }

                });
            }

            @Override
            public void failure(RetrofitError retrofitErrorData) {
                // Transport failures are reported to responseListener only. responseArrayListner
                // gets no callback in this case.
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);
            }
        };
        // product_id goes to the user product details endpoint unchanged.
        productsApi.getUserProductDetails(product_id, callbackListener);
    }


    /**
     * User Combo Product Details
     *
     * @param comboPid
     * @param responseListener
     * @param responseArrayListner
     */

    public void getComboProductDetails(String comboPid, final ResponseListener responseListener, final ResponseListener responseArrayListner) {
        // Same two-wrapper flow as getProductDetails, called with a combo product id against the
        // combo details endpoint. The results use the same two models.
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromProductDetailResponse(responseData, ProductDetailResponse.class, new ResponseListener<ProductDetailResponse>() {
                    @Override
                    public void onDataResponse(ProductDetailResponse productDetailResponse) {
                        if (productDetailResponse.getStatus() == 1) {
                            responseListener.onDataResponse(productDetailResponse);
                        } else {
                            responseListener.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        responseListener.onErrorResponse(error);
                    }
                }, new ResponseListener<ProductDetailsResponseWithArray>() {
                    @Override
                    public void onDataResponse(ProductDetailsResponseWithArray productDetailResponse) {
                        if (productDetailResponse.getStatus() == 1) {
                            // As in getProductDetails, the array-shaped result goes only to
                            // responseArrayListner.
                            responseArrayListner.onDataResponse(productDetailResponse);
                        } else {
                            responseArrayListner.onErrorResponse(statusError());
                        }
                    }

                    @Override
                    public void onErrorResponse(Error error) {

                    }

                });
            }

            @Override
            public void failure(RetrofitError retrofitErrorData) {
                // As in getProductDetails, only responseListener hears about transport failures.
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);
            }
        };
        // comboPid is forwarded unchanged.
        productsApi.getComboProductDetails(comboPid, callbackListener);
    }


    /**
     * Product Details With Options
     *
     * @param optionId
     * @param responseListener
     */

    public void getDetailsWithOption(String optionId, final ResponseListener responseListener) {
        // Looks up details for one product option and parses them into OptionDetailResponse. It
        // reports to a single listener with the same status-1 rule as the product lists.
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(responseData, OptionDetailResponse.class, new ResponseListener<OptionDetailResponse>() {
                    @Override
                    public void onDataResponse(OptionDetailResponse optionDetailResponse) {
                        if (optionDetailResponse.getStatus() == 1) {
                            responseListener.onDataResponse(optionDetailResponse);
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
                // Transport failures are wrapped in Error and reported to the one listener.
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);

            }
        };
        // optionId is forwarded to the endpoint unchanged.
        productsApi.getDetailsWithOption(optionId, callbackListener);
    }

}
