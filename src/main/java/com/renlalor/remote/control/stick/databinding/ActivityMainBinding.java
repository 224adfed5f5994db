/*
 * Holds one typed reference per view in activity_main, so screens avoid id lookups. inflate
 * creates the view tree and passes it to bind, which finds every required child by id and builds
 * the object only if all of them are present. Otherwise bind throws, naming the first missing id.
 * The constructor is private, so inflate and bind are the only ways to get an instance, and every
 * field is non-null once one exists.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

/**
 * Typed references to the views of the activity_main layout: the device header, the four tabs,
 * the fragment container and the banner slot.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to ConstraintLayout,
   * so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four tabs has a LinearLayout button, an ImageView and a TextView sharing its name:
   * Channel, Mirroring, Remote or Setting.
   */
  @NonNull
  public final LinearLayout btnChannel;

  @NonNull
  public final LinearLayout btnMirroring;

  /**
   * Bound from the id btn_purchase_pro, because snake-case ids become camel-case fields.
   */
  @NonNull
  public final ImageView btnPurchasePro;

  @NonNull
  public final LinearLayout btnRemote;

  @NonNull
  public final LinearLayout btnSetting;

  /**
   * The FrameLayout with id container, which is a different view from the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icTopChannel;

  @NonNull
  public final ImageView icTopMirroring;

  @NonNull
  public final ImageView icTopRemote;

  @NonNull
  public final ImageView icTopSetting;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final LinearLayout lnDeviceName;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMirroring;

  @NonNull
  public final TextView tvRemote;

  @NonNull
  public final TextView tvSetting;

  /**
   * A plain View with id view, found like the others and just as required.
   */
  @NonNull
  public final View view;

  /**
   * Stores the views that bind has already checked, so none of the fields is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnChannel,
      @NonNull LinearLayout btnMirroring, @NonNull ImageView btnPurchasePro,
      @NonNull LinearLayout btnRemote, @NonNull LinearLayout btnSetting,
      @NonNull FrameLayout container, @NonNull FrameLayout frBanner,
      @NonNull ImageView icTopChannel, @NonNull ImageView icTopMirroring,
      @NonNull ImageView icTopRemote, @NonNull ImageView icTopSetting,
      @NonNull ImageView ivConnectStatus, @NonNull LinearLayout lnDeviceName,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvChannel,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMirroring, @NonNull TextView tvRemote,
      @NonNull TextView tvSetting, @NonNull View view) {
    this.rootView = rootView;
    this.btnChannel = btnChannel;
    this.btnMirroring = btnMirroring;
    this.btnPurchasePro = btnPurchasePro;
    this.btnRemote = btnRemote;
    this.btnSetting = btnSetting;
    this.container = container;
    this.frBanner = frBanner;
    this.icTopChannel = icTopChannel;
    this.icTopMirroring = icTopMirroring;
    this.icTopRemote = icTopRemote;
    this.icTopSetting = icTopSetting;
    this.ivConnectStatus = ivConnectStatus;
    this.lnDeviceName = lnDeviceName;
    this.rlToolbar = rlToolbar;
    this.tvChannel = tvChannel;
    this.tvDeviceName = tvDeviceName;
    this.tvMirroring = tvMirroring;
    this.tvRemote = tvRemote;
    this.tvSetting = tvSetting;
    this.view = view;
  }

  /**
   * The root view, to hand to setContentView or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated against a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and attaching,
    // if asked for, happens on the next line. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree from any source, as long as it holds all twenty required ids below the
   * root.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.btnChannel;
      // findChildViewById searches below rootView and returns null when no view has the id.
      LinearLayout btnChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnChannel == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first miss. If btnMirroring is missing, id is
      // left as R.id.btnMirroring and the later views are not looked up.
      id = R.id.btnMirroring;
      LinearLayout btnMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnMirroring == null) {
        break missingId;
      }

      id = R.id.btn_purchase_pro;
      ImageView btnPurchasePro = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePro == null) {
        break missingId;
      }

      id = R.id.btnRemote;
      LinearLayout btnRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnRemote == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.icTopChannel;
      ImageView icTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (icTopChannel == null) {
        break missingId;
      }

      id = R.id.icTopMirroring;
      ImageView icTopMirroring = ViewBindings.findChildViewById(rootView, id);
      if (icTopMirroring == null) {
        break missingId;
      }

      id = R.id.icTopRemote;
      ImageView icTopRemote = ViewBindings.findChildViewById(rootView, id);
      if (icTopRemote == null) {
        break missingId;
      }

      id = R.id.icTopSetting;
      ImageView icTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (icTopSetting == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.ln_device_name;
      LinearLayout lnDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (lnDeviceName == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvMirroring;
      TextView tvMirroring = ViewBindings.findChildViewById(rootView, id);
      if (tvMirroring == null) {
        break missingId;
      }

      id = R.id.tvRemote;
      TextView tvRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvRemote == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The last check, and passing it means all twenty lookups found a view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when no break happened.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnChannel, btnMirroring,
          btnPurchasePro, btnRemote, btnSetting, container, frBanner, icTopChannel, icTopMirroring,
          icTopRemote, icTopSetting, ivConnectStatus, lnDeviceName, rlToolbar, tvChannel,
          tvDeviceName, tvMirroring, tvRemote, tvSetting, view);
    }
    // getResourceName gives the full package:id/name form, ending in id/btnMirroring for the case
    // above, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
