/*
 * Binds the list_row_app_main_components layout: an ImageView and a RoboRegularText under a
 * LinearLayout root. inflate builds a fresh tree from the resource and calls bind. bind resolves
 * both children by id, image first, and throws with the missing view's resource name if either is
 * absent. Each inflate call yields its own tree and binding, so code that builds several rows gets
 * one binding per row.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class ListRowAppMainComponentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAppComponent;

  @NonNull
  public final RoboRegularText txtAppComponent;

  private ListRowAppMainComponentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAppComponent, @NonNull RoboRegularText txtAppComponent) {
    this.rootView = rootView;
    this.imageAppComponent = imageAppComponent;
    this.txtAppComponent = txtAppComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAppMainComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAppMainComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root, not the parent, is what gets bound. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_row_app_main_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAppMainComponentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // The image lookup runs first. If both children are missing, the message reports
    // image_app_component, because the break comes before txt_app_component is searched.
    missingId: {
      id = R.id.image_app_component;
      ImageView imageAppComponent = ViewBindings.findChildViewById(rootView, id);
      if (imageAppComponent == null) {
        break missingId;
      }

      id = R.id.txt_app_component;
      RoboRegularText txtAppComponent = ViewBindings.findChildViewById(rootView, id);
      if (txtAppComponent == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different root class throws
      // ClassCastException after both children were found.
      return new ListRowAppMainComponentsBinding((LinearLayout) rootView, imageAppComponent,
          txtAppComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
