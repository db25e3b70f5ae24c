/*
 * Shows products in a two-column grid, either the featured list or one category's products, chosen
 * by whether the arguments hold a category id. Each load goes through the product manager with a
 * ResponseListener. A successful response replaces mProductList and hands it to the adapter. A
 * Retrofit failure shows the retry layout, and any other failure goes to the data error manager.
 * The search box sends a query on every non-empty edit, fills its suggestions with the returned
 * names, and opens a chosen product's detail screen. The sort dialog sends the current list as
 * JSON with a sort key, and the returned list replaces what is shown. onCreate must run before
 * onCreateView, because the view setup reads isCategory.
 */
package com.ralreren.multicartbuyer.ui.featured;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.ProductData;
import com.ralreren.multicartbuyer.data.models.ProductResponse;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.GridSpacingItemDecoration;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.ProductDetailActivity;
import com.ralreren.multicartbuyer.ui.fragment.BaseFragment;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeaturedProductListFragment extends BaseFragment implements
        ProductsAdapter.ProductCallback {

    /**
     * mProductResponse holds the latest featured, category or sort response; mSearchResponse holds
     * the latest search response.
     */
    ProductResponse mProductResponse, mSearchResponse;
    RecyclerView lvProducts;
    ProductsAdapter pAdapter;
    RelativeLayout layoutError;
    Button btnRetry;
    ProgressWheel progressWheel;

    String TAG = "FeaturedProductsFragment";
    String mTitle;
    ImageButton btnSort;

    /**
     * Argument key; onCreate switches on category mode only when this key is present.
     */
    static String CATEGORY_ID = "category_id";

    /**
     * The list currently shown. Each load or sort callback replaces it with a new list instead of
     * changing it in place. onProductClick indexes it by adapter position, and showSortDialog
     * serializes it.
     */
    private List<ProductData> mProductList = new ArrayList<>();
    private List<ProductData> mSearchList = new ArrayList<>();

    MaterialAutoCompleteTextView mSearchView;
    /**
     * Product names from mSearchList in the same order, so index i in one names the product at
     * index i in the other; this lets a chosen suggestion be mapped back to its product.
     */
    String[] mResults;

    /**
     * Built lazily on the first non-Retrofit search failure and reused after that, so the "No
     * results!" toast gets its callback attached only once.
     */
    private Toast toast;
    Boolean isCategory = false;
    private Boolean toastShowing = false;
    private Toast.Callback toastCallback;

    /**
     * Featured mode: the arguments hold no category_id, so onCreate leaves isCategory false;
     * onAttach reads the section number.
     */
    public static FeaturedProductListFragment newInstance(int sectionNumber) {
        FeaturedProductListFragment fragment = new FeaturedProductListFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Category mode. onCreate sets isCategory again from the category id in the arguments, so an
     * instance the system rebuilds with the default constructor stays in category mode.
     */
    public static FeaturedProductListFragment newInstance(String titleName, String categoryId) {
        FeaturedProductListFragment fragment = new FeaturedProductListFragment();
        Bundle args = new Bundle();
        args.putString("title_name", titleName);
        args.putString(CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        fragment.isCategory = true;
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; all state
     * comes from the arguments.
     */
    public FeaturedProductListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here; both factory methods set arguments.
        isCategory = getArguments().containsKey(CATEGORY_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_featured_productlist, container, false);
        layoutError = rootView.findViewById(R.id.layout_error_page);
        lvProducts = rootView.findViewById(R.id.list_products);
        layoutError = rootView.findViewById(R.id.layout_error_page);
        progressWheel = rootView.findViewById(R.id.progress_wheel);
        btnRetry = rootView.findViewById(R.id.btn_retry);
        // Retry repeats whichever load the fragment made when its view was created.
        btnRetry.setOnClickListener(v -> {
            if (isCategory)
                getCategoryWiseProducts(getArguments().getString(CATEGORY_ID));
            else
                getProductsData();
        });
        mSearchView = rootView.findViewById(R.id.ed_searchview);
        // Every non-empty edit starts a new search request. Clearing the box sends nothing, so the
        // last suggestions stay attached.
        mSearchView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    searchProducts(String.valueOf(s));
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        // Maps the chosen name back to its product, e.g. with suggestions ["Tea", "Cup"], picking
        // "Cup" gives indexOf 1 and so mSearchList.get(1). When two names are equal, indexOf
        // returns the first match.
        mSearchView.setOnItemClickListener((parent, view, position, id) -> {
            String selection = (String) parent.getItemAtPosition(position);
            int pos = Arrays.asList(mResults).indexOf(selection);
            Intent i = new Intent(getActivity(), ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.PRODUCTID, mSearchList.get(pos).getProductId());
            bundle.putString(AppConstants.COMBOID, "");
            bundle.putString("title_name", mSearchList.get(pos).getProductName());
            // The rating is truncated to an int, so "4.7" becomes 4; null, empty or zero ratings
            // are sent as 0.
            try {
                if (mSearchList.get(pos).getUserProductRating() != null
                        && !mSearchList.get(pos).getUserProductRating().isEmpty()
                        && Double.parseDouble(mSearchList.get(pos).getUserProductRating()) != 0) {
                    int rating = (int) Double.parseDouble(mSearchList.get(pos).getUserProductRating());
                    bundle.putInt(AppConstants.PRODUCT_RATING, rating);
                } else
                    bundle.putInt(AppConstants.PRODUCT_RATING, 0);
            } catch (NullPointerException e) {
                bundle.putInt(AppConstants.PRODUCT_RATING, 0);
            }
            // Setting the text to empty makes afterTextChanged see an empty string, so it sends no
            // new search.
            mSearchView.setText("");
            mSearchView.clearFocus();

            i.putExtras(bundle);
            startActivity(i);
        });
        btnSort = rootView.findViewById(R.id.btn_sort);
        btnSort.setOnClickListener(v -> showSortDialog());

        // Two columns; the spanCount of 2 given to the spacing decoration must match this grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        lvProducts.setLayoutManager(mLayoutManager);
        lvProducts.setItemAnimator(new DefaultItemAnimator());
        int spanCount = 2;
        int spacing = 10;
        boolean includeEdge = true;
        lvProducts.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        // The adapter starts on the empty initial list; later loads pass their lists through
        // addItems instead of creating a new adapter.
        pAdapter = new ProductsAdapter(mProductList);
        lvProducts.setAdapter(pAdapter);
        pAdapter.setCallback(this);
        // The fetch starts whenever the view is created, so every recreation of the view loads the
        // products again.
        if (isCategory) {
            HomePageActivity.getToolbar().setTitle(getArguments().getString("title_name"));
            getCategoryWiseProducts(getArguments().getString(CATEGORY_ID));
        } else
            getProductsData();

        // Toast.Callback exists only from API 30 (R). It keeps toastShowing up to date, so
        // searchProducts can skip showing a toast that is already visible.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            toastCallback = new Toast.Callback() {
                @Override
                public void onToastShown() {
                    super.onToastShown();
                    toastShowing = true;
                }

                @Override
                public void onToastHidden() {
                    super.onToastHidden();
                    toastShowing = false;
                }
            };
        }

        return rootView;

    }


    private void showSortDialog() {
        // Takes a snapshot of the list when the dialog opens and wraps it as {"products":[...]}.
        // The server sorts this JSON; the fragment does not sort locally.
        String objectJson = new Gson().toJson(mProductList);
        String productsJson = "{\"products\":" + objectJson + "}";
        LogUtils.LOGI(TAG, "JSON Converted: " + productsJson);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_sort_title)
                .setItems(AppConstants.sortDisplayArray, (dialog, position) -> {
                    // The clicked index selects from sortKeysArray, so it must match
                    // sortDisplayArray in order and length.
                    sortProducts(AppConstants.sortKeysArray[position], productsJson);
                })
                .show();
    }

    /**
     * Uses the same loading and error handling as the other loads, but replaces the list only when
     * the response data is not null.
     */
    private void sortProducts(String sortKey, String objectJson) {
        layoutError.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(.333f);

        AppFactory.getProductManager().getSortSearchResult(sortKey, objectJson, new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {
                // The callback can arrive after the fragment has left its activity; in that case
                // nothing is touched.
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    lvProducts.setVisibility(View.VISIBLE);
                    mProductResponse = (ProductResponse) response;
                    LogUtils.LOGI(TAG, "Sort   " + mProductResponse.getData());
                    if (mProductResponse.getData() != null) {
                        mProductList = mProductResponse.getData();
                        LogUtils.LOGI(TAG, "PRODUCTS  Sort Size " + mProductList.size());
                        pAdapter.addItems(mProductList);
                    }
                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    // Any Retrofit failure shows the retry layout. Errors without a Retrofit error go
                    // to the data error manager.
                    if (error.getRetrofitError() != null) {
                        layoutError.setVisibility(View.VISIBLE);
                    } else
                        getDataErrorManager().handleError(getActivity(), error);
                }
            }
        });
    }

    private void searchProducts(String query) {

        // Search shows no progress wheel. Each response builds a new suggestion adapter, which
        // replaces the previous suggestions entirely.
        AppFactory.getProductManager().getSearchProducts(query, new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {
                if (getActivity() != null) {
                    mSearchResponse = (ProductResponse) response;
                    mSearchList = mSearchResponse.getData();
                    LogUtils.LOGI(TAG, "SEARCH   " + mSearchList.size());
                    // Sized from mSearchList so that the name indexes line up with the product
                    // indexes.
                    mResults = new String[mSearchList.size()];
                    for (int i = 0; i < mSearchList.size(); i++)
                        mResults[i] = mSearchList.get(i).getProductName();

                    if (mResults.length > 0)
                        LogUtils.LOGI(TAG, "SEARCH  Results " + mResults[0]);
                    ArrayAdapter<String> searchAdapter = new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_list_item_1,
                            mResults);

                    mSearchView.setAdapter(searchAdapter);
                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    if (error.getRetrofitError() != null) {
                        // Search has no error page, so a Retrofit failure shows a short toast
                        // instead of the retry layout.
                        ToastUtils.showShortToast(getActivity(), "Something went wrong!");
                    } else {
                        if (toast == null) {
                            toast = Toast.makeText(getActivity(), "No results!", Toast.LENGTH_SHORT);
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                toast.addCallback(toastCallback);
                            }
                        }

                        // On API 30 and above the callback flag decides; below that, the toast's
                        // view is checked. Either way, repeated failures while typing show at most
                        // one toast at a time.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                            if (!toastShowing)
                                toast.show();
                        } else {
                            if (!toast.getView().isShown())
                                toast.show();
                        }
                    }
                }
            }
        });

    }

    /**
     * Loads the featured list; the success and error steps match getCategoryWiseProducts.
     */
    private void getProductsData() {
        layoutError.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(.333f);

        AppFactory.getProductManager().getFeaturedProducts(new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    lvProducts.setVisibility(View.VISIBLE);
                    mProductResponse = (ProductResponse) response;
                    mProductList = mProductResponse.getData();
                    LogUtils.LOGI(TAG, "PRODUCTS   " + mProductList.size());
                    // Passes the response data to the adapter.
                    pAdapter.addItems(mProductResponse.getData());
                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    if (error.getRetrofitError() != null) {
                        layoutError.setVisibility(View.VISIBLE);
                    } else
                        getDataErrorManager().handleError(getActivity(), error);
                }
            }
        });
    }


    /**
     * Loads the products for one category id, taken from the arguments by both callers.
     */
    private void getCategoryWiseProducts(String categoryId) {
        LogUtils.LOGI(TAG, "Categorywise products");
        layoutError.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(.333f);

        AppFactory.getProductManager().getCategoryProducts(categoryId, new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    lvProducts.setVisibility(View.VISIBLE);
                    mProductResponse = (ProductResponse) response;
                    mProductList = mProductResponse.getData();
                    LogUtils.LOGI(TAG, "Cat PRODUCTS   " + mProductList.size());
                    // Hands the new list to the adapter so the grid shows the category's products.
                    pAdapter.addItems(mProductList);
                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    if (error.getRetrofitError() != null) {
                        layoutError.setVisibility(View.VISIBLE);
                    } else
                        getDataErrorManager().handleError(getActivity(), error);
                }
            }
        });
    }

    /**
     * The cast means the host must be a HomePageActivity. Category instances have no
     * section_number, so getInt returns 0 for them.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((HomePageActivity) activity).onSectionAttached(
                getArguments().getInt("section_number"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar and activity title again on every resume, so coming back to this
        // fragment restores its own title.
        if (isCategory) {
            HomePageActivity.getToolbar().setTitle(getArguments().getString("title_name"));
            HomePageActivity.setTitle(getArguments().getString("title_name"));
        } else {
            LogUtils.LOGI("Featured", "Featured  resume");
            HomePageActivity.getToolbar().setTitle("Featured Products");
            HomePageActivity.setTitle("Featured Products");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toast exists only after a failed search, so the callback is removed only when both
        // objects are present.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (toast != null && toastCallback != null)
                toast.removeCallback(toastCallback);
        }
    }

    // when product clicked from main products list
    @Override
    public void onProductClick(ProductData model, int position) {
        Intent i = new Intent(getActivity(), ProductDetailActivity.class);

        Bundle bundle = new Bundle();

        bundle.putString(AppConstants.PRODUCTID, mProductList.get(position).getProductId());
        bundle.putString(AppConstants.COMBOID, "");
        bundle.putString("title_name", mProductList.get(position).getProductName());
        if (mProductList.get(position).getUserProductRating() != null
                && !mProductList.get(position).getUserProductRating().isEmpty()
                && Double.parseDouble(mProductList.get(position).getUserProductRating()) != 0) {
            int rating = (int) Double.parseDouble(mProductList.get(position).getUserProductRating());
            bundle.putInt(AppConstants.PRODUCT_RATING, rating);
        } else
            bundle.putInt(AppConstants.PRODUCT_RATING, 0);

        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * No-op; retrying is handled by btnRetry.
     */
    @Override
    public void onEmptyViewRetryClick() {

    }
}
