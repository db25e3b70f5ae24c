/*
 * Binds the refund request screen: a RoboEditText search field and a ListView of refunds under a
 * LinearLayout root. inflate builds the activity_refund_request layout and passes its root to
 * bind. bind looks up both views in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.support.widget.RoboEditText;

public final class ActivityRefundRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboEditText etSearchview;

  @NonNull
  public final ListView listRefund;

  private ActivityRefundRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RoboEditText etSearchview, @NonNull ListView listRefund) {
    this.rootView = rootView;
    this.etSearchview = etSearchview;
    this.listRefund = listRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; attaching, when asked for, is done by the
    // addView call that follows.
    View root = inflater.inflate(R.layout.activity_refund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundRequestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set. The message below then names the missing
    // view, e.g. "com.ralreren.multicartbuyer:id/list_refund".
    missingId: {
      id = R.id.et_searchview;
      RoboEditText etSearchview = ViewBindings.findChildViewById(rootView, id);
      if (etSearchview == null) {
        break missingId;
      }

      id = R.id.list_refund;
      ListView listRefund = ViewBindings.findChildViewById(rootView, id);
      if (listRefund == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityRefundRequestBinding((LinearLayout) rootView, etSearchview, listRefund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
