/*
 * Wraps the inflated searching-devices layout and gives callers typed references to its children,
 * including a nested binding for the included no-connection panel. Callers either use inflate,
 * which inflates the layout resource and passes the root on to bind, or call bind directly on a
 * view that already holds this layout. bind resolves all eleven children by id in a fixed order
 * and builds the immutable holder in one step. An instance therefore exists only once every child
 * was found, and its public fields can be read without null checks.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renlalor.remote.control.stick.R;

public final class LayoutSearchingDevicesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anmNoDevices1;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clSearching;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icond;

  /**
   * Holds a nested binding rather than a plain view, so the included panel's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutNoConnectWifiBinding noConnectWifi;

  @NonNull
  public final RecyclerView rcvDevices;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title03;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null.
   */
  private LayoutSearchingDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anmNoDevices1, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout clSearching, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView des, @NonNull ImageView icond,
      @NonNull LayoutNoConnectWifiBinding noConnectWifi, @NonNull RecyclerView rcvDevices,
      @NonNull TextView title, @NonNull TextView title03, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.anmNoDevices1 = anmNoDevices1;
    this.btnClose = btnClose;
    this.clSearching = clSearching;
    this.constraintLayout2 = constraintLayout2;
    this.des = des;
    this.icond = icond;
    this.noConnectWifi = noConnectWifi;
    this.rcvDevices = rcvDevices;
    this.title = title;
    this.title03 = title03;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchingDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchingDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params. The root is
    // still returned as this layout's root rather than the parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_searching_devices, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchingDevicesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the first
    // child that was not found. Children after it are never checked.
    missingId: {
      id = R.id.anm_no_devices1;
      // The search covers the root's descendants, not the root view itself.
      LottieAnimationView anmNoDevices1 = ViewBindings.findChildViewById(rootView, id);
      if (anmNoDevices1 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_searching;
      ConstraintLayout clSearching = ViewBindings.findChildViewById(rootView, id);
      if (clSearching == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.icond;
      ImageView icond = ViewBindings.findChildViewById(rootView, id);
      if (icond == null) {
        break missingId;
      }

      id = R.id.no_connect_wifi;
      View noConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (noConnectWifi == null) {
        break missingId;
      }
      // Binding the included view here also checks that view's own children, so a child missing
      // inside it fails in the nested bind, before this method reaches its own error.
      LayoutNoConnectWifiBinding binding_noConnectWifi = LayoutNoConnectWifiBinding.bind(noConnectWifi);

      id = R.id.rcv_devices;
      RecyclerView rcvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevices == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title03;
      TextView title03 = ViewBindings.findChildViewById(rootView, id);
      if (title03 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other root type throws
      // ClassCastException, even though every lookup succeeded.
      return new LayoutSearchingDevicesBinding((ConstraintLayout) rootView, anmNoDevices1, btnClose,
          clSearching, constraintLayout2, des, icond, binding_noConnectWifi, rcvDevices, title,
          title03, tvError);
    }
    // Turns the numeric id into its full resource name, so the message says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
