/*
 * Shows the top-level category list and, when a row is tapped, fetches that category's sub
 * categories. getCategoryData fills mCategoryList and the list view. A row click stores the
 * category name in mTitle and calls getSubCategoryData, which replaces this fragment in the
 * container with a SubCategoryFragment. When that request fails without a RetrofitError, it shows
 * a product list instead. Both replacements go on the back stack, so Back returns to this list.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.CategoryData;
import com.ralreren.multicartbuyer.data.models.CategoryList;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.featured.FeaturedProductListFragment;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Lists the top-level categories and opens their sub categories or products.
 */
public class CategoryFragment extends BaseFragment {

    /**
     * Holds the last parsed response from either request.
     */
    CategoryData mCategoryData;

    /**
     * Set by the row click just before the sub category request, and used as the title of
     * whichever fragment opens next.
     */
    String mTitle;

    RelativeLayout layoutError;

    ListView lvCategory;

    Button btnRetry;

    ProgressWheel progressWheel;

    /**
     * Starts empty and is replaced by each successful load. The click handler looks up entries by
     * row position, which lines up with the rows built from this list.
     */
    private List<CategoryList> mCategoryList = new ArrayList<>();

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static CategoryFragment newInstance(int sectionNumber) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        layoutError = view.findViewById(R.id.layout_error_page);
        lvCategory = view.findViewById(R.id.list_category);
        layoutError = view.findViewById(R.id.layout_error_page);
        progressWheel = view.findViewById(R.id.progress_wheel);
        btnRetry = view.findViewById(R.id.btn_retry);
        // Retry reruns the top-level load, which hides the error page again.
        btnRetry.setOnClickListener(v -> getCategoryData());

        getCategoryData();

        lvCategory.setOnItemClickListener((parent, view1, position, id) -> {
            // Taps are handled only after a load, because the list is empty until then.
            CategoryList categoryList = mCategoryList.get(position);
            mTitle = categoryList.getCategoryName();
            getSubCategoryData(categoryList.getCategoryId());
        });

        return view;
    }

    private void getCategoryData(){
        layoutError.setVisibility(View.GONE);
        // The wheel shows while the request runs, and each callback stops it.
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(0.333f);
        AppFactory.getCategoryManager().getCategoryData( new ResponseListener() {
            @Override
            public void onDataResponse(final Object response) {
                // Both callbacks skip all view work once the fragment has left its activity.
                if(getActivity() != null) {
                    progressWheel.stopSpinning();
                    lvCategory.setVisibility(View.VISIBLE);
                    mCategoryData = (CategoryData) response;
                    mCategoryList = mCategoryData.getData();
                    LogUtils.LOGI("Category", "Category " + mCategoryList.size());
                    lvCategory.setAdapter(new CategoryListAdapter(getActivity(), R.layout.list_row_category_list, mCategoryList));
                }
            }

            @Override
            public void onErrorResponse(final Error error) {
                if(getActivity()!= null) {
                    progressWheel.stopSpinning();
                    RetrofitError er = error.getRetrofitError();
                    if (er != null) {
                        // A Retrofit failure shows the retry page. Other errors go to the shared
                        // handler.
                        layoutError.setVisibility(View.VISIBLE);
                    } else {
                        getDataErrorManager().handleError(getActivity(), error);
                    }
                }
            }
        });
    }

    private void getSubCategoryData(final String catID){
        layoutError.setVisibility(View.GONE);
        // Modal progress dialog, which the callbacks dismiss.
        ProgressUtils.showProgressDialog("", "Loading categories...", getActivity(), false);
        AppFactory.getCategoryManager().getSubCategoryData(catID, new ResponseListener() {
            @Override
            public void onDataResponse(final Object response) {
                if(getActivity() != null) {
                    ProgressUtils.dismissProgressDialog();
                    mCategoryData = (CategoryData) response;
                    List<CategoryList> list = mCategoryData.getData();
                    LogUtils.LOGI("Category sub", "Category sub" + list.size());
                    // commitAllowingStateLoss lets the replace go ahead even if the answer arrives
                    // after the activity saved its state. In that case the transaction may not be
                    // restored.
                    getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("CategoryManagement").
                            replace(R.id.container, SubCategoryFragment.newInstance(list, mTitle)).commitAllowingStateLoss();
                }
            }

            @Override
            public void onErrorResponse(final Error error) {
                if(getActivity()!= null) {
                    ProgressUtils.dismissProgressDialog();
                    RetrofitError er = error.getRetrofitError();
                    // Here a Retrofit failure goes to the shared handler, not to the retry page
                    // that the top-level load uses.
                    if (er != null) {
                        getDataErrorManager().handleError(getActivity(), error);
                    } else {
                        // An error with no RetrofitError opens the product list for this category
                        // instead of sub categories.
                        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("CategoryManagement").
                                replace(R.id.container, FeaturedProductListFragment.newInstance(mTitle,catID)).commitAllowingStateLoss();
                    }
                }
            }
        });
    }



    @Override
    public void onAttach(Activity activity) {
        // The host is cast without a check, so this fragment must be attached to a
        // HomePageActivity.
        super.onAttach(activity);
        ((HomePageActivity) activity).onSectionAttached(
                getArguments().getInt("section_number"));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.LOGI("Category", "Cat Name resume");
        // The title is set again on every resume, including when Back returns here from a sub
        // category or product list.
        HomePageActivity.getToolbar().setTitle(getString(R.string.categories));
        HomePageActivity.setTitle(getString(R.string.categories));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds one row per CategoryList, showing its name and image.
     */
    class CategoryListAdapter extends GenericArrayAdapter<CategoryList> {

        public CategoryListAdapter(final Context context, final int itemViewResourceId,
                                   final List<CategoryList> objects) {
            super(context, itemViewResourceId, objects);
        }

        @Override
        public ViewHolder newViewHolderInstance() {
            return new CategoryListViewHolder();
        }

        public class CategoryListViewHolder extends ViewHolder {
            TextView mCategoryName;
            ImageView mCategoryImage;

            @Override
            public void bindViews(View v) {
                mCategoryName = v.findViewById(R.id.txt_category_name);
                mCategoryImage = v.findViewById(R.id.iv_category_image);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void loadDatats(Object data) {
                final CategoryList category = (CategoryList) data;
                LogUtils.LOGI("Category", "Cat Name :"+category.getCategoryImage());
                mCategoryName.setText(category.getCategoryName());
                // An image loads only when a URL is present. Otherwise a pending load is
                // cancelled and the placeholder put back, so a recycled row shows no old image.
                if(!category.getCategoryImage().isEmpty()){
                    Picasso.get().load(category.getCategoryImage()).into(mCategoryImage);
                }else{
                    Picasso.get().cancelRequest(mCategoryImage);
                    mCategoryImage.setImageResource(R.drawable.placeholder);
                }

            }
        }

    }

}
