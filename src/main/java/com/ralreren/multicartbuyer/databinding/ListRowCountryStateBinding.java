/*
 * Binds the list_row_country_state layout: a LinearLayout root with a single RoboRegularText.
 * inflate builds the tree from the resource and hands it to bind. bind finds that one child by id
 * and throws with its resource name when it is absent.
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
import com.ralreren.multicartbuyer.support.widget.RoboRegularText;

public final class ListRowCountryStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboRegularText txtComponent;

  private ListRowCountryStateBinding(@NonNull LinearLayout rootView,
      @NonNull RoboRegularText txtComponent) {
    this.rootView = rootView;
    this.txtComponent = txtComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCountryStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCountryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_row_country_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCountryStateBinding bind(@NonNull View rootView) {
    // With only one child, a plain if takes the place of the labelled block used for several
    // lookups, and the id is already known for the error path.
    int id = R.id.txt_component;
    RoboRegularText txtComponent = ViewBindings.findChildViewById(rootView, id);
    if (txtComponent == null) {
      // getResourceName gives the package:type/name form of txt_component for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the root to be a LinearLayout and throws ClassCastException otherwise.
    return new ListRowCountryStateBinding((LinearLayout) rootView, txtComponent);
  }
}
