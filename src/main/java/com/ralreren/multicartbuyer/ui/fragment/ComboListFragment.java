/*
 * Shows combo products in a two-column grid and opens the detail screen for a tapped combo.
 * onCreateView wires the RecyclerView, adapter and retry button, then calls getProductsData, whose
 * callback fills mProductList and hands it to the adapter. onProductClick reads that same list by
 * adapter position. The fragment must be built through newInstance and attached to a
 * HomePageActivity, since onAttach reads the section number from the arguments and casts the
 * activity.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.ProductData;
import com.ralreren.multicartbuyer.data.models.ProductResponse;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.GridSpacingItemDecoration;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.ProductDetailActivity;
import com.ralreren.multicartbuyer.ui.featured.ProductsAdapter;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

public class ComboListFragment extends BaseFragment implements ProductsAdapter.ProductCallback {

    String TAG = "FeaturedProductsFragment";
    /**
     * Starts empty so the adapter has a list when it is created. A successful load replaces it
     * with the response list, and onProductClick indexes into it by position.
     */
    private List<ProductData> mProductList = new ArrayList<ProductData>();

    RecyclerView lvProducts;
    ImageButton btnSort;
    Button btnRetry;
    RelativeLayout layoutError;
    ProgressWheel progressWheel;
    MaterialAutoCompleteTextView mSearchView;
    ProductsAdapter pAdapter;

    ProductResponse mProductResponse;
    ProductResponse mSearchResponse;
    private Toast toast;

    /**
     * Stores the section number in the arguments so onAttach can report it to HomePageActivity.
     */
    public static ComboListFragment newInstance(int sectionNumber) {
        ComboListFragment fragment = new ComboListFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combo_list, container, false);

        layoutError = view.findViewById(R.id.layout_error_page);

        lvProducts = view.findViewById(R.id.list_products);
        layoutError = view.findViewById(R.id.layout_error_page);
        progressWheel = view.findViewById(R.id.progress_wheel);

        btnRetry = view.findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs the same load as the first display, and getProductsData hides the
                // error page again before the request.
                getProductsData();
            }
        });

        // Two spans with vertical scrolling, so items fill the grid two per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        ((GridLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
        lvProducts.setLayoutManager(mLayoutManager);
        lvProducts.setItemAnimator(new DefaultItemAnimator());
        lvProducts.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));

        pAdapter = new ProductsAdapter(mProductList);
        lvProducts.setAdapter(pAdapter);
        pAdapter.setCallback(this);

        getProductsData();
        return view;
    }


    /**
     * Hides any earlier error page and shows the spinner, then requests combo products; both
     * callbacks stop the spinner.
     */
    private void getProductsData() {
        layoutError.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(.333f);

        AppFactory.getProductManager().getComboProducts(new ResponseListener() {
            @Override
            public void onDataResponse(Object resultData) {
                // The callback can arrive after the fragment has left its activity, and the views
                // are left untouched then.
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    lvProducts.setVisibility(View.VISIBLE);
                    mProductResponse = (ProductResponse) resultData;
                    // mProductList now refers to the response's list rather than the initial empty
                    // one, so onProductClick reads from the list that was handed to the adapter.
                    mProductList = mProductResponse.getData();

                    LogUtils.LOGI(TAG, "PRODUCTS   " + mProductList.size());
                    pAdapter.addItems(mProductList);

                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    // Only a Retrofit error of kind NETWORK shows the retry page. Other Retrofit
                    // kinds just stop the spinner, and errors without a Retrofit cause go to the
                    // error manager.
                    if (error.getRetrofitError() != null) {
                        if (error.getRetrofitError().getKind() == RetrofitError.Kind.NETWORK) {
                            layoutError.setVisibility(View.VISIBLE);
                        }
                    } else {
                        getDataErrorManager().handleError(getActivity(), error);
                    }
                } else {
                    return;
                }

            }
        });


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((HomePageActivity) activity).onSectionAttached(
                getArguments().getInt("section_number"));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.LOGI("Combo products", "Combo products resume");
        // The title is set on every resume, so returning from the detail screen restores it.
        HomePageActivity.getToolbar().setTitle("Combo Products");
        HomePageActivity.setTitle("Combo Products");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onEmptyViewRetryClick() {

    }

    /**
     * Opens the detail screen in combo mode: the product id is left empty, and the tapped item's
     * combo id is passed with its name and whole-number rating.
     */
    @Override
    public void onProductClick(ProductData productData, int position) {
        Intent i = new Intent(getActivity(), ProductDetailActivity.class);

        Bundle args = new Bundle();
        args.putString(AppConstants.PRODUCTID, "");
        args.putString(AppConstants.COMBOID, mProductList.get(position).getComboID());

        args.putString("title_name", mProductList.get(position).getProductName());
        // A null, empty or zero rating sends 0. Any other text is parsed and truncated, so "4.7"
        // becomes 4, while "0.0" takes the else branch and sends 0.
        if (mProductList.get(position).getUserProductRating() != null &&
                mProductList.get(position).getUserProductRating().length() > 0 &&
                Double.parseDouble(mProductList.get(position).getUserProductRating()) != 0.0) {
            int rating = Double.valueOf(Double.parseDouble(mProductList.get(position).getUserProductRating())).intValue();
            args.putInt(AppConstants.PRODUCT_RATING, rating);
        } else {
            args.putInt(AppConstants.PRODUCT_RATING, 0);
        }
        i.putExtras(args);
        startActivity(i);
    }
}
