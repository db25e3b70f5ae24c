/*
 * Binds the error-page layout: an image, a message text and a retry button inside a RelativeLayout
 * root. bind looks up three of these views by id. The fourth, layoutErrorPage, is the root itself,
 * so that field and getRoot return the same object. A missing view makes bind throw with that
 * view's resource name.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboLightButton;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoboLightButton btnRetry;

  @NonNull
  public final ImageView imgError;

  /**
   * Refers to the same object as rootView, because bind takes it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout layoutErrorPage;

  @NonNull
  public final RoboRegularText txtError;

  private LayoutErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RoboLightButton btnRetry, @NonNull ImageView imgError,
      @NonNull RelativeLayout layoutErrorPage, @NonNull RoboRegularText txtError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgError = imgError;
    this.layoutErrorPage = layoutErrorPage;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back directly. Attaching is then done
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_retry;
      RoboLightButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast to RelativeLayout and reused. This step cannot
      // fail and leaves id unchanged, so a later miss still reports txt_error.
      RelativeLayout layoutErrorPage = (RelativeLayout) rootView;

      id = R.id.txt_error;
      RoboRegularText txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new LayoutErrorBinding((RelativeLayout) rootView, btnRetry, imgError, layoutErrorPage,
          txtError);
    }
    // Reached only by a break. id names the view that was not found, for example R.id.img_error
    // when only btn_retry resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
