/*
 * Binds the activity_fake_connecting layout. The layout holds two state panels, statusProgress and
 * statusFailed, plus close, try-again and connect-later controls and a native frame. bind fetches
 * twelve child views by id in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it; the private constructor runs only when all are present. Both
 * inflate forms end in bind, so callers get the same all-or-nothing result from either entry.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class ActivityFakeConnectingBinding implements ViewBinding {
  /**
   * The layout root; getRoot hands it out, and the constructor receives it through a cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConnectLater;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView imgConnectError;

  /**
   * Both state panels are always bound together; which one is visible is not set here.
   */
  @NonNull
  public final ConstraintLayout statusFailed;

  @NonNull
  public final ConstraintLayout statusProgress;

  @NonNull
  public final AppCompatTextView txtConnectFailed;

  @NonNull
  public final AppCompatTextView txtConnectTo;

  /**
   * A plain TextView, while the other failure texts are AppCompatTextView, which matters if a
   * caller relies on AppCompat-only methods.
   */
  @NonNull
  public final TextView txtDeviceConnectingFailed;

  /**
   * Name view for the progress panel; txtDeviceNameFailed is a separate view, so a name shown in
   * both places has to be set twice.
   */
  @NonNull
  public final AppCompatTextView txtDeviceName;

  @NonNull
  public final AppCompatTextView txtDeviceNameFailed;

  /**
   * Parameters follow the field order, and bind passes them in that order; swapping two of the
   * same type would compile but wire the wrong views.
   */
  private ActivityFakeConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConnectLater, @NonNull TextView btnTryAgain,
      @NonNull FrameLayout frNative, @NonNull ImageView imgConnectError,
      @NonNull ConstraintLayout statusFailed, @NonNull ConstraintLayout statusProgress,
      @NonNull AppCompatTextView txtConnectFailed, @NonNull AppCompatTextView txtConnectTo,
      @NonNull TextView txtDeviceConnectingFailed, @NonNull AppCompatTextView txtDeviceName,
      @NonNull AppCompatTextView txtDeviceNameFailed) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConnectLater = btnConnectLater;
    this.btnTryAgain = btnTryAgain;
    this.frNative = frNative;
    this.imgConnectError = imgConnectError;
    this.statusFailed = statusFailed;
    this.statusProgress = statusProgress;
    this.txtConnectFailed = txtConnectFailed;
    this.txtConnectTo = txtConnectTo;
    this.txtDeviceConnectingFailed = txtDeviceConnectingFailed;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceNameFailed = txtDeviceNameFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, leaving the root without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs;
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_fake_connecting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeConnectingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id on the view that was not found; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_connect_later;
      TextView btnConnectLater = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectLater == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.img_connect_error;
      ImageView imgConnectError = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectError == null) {
        break missingId;
      }

      id = R.id.status_failed;
      ConstraintLayout statusFailed = ViewBindings.findChildViewById(rootView, id);
      if (statusFailed == null) {
        break missingId;
      }

      id = R.id.status_progress;
      ConstraintLayout statusProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusProgress == null) {
        break missingId;
      }

      id = R.id.txt_connect_failed;
      AppCompatTextView txtConnectFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectFailed == null) {
        break missingId;
      }

      id = R.id.txt_connect_to;
      AppCompatTextView txtConnectTo = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectTo == null) {
        break missingId;
      }

      id = R.id.txt_device_connecting_failed;
      TextView txtDeviceConnectingFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceConnectingFailed == null) {
        break missingId;
      }

      id = R.id.txt_device_name;
      AppCompatTextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_device_name_failed;
      AppCompatTextView txtDeviceNameFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNameFailed == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityFakeConnectingBinding((ConstraintLayout) rootView, btnClose,
          btnConnectLater, btnTryAgain, frNative, imgConnectError, statusFailed, statusProgress,
          txtConnectFailed, txtConnectTo, txtDeviceConnectingFailed, txtDeviceName,
          txtDeviceNameFailed);
    }
    // Gives a full name such as com.renlalor.remote.control.stick:id/btn_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if txt_connect_to is absent, the eight earlier lookups succeed, id holds
    // R.id.txt_connect_to, and the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
