/*
 * Hosts the navigation drawer and swaps a content fragment into the container according to the
 * drawer position chosen; it serves as the callback for both the drawer fragment and the login
 * fragment. Cart, order list and profile need a logged-in user. Otherwise a login fragment is
 * shown, the position to return to is stored in AppConstants.mSelectedPosition, and afterLogin
 * later reselects an item through the drawer. Each time the activity resumes, the cart count is
 * refreshed from the server and the options menu is rebuilt, so the cart badge shows the current
 * count or hides. Logout and account deletion both go through one shared yes/no dialog and then
 * clear the user and cart and return to item 1.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.UserInfo;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.Navigation;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.utils.UIUtils;
import com.ralreren.multicartbuyer.ui.featured.FeaturedProductListFragment;
import com.ralreren.multicartbuyer.ui.fragment.AboutFragment;
import com.ralreren.multicartbuyer.ui.fragment.CartFragment;
import com.ralreren.multicartbuyer.ui.fragment.ComboListFragment;
import com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragment;
import com.ralreren.multicartbuyer.ui.fragment.MyProfileFragment;
import com.ralreren.multicartbuyer.ui.fragment.NavigationDrawerFragment;
import com.ralreren.multicartbuyer.ui.fragment.OrderListFragment;
import com.ralreren.multicartbuyer.ui.fragment.SectionFragment;

import java.util.Objects;

import retrofit.RetrofitError;

public class HomePageActivity extends BaseActivity
        implements NavigationDrawerFragment.NavigationDrawerCallbacks, LoginActivityFragment.LoginFragmentCallbacks{

    private DrawerLayout mDrawerLayout;
    /**
     * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;

    /**
     * Used to store the last screen title. For use in {@link #restoreActionBar()}.
     */
    private static CharSequence mTitle;
    /**
     * Static, like mTitle, so getToolbar and setTitle work without an instance; it holds whatever
     * toolbar the most recently created instance found.
     */
    static Toolbar mToolbar;

    /**
     * Holds the dialog most recently built by confirmAlertDialog. Both its buttons dismiss it
     * through this field, so it must refer to the dialog that is on screen.
     */
    AlertDialog confirmDialog;

    ActionBarDrawerToggle mDrawerToggle;
    /**
     * Stays -1 until the first drawer selection; case 1 uses it to tell the initial load apart
     * from a later visit.
     */
    private int currentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        mToolbar = findViewById(R.id.toolbar_actionbar);
        mDrawerLayout = findViewById(R.id.drawer_layout);

        // The drawer fragment comes from the layout, not from a transaction, so it already exists
        // here and can be set up once the toolbar is the action bar.
        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);

        setSupportActionBar(mToolbar);

        // The toolbar's navigation button toggles the start drawer by hand: it closes it when open
        // and opens it otherwise.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDrawerLayout.isDrawerOpen(GravityCompat.START)){
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                }else{
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        // Set up the drawer.
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                findViewById(R.id.drawer_layout),
                mToolbar);
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
            LogUtils.LOGI("HomeActivity", "Postion - " + position);
            // update the main content by replacing fragments
            FragmentManager fragmentManager = getSupportFragmentManager();
            // The old value is kept before being overwritten so that case 1 can still see whether
            // this is the first selection.
            int previousPosition = currentPosition;
            currentPosition = position;
        switch (position) {
            // Position 0 changes no fragment, but it still updates currentPosition, so a later
            // selection of 1 is then added to the back stack.
            case 0:
                break;
            case 1:
                // On the first selection, e.g. startup going from -1 to 1, the featured list
                // replaces the container without a back stack entry, so Back does not return to an
                // empty container. Coming from, say, position 3, it is pushed as "fragment_1".
                if (previousPosition == -1) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, FeaturedProductListFragment.newInstance(position))
                            .commit();
                } else {
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, FeaturedProductListFragment.newInstance(position))
                            .addToBackStack("fragment_" + position)
                            .commit();
                }
                break;
            case 2:
                fragmentManager.beginTransaction()
                        .replace(R.id.container, SectionFragment.newInstance(position))
                        .addToBackStack("fragment_" + position)
                        .commit();
                break;
            case 3:
                fragmentManager.beginTransaction()
                        .replace(R.id.container, ComboListFragment.newInstance(position))
                        .addToBackStack("fragment_" + position)
                        .commit();
                break;
            case 4:
                // Login state is checked when the item is tapped. The login fragment receives the
                // tapped position, while mSelectedPosition separately records where to go after
                // logging in.
                if (AppFactory.getUserManager().isLoggedIn(this)) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, CartFragment.newInstance(position))
                            .addToBackStack("fragment_" + position)
                            .commit();
                } else {
                    // not logged in, show Login screen
                    AppFactory.getUserManager().setmNavigation(Navigation.LOGIN_FROM_MENU);
                    // Each login case stores the position that afterLogin reopens: positions 4, 5
                    // and 6 store their own, and login from item 8 stores 1 (featured products).
                    AppConstants.mSelectedPosition = 4;
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, LoginActivityFragment.newInstance(position))
                            .addToBackStack("fragment_" + position)
                            .commit();
                }
                break;
            case 5:
                if (AppFactory.getUserManager().isLoggedIn(this)) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, OrderListFragment.newInstance(position))
                            .addToBackStack("fragment_" + position)
                            .commit();
                } else {
                    // not logged in, show Login screen
                    AppFactory.getUserManager().setmNavigation(Navigation.LOGIN_FROM_MENU);
                    AppConstants.mSelectedPosition = 5;
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, LoginActivityFragment.newInstance(position))
                            .addToBackStack("fragment_" + position)
                            .commit();
                }
                break;
            case 6:
                if (AppFactory.getUserManager().isLoggedIn(this)) {
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, MyProfileFragment.newInstance(position))
                            .addToBackStack("fragment_" + position)
                            .commit();
                } else {
                    // not logged in, show Login screen
                    AppConstants.mSelectedPosition = 6;
                    AppFactory.getUserManager().setmNavigation(Navigation.LOGIN_FROM_MENU);
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, LoginActivityFragment.newInstance(position))
                            .addToBackStack("fragment_" + position)
                            .commit();
                }
                break;
            case 7:
                fragmentManager.beginTransaction()
                        .replace(R.id.container, AboutFragment.newInstance(position))
                        .addToBackStack("fragment_" + position)
                        .commit();
                break;
            // Item 8 has two roles: logged in, it asks for confirmation to log out; logged out, it
            // opens login with featured products (1) as the target.
            case 8:
                // Logout
                if (AppFactory.getUserManager().isLoggedIn(this)) {
                    confirmLogout();
                } else {
                    // not logged in, show Login screen
                    AppConstants.mSelectedPosition = 1;
                    AppFactory.getUserManager().setmNavigation(Navigation.LOGIN_FROM_MENU);
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, LoginActivityFragment.newInstance(position))
                            .addToBackStack("fragment_" + position)
                            .commit();
                }
                break;
            // When no user is logged in, item 9 does nothing.
            case 9:
                // Delete Account
                if (AppFactory.getUserManager().isLoggedIn(this)) {
                    deleteAccountConfirmation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps a section number to a title: 0 gives "Featured Products", and any other n reads
     * mAppSections[n-1], so 3 reads index 2. A negative number or one above the array length
     * throws ArrayIndexOutOfBoundsException.
     */
    public void onSectionAttached(int number) {
        String [] mAppSections = AppConstants.mAppSections;
        if (number == 0) {
            mTitle = "Featured Products";
        } else {
            mTitle = mAppSections[number-1];
        }
            // requireNonNull throws if no support action bar is set; onCreate sets the toolbar as
            // the action bar before any fragment can attach.
            Objects.requireNonNull(getSupportActionBar()).setTitle(mTitle);
    }

    /**
     * Only stores the title; it appears on screen the next time restoreActionBar runs, which
     * happens when the options menu is rebuilt.
     */
    public static void setTitle(String title) {
        mTitle = title;
    }

    public static Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Update cart count
        refreshCartCount();
        LogUtils.LOGI("HomeActivity", "onResume");
    }

    /**
     * Reapplies the stored mTitle. Because onCreateOptionsMenu calls this, invalidating the menu
     * also refreshes the title.
     */
    public void restoreActionBar() {
        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(mTitle);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The home menu and title are applied only while the drawer is closed; with the drawer
        // open, the default menu handling is used.
        if (!mNavigationDrawerFragment.isDrawerOpen()) {
            // Only show items in the action bar relevant to this screen
            // if the drawer is not showing.
            getMenuInflater().inflate(R.menu.home_page, menu);
            final MenuItem menuItem = menu.findItem(R.id.action_cart);
            // The cart icon is cast to a LayerDrawable so UIUtils can draw the count badge on it.
            LayerDrawable icon = (LayerDrawable) menuItem.getIcon();
            menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    startActivity(new Intent(HomePageActivity.this, MyCartActivity.class));
                    // Returning false does not consume the click, so onOptionsItemSelected still
                    // runs after the cart screen is started.
                    return false;
                }
            });
            // The count read here is the one the manager holds locally. For example, a count of 3
            // shows the icon with a badge of 3, and 0 hides the cart icon entirely.
            if (AppFactory.getCartManager().getCartCount(this) > 0) {
                menuItem.setVisible(true);
                UIUtils.setBadgeCount(this, icon, AppFactory.getCartManager().getCartCount(this));
            } else {
                menuItem.setVisible(false);
            }

            restoreActionBar();
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void afterLogin(int position) {
        // Hands the position back to the drawer fragment, so the item is selected the same way as
        // a tap in the drawer.
        mNavigationDrawerFragment.selectItem(position);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number travels in the arguments bundle so it is still there when the
            // fragment is recreated from saved state.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_home_page, container, false);
        }

        @Override
        public void onAttach(Activity activity) {
            // Casts the host to HomePageActivity, so this fragment can only be attached to that
            // activity; the section number is read from the arguments set in newInstance.
            super.onAttach(activity);
            ((HomePageActivity) activity).onSectionAttached(
                    getArguments().getInt(ARG_SECTION_NUMBER));
        }
    }

    // === CART METHODS ===//
    private void refreshCartCount() {

        // Asks the server for the count of the current user's cart. On success the menu is simply
        // invalidated, and onCreateOptionsMenu then reads the updated local count to redraw the
        // badge.
        AppFactory.
                getCartManager().
                getCartCount(AppFactory.getUserManager().getUserId(this), new ResponseListener() {
                    @Override
                    public void onDataResponse(Object response) {

                        invalidateOptionsMenu();
                    }

                    @Override
                    public void onErrorResponse(final com.ralreren.multicartbuyer.network.Error error) {
                        // When a Retrofit error is present, only NETWORK failures are reported;
                        // other kinds, such as HTTP errors, are silently ignored. Errors without a
                        // Retrofit error are always reported.
                        if (error.getRetrofitError() != null) {
                            if (error.getRetrofitError().getKind() == RetrofitError.Kind.NETWORK) {
                                getDataErrorManager().handleError(HomePageActivity.this, error);
                            }
                        } else {
                            getDataErrorManager().handleError(HomePageActivity.this, error);
                        }

                    }
                }, this);
    }
    // === LOGOUT === //
    private void confirmLogout() {

        // The yes action dismisses the dialog, then clears the user and cart. The menu is
        // invalidated so the cart badge disappears, and the screen returns to item 1.
        confirmAlertDialog(getResources().getString(R.string.logout_confirm_msg), view -> {
            confirmDialog.dismiss();
            clearUser();
            clearCart();
            invalidateOptionsMenu();
            // Item 1 is the featured product list, which needs no login.
            mNavigationDrawerFragment.selectItem(1);
        });
    }

    private void clearUser() {
        AppFactory.getUserManager().clearUser(this);
    }

    private void clearCart() {
        AppFactory.getCartManager().clearCart(this);
    }

    // === DELETE ACCOUNT ===//
    private void deleteAccountConfirmation() {

        confirmAlertDialog(getResources().getString(R.string.delete_account_confirm_msg), view -> {
            confirmDialog.dismiss();
            // The request is only sent after the user confirms with yes.
            sendDeleteAccountRequest();
        });
    }

    private void sendDeleteAccountRequest() {

        // Both user id and stored UserInfo are read before the request; info must be non-null,
        // because its name and e-mail are sent along.
        String userId = AppFactory.getUserManager().getUserId(this);
        UserInfo info = AppFactory.getUserManager().getUserInfo(this);
        ProgressUtils.showProgressDialog("", "", this, false);
        AppFactory.
                getUserManager().
                deleteUserAccount(userId, info.getUserName(), info.getEmail(), new ResponseListener() {
                    @Override
                    public void onDataResponse(Object response) {
                        // After a successful deletion, the same local cleanup as logout runs: user
                        // and cart are cleared, the badge is hidden, and item 1 is shown.
                        ProgressUtils.dismissProgressDialog();

                        // clear users data
                        ToastUtils.showShortToast(HomePageActivity.this, "User Account Deleted");
                        clearUser();
                        clearCart();
                        invalidateOptionsMenu();
                        mNavigationDrawerFragment.selectItem(1);
                    }

                    @Override
                    public void onErrorResponse(final com.ralreren.multicartbuyer.network.Error error) {
                        ProgressUtils.dismissProgressDialog();
                        // Uses the same filter as refreshCartCount: only network failures or
                        // non-Retrofit errors reach the error manager.
                        if (error.getRetrofitError() != null) {
                            if (error.getRetrofitError().getKind() == RetrofitError.Kind.NETWORK) {
                                getDataErrorManager().handleError(HomePageActivity.this, error);
                            }
                        } else {
                            getDataErrorManager().handleError(HomePageActivity.this, error);
                        }

                    }
                });
    }

    // === ALERT DIALOG ===//
    private void confirmAlertDialog(String message, View.OnClickListener listener) {
        // Builds the confirmation dialog from a two-button layout whose checkout and
        // continue-shopping buttons are relabeled as yes and no.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // For Popup
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View mView = inflater.inflate(R.layout.layout_double_button_dialog, null);
        builder.setView(mView);
        Button btnContinueShopping = mView.findViewById(R.id.btn_dialog_continue_shopping);
        Button btnCheckout = mView.findViewById(R.id.btn_dialog_checkout);
        btnCheckout.setText(getResources().getString(R.string.yes));
        // Yes runs the caller's action. Each caller's action dismisses confirmDialog itself before
        // doing its work.
        btnCheckout.setOnClickListener(listener);
        TextView txtDialogMessage = mView.findViewById(R.id.txt_message);
        txtDialogMessage.setText(message);
        btnContinueShopping.setText(getResources().getString(R.string.no));

        // No only dismisses; it reads confirmDialog when clicked, after it has been assigned
        // below.
        btnContinueShopping.setOnClickListener(v -> confirmDialog.dismiss());
        // The new dialog replaces any earlier one in confirmDialog before it is shown.
        confirmDialog = builder.create();
        // Not cancelable, so back presses and outside taps are ignored, and only the yes or no
        // buttons close the dialog.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }
}
