/*
 * Gives typed references to the four child views of an inflated layout_no_connect_wifi layout: one
 * text view, one image view and two compat text views. The inflate overloads load the layout and
 * pass its root to bind. Bind looks up each child in a fixed order and builds the instance only if
 * all four are present. Otherwise it throws an exception naming the missing id. The root, reached
 * through getRoot, is the view to add to a screen.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class LayoutNoConnectWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGoToSetting is typed as a plain TextView, so the matching element must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnGoToSetting;

  @NonNull
  public final ImageView imgWifiOff;

  @NonNull
  public final AppCompatTextView txtNoWifi;

  @NonNull
  public final AppCompatTextView txtRequestConnectWifi;

  /**
   * The private constructor receives the root and the four children in field order; only bind
   * calls it.
   */
  private LayoutNoConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoToSetting, @NonNull ImageView imgWifiOff,
      @NonNull AppCompatTextView txtNoWifi, @NonNull AppCompatTextView txtRequestConnectWifi) {
    this.rootView = rootView;
    this.btnGoToSetting = btnGoToSetting;
    this.imgWifiOff = imgWifiOff;
    this.txtNoWifi = txtNoWifi;
    this.txtRequestConnectWifi = txtRequestConnectWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does the attaching, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoConnectWifiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Checked order: btn_go_to_setting, img_wifi_off, txt_no_wifi, txt_request_connect_wifi.
      // When several are absent, the earliest in this order is reported.
      id = R.id.btn_go_to_setting;
      TextView btnGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetting == null) {
        break missingId;
      }

      id = R.id.img_wifi_off;
      ImageView imgWifiOff = ViewBindings.findChildViewById(rootView, id);
      if (imgWifiOff == null) {
        break missingId;
      }

      id = R.id.txt_no_wifi;
      AppCompatTextView txtNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtNoWifi == null) {
        break missingId;
      }

      id = R.id.txt_request_connect_wifi;
      // A view with this id whose type is not AppCompatTextView throws ClassCastException on
      // assignment instead of reaching the null check.
      AppCompatTextView txtRequestConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestConnectWifi == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException after
      // all four lookups succeed.
      return new LayoutNoConnectWifiBinding((ConstraintLayout) rootView, btnGoToSetting, imgWifiOff,
          txtNoWifi, txtRequestConnectWifi);
    }
    // getResourceName maps the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
