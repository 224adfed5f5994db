/*
 * Binds the activity_iapactivity layout's views to typed final fields. The inflate overloads
 * inflate that layout and delegate to bind, which checks each required child by ID and either
 * returns a fully populated instance or throws naming the first missing ID. One field, main, is
 * not a child at all but the root itself, so it and getRoot refer to the same view.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class ActivityIapactivityBinding implements ViewBinding {

  /**
   * Backing field for getRoot; bind stores the same object here and in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView btnStartFreeTrial;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout lnLifeTime;

  @NonNull
  public final RelativeLayout lnMonthly;

  /**
   * Set from rootView itself rather than found by ID, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvLifeTimePrice;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private ActivityIapactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ImageView btnStartFreeTrial,
      @NonNull ImageView icClose, @NonNull ImageView img, @NonNull RelativeLayout lnLifeTime,
      @NonNull RelativeLayout lnMonthly, @NonNull ConstraintLayout main,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvLifeTimePrice,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvPolicy, @NonNull TextView tvRestore,
      @NonNull TextView tvTermOfUse) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnStartFreeTrial = btnStartFreeTrial;
    this.icClose = icClose;
    this.img = img;
    this.lnLifeTime = lnLifeTime;
    this.lnMonthly = lnMonthly;
    this.main = main;
    this.tvFreeTrial = tvFreeTrial;
    this.tvLifeTimePrice = tvLifeTimePrice;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPolicy = tvPolicy;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityIapactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that will set the root as a content
    // view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the root is added with addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_iapactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapactivityBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the code after the block can report which lookup failed.
    int id;
    // Lookups run in declaration order and the first null breaks out. For example, if everything
    // up to tvMonthPrice is found but tvPolicy is not, id is R.id.tvPolicy and the exception names
    // it.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnStartFreeTrial;
      ImageView btnStartFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFreeTrial == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lnLifeTime;
      RelativeLayout lnLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (lnLifeTime == null) {
        break missingId;
      }

      id = R.id.lnMonthly;
      RelativeLayout lnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (lnMonthly == null) {
        break missingId;
      }

      // No lookup and no id update here. A root of the wrong type fails with ClassCastException,
      // but only after the six lookups above succeed; if one of those fails first, the
      // missing-view exception wins.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvLifeTimePrice;
      TextView tvLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimePrice == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTermOfUse;
      TextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      // rootView and main are passed the same object, cast twice.
      return new ActivityIapactivityBinding((ConstraintLayout) rootView, bottom, btnStartFreeTrial,
          icClose, img, lnLifeTime, lnMonthly, main, tvFreeTrial, tvLifeTimePrice, tvMonthPrice,
          tvPolicy, tvRestore, tvTermOfUse);
    }
    // Reached only through a break, so id is always an ID that was looked up and returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
