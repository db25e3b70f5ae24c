/*
 * Binds the list_row_app_main_header layout: an ImageView and a TextView under a LinearLayout
 * root. inflate builds the tree from the resource and passes it to bind. bind looks up the logo
 * view and then the name view by id, and either builds the holder or throws with the name of the
 * first id it could not find.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;

public final class ListRowAppMainHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSitelogo;

  /**
   * This field is typed TextView, so bind accepts any TextView subclass with the id iv_sitename,
   * and callers set text on it directly.
   */
  @NonNull
  public final TextView ivSitename;

  private ListRowAppMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSitelogo, @NonNull TextView ivSitename) {
    this.rootView = rootView;
    this.ivSitelogo = ivSitelogo;
    this.ivSitename = ivSitename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAppMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAppMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when asked, so the binding always
    // wraps the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_app_main_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAppMainHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // The logo is searched first. If it is absent, the break skips the name lookup and id stays
    // R.id.iv_sitelogo for the message.
    missingId: {
      id = R.id.iv_sitelogo;
      ImageView ivSitelogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSitelogo == null) {
        break missingId;
      }

      id = R.id.iv_sitename;
      TextView ivSitename = ViewBindings.findChildViewById(rootView, id);
      if (ivSitename == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new ListRowAppMainHeaderBinding((LinearLayout) rootView, ivSitelogo, ivSitename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
