/*
 * Ties the views of the activity_card layout to typed final fields, so callers reach the card
 * number, expiry month, year and CVV inputs, their labels and the submit button without looking
 * each one up again. Both inflate overloads end in bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up each of the eight required children by id and
 * builds the binding only when all of them are found. Otherwise it throws with the resource name
 * of the first one missing. The root must be a LinearLayout, because bind casts it.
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
import com.ralreren.multicartbuyer.support.widget.RoboLightText;

public final class ActivityCardBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind gets it as a plain View and casts it, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoboButton btnSubmitCard;

  @NonNull
  public final RoboEditText etCardnumber;

  @NonNull
  public final RoboEditText etCvv;

  @NonNull
  public final RoboEditText etMonth;

  @NonNull
  public final RoboEditText etYear;

  @NonNull
  public final RoboLightText txtCardno;

  @NonNull
  public final RoboLightText txtCvv;

  @NonNull
  public final RoboLightText txtExpire;

  private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull RoboButton btnSubmitCard,
      @NonNull RoboEditText etCardnumber, @NonNull RoboEditText etCvv, @NonNull RoboEditText etMonth,
      @NonNull RoboEditText etYear, @NonNull RoboLightText txtCardno, @NonNull RoboLightText txtCvv,
      @NonNull RoboLightText txtExpire) {
    this.rootView = rootView;
    this.btnSubmitCard = btnSubmitCard;
    this.etCardnumber = etCardnumber;
    this.etCvv = etCvv;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.txtCardno = txtCardno;
    this.txtCvv = txtCvv;
    this.txtExpire = txtExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root that need a parent to resolve are
    // dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true, and the attach is done below
    // with addView. The parent is still given so that the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookups run in the order of the fields, so when several views are missing, only the
    // first one is named in the error.
    missingId: {
      id = R.id.btn_submit_card;
      RoboButton btnSubmitCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCard == null) {
        break missingId;
      }

      id = R.id.et_cardnumber;
      RoboEditText etCardnumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardnumber == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      RoboEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_month;
      RoboEditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_year;
      RoboEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.txt_cardno;
      RoboLightText txtCardno = ViewBindings.findChildViewById(rootView, id);
      if (txtCardno == null) {
        break missingId;
      }

      id = R.id.txt_cvv;
      RoboLightText txtCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtCvv == null) {
        break missingId;
      }

      id = R.id.txt_expire;
      RoboLightText txtExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtExpire == null) {
        break missingId;
      }

      // Reached only after every lookup has passed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityCardBinding((LinearLayout) rootView, btnSubmitCard, etCardnumber, etCvv,
          etMonth, etYear, txtCardno, txtCvv, txtExpire);
    }
    // Code here runs only after a break, so id still holds the id of the failed lookup.
    // getResourceName throws Resources.NotFoundException if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form
    // com.ralreren.multicartbuyer:id/et_cvv, rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
