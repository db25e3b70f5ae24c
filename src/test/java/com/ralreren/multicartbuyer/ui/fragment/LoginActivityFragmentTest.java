/*
 * Covers the account screens reached from the home screen's drawer: login from several rows,
 * refusals by the form and by the server, sign-up, logout and the forgotten-password screen. The
 * helpers click drawer rows, read the fragment in the container and type into the login form.
 * Server refusals are read from the single-button alert dialog. A test that must take the home
 * screen through pause and resume starts the app with a held controller instead of startApp. A
 * static flag that sign-up sets is reset after every test.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.ui.activity.ForgotPasswordActivity;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.SignupActivity;
import com.ralreren.multicartbuyer.ui.activity.SplashScreen;
import com.ralreren.multicartbuyer.ui.featured.FeaturedProductListFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 6: logging in from the drawer, signing up and the forgotten password. */
public class LoginActivityFragmentTest extends AppTestBase {

    @After
    public void forgetTheRegistration() {
        // Set by a sign-up until the login screen resumes; a test stopped before that would leave
        // it set for the next tests, since statics outlive a test.
        LoginActivityFragment.fromRegister = false;
    }

    // ---- helpers shared by the account tests ----

    /** startApp(), keeping the home screen's controller so that it can be paused and resumed. */
    public static ActivityController<HomePageActivity> startAppWithController() {
        // The splash is run past its delay, then the home screen is built from the intent the
        // splash started, so the test keeps its controller.
        server();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_TIME));
        waitUntil("the splash to finish", splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // setup() takes the home screen through create, start and resume.
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** As when the user comes back to the home screen from a screen it started. */
    public static void comeBack(ActivityController<HomePageActivity> home) {
        // The full pause-to-resume order runs the callbacks a real return from another screen
        // would, so the shown fragment resumes as well.
        home.pause().stop().restart().start().resume();
        settle();
    }

    public static Fragment shown(HomePageActivity home) {
        // The fragment now in the container, or null if there is none.
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static void clickDrawer(HomePageActivity home, int position) {
        ListView drawer = home.findViewById(R.id.drawer_list);
        shadowOf(drawer).performItemClick(position);
        // settle lets the drawer's fragment change take effect before the caller looks at it.
        settle();
    }

    /** Types into the login screen shown and taps Login. */
    public static void logIn(HomePageActivity home, String user, String password) {
        // Fails with the shown fragment's name when the login form is not up, rather than on a
        // missing view.
        Fragment login = shown(home);
        assertTrue("login not shown but " + login, login instanceof LoginActivityFragment);
        ((EditText) login.getView().findViewById(R.id.et_username)).setText(user);
        ((EditText) login.getView().findViewById(R.id.et_password)).setText(password);
        // Validation and any request start from this click; their outcome is not awaited here.
        login.getView().findViewById(R.id.btn_login).performClick();
    }

    /** The server's message in DataErrorManager's dialog, once it shows. */
    public static String serverMessage() {
        // A dialog counts only while it is showing and has the single-button title, so an earlier
        // dismissed dialog or another kind of alert is not read.
        waitUntil("the server's message", () -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_title_single_button) != null;
        });
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_title_single_button)).getText().toString();
    }

    // ---- job ----

    @Test
    public void cartAndOrdersAskForALoginThenTheLastAskedScreenOpens() {
        HomePageActivity home = startApp();
        // While logged out, row 5 shows the login form instead of its own screen.
        clickDrawer(home, 5);
        assertTrue(shown(home) instanceof LoginActivityFragment);
        // Row 4 is asked for next, still logged out, and it is the screen that opens after the
        // login.
        clickDrawer(home, 4);
        logIn(home, "buyer", "buyer123");
        waitUntil("the cart", () -> shown(home) instanceof CartFragment);
        // The stored user id and first name come from the login answer.
        assertEquals("1", AppFactory.getUserManager().getUserId(home));
        assertEquals("Sam", AppFactory.getUserManager().getUserInfo(home).getFirstName());
    }

    @Test
    public void loginFromItem8ShowsFeaturedProductsAndTheDrawerOffersLogout() {
        HomePageActivity home = startApp();
        // While logged out, row 8 is Login; after the login it reads Logout.
        clickDrawer(home, 8);
        logIn(home, "buyer", "buyer123");
        waitUntil("the featured products", () -> shown(home) instanceof FeaturedProductListFragment);
        assertTrue(waitForProducts(home).contains("Blue Cotton Shirt 22.50"));
        assertTrue(waitForProducts(home).contains("Glass Water Tumbler 5.20"));
        ListView drawer = home.findViewById(R.id.drawer_list);
        assertEquals("Logout", drawerTitle(drawer, 8));
    }

    // ---- refusals ----

    @Test
    public void wrongPasswordAndUnknownUserShowTheServersMessage() {
        HomePageActivity home = startApp();
        // Row 6 also leads to the login form while logged out.
        clickDrawer(home, 6);
        logIn(home, "buyer", "wrong");
        assertEquals("Invalid username or password", serverMessage());
        // Dismissing the dialog makes serverMessage wait for the next one instead of returning
        // this one.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_continue_shopping).performClick();
        logIn(home, "nobody", "buyer123");
        assertEquals("Invalid username or password", serverMessage());
        assertFalse(AppFactory.getUserManager().isLoggedIn(home));
        assertTrue(shown(home) instanceof LoginActivityFragment);
    }

    @Test
    public void anEmptyFieldIsRefusedByTheFormBeforeAnythingIsSent() {
        HomePageActivity home = startApp();
        clickDrawer(home, 4);
        // The username is left empty, so the form marks the field and sends nothing.
        logIn(home, "", "buyer123");
        EditText user = shown(home).getView().findViewById(R.id.et_username);
        assertEquals("This field is required", user.getError().toString());
        logIn(home, "buyer", "");
        EditText password = shown(home).getView().findViewById(R.id.et_password);
        assertEquals("This field is required", password.getError().toString());
        // The second try fills the username, which clears its earlier error.
        assertNull(user.getError());
        settle();
        // A request would end in a server dialog; after settling, none exists.
        assertNull("a request was sent", ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(AppFactory.getUserManager().isLoggedIn(home));
    }

    // ---- sign up ----

    @Test
    public void signUpRegistersABuyerWhoCanThenLogIn() {
        // The held controller is needed for comeBack below.
        ActivityController<HomePageActivity> controller = startAppWithController();
        HomePageActivity home = controller.get();
        clickDrawer(home, 6);
        shown(home).getView().findViewById(R.id.txt_signup).performClick();
        SignupActivity signup = next(home, SignupActivity.class);
        fillSignup(signup, "jane", "jane@example.com");
        signup.findViewById(R.id.btn_signup).performClick();
        // The sign-up screen closes by itself once registration succeeds.
        waitUntil("the sign-up to finish", signup::isFinishing);
        assertEquals("Registration completed", ShadowToast.getTextOfLatestToast());

        // Coming back resumes the home screen, and the profile then shows the new buyer's names,
        // so sign-up leaves that buyer logged in.
        comeBack(controller);
        waitUntil("the profile", () -> shown(home) instanceof MyProfileFragment
                && "Jane".equals(text(shown(home).getView(), R.id.txt_firstname)));
        assertEquals("Doe", text(shown(home).getView(), R.id.txt_lastname));
        assertEquals("jane@example.com", text(shown(home).getView(), R.id.txt_email));

        // Log out, then the login screen must stay up for the new buyer's own login.
        clickDrawer(home, 8);
        // Row 8 now raises a dialog; its checkout-id button confirms the logout.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_checkout).performClick();
        settle();
        assertFalse(AppFactory.getUserManager().isLoggedIn(home));
        clickDrawer(home, 8);
        logIn(home, "jane", "secret1");
        waitUntil("the featured products", () -> shown(home) instanceof FeaturedProductListFragment);
        // The stored user is the new account, not the seeded buyer.
        assertEquals("jane", AppFactory.getUserManager().getUserInfo(home).getUserName());
    }

    @Test
    public void signUpWithATakenUserNameOrEmailIsRefusedByTheServer() {
        HomePageActivity home = startApp();
        clickDrawer(home, 4);
        shown(home).getView().findViewById(R.id.txt_signup).performClick();
        SignupActivity signup = next(home, SignupActivity.class);
        // The user name is the seeded buyer's; the e-mail is new.
        fillSignup(signup, "buyer", "jane@example.com");
        signup.findViewById(R.id.btn_signup).performClick();
        assertEquals("The user name buyer is already taken", serverMessage());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_continue_shopping).performClick();
        // Next comes a new user name with the seeded buyer's e-mail in upper case, which the
        // server also refuses, so e-mails compare without case.
        fillSignup(signup, "jane", "BUYER@example.com");
        signup.findViewById(R.id.btn_signup).performClick();
        assertEquals("The e-mail address BUYER@example.com is already used by another account", serverMessage());
        // A refused sign-up keeps the screen open and logs nobody in.
        assertFalse(signup.isFinishing());
        assertFalse(AppFactory.getUserManager().isLoggedIn(signup));
    }

    /**
     * Fills every field with fixed names and matching passwords; only the user name and e-mail
     * vary between tests.
     */
    private static void fillSignup(SignupActivity signup, String user, String email) {
        ((EditText) signup.findViewById(R.id.et_firstname)).setText("Jane");
        ((EditText) signup.findViewById(R.id.et_lastname)).setText("Doe");
        ((EditText) signup.findViewById(R.id.et_email)).setText(email);
        ((EditText) signup.findViewById(R.id.et_username)).setText(user);
        ((EditText) signup.findViewById(R.id.et_password)).setText("secret1");
        ((EditText) signup.findViewById(R.id.et_confirm_password)).setText("secret1");
    }

    // ---- forgotten password ----

    @Test
    public void forgotPasswordSendsTheResetForAKnownEmail() {
        HomePageActivity home = startApp();
        // While logged out, row 5 shows the login form, which links to the forgotten-password
        // screen.
        clickDrawer(home, 5);
        shown(home).getView().findViewById(R.id.txt_forgot).performClick();
        ForgotPasswordActivity forgot = next(home, ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.et_forgot_email)).setText("buyer@example.com");
        forgot.findViewById(R.id.btn_submit).performClick();
        // Success closes the screen and reports by toast.
        waitUntil("the screen to close", forgot::isFinishing);
        assertEquals("A link to reset your password has been sent to buyer@example.com", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordRefusesAnUnknownOrMalformedEmail() {
        HomePageActivity home = startApp();
        clickDrawer(home, 5);
        shown(home).getView().findViewById(R.id.txt_forgot).performClick();
        ForgotPasswordActivity forgot = next(home, ForgotPasswordActivity.class);
        EditText email = forgot.findViewById(R.id.et_forgot_email);
        // This address has no top-level domain, so the form refuses it before any request.
        email.setText("buyer@example");
        forgot.findViewById(R.id.btn_submit).performClick();
        assertEquals("Not a valid e-mail address", email.getError().toString());
        settle();
        // With no dialog after settling, no request was made.
        assertNull("a request was sent", ShadowAlertDialog.getLatestAlertDialog());

        // A well-formed address that no account uses reaches the server, which refuses it by name.
        email.setText("stranger@example.com");
        forgot.findViewById(R.id.btn_submit).performClick();
        assertEquals("No account uses the e-mail address stranger@example.com", serverMessage());
        // A refused address leaves the screen open.
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void aServerErrorOnSignUpOrForgotPasswordIsShownAndTheScreenStays() {
        HomePageActivity home = startApp();
        clickDrawer(home, 6);
        shown(home).getView().findViewById(R.id.txt_signup).performClick();
        SignupActivity signup = next(home, SignupActivity.class);
        fillSignup(signup, "jane", "jane@example.com");
        // Only the sign-up request meets the 500 answer; the form was filled beforehand.
        withServerAnswering(500, "", () -> {
            signup.findViewById(R.id.btn_signup).performClick();
            // The shown message begins with the status code.
            assertTrue(serverMessage().startsWith("500"));
        });
        // The dialog is dismissed after the block; the sign-up screen stays open.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_continue_shopping).performClick();
        assertFalse(signup.isFinishing());
        assertFalse(AppFactory.getUserManager().isLoggedIn(signup));

        // The home screen's login form still leads on to the forgotten-password screen.
        shown(home).getView().findViewById(R.id.txt_forgot).performClick();
        ForgotPasswordActivity forgot = next(home, ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.et_forgot_email)).setText("buyer@example.com");
        withServerAnswering(500, "", () -> {
            forgot.findViewById(R.id.btn_submit).performClick();
            assertTrue(serverMessage().startsWith("500"));
        });
        // A server error leaves the forgotten-password screen open too.
        assertFalse(forgot.isFinishing());
    }

    // ---- the drawer's rows ----

    @Test
    public void aDrawerRowRecycledFromTheHiddenDeleteAccountRowShowsItsTitleAndIcon() {
        HomePageActivity home = startApp();
        ListView drawer = home.findViewById(R.id.drawer_list);
        // Row 9, the last, is built on its own, and its title view is hidden.
        View deleteAccount = drawer.getAdapter().getView(9, null, drawer);
        assertEquals(View.GONE, deleteAccount.findViewById(R.id.txt_app_component).getVisibility());
        // Passing that view back as the recycled view for row 1 checks that the adapter makes the
        // title and icon visible again.
        View featured = drawer.getAdapter().getView(1, deleteAccount, drawer);
        assertEquals(View.VISIBLE, featured.findViewById(R.id.txt_app_component).getVisibility());
        assertEquals(View.VISIBLE, featured.findViewById(R.id.image_app_component).getVisibility());
        // Row 1's own title must replace the recycled one.
        assertEquals("Featured Products", text(featured, R.id.txt_app_component));
    }
}
