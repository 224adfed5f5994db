/*
 * Holds typed references to the views of R.layout.fragment_no_wifi_dialog: two text buttons, a
 * guideline, an image and two text views. Instances come only from inflate or bind, because the
 * constructor is private. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id, stops at the first one that is absent, and otherwise hands them all to the
 * constructor. getRoot returns the ConstraintLayout root, and since every field is final, a
 * binding stays tied to the one tree it was built from.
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

public final class FragmentNoWifiDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoToSetting;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guiLine;

  @NonNull
  public final ImageView imgWifiOff;

  @NonNull
  public final AppCompatTextView txtNoWifi;

  @NonNull
  public final AppCompatTextView txtRequestConnectWifi;

  private FragmentNoWifiDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoToSetting, @NonNull TextView btnIgnore,
      @NonNull androidx.constraintlayout.widget.Guideline guiLine,
      @NonNull ImageView imgWifiOff, @NonNull AppCompatTextView txtNoWifi,
      @NonNull AppCompatTextView txtRequestConnectWifi) {
    this.rootView = rootView;
    this.btnGoToSetting = btnGoToSetting;
    this.btnIgnore = btnIgnore;
    this.guiLine = guiLine;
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
  public static FragmentNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no layout params from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because LayoutInflater returns the parent instead of the
    // layout root when asked to attach, and bind needs the root itself. A non-null parent still
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_no_wifi_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoWifiDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding the first id that was
    // not found, in the order listed here. Views after that one are never looked up.
    missingId: {
      id = R.id.btn_go_to_setting;
      TextView btnGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetting == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.gui_line;
      androidx.constraintlayout.widget.Guideline guiLine = ViewBindings.findChildViewById(rootView, id);
      if (guiLine == null) {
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
      AppCompatTextView txtRequestConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestConnectWifi == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentNoWifiDialogBinding((ConstraintLayout) rootView, btnGoToSetting, btnIgnore,
          guiLine, imgWifiOff, txtNoWifi, txtRequestConnectWifi);
    }
    // Turns the leftover id into its resource name: if btn_ignore were absent, the message would
    // end in "<package>:id/btn_ignore", from getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
