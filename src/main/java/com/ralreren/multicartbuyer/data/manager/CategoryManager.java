/*
 * Fetches category lists and sections with their categories through the Retrofit category API, and
 * turns section data into header and child items for a sectioned list adapter. Each fetch method
 * builds a Retrofit callback and hands the raw response to the shared data parser. The parsed
 * model reaches the caller's listener only when its status is 1. Parse errors, other statuses and
 * transport failures all arrive through the same listener's onErrorResponse. makeSectionCategory
 * runs synchronously and makes no network call.
 */
package com.ralreren.multicartbuyer.data.manager;

import com.ralreren.multicartbuyer.api.CategoryApi;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.models.CategoryData;
import com.ralreren.multicartbuyer.data.models.section.CategoryItem;
import com.ralreren.multicartbuyer.data.models.section.SectionItem;
import com.ralreren.multicartbuyer.data.models.section.SectionResponse;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.ui.adapter.SectionChildItem;
import com.ralreren.multicartbuyer.ui.adapter.SectionHeaderItem;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategoryManager extends AppManager {

    /**
     * The proxy is built in a field initializer, which runs after the AppManager constructor, so
     * the network manager and its rest adapter must already be usable when a CategoryManager is
     * constructed. Each instance builds its own proxy.
     */
    CategoryApi categoryApi = getNetworkManager().getRestAdapter().create(CategoryApi.class);

    /**
     * The listener is raw, so on success the caller receives the CategoryData as a plain object
     * and must cast it. On failure it receives an Error.
     */
    public void getCategoryData(final ResponseListener responseListener) {
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                // Because the callback is typed to Response, Retrofit passes the raw HTTP response
                // instead of a converted body. The second argument is the one the parser turns
                // into CategoryData here.
                getDataParser().getPojofromResponse(responseData, CategoryData.class, new ResponseListener<CategoryData>() {
                    @Override
                    public void onDataResponse(CategoryData categoryData) {
                        // Only status 1 is forwarded. Any other status reaches the caller as an
                        // error.
                        if (categoryData.getStatus() == 1) {
                            responseListener.onDataResponse(categoryData);
                        } else {
                            // statusError() takes no argument, so the actual status value the
                            // server sent is not passed on to the caller.
                            responseListener.onErrorResponse(statusError());
                        }

                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        // Parser failures are passed through unchanged.
                        responseListener.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void failure(RetrofitError retrofitErrorData) {
                // Retrofit reports network errors and non-2xx HTTP replies here. The RetrofitError
                // is wrapped in the app's Error so the caller handles a single error type for
                // every failure path.
                Error error = new Error();
                error.setRetrofitError(retrofitErrorData);
                responseListener.onErrorResponse(error);
            }
        };
        // The request is asynchronous: this method returns before either callback runs, and the
        // listener is called later from the Retrofit callback.
        categoryApi.getCategoryList(callbackListener);
    }

    /**
     * Same flow as getCategoryData, but it calls the sections endpoint and parses into
     * SectionResponse.
     */
    public void getAllSectionsWithCategories(final ResponseListener responseListener) {
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(responseData, SectionResponse.class, new ResponseListener<SectionResponse>() {
                    @Override
                    public void onDataResponse(SectionResponse sectionResponse) {
                        // Same gate as the category list: only status 1 reaches the caller as data.
                        if (sectionResponse.getStatus()==1) {
                            responseListener.onDataResponse(sectionResponse);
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
        categoryApi.getAllSectionsWithCategories(callbackListener);
    }

    /**
     * Same parse and status rule as getCategoryData, with the result parsed into CategoryData as
     * well. Top-level and sub-category lists therefore share one model.
     */
    public void getSubCategoryData(String category_id,
                                   final ResponseListener responseListener) {
        Callback<Response> callbackListener = new Callback<Response>() {
            @Override
            public void success(Response response, Response responseData) {
                getDataParser().getPojofromResponse(responseData, CategoryData.class, new ResponseListener<CategoryData>() {
                    @Override
                    public void onDataResponse(CategoryData categoryData) {
                        if (categoryData.getStatus() == 1) {
                            responseListener.onDataResponse(categoryData);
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
        // category_id goes to the endpoint unchanged. Nothing here checks it.
        categoryApi.getSubCategoryList(category_id, callbackListener);
    }

    /**
     * Builds one SectionHeaderItem per SectionItem, in input order. Each header owns a new list of
     * SectionChildItem built from its section's categories. For example, two sections with three
     * and zero categories give two headers whose child lists hold three and zero items. An empty
     * input gives an empty list. A null input list, or a section whose getCategoriesData returns
     * null, makes the for-each loop throw NullPointerException.
     */
    public List<SectionHeaderItem> makeSectionCategory(List<SectionItem> sectionItemList) {
        List<SectionHeaderItem> sectionHeaderItemList = new ArrayList<>();
        for (SectionItem sectionItem : sectionItemList) {
            List<SectionChildItem> sectionChildItemList = new ArrayList<>();
            for (CategoryItem categoryItem : sectionItem.getCategoriesData()) {
                // The eleven category fields are passed by position. Reordering them here or in
                // the constructor would silently swap values that share a type.
                SectionChildItem sectionChildItem = new SectionChildItem(categoryItem.getCategoryId(),
                        categoryItem.getCategoryName(), categoryItem.getParentId(),
                        categoryItem.getRoute(), categoryItem.getCount(), categoryItem.getGiftCertificateFlag(),
                        categoryItem.getAvatar(), categoryItem.getAlias(), categoryItem.getCdnImagesMoved(),
                        categoryItem.getSectionCategoryId(), categoryItem.getSectionId());
                sectionChildItemList.add(sectionChildItem);
            }
            // The child list filled above is the same instance given to the constructor and later
            // to setCategoriesData. Adding to it afterwards changes what the header holds.
            SectionHeaderItem sectionHeaderItem = new SectionHeaderItem(sectionItem.getSectionName(), sectionChildItemList);
            sectionHeaderItem.setSectionId(sectionItem.getSectionId());
            sectionHeaderItem.setSectionName(sectionItem.getSectionName());
            sectionHeaderItem.setAvatar(sectionItem.getAvatar());
            sectionHeaderItem.setStatus(sectionItem.getStatus());
            sectionHeaderItem.setAlias(sectionItem.getAlias());
            sectionHeaderItem.setCdnImagesMoved(sectionItem.getCdnImagesMoved());
            sectionHeaderItem.setCategoriesData(sectionChildItemList);
            sectionHeaderItemList.add(sectionHeaderItem);
        }
        return sectionHeaderItemList;
    }


}
