/*
 * Shows a list of subcategories handed over at creation, each row with a name and an image, and
 * opens a category's product list when a row is tapped. newInstance stores the list as JSON in the
 * arguments, and onCreate parses it back into mCategoryList. onCreateView binds a
 * CategoryListAdapter over that same list and a row click handler. No data is fetched here, so the
 * retry button only binds a fresh adapter over the list already held.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.models.CategoryList;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.featured.FeaturedProductListFragment;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubCategoryFragment extends BaseFragment {

    ListView lvCategory;
    private List<CategoryList> mCategoryList = new ArrayList<>();
    LinearLayout layoutContent;
    RelativeLayout layoutError;
    Button btnRetry;
    ProgressWheel progressWheel;
    /**
     * TAG labels log lines; mTitle holds the name of the last tapped row.
     */
    String mTitle, TAG = "SubCategoryFragment";

    /**
     * The title and the list, as JSON, go into the arguments, so a fragment rebuilt by the system
     * reads the same list back in onCreate.
     */
    public static SubCategoryFragment newInstance(List<CategoryList> categoryLists, String title) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        Bundle args = new Bundle();
        args.putString("title_name", title);
        args.putString("category_list", new Gson().toJson(categoryLists));
        fragment.setArguments(args);
        return fragment;
    }

    public SubCategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson yields an array, and copying it into an ArrayList gives a list that can grow,
        // unlike Arrays.asList alone.
        mCategoryList = new ArrayList<>(Arrays.asList(new Gson().fromJson(getArguments().getString("category_list"), CategoryList[].class)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        layoutError = view.findViewById(R.id.layout_error_page);
        lvCategory = view.findViewById(R.id.list_category);
        layoutError = view.findViewById(R.id.layout_error_page);
        layoutContent = view.findViewById(R.id.layout_content_about);
        progressWheel = view.findViewById(R.id.progress_wheel);
        btnRetry = view.findViewById(R.id.btn_retry);
        // Retry makes no request; it only sets a new adapter over the list already parsed in
        // onCreate.
        btnRetry.setOnClickListener(v -> lvCategory.setAdapter(new CategoryListAdapter(getActivity(), R.layout.list_row_category_list,
                mCategoryList))
        );
        LogUtils.LOGI(TAG, "subcategory list = " + mCategoryList.size());
        // The data is already local, so the error layout starts hidden.
        layoutError.setVisibility(View.GONE);
        lvCategory.setAdapter(new CategoryListAdapter(getActivity(),
                R.layout.list_row_category_list,
                mCategoryList));
        lvCategory.setOnItemClickListener((parent, view1, position, id) -> {
            // The click position indexes mCategoryList directly, which matches the rows because
            // the adapter was built on that same list.
            CategoryList categoryList = mCategoryList.get(position);
            mTitle = categoryList.getCategoryName();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .addToBackStack("CategoryManagement")
                    .replace(R.id.container, FeaturedProductListFragment.newInstance(mTitle, categoryList.getCategoryId()))
                    .commit();
        });
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The title comes from the arguments, so it is set before any view exists; SectionFragment
        // sets it back in its onResume.
        HomePageActivity.getToolbar().setTitle(getArguments().getString("title_name"));
        HomePageActivity.setTitle(getArguments().getString("title_name"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Adapter over CategoryList rows: newViewHolderInstance supplies CategoryListViewHolder, which
     * finds a row's views in bindViews and fills them in loadDatats.
     */
    class CategoryListAdapter extends GenericArrayAdapter<CategoryList> {

        public CategoryListAdapter(Context context, int layoutResId, List<CategoryList> dataObjects) {
            super(context, layoutResId, dataObjects);
        }


        @Override
        public ViewHolder newViewHolderInstance() {
            return new CategoryListViewHolder();
        }

        public class CategoryListViewHolder extends ViewHolder {
            TextView mCategoryName;
            ImageView mCategoryImage;

            @Override
            public void bindViews(View view) {

                mCategoryName = view.findViewById(R.id.txt_category_name);
                mCategoryImage = view.findViewById(R.id.iv_category_image);
            }

            @Override
            public void loadDatats(Object dataObject) {
                // The cast holds because the adapter is only built with the CategoryList items
                // passed to its constructor.
                CategoryList category = (CategoryList) dataObject;
                LogUtils.LOGI("Category","Cat Name :" + category.getCategoryImage());
                mCategoryName.setText(category.getCategoryName());
                // An empty image address cancels a pending load and puts the placeholder back, so a
                // recycled row shows no old image. getCategoryImage must not return null, or
                // isEmpty throws.
                if(!category.getCategoryImage().isEmpty()) {
                    Picasso.get().load(category.getCategoryImage()).into(mCategoryImage);
                } else {
                    Picasso.get().cancelRequest(mCategoryImage);
                    mCategoryImage.setImageResource(R.drawable.placeholder);
                }
            }
        }
    }

}
