/*
 * Binds R.layout.item_device, a RelativeLayout root holding an AppCompatImageView and a TextView.
 * inflate creates the tree and passes its root to bind. bind finds iv_tv and then
 * tv_friendly_name, and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivTv;

  @NonNull
  public final TextView tvFriendlyName;

  private ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivTv,
      @NonNull TextView tvFriendlyName) {
    this.rootView = rootView;
    this.ivTv = ivTv;
    this.tvFriendlyName = tvFriendlyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the RelativeLayout root that bind needs; attaching is
    // handled right after.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups, so after a break it names whichever was missing
    // first. If iv_tv is absent, tv_friendly_name is never searched.
    missingId: {
      id = R.id.iv_tv;
      AppCompatImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.tv_friendly_name;
      TextView tvFriendlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendlyName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new ItemDeviceBinding((RelativeLayout) rootView, ivTv, tvFriendlyName);
    }
    // If only tv_friendly_name is absent, the message ends "<package>:id/tv_friendly_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
