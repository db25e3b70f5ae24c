/*
 * Lists either featured products or the products of one category, chosen by whether the arguments
 * carry a category id, and adds server-side search and sort over that list. onCreateView wires the
 * views and starts the matching load. getProductsData and getCategoryWiseProducts each replace
 * mProductList and build a new ProductListAdapter over it, and sortProducts does the same with the
 * server's reordering of the current list. Search results live apart in mSearchList, with their
 * names in mResults feeding the autocomplete box. Taps on either list open ProductDetailActivity
 * with a product id, an empty combo id, the name and a whole-number rating.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.ProductData;
import com.ralreren.multicartbuyer.data.models.ProductResponse;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.ProductDetailActivity;
import com.ralreren.multicartbuyer.ui.adapter.ProductListAdapter;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeaturedProductsFragment extends BaseFragment {

    String TAG = "FeaturedProductsFragment";
    /**
     * Holds the product names of the latest search, index for index with mSearchList; the
     * autocomplete click maps a chosen name back to its product through this array.
     */
    String[] mResults;
    /**
     * This is the list behind the current pAdapter, since each successful load or sort replaces
     * both together. List taps index into it by position.
     */
    private List<ProductData> mProductList = new ArrayList<ProductData>();
    private List<ProductData> mSearchList = new ArrayList<ProductData>();

    String mTitle;
    static String CATEGORY_ID = "category_id";
    /**
     * True in category mode. It decides which loader the first display and retry use, and which
     * title onResume shows.
     */
    Boolean isCategory = false;
    ListView lvProducts;
    ImageButton btnSort;
    Button btnRetry;
    RelativeLayout layoutError;
    ProgressWheel progressWheel;
    MaterialAutoCompleteTextView mSearchView;
    ProductListAdapter pAdapter;

    ProductResponse mProductResponse;
    ProductResponse mSearchResponse;
    private Toast toast;


    /**
     * Featured mode stores no category id, so onCreate leaves isCategory false.
     */
    public static FeaturedProductsFragment newInstance(int sectionNumber) {
        FeaturedProductsFragment fragment = new FeaturedProductsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Instance listing the products of one category.
     */
    public static FeaturedProductsFragment newInstance(String title, String categoryId) {
        FeaturedProductsFragment fragment = new FeaturedProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title_name", title);
        bundle.putString(CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);
        // onCreate sets the mode again from the category id in the bundle, so an instance rebuilt
        // by the system keeps it. There is no section number, so onAttach gets Bundle's default
        // of 0.
        fragment.isCategory = true;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null here for instances built by either factory.
        isCategory = getArguments().containsKey(CATEGORY_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_featured_products, container, false);

        layoutError = view.findViewById(R.id.layout_error_page);

        lvProducts = view.findViewById(R.id.list_products);
        layoutError = view.findViewById(R.id.layout_error_page);
        progressWheel = view.findViewById(R.id.progress_wheel);

        btnRetry = view.findViewById(R.id.btn_retry);
        // Retry repeats the mode's original load, not a sort or a search, so after a failed sort
        // it brings back the unsorted list.
        btnRetry.setOnClickListener(v -> {
            if (isCategory) {
                getCategoryWiseProducts(getArguments().getString(CATEGORY_ID));
            } else {
                getProductsData();
            }
        });

        mSearchView = view.findViewById(R.id.ed_searchview);

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves text fires a new request. The empty check also skips the
                // clear that follows picking a suggestion.
                if (!editable.toString().isEmpty()) {
                    searchProducts(String.valueOf(editable));
                }
            }
        });

        mSearchView.setOnItemClickListener((parent, view1, position, id) -> {
            // The suggestion adapter holds names only, so the pick is mapped back by indexOf,
            // which returns the first match: two results with the same name both open the first of
            // them.
            String element = (String)parent.getItemAtPosition(position);
            int i = Arrays.asList(mResults).indexOf(element);

            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            Bundle args = new Bundle();
            args.putString(AppConstants.PRODUCTID, mSearchList.get(i).getProductId());
            args.putString(AppConstants.COMBOID,"");

            args.putString("title_name", mSearchList.get(i).getProductName());
            // Same rating rule as a list tap, and a NullPointerException while reading the rating
            // also falls back to 0.
            try {
                if (mSearchList.get(i).getUserProductRating() != null &&
                        !mSearchList.get(i).getUserProductRating().isEmpty() &&
                        Double.parseDouble(mSearchList.get(i).getUserProductRating()) != 0.0) {
                    int rating = (int) Double.parseDouble(mSearchList.get(i).getUserProductRating());
                    args.putInt(AppConstants.PRODUCT_RATING, rating);
                } else {

                    args.putInt(AppConstants.PRODUCT_RATING, 0);
                }
            } catch (NullPointerException e){
                args.putInt(AppConstants.PRODUCT_RATING, 0);

            }
            // Clearing the text calls afterTextChanged with an empty string, which starts no
            // search.
            mSearchView.setText("");
            mSearchView.clearFocus();
            intent.putExtras(args);
            startActivity(intent);
        });

        btnSort = view.findViewById(R.id.btn_sort);
        btnSort.setOnClickListener(v -> showSortDialog());

        // Position i indexes mProductList, which matches the adapter's rows because both are
        // replaced together.
        lvProducts.setOnItemClickListener((adapterView, view12, i, l) -> {

            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            Bundle args = new Bundle();
            args.putString(AppConstants.PRODUCTID, mProductList.get(i).getProductId());
            args.putString(AppConstants.COMBOID, "");

            args.putString("title_name", mProductList.get(i).getProductName());
            // A null, empty or zero rating sends 0. Other values are parsed and cast, which drops
            // the fraction, so "3.9" sends 3.
            if (mProductList.get(i).getUserProductRating() != null &&
                    !mProductList.get(i).getUserProductRating().isEmpty() &&
                    Double.parseDouble(mProductList.get(i).getUserProductRating()) != 0.0) {
                int rating = (int) Double.parseDouble(mProductList.get(i).getUserProductRating());
                args.putInt(AppConstants.PRODUCT_RATING, rating);
            } else {
                args.putInt(AppConstants.PRODUCT_RATING, 0);
            }
            intent.putExtras(args);
            startActivity(intent);
        });
        // Category mode shows the category title and loads by the stored id; featured mode loads
        // the featured list.
        if (isCategory) {
            HomePageActivity.getToolbar().setTitle(getArguments().getString("title_name"));
            getCategoryWiseProducts(getArguments().getString(CATEGORY_ID));
        } else {
            getProductsData();
        }
        return view;
    }

    /**
     * The current list is serialized when the dialog opens, wrapped as an object with a products
     * array, and that snapshot is what gets sorted.
     */
    private void showSortDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(R.string.dialog_sort_title);

        Gson gson = new Gson();
        String itemsJson = "{\"products\":" + gson.toJson(mProductList) + "}";
        LogUtils.LOGI(TAG, "JSON Converted: " + itemsJson);
        // The tapped display index selects the key at the same index of sortKeysArray, so the two
        // arrays must share order and length.
        dialogBuilder.setItems(AppConstants.sortDisplayArray,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        sortProducts(AppConstants.sortKeysArray[which], itemsJson);
                    }
                });

        dialogBuilder.show();

    }

    /**
     * Sends the chosen key with the serialized list and shows the spinner while waiting. The
     * server's result replaces the list only when it carries data.
     */
    private void sortProducts(String key, String productsJson) {
        layoutError.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(.333f);
        AppFactory.getProductManager().getSortSearchResult(key, productsJson, new ResponseListener() {
            @Override
            public void onDataResponse(Object resultData) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    lvProducts.setVisibility(View.VISIBLE);
                    mProductResponse = (ProductResponse) resultData;

                    LogUtils.LOGI(TAG, "Sort   " + mProductResponse.getData());
                    // When data is null, the old list and adapter stay shown; the spinner has
                    // already stopped.
                    if (mProductResponse.getData() != null) {
                        mProductList = mProductResponse.getData();

                        LogUtils.LOGI(TAG, "PRODUCTS  Sort Size " + mProductList.size());

                        pAdapter = new ProductListAdapter(getActivity(), R.layout.list_row_product_list, mProductList);
                        lvProducts.setAdapter(pAdapter);
                    }

                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    // Any Retrofit error, whatever its kind, shows the retry page. Other errors go
                    // to the error manager.
                    if (error.getRetrofitError() != null) {
                        layoutError.setVisibility(View.VISIBLE);
                    } else {
                        getDataErrorManager().handleError(getActivity(), error);
                    }
                } else {
                    return;
                }

            }
        });
    }


    /**
     * Runs without the spinner or error page. Results only feed the autocomplete suggestions and
     * leave the main list alone.
     */
    private void searchProducts(String query) {
        AppFactory.getProductManager().getSearchProducts(query, new ResponseListener() {
            @Override
            public void onDataResponse(Object resultData) {
                if (getActivity() != null) {
                    mSearchResponse = (ProductResponse) resultData;
                    mSearchList = mSearchResponse.getData();

                    LogUtils.LOGI(TAG, "SEARCH   " + mSearchList.size());
                    // The array is rebuilt on each response so that mResults[i] is the name of
                    // mSearchList.get(i). An empty result gives an empty array and no suggestions.
                    mResults = new String[mSearchList.size()];
                    for (int i = 0; i < mSearchList.size(); i++){
                        mResults[i] = mSearchList.get(i).getProductName();
                    }
                    if (mResults.length > 0)
                        LogUtils.LOGI(TAG, "SEARCH  Results " + mResults[0]);

                    ArrayAdapter<String> autocompleteAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_list_item_1, mResults);
                    mSearchView.setAdapter(autocompleteAdapter);

                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    if (error.getRetrofitError() != null) {
                        // Retrofit failures get a generic toast, and other errors are reported as
                        // no results.
                        ToastUtils.showShortToast(getActivity(),
                                "Something went wrong!");
                    } else {
                        // One Toast instance is reused and shown only when it is not already on
                        // screen, so rapid failed searches do not stack copies. From API 30 a text
                        // toast has no view, and showing the same instance again does not stack.
                        if (toast == null) {
                            toast = Toast.makeText(getActivity(), "No results!", Toast.LENGTH_SHORT);
                        }
                        if (toast.getView() == null || !toast.getView().isShown()) {
                            toast.show();
                        }
                    }
                } else {
                    return;
                }

            }
        });
    }

    /**
     * Loads the featured list after clearing any earlier error page and starting the spinner.
     */
    private void getProductsData() {
        layoutError.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(.333f);

        AppFactory.getProductManager().getFeaturedProducts(new ResponseListener() {
            @Override
            public void onDataResponse(Object resultData) {
                // Skipped when the fragment is no longer attached, since the callback can outlive
                // it.
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    lvProducts.setVisibility(View.VISIBLE);
                    mProductResponse = (ProductResponse) resultData;
                    mProductList = mProductResponse.getData();

                    LogUtils.LOGI(TAG, "PRODUCTS   " + mProductList.size());

                    // Each load gets a new adapter over the new list, which keeps list positions
                    // and mProductList in step.
                    pAdapter = new ProductListAdapter(getActivity(), R.layout.list_row_product_list, mProductList);
                    lvProducts.setAdapter(pAdapter);
                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    if (error.getRetrofitError() != null) {
                        layoutError.setVisibility(View.VISIBLE);
                    } else {
                        getDataErrorManager().handleError(getActivity(), error);
                    }
                } else {
                    return;
                }

            }
        });
    }

    /**
     * Same flow as getProductsData, but it requests the products of the given category id.
     */
    private void getCategoryWiseProducts(String categoryId) {
        LogUtils.LOGI(TAG, "Categorywise products");

        layoutError.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(.333f);

        AppFactory.getProductManager().getCategoryProducts(categoryId, new ResponseListener() {
            @Override
            public void onDataResponse(Object resultData) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    lvProducts.setVisibility(View.VISIBLE);
                    mProductResponse = (ProductResponse) resultData;
                    mProductList = mProductResponse.getData();
                    LogUtils.LOGI(TAG, "Cat PRODUCTS   " + mProductList.size());

                    pAdapter = new ProductListAdapter(getActivity(), R.layout.list_row_product_list, mProductList);

                    lvProducts.setAdapter(pAdapter);
                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    if (error.getRetrofitError() != null) {
                        layoutError.setVisibility(View.VISIBLE);
                    } else {
                        getDataErrorManager().handleError(getActivity(), error);
                    }
                } else {
                    return;
                }

            }
        });
    }

    /**
     * Casts to HomePageActivity, so this fragment must be hosted there. The section number is read
     * from the arguments.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((HomePageActivity) activity).onSectionAttached(
                getArguments().getInt("section_number"));
    }

    /**
     * On every resume, both the toolbar and the activity title are set to the category title or
     * the fixed featured title, so returning from a detail screen restores them.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isCategory) {
            HomePageActivity.getToolbar().setTitle(getArguments().getString("title_name"));
            HomePageActivity.setTitle(getArguments().getString("title_name"));
        } else {
            LogUtils.LOGI("Featured", "Featured  resume");
            HomePageActivity.getToolbar().setTitle("Featured products");
            HomePageActivity.setTitle("Featured products");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
