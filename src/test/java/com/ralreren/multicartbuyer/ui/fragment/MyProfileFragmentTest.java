/*
 * Drives the buyer's profile screen end to end against the app's test server. openProfile starts
 * the home screen, logs the seeded buyer in and waits for MyProfileFragment to show its content,
 * and each test goes on from there. Profile edits go through EditProfileActivity, whose country
 * and state fields open an AlertDialog list that openPicker reads and pick taps. Password changes
 * go through ChangePasswordActivity, which openPasswordChange fills. The login, drawer and
 * navigation helpers come from LoginActivityFragmentTest, and the waiting, server-answer and
 * activity helpers from AppTestBase.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.clickDrawer;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.comeBack;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.logIn;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.serverMessage;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.shown;
import static com.ralreren.multicartbuyer.ui.fragment.LoginActivityFragmentTest.startAppWithController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.Cart.CountryItem;
import com.ralreren.multicartbuyer.ui.activity.ChangePasswordActivity;
import com.ralreren.multicartbuyer.ui.activity.EditProfileActivity;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.featured.FeaturedProductListFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Job 12: the profile, editing it, and changing the password. */
public class MyProfileFragmentTest extends AppTestBase {

    /** Logs the seeded buyer in from drawer item 6 and waits for the profile. */
    private static ActivityController<HomePageActivity> openProfile() {
        // A controller is returned rather than only the activity, so callers can drive the
        // lifecycle with comeBack; the tests follow each comeBack with a wait for fresh data.
        ActivityController<HomePageActivity> controller = startAppWithController();
        HomePageActivity home = controller.get();
        clickDrawer(home, 6);
        logIn(home, "buyer", "buyer123");
        // The wait also requires layout_content_profile to be VISIBLE, so the asserts that follow
        // read the loaded values and not an empty layout.
        waitUntil("the profile", () -> shown(home) instanceof MyProfileFragment
                && shown(home).getView().findViewById(R.id.layout_content_profile).getVisibility() == View.VISIBLE);
        return controller;
    }

    /** Taps the field until the picker dialog (filled once the server answered) shows; its names. */
    private static List<String> openPicker(EditProfileActivity edit, int field) {
        // The condition has a side effect. Each time it is checked while no showing dialog holds a
        // list_country view, it taps the field again, so a tap made before the picker could be
        // offered is repeated until the picker appears.
        waitUntil("the picker", () -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.list_country) != null) {
                return true;
            }
            edit.findViewById(field).performClick();
            return false;
        });
        // The same list_country id serves both the country and the state picker. Each adapter item
        // is read as a CountryItem and only its name is kept, in adapter order, so the positions
        // later given to pick match this list.
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list_country);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((CountryItem) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /**
     * Only opens and fills the form; the caller presses btn_submit, so each test can check what
     * happens on submit.
     */
    private static ChangePasswordActivity openPasswordChange(HomePageActivity home, String oldPassword,
                                                             String newPassword, String confirmation) {
        shown(home).getView().findViewById(R.id.btn_change).performClick();
        ChangePasswordActivity change = next(home, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.et_old_password)).setText(oldPassword);
        ((EditText) change.findViewById(R.id.et_new_password)).setText(newPassword);
        ((EditText) change.findViewById(R.id.et_confirm_new)).setText(confirmation);
        return change;
    }

    /**
     * Taps a row of whichever picker dialog was shown last, so it must follow openPicker for the
     * intended field. Positions are 0-based, in the order openPicker returned.
     */
    private static void pick(int position) {
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list_country);
        shadowOf(list).performItemClick(position);
    }

    @Test
    public void profileShowsTheServersValuesAndAnEditShowsTheNewOnes() {
        ActivityController<HomePageActivity> controller = openProfile();
        HomePageActivity home = controller.get();
        View profile = shown(home).getView();
        // The expected values are what the test server answers for the seeded buyer.
        assertEquals("Sam", text(profile, R.id.txt_firstname));
        assertEquals("Carter", text(profile, R.id.txt_lastname));
        assertEquals("12 Maple Street", text(profile, R.id.txt_address1));
        assertEquals("Illinois", text(profile, R.id.txt_state));
        assertEquals("United States", text(profile, R.id.txt_country));

        // The edit action sits on the toolbar that HomePageActivity exposes statically. Firing its
        // menu item starts EditProfileActivity, which next picks up.
        HomePageActivity.getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        EditProfileActivity edit = next(home, EditProfileActivity.class);
        assertEquals("Sam", ((EditText) edit.findViewById(R.id.et_firstname)).getText().toString());
        assertEquals(List.of("United States", "United Kingdom", "India"), openPicker(edit, R.id.et_country));
        // Position 1 is United Kingdom, the second of the three countries listed.
        pick(1);
        edit.findViewById(R.id.btn_save).performClick();
        // The chosen country's states come from a picker and none is chosen yet, so Save is
        // refused and the state field carries the required-field error.
        assertEquals("This field is required", ((EditText) edit.findViewById(R.id.et_state)).getError().toString());
        // The state picker now lists the United Kingdom's four nations.
        assertEquals(List.of("England", "Northern Ireland", "Scotland", "Wales"), openPicker(edit, R.id.et_state));
        // The picker is dismissed without a pick, so the state stays empty.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // India's state is typed; the refused Save's check of the state picker is gone.
        openPicker(edit, R.id.et_country);
        // Position 2 is India, the third country; its state goes into the free-text field
        // et_state_text.
        pick(2);
        ((EditText) edit.findViewById(R.id.et_state_text)).setText("Kerala");
        ((EditText) edit.findViewById(R.id.et_firstname)).setText("Samuel");
        ((EditText) edit.findViewById(R.id.et_city)).setText("Kochi");
        ((EditText) edit.findViewById(R.id.et_zip)).setText("10001");
        edit.findViewById(R.id.btn_save).performClick();
        // The wait on isFinishing gives the save time to complete before the toast is read.
        waitUntil("the edit to finish", edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());

        comeBack(controller);
        // The wait keys on the new first name, because the profile shown before the reload still
        // holds the old values.
        waitUntil("the new profile", () -> "Samuel".equals(text(shown(home).getView(), R.id.txt_firstname)));
        View updated = shown(home).getView();
        assertEquals("Kochi", text(updated, R.id.txt_city));
        assertEquals("Kerala", text(updated, R.id.txt_state));
        assertEquals("India", text(updated, R.id.txt_country));
        assertEquals("10001", text(updated, R.id.txt_zip));
    }

    @Test
    public void afterAPasswordChangeOnlyTheNewPasswordLogsIn() {
        HomePageActivity home = openProfile().get();
        // The new password is typed the same twice, so only the server's check of the old password
        // decides the outcome.
        ChangePasswordActivity change = openPasswordChange(home, "buyer123", "fresh456", "fresh456");
        change.findViewById(R.id.btn_submit).performClick();
        waitUntil("the answer", () -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        // After a success the form is emptied; the server-error test below shows the fields are
        // kept when the change fails.
        assertEquals("", ((EditText) change.findViewById(R.id.et_old_password)).getText().toString());

        // Drawer item 8 while logged in raises a dialog, whose btn_dialog_checkout button is
        // pressed to end the session. settle lets that finish before item 8 is picked again to
        // reach the login form.
        clickDrawer(home, 8);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_checkout).performClick();
        settle();
        clickDrawer(home, 8);
        logIn(home, "buyer", "buyer123");
        // The server now refuses the old password.
        assertEquals("Invalid username or password", serverMessage());
        // The error dialog is closed with its btn_dialog_continue_shopping button before the
        // second attempt.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_continue_shopping).performClick();
        logIn(home, "buyer", "fresh456");
        // A successful login lands on the featured products.
        waitUntil("the featured products", () -> shown(home) instanceof FeaturedProductListFragment);
    }

    @Test
    public void aWrongOldPasswordOrAnUnconfirmedNewOneIsRefused() {
        HomePageActivity home = openProfile().get();
        // The confirmation differs from the new password by its last character.
        ChangePasswordActivity change = openPasswordChange(home, "buyer123", "fresh456", "fresh457");
        EditText confirm = change.findViewById(R.id.et_confirm_new);
        change.findViewById(R.id.btn_submit).performClick();
        // The mismatch is caught on the device, and the error sits on the confirmation field.
        assertEquals("The two passwords must match.", confirm.getError().toString());
        settle();
        // After settling, the absence of any toast means no request reached the server.
        assertNull("a request was sent", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.et_old_password)).setText("buyer124");
        // Now the passwords match but the old one is wrong. The request goes out, the server's
        // message is shown, and the earlier local error has left the confirmation field.
        confirm.setText("fresh456");
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("The old password is not correct", serverMessage());
        assertNull(confirm.getError());
    }

    @Test
    public void aServerErrorOnAPasswordChangeIsShownAndTheFieldsStay() {
        HomePageActivity home = openProfile().get();
        ChangePasswordActivity change = openPasswordChange(home, "buyer123", "fresh456", "fresh456");
        // Inside this block every request gets status 500 with an empty body, and the message
        // shown starts with that status code.
        withServerAnswering(500, "", () -> {
            change.findViewById(R.id.btn_submit).performClick();
            assertTrue(serverMessage().startsWith("500"));
        });
        // Unlike a success, a failed change keeps what was typed.
        assertEquals("buyer123", ((EditText) change.findViewById(R.id.et_old_password)).getText().toString());
    }

    @Test
    public void aUkPostcodeIsSaved() {
        ActivityController<HomePageActivity> controller = openProfile();
        HomePageActivity home = controller.get();
        HomePageActivity.getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        EditProfileActivity edit = next(home, EditProfileActivity.class);
        openPicker(edit, R.id.et_country);
        // Country position 1 is United Kingdom; state position 2 below is Scotland, the third of
        // England, Northern Ireland, Scotland and Wales.
        pick(1);
        openPicker(edit, R.id.et_state);
        pick(2);
        ((EditText) edit.findViewById(R.id.et_city)).setText("Edinburgh");
        ((EditText) edit.findViewById(R.id.et_zip)).setText("EH1 1YZ");
        // The postcode mixes letters, digits and a space, and the test expects it to come back
        // exactly as typed.
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil("the edit to finish", edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());

        comeBack(controller);
        waitUntil("the new profile", () -> "Edinburgh".equals(text(shown(home).getView(), R.id.txt_city)));
        assertEquals("Scotland", text(shown(home).getView(), R.id.txt_state));
        assertEquals("EH1 1YZ", text(shown(home).getView(), R.id.txt_zip));
    }

    /** A profile whose country has no code, as a server may answer for an older account. */
    @Test
    public void aProfileWithoutACountryCodeCanBeSavedOnceACountryIsPicked() {
        ActivityController<HomePageActivity> controller = openProfile();
        HomePageActivity home = controller.get();
        // With the server unreachable, coming back makes the profile reload fail and show the
        // retry page.
        withServerDown(() -> {
            comeBack(controller);
            waitUntil("the retry page", () -> shown(home).getView().findViewById(R.id.layout_error_page).getVisibility() == View.VISIBLE);
        });
        // The retry is answered with a profile that names its country but carries no country code
        // field.
        withServerAnswering(200, "{\"status\":1,\"data\":{\"user_id\":\"1\",\"user_name\":\"buyer\",\"first_name\":\"Sam\","
                + "\"last_name\":\"Carter\",\"email\":\"buyer@example.com\",\"address1\":\"12 Maple Street\",\"city\":\"Springfield\","
                + "\"state\":\"Illinois\",\"country\":\"United States\",\"zip\":\"62704\",\"phone\":\"2175550123\"}}", () -> {
            shown(home).getView().findViewById(R.id.btn_retry).performClick();
            // The wait checks the stored user info, so the edit screen opened next starts from a
            // null country code.
            waitUntil("the profile without a code", () -> AppFactory.getUserManager().getUserInfo(home).getCountryCode() == null);
        });
        HomePageActivity.getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0);
        EditProfileActivity edit = next(home, EditProfileActivity.class);
        edit.findViewById(R.id.btn_save).performClick();
        // Saving as loaded is refused with this message; trim drops any whitespace around it.
        assertEquals("Unknown country", serverMessage().trim());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_dialog_continue_shopping).performClick();

        // Picking the first country, United States, and its first state supplies the missing code,
        // so the next Save goes through.
        openPicker(edit, R.id.et_country);
        pick(0);
        openPicker(edit, R.id.et_state);
        pick(0);
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil("the edit to finish", edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
    }
}
