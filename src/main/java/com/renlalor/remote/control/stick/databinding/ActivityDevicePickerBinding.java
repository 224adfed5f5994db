/*
 * Binds the activity_device_picker layout: seven children are looked up by id under the root, and
 * two of them are included layouts wrapped in their own LayoutEmptyDevicesBinding and
 * LayoutSearchingDevicesBinding. Lookups run in field order and stop at the first missing id,
 * which bind reports in a NullPointerException. Otherwise the private constructor receives the
 * complete set. inflate routes through bind, so both entry points apply the same checks.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class ActivityDevicePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final FrameLayout flNative;

  /**
   * A nested binding rather than a view; its root is the view found under layout_empty_devices.
   */
  @NonNull
  public final LayoutEmptyDevicesBinding layoutEmptyDevices;

  @NonNull
  public final LayoutSearchingDevicesBinding layoutSearchingDevices;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  /**
   * Private, so bind is the only path to an instance and every stored reference has passed its
   * null check.
   */
  private ActivityDevicePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatImageView btnRefresh,
      @NonNull FrameLayout flNative, @NonNull LayoutEmptyDevicesBinding layoutEmptyDevices,
      @NonNull LayoutSearchingDevicesBinding layoutSearchingDevices,
      @NonNull RelativeLayout rlToolbar, @NonNull AppCompatTextView txtTitleToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRefresh = btnRefresh;
    this.flNative = flNative;
    this.layoutEmptyDevices = layoutEmptyDevices;
    this.layoutSearchingDevices = layoutSearchingDevices;
    this.rlToolbar = rlToolbar;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params from the XML are
    // lost because no container builds them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the new root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_device_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      AppCompatImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.layout_empty_devices;
      // Typed only as View because it is passed on to the nested binding rather than stored.
      View layoutEmptyDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevices == null) {
        break missingId;
      }
      // Wrapped straight away so the included layout's children are reachable through one typed
      // object.
      LayoutEmptyDevicesBinding binding_layoutEmptyDevices = LayoutEmptyDevicesBinding.bind(layoutEmptyDevices);

      id = R.id.layout_searching_devices;
      View layoutSearchingDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchingDevices == null) {
        break missingId;
      }
      // Same wrapping for the searching-devices include, done before the remaining toolbar
      // lookups.
      LayoutSearchingDevicesBinding binding_layoutSearchingDevices = LayoutSearchingDevicesBinding.bind(layoutSearchingDevices);

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_toolbar;
      AppCompatTextView txtTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToolbar == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityDevicePickerBinding((ConstraintLayout) rootView, btnBack, btnRefresh,
          flNative, binding_layoutEmptyDevices, binding_layoutSearchingDevices, rlToolbar,
          txtTitleToolbar);
    }
    // Gives a full name such as com.renlalor.remote.control.stick:id/btn_refresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
