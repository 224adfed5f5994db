/*
 * Binds fragment_controller, whose root is a RelativeLayout holding a single required child, a
 * RemoteView from the app's own view package. inflate produces the root and hands it to bind,
 * which returns the binding or throws when remote_view cannot be found beneath the root.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;
import com.renlalor.remote.control.stick.utils.view.RemoteView;

public final class FragmentControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RemoteView remoteView;

  private FragmentControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RemoteView remoteView) {
    this.rootView = rootView;
    this.remoteView = remoteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControllerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.remote_view;
      // The assignment casts to RemoteView, so a view of another class under remote_view throws
      // ClassCastException here.
      RemoteView remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      return new FragmentControllerBinding((RelativeLayout) rootView, remoteView);
    }
    // Only reached when remote_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
