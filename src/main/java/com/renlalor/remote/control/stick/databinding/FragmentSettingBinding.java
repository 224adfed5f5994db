/*
 * Provides typed references to the twelve views bind looks up in R.layout.fragment_setting: a
 * LinearLayoutCompat, a RelativeLayout, two ImageViews, a FrameLayout, a SwitchCompat and six
 * TextViews. The root is a ConstraintLayout. inflate produces the view tree and forwards its root
 * to bind. bind resolves the twelve children one at a time and builds the binding only after all
 * succeed. Callers read the views through the public final fields, which are assigned once in the
 * private constructor, and place getRoot in their own hierarchy. A missing child ends bind with a
 * NullPointerException that names it.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with its full package name, and the same qualified type is used in the constructor
   * and in bind.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat btnLanguage;

  @NonNull
  public final ImageView btnPurchase;

  @NonNull
  public final RelativeLayout btnStyle;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchCompat swVibrate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvVibrate;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat btnLanguage,
      @NonNull ImageView btnPurchase, @NonNull RelativeLayout btnStyle,
      @NonNull FrameLayout frNative, @NonNull ImageView icon, @NonNull SwitchCompat swVibrate,
      @NonNull TextView title, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvLanguage, @NonNull TextView tvStyle, @NonNull TextView tvVibrate) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnPurchase = btnPurchase;
    this.btnStyle = btnStyle;
    this.frNative = frNative;
    this.icon = icon;
    this.swVibrate = swVibrate;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvLanguage = tvLanguage;
    this.tvStyle = tvStyle;
    this.tvVibrate = tvVibrate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attach, so no container layout params apply and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. The optional parent
    // only shapes its layout params, and any attaching happens next.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in declaration order, each setting id first, so a break leaves the id of
    // the earliest missing view. For example, a missing tv1 stops the search before tv2 through
    // tvVibrate are looked up.
    missingId: {
      id = R.id.btnLanguage;
      androidx.appcompat.widget.LinearLayoutCompat btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      ImageView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnStyle;
      RelativeLayout btnStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnStyle == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.swVibrate;
      SwitchCompat swVibrate = ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // This is the final check. Passing it is the only path to the return below.
      id = R.id.tvVibrate;
      TextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      // The constructor arguments follow field order, and the root is cast to ConstraintLayout,
      // which throws ClassCastException for a different root type.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnLanguage, btnPurchase,
          btnStyle, frNative, icon, swVibrate, title, tv1, tv2, tvLanguage, tvStyle, tvVibrate);
    }
    // If only swVibrate were absent, the first five lookups succeed and the message ends
    // "<package>:id/swVibrate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
