package com.ralreren.multicartbuyer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ralreren.multicartbuyer.AppTestBase;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.support.utils.Navigation;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 6: the login that product detail starts before adding to the cart. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void loginForTheCartStoresTheUserAndReturnsOkToTheProduct() {
        // As ProductDetailActivity does before it starts this screen for a result.
        AppFactory.getUserManager().setmNavigation(Navigation.LOGIN_TO_ADD_CART);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Fragment form = login.getSupportFragmentManager().findFragmentById(R.id.fragment);
        waitUntil("the site name", () -> "Corner Market".equals(text(form.getView(), R.id.txt_company)));
        ((EditText) form.getView().findViewById(R.id.et_username)).setText("buyer");
        ((EditText) form.getView().findViewById(R.id.et_password)).setText("buyer123");
        form.getView().findViewById(R.id.btn_login).performClick();

        waitUntil("the login to finish", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1", shadowOf(login).getResultIntent().getStringExtra("success"));
        assertEquals("1", AppFactory.getUserManager().getUserId(login));
        assertEquals("buyer@example.com", AppFactory.getUserManager().getUserInfo(login).getEmail());
    }
}
