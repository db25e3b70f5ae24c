package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.AppSection;
import com.ralreren.multicartbuyer.data.models.SiteData;
import com.ralreren.multicartbuyer.data.models.UserInfo;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment
{
    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Per the design guidelines, you should show the drawer on launch until the user manually expands it. This
     * shared preference tracks this.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks mCallbacks;
    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerListView;
    private View mFragmentContainerView;
    /**
     * Defaults to 1. onCreate restores it from saved state, and onSaveInstanceState writes it back
     * so the selection survives recreation.
     */
    private int mCurrentSelectedPosition = 1;
    /**
     * True only when onCreate received a saved Bundle. setUp then skips auto-opening the drawer,
     * so it does not pop open again after a rotation.
     */
    private boolean mFromSavedInstanceState;
    /**
     * Loaded from preferences in onCreate. It is set to true and persisted the first time the user
     * opens the drawer.
     */
    private boolean mUserLearnedDrawer;
    /**
     * Fields for Main Drawers
     */
    private final String[] mAppSections = AppConstants.mAppSections;
    private final int[] mAppSectionResources = AppConstants.mAppSectionResources;
    private final ArrayList<AppSection> mAppMainComponents = new ArrayList<>();

    /*
     * ToolBar Component
     */
    Toolbar mToolbar;

    public NavigationDrawerFragment()
    {
        // Empty Constructor Required.
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Read in the flag indicating whether or not the user has demonstrated awareness of the drawer. See
        // PREF_USER_LEARNED_DRAWER for details.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Defaults to false, so on a first run setUp opens the drawer automatically.
        mUserLearnedDrawer = sp.getBoolean(PREF_USER_LEARNED_DRAWER, false);
        // onAttach runs before onCreate, so mCallbacks is already set when selectItem runs below
        // and the activity is told the starting position. The list and the drawer layout do not
        // exist yet, which is why selectItem null-checks them.
        if (savedInstanceState != null)
        {
            // Bundle.getInt yields 0 if the key is absent.
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
        // Select either the default item (1) or the last selected item.
        selectItem(mCurrentSelectedPosition);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Indicate that this fragment would like to influence the set of actions in the action bar.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View inflatedView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerListView = inflatedView.findViewById(R.id.drawer_list);
        mDrawerListView.setOnItemClickListener((parent, view, position, id) -> selectItem(position));
        /**
         * Init Data Source for Main Navigation Drawer.
         */
        initDataSourceForAppNavigationDrawer();
        mDrawerListView.setAdapter(new AppMainComponentsAdapter(getActivity(),
                R.layout.list_row_app_main_components,
                mAppMainComponents));
        mDrawerListView.setOnItemClickListener((parent, view, position, id) -> selectItem(position));
        // Checks the position chosen in onCreate now that the list exists, because selectItem
        // could not reach it earlier.
        mDrawerListView.setItemChecked(mCurrentSelectedPosition, true);

        // add the HeaderView to the top of the Navigation List/ListView.
        final View headerView = inflater.inflate(R.layout.list_row_app_main_header, mDrawerListView, false);

        // init Fields from Header View Layout.
        final ImageView ivSiteLogo = headerView.findViewById(R.id.iv_sitelogo);
        final TextView txtSiteName = headerView.findViewById(R.id.iv_sitename);

        SiteData siteData = AppFactory.getUserManager().getSiteInfo(getActivity());
        UserInfo userInfo = AppFactory.getUserManager().getUserInfo(getActivity());

        if (null != userInfo)
        {
            // An empty user name leaves the header label blank.
            txtSiteName.setText(!userInfo.getUserName().isEmpty() ? userInfo.getUserName() : "");
        }

        if (null != siteData)
        {
            // Picasso loads the logo asynchronously, so the header can appear before the image
            // does.
            Picasso.get().load(siteData.getLogo()).into(ivSiteLogo);
            // Nobody logged in: the header names the site.
            if (null == userInfo)
            {
                txtSiteName.setText(siteData.getSiteName());
            }
        }

        // The header row sits above the section rows.
        mDrawerListView.addHeaderView(headerView);
        return mDrawerListView;
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId         The android:id of this fragment in its activity's layout.
     * @param drawerLayout       The DrawerLayout containing this fragment's UI.
     * @param drawerShadowToolbar drawer shadow Toolbar
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar drawerShadowToolbar)
    {
        // The activity layout must already be set, because this looks up the fragment's container
        // by id.
        mFragmentContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        // Set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
        // ActionBarDrawerToggle ties together the the proper interactions between the sliding drawer and the
        // action bar app icon.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(),
                mDrawerLayout,
                drawerShadowToolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)
        {
            @Override
            public void onDrawerClosed(View dragView)
            {
                super.onDrawerClosed(dragView);
                // The drawer can finish closing after the fragment is detached. getActivity()
                // would then be null.
                if (!isAdded())
                {
                    return;
                }
                getActivity().supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View dragView)
            {
                super.onDrawerOpened(dragView);
                // Same guard as onDrawerClosed. Later calls here need a live activity.
                if (!isAdded())
                {
                    return;
                }
                // Hides any open soft keyboard so it does not cover the drawer.
                InputMethodManager imm = (InputMethodManager) dragView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                {
                    imm.hideSoftInputFromWindow(dragView.getWindowToken(), 0);
                }
                if (!mUserLearnedDrawer)
                {
                    // The user manually opened the drawer; store this flag to prevent auto-showing the
                    // navigation drawer automatically in the future.
                    mUserLearnedDrawer = true;
                    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    // apply() persists in the background. The in-memory flag above already takes
                    // effect right away.
                    sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
                }
                getActivity().supportInvalidateOptionsMenu();
            }
        };
        // If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer,
        // per the navigation drawer design guidelines.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState)
        {
            // Opens only when the user has never opened the drawer by hand and this is not a
            // recreation from saved state.
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }
        // Defer code dependent on restoration of previous instance state.
        mDrawerLayout.post(() -> mDrawerToggle.syncState());
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * Callable before onCreateView and before setUp. Each step is null-checked so it is safe to
     * call early.
     */
    public void selectItem(int position)
    {
        mCurrentSelectedPosition = position;
        if (mDrawerListView != null)
        {
            mDrawerListView.setItemChecked(position, true);
        }
        if (mDrawerLayout != null)
        {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null)
        {
            mCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    /**
     * Initialize a Data Source to
     * populate a ListView (NavigationList one)
     */

    private void initDataSourceForAppNavigationDrawer()
    {
        // Cleared first so that recreating the view does not append a second copy of every
        // section.
        mAppMainComponents.clear();
        // Reads the first nine entries of both arrays, so each must hold at least nine,
        // index-aligned title to icon.
        for (int i = 0; i < 9; i++)
        {
            final AppSection section = new AppSection();
            section.setTitle(mAppSections[i]);
            section.setResourceId(mAppSectionResources[i]);
            mAppMainComponents.add(section);
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // Rethrown with a clearer message when the host activity does not implement the
            // callbacks.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Dropped so that selections made after detach are not sent to the old activity.
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Keeps the drawer toggle's indicator in step with the new configuration.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // If the drawer is open, show the global app actions in the action bar. See also
        // showGlobalContextActionBar, which controls the top-left area of the action bar.
        if (mDrawerLayout != null && isDrawerOpen())
        {
            showGlobalContextActionBar();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toggle consumes taps on the drawer indicator, which opens or closes the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Per the navigation drawer design guidelines, updates the action bar to show the global app 'context', rather than just what's in the current screen.
     */
    private void showGlobalContextActionBar()
    {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setTitle(R.string.app_name);
    }

    private ActionBar getActionBar()
    {
        // The host must be an AppCompatActivity, or this cast fails.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public boolean isDrawerOpen()
    {
        // Reports false before setUp has run.
        return (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView));
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks
    {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onNavigationDrawerItemSelected(int position);
    }

    /**
     * An Adapter For the Main Drawer Navigation ListView.
     */
    class AppMainComponentsAdapter extends GenericArrayAdapter<AppSection>
    {
        public AppMainComponentsAdapter(Context context, int resource, List<AppSection> objects)
        {
            super(context, resource, objects);
        }

        @Override
        public ViewHolder newViewHolderInstance()
        {
            return new AppComponentViewHolder();
        }

        public class AppComponentViewHolder extends ViewHolder
        {
            //ImageView For Component Icon.
            ImageView mImageView;
            //TextView For Component Title.
            TextView mTextView;

            @Override
            public void bindViews(View view)
            {
                mTextView = view.findViewById(R.id.txt_app_component);
                mImageView = view.findViewById(R.id.image_app_component);
            }

            @Override
            public void loadDatats(Object dataObject)
            {
                AppSection data = (AppSection) dataObject;

                // Any title containing Login or Logout is relabelled from the current login state,
                // whichever word the stored title holds.
                if (data.getTitle().contains("Login") || data.getTitle().contains("Logout")) {
                    if (AppFactory.getUserManager().isLoggedIn(getActivity())) {
                        mTextView.setText("Logout");
                    } else {
                        mTextView.setText("Login");
                    }
                } else {
                    mTextView.setText(data.getTitle());
                }

                // Only the text and icon are hidden when logged out. The row itself stays in the
                // list. Every other row shows both, since a recycled view may come from this one.
                if (data.getTitle().contains("Delete Account")) {
                    if (AppFactory.getUserManager().isLoggedIn(getActivity())) {
                        mTextView.setVisibility(View.VISIBLE);
                        mImageView.setVisibility(View.VISIBLE);
                    } else {
                        mTextView.setVisibility(View.GONE);
                        mImageView.setVisibility(View.GONE);
                    }
                } else {
                    mTextView.setVisibility(View.VISIBLE);
                    mImageView.setVisibility(View.VISIBLE);
                }

                // Every row uses the same text color.
                mTextView.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.default_background_color));

                mImageView.setImageResource(data.getResourceId());
            }
        }


    }
}
