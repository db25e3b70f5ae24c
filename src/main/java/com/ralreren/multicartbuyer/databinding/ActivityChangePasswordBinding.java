/*
 * Ties the views of the activity_change_password layout to typed fields: three text inputs for the
 * old, new and confirmed password, and a submit button. The inflate overloads inflate the layout
 * and pass the root to bind, which can also be called on its own. bind finds all four children by
 * id before it builds the binding. If any is absent, it throws with the resource name of the first
 * missing one. The root is cast to LinearLayout, so the layout's top-level element has to be one.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboButton btnSubmit;

  @NonNull
  public final RoboEditText etConfirmNew;

  @NonNull
  public final RoboEditText etNewPassword;

  @NonNull
  public final RoboEditText etOldPassword;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RoboButton btnSubmit, @NonNull RoboEditText etConfirmNew,
      @NonNull RoboEditText etNewPassword, @NonNull RoboEditText etOldPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmNew = etConfirmNew;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the inflater never attaches. Passing parent still
    // lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets one shared throw serve all four lookups. A failed lookup breaks out
    // with id left on the view that was not found.
    missingId: {
      id = R.id.btn_submit;
      RoboButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_new;
      RoboEditText etConfirmNew = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNew == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      RoboEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      RoboEditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      // The root cast is unchecked until here. A layout whose top element is not a LinearLayout
      // fails with ClassCastException, not with the missing-view error.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnSubmit, etConfirmNew,
          etNewPassword, etOldPassword);
    }
    // The resource name gives the view's id in readable form, so the message points straight at
    // the missing entry in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
