/*
 * Wraps the two-button dialog layout: a message text plus a checkout button and a
 * continue-shopping button, under a LinearLayout root. Callers either inflate the layout through
 * inflate or pass an existing root to bind, then reach the views through the public final fields.
 * bind resolves the three views in a fixed order and builds a holder only when all three are
 * present.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboLightButton;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

/**
 * Created only by bind, because the constructor is private. getRoot returns the LinearLayout
 * itself, so a dialog can use it directly as its content view.
 */
public final class LayoutDoubleButtonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboLightButton btnDialogCheckout;

  @NonNull
  public final RoboLightButton btnDialogContinueShopping;

  @NonNull
  public final RoboRegularText txtMessage;

  private LayoutDoubleButtonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoboLightButton btnDialogCheckout,
      @NonNull RoboLightButton btnDialogContinueShopping, @NonNull RoboRegularText txtMessage) {
    this.rootView = rootView;
    this.btnDialogCheckout = btnDialogCheckout;
    this.btnDialogContinueShopping = btnDialogContinueShopping;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. Any attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_double_button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleButtonDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup result is assigned to a RoboLightButton variable. A view under this id that has
      // some other class therefore fails here with ClassCastException instead of reaching the null
      // check.
      id = R.id.btn_dialog_checkout;
      RoboLightButton btnDialogCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCheckout == null) {
        break missingId;
      }

      id = R.id.btn_dialog_continue_shopping;
      RoboLightButton btnDialogContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogContinueShopping == null) {
        break missingId;
      }

      id = R.id.txt_message;
      RoboRegularText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot. Calling bind on a
      // root of any other type fails at this cast.
      return new LayoutDoubleButtonDialogBinding((LinearLayout) rootView, btnDialogCheckout,
          btnDialogContinueShopping, txtMessage);
    }
    // The message uses the id left by the last lookup before the break. For example, it names
    // R.id.txt_message when only the two buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
