/*
 * Shows a two-column grid of sections and their categories, fetched from the category manager, and
 * opens the next screen when a category is tapped. onCreateView finds the views and starts the
 * section request. On success, that request's listener builds the adapter and a grid whose span
 * lookup reads the adapter's view types. A tap stores the category name in mTitle and requests its
 * subcategories. That reply replaces the container either with a subcategory list or with the
 * category's product list, titled with mTitle. onAttach needs a HomePageActivity host and the
 * arguments set by newInstance.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.CategoryData;
import com.ralreren.multicartbuyer.data.models.CategoryList;
import com.ralreren.multicartbuyer.data.models.section.SectionResponse;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.adapter.SectionAdapter;
import com.ralreren.multicartbuyer.ui.adapter.SectionChildItem;
import com.ralreren.multicartbuyer.ui.expandableview.ExpandableRecyclerViewAdapter;
import com.ralreren.multicartbuyer.ui.expandableview.listeners.OnChildClickListener;
import com.ralreren.multicartbuyer.ui.featured.FeaturedProductListFragment;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

public class SectionFragment extends BaseFragment {

    /**
     * Bundle key for the section number; newInstance writes it and onAttach reads it back for the
     * host activity.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    RecyclerView sectionRecycler;
    ProgressWheel progressWheel;
    RelativeLayout layoutError;
    Button btnRetry;

    private List<CategoryList> mCategoryList = new ArrayList<>();
    /**
     * Replaced with a new adapter on every successful section load; the span lookup reads it to
     * pick each row's width.
     */
    public SectionAdapter adapter;
    CategoryData mCategoryData;
    /**
     * Set by a child tap before the subcategory request starts, and read by that request's
     * callbacks as the next screen's title.
     */
    String mTitle;

    /**
     * The section number travels in the arguments bundle, which the system keeps when it
     * re-creates the fragment; onAttach reads it without a null check, so instances should come
     * from here.
     */
    public static SectionFragment newInstance(int sectionNumber) {
        SectionFragment fragment = new SectionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The system re-creates fragments through a public no-argument constructor, so all state goes
     * through arguments.
     */
    public SectionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section, container, false);
        layoutError = view.findViewById(R.id.layout_error_page);

        sectionRecycler = view.findViewById(R.id.list_section);
        layoutError = view.findViewById(R.id.layout_error_page);
        progressWheel = view.findViewById(R.id.progress_wheel);
        btnRetry = view.findViewById(R.id.btn_retry);
        // Retry runs the whole load again, which also hides the error layout and restarts the
        // wheel.
        btnRetry.setOnClickListener(v -> getAllSectionsWithCategories());

        // With change animations off, a changed item is redrawn in place rather than cross-faded.
        RecyclerView.ItemAnimator itemAnimator = sectionRecycler.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The fetch runs whenever the view is created, so coming back to this fragment from the
        // back stack loads the sections again.
        getAllSectionsWithCategories();
        return view;
    }

    /**
     * The request is asynchronous; the error layout is hidden and the wheel spun first, and only
     * the callbacks below stop the wheel.
     */
    private void getAllSectionsWithCategories() {
         layoutError.setVisibility(View.GONE);
         progressWheel.setVisibility(View.VISIBLE);
         progressWheel.spin();
         progressWheel.setSpinSpeed(0.333f);
         AppFactory.getCategoryManager().getAllSectionsWithCategories(new ResponseListener(){

        @Override
        public void onDataResponse(Object response) {
            // The reply can arrive after the fragment is detached; without an activity, views and
            // context must not be touched.
            if(getActivity() == null){
                return;
            }
            progressWheel.stopSpinning();
            SectionResponse mSectionResponse = (SectionResponse)response;
            List sectionItemList = mSectionResponse.getData();
            LogUtils.LOGI("sectionItemList", "sectionItemList " + sectionItemList.size());
            // makeSectionCategory turns the raw section list into the adapter's groups and
            // children; the listener passed here is what routes child taps to getSubCategoryData.
            adapter = new SectionAdapter(AppFactory.getCategoryManager().makeSectionCategory(sectionItemList), onChildClickListener);

            // Two columns: a group header fills both, so children sit two per row under it.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: if position 0 is a group header and positions 1 to 3 are children,
                    // row one is the header, row two holds children 1 and 2, and row three holds
                    // child 3 alone.
                    final int viewType = adapter.getItemViewType(position);

                    // child rows take one column, group rows span both
                    switch (viewType) {
                        case ExpandableRecyclerViewAdapter.CHILD:
                            return 1;
                        case ExpandableRecyclerViewAdapter.GROUP:
                            return 2;
                    }
                    return -1;
                }
            });
            sectionRecycler.setLayoutManager(gridLayoutManager);
            sectionRecycler.setAdapter(adapter);
        }

        @Override
        public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
            if(getActivity() == null){
                return;
            }
            progressWheel.stopSpinning();
            // Any Retrofit failure shows the retry layout.
            if(error.getRetrofitError() != null){
                layoutError.setVisibility(View.VISIBLE);
            } else {
             // Errors with no Retrofit cause go to the shared data error manager, which gets the
             // activity to show them.
             getDataErrorManager()
                    .handleError(getActivity(), error);
        }
        }
        });
    }

    /**
     * Listen to on click what do we want to perform
     */
    private OnChildClickListener onChildClickListener = new OnChildClickListener() {
        @Override
        public void onChildClick(SectionChildItem sectionChildItem) {

            LogUtils.LOGD("OnChildClickListener", "sectionChildItem: " + sectionChildItem.getCategoryName());
            // The name is kept in a field because the subcategory callbacks run later and need it
            // for the next fragment's title.
            mTitle = sectionChildItem.getCategoryName();
            getSubCategoryData(sectionChildItem.getCategoryId());
        }
    };

    /**
     * Shows a progress dialog, then asks for the subcategories of categoryID; each callback
     * dismisses the dialog before it acts.
     */
    private void getSubCategoryData(String categoryID){
        layoutError.setVisibility(View.GONE);
        ProgressUtils.showProgressDialog("", "Loading categories...", getActivity(), false);
        AppFactory.getCategoryManager().getSubCategoryData(categoryID, new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {
                if(getActivity() == null){
                    return;
                }
                ProgressUtils.dismissProgressDialog();
                // Kept in a field; only its data list is used to build the next screen.
                mCategoryData = (CategoryData)response;
                List<CategoryList> subCategoryList = mCategoryData.getData();
                LogUtils.LOGI("Category sub", "Category sub" + subCategoryList.size());
                // The back stack entry lets Back return to the section grid. The answer may come
                // after the app went to the background, when a plain commit would throw.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack("CategoryManagement")
                        .replace(R.id.container, SubCategoryFragment.newInstance(subCategoryList, mTitle))
                .commitAllowingStateLoss();
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if(getActivity() == null){
                    return;
                }
                ProgressUtils.dismissProgressDialog();
                // A Retrofit failure goes to the error manager. An error with no Retrofit cause
                // opens the product list of the tapped category instead.
                if (error.getRetrofitError() != null) {
                    getDataErrorManager()
                            .handleError(getActivity(), error);
                } else {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .addToBackStack("CategoryManagement")
                            .replace(R.id.container, FeaturedProductListFragment.newInstance(mTitle, categoryID))
                            .commitAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host to be HomePageActivity, or it throws ClassCastException; the
        // host is told which section is showing.
        super.onAttach(activity);
        ((HomePageActivity) activity).onSectionAttached(
                getArguments().getInt(ARG_SECTION_NUMBER));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.LOGI("Category", "Cat Name resume");
        // The title is reset on every resume because SubCategoryFragment sets it to a category
        // name when it attaches.
        HomePageActivity.getToolbar().setTitle(getString(R.string.categories));
        HomePageActivity.setTitle(getString(R.string.categories));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
