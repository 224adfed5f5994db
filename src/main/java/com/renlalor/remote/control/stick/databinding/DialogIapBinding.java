/*
 * Binds the dialog_iap layout: a RelativeLayout root and thirteen required children (TextViews,
 * two ImageViews and two RelativeLayouts), stored as final fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child in declaration order and calls
 * the private constructor only after all thirteen are found. The first missing id aborts the
 * search with a NullPointerException carrying that resource's name. No instance ever exists with
 * some views absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class DialogIapBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the btnContinue element in the layout must be a TextView or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView img;

  /**
   * lnLifeTime and lnMonthly are RelativeLayout containers inside the root, looked up like any
   * other child.
   */
  @NonNull
  public final RelativeLayout lnLifeTime;

  @NonNull
  public final RelativeLayout lnMonthly;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvLifeTimePrice;

  @NonNull
  public final TextView tvLifitime2;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  /**
   * Private so that only bind creates instances. The parameter order must match the argument order
   * in bind's final call, because many of the parameters share the TextView type and a swap would
   * still compile.
   */
  private DialogIapBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnContinue,
      @NonNull ImageView icClose, @NonNull ImageView img, @NonNull RelativeLayout lnLifeTime,
      @NonNull RelativeLayout lnMonthly, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvLifeTimePrice, @NonNull TextView tvLifitime2, @NonNull TextView tvMonth2,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvPolicy, @NonNull TextView tvRestore,
      @NonNull TextView tvTermOfUse) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.icClose = icClose;
    this.img = img;
    this.lnLifeTime = lnLifeTime;
    this.lnMonthly = lnMonthly;
    this.tvFreeTrial = tvFreeTrial;
    this.tvLifeTimePrice = tvLifeTimePrice;
    this.tvLifitime2 = tvLifitime2;
    this.tvMonth2 = tvMonth2;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPolicy = tvPolicy;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only shapes its layout params. addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the view that was not found.
    int id;
    // A break leaves this block and reaches the throw. Lookups run top to bottom: if tvPolicy is
    // missing, the ten lookups before it succeed, the eleventh fails, tvRestore and tvTermOfUse
    // are never searched, and the message names tvPolicy.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById yields null when no descendant carries the id. A view that is found but
      // is not a TextView would instead throw ClassCastException at this assignment.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.tvLifitime2;
      TextView tvLifitime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLifitime2 == null) {
        break missingId;
      }

      id = R.id.tvMonth2;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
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

      // Runs only after all thirteen lookups return non-null, and the RelativeLayout cast of the
      // root is the last check that can fail.
      return new DialogIapBinding((RelativeLayout) rootView, btnContinue, icClose, img, lnLifeTime,
          lnMonthly, tvFreeTrial, tvLifeTimePrice, tvLifitime2, tvMonth2, tvMonthPrice, tvPolicy,
          tvRestore, tvTermOfUse);
    }
    // getResourceName renders the failed id as "package:type/entry" text, and it is called only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
