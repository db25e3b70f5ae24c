/*
 * Binds the single_button_dialog_layout, a LinearLayout holding a RoboButton and a RoboRegularText
 * title, to final public fields. The inflate overloads create the layout and pass it to bind,
 * which can also wrap an existing view. Both children are looked up once, so callers set the title
 * and the button through the fields.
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
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class SingleButtonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboButton btnDialogContinueShopping;

  @NonNull
  public final RoboRegularText dialogTitleSingleButton;

  private SingleButtonDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoboButton btnDialogContinueShopping,
      @NonNull RoboRegularText dialogTitleSingleButton) {
    this.rootView = rootView;
    this.btnDialogContinueShopping = btnDialogContinueShopping;
    this.dialogTitleSingleButton = dialogTitleSingleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleButtonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleButtonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. When attachToParent is true, addView attaches the
    // view, and parent must be non-null.
    View root = inflater.inflate(R.layout.single_button_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleButtonDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_continue_shopping;
      // The button is looked up first. If it is missing, id is R.id.btn_dialog_continue_shopping,
      // the title is not searched, and the message names the button.
      RoboButton btnDialogContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogContinueShopping == null) {
        break missingId;
      }

      id = R.id.dialog_title_single_button;
      RoboRegularText dialogTitleSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleSingleButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new SingleButtonDialogLayoutBinding((LinearLayout) rootView, btnDialogContinueShopping,
          dialogTitleSingleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
