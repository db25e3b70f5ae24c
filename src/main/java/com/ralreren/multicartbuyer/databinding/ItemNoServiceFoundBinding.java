/*
 * Holds the retry button and the message text of the no-service item layout, both found by id
 * under a RelativeLayout root. Both inflate overloads end in bind, which either returns a holder
 * with both views set or throws, naming the first id it could not find.
 */
package com.ralreren.multicartbuyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreren.multicartbuyer.R;

public final class ItemNoServiceFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvNoService;

  private ItemNoServiceFoundBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView tvNoService) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvNoService = tvNoService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoServiceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoServiceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root. When
    // attachToParent is true, the root is then added to parent by hand, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.item_no_service_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoServiceFoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when both views are absent the error names btn_retry,
      // the first one checked.
      id = R.id.tv_no_service;
      TextView tvNoService = ViewBindings.findChildViewById(rootView, id);
      if (tvNoService == null) {
        break missingId;
      }

      return new ItemNoServiceFoundBinding((RelativeLayout) rootView, btnRetry, tvNoService);
    }
    // Only reached through a break. id still holds the id of the failed lookup and is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
