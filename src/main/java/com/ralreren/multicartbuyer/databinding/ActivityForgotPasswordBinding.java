/*
 * Wraps the activity_forgot_password layout in typed references to its cancel and submit buttons
 * and its email input. inflate builds the layout and hands the root to bind, which looks the three
 * views up by id and throws a NullPointerException naming the first absent one. Only a complete
 * set reaches the private constructor.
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
import com.ralreren.multicartbuyer.support.widget.RoboButton;
import com.ralreren.multicartbuyer.support.widget.RoboEditText;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboButton btnCancel;

  @NonNull
  public final RoboButton btnSubmit;

  @NonNull
  public final RoboEditText etForgotEmail;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RoboButton btnCancel, @NonNull RoboButton btnSubmit,
      @NonNull RoboEditText etForgotEmail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etForgotEmail = etForgotEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; a non-null parent only
    // lends layout params, and any attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if btn_cancel and et_forgot_email were both absent, the message would
      // name btn_cancel.
      id = R.id.btn_cancel;
      RoboButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RoboButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_forgot_email;
      RoboEditText etForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (etForgotEmail == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          etForgotEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
