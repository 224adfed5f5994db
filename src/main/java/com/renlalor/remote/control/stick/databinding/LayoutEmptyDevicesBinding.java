/*
 * Gives typed references to ten child views of an inflated layout_empty_devices layout. The
 * children are image views, compat linear layouts, a scroll view, a nested constraint layout and
 * compat text views. Callers can read or change these children directly through the fields. The
 * inflate overloads load the layout and pass its root to bind. Bind looks up each child in field
 * order and builds the instance only once all ten are found. Otherwise it throws an exception that
 * names the first id it could not find, so a partly filled binding never escapes.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class LayoutEmptyDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anmNoDevices;

  @NonNull
  public final LinearLayoutCompat btnSearchLater;

  /**
   * Each field's declared type must match the element in the layout file, since lookups are cast
   * to these types.
   */
  @NonNull
  public final ScrollView clNoDevices;

  /**
   * demoDevice2 is a nested ConstraintLayout child, separate from rootView, which is the layout's
   * own root.
   */
  @NonNull
  public final ConstraintLayout demoDevice2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat lnTip;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvNoDevice;

  /**
   * The private constructor takes the root followed by the ten children in the same order as the
   * fields, and only bind calls it.
   */
  private LayoutEmptyDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anmNoDevices, @NonNull LinearLayoutCompat btnSearchLater,
      @NonNull ScrollView clNoDevices, @NonNull ConstraintLayout demoDevice2,
      @NonNull ImageView imageView3, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat lnTip, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvNoDevice) {
    this.rootView = rootView;
    this.anmNoDevices = anmNoDevices;
    this.btnSearchLater = btnSearchLater;
    this.clNoDevices = clNoDevices;
    this.demoDevice2 = demoDevice2;
    this.imageView3 = imageView3;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.lnTip = lnTip;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvNoDevice = tvNoDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent decides whether
    // addView runs below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDevicesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run from anm_no_devices to tv_no_device. If both ln_tip and tv_2 are absent, the
      // message names ln_tip because it is checked first.
      id = R.id.anm_no_devices;
      ImageView anmNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (anmNoDevices == null) {
        break missingId;
      }

      id = R.id.btn_search_later;
      LinearLayoutCompat btnSearchLater = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchLater == null) {
        break missingId;
      }

      id = R.id.cl_no_devices;
      // findChildViewById is generic, so assigning its result to a ScrollView local casts it. If
      // the element under this id is another view type, this throws ClassCastException instead of
      // breaking out.
      ScrollView clNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (clNoDevices == null) {
        break missingId;
      }

      id = R.id.demoDevice2;
      ConstraintLayout demoDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (demoDevice2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.ln_tip;
      LinearLayoutCompat lnTip = ViewBindings.findChildViewById(rootView, id);
      if (lnTip == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      AppCompatTextView tvNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevice == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root element throws
      // ClassCastException even though every child was found.
      return new LayoutEmptyDevicesBinding((ConstraintLayout) rootView, anmNoDevices,
          btnSearchLater, clNoDevices, demoDevice2, imageView3, linearLayoutCompat2, lnTip, tv1,
          tv2, tvNoDevice);
    }
    // The id still holds the value from the last lookup attempted, which is the one that returned
    // null. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
