/*
 * Binds R.layout.fragment_remote_gallery, which has a RelativeLayout root and one required
 * ImageView, img_remote. inflate creates the tree and hands its root to bind. bind either wraps
 * the root and image in a new binding or throws naming the missing id.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class FragmentRemoteGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRemote;

  private FragmentRemoteGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRemote) {
    this.rootView = rootView;
    this.imgRemote = imgRemote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the RelativeLayout root; attachToParent is
    // honoured separately below.
    View root = inflater.inflate(R.layout.fragment_remote_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteGalleryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean img_remote was absent.
    missingId: {
      id = R.id.img_remote;
      ImageView imgRemote = ViewBindings.findChildViewById(rootView, id);
      if (imgRemote == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentRemoteGalleryBinding((RelativeLayout) rootView, imgRemote);
    }
    // Produces a message ending "<package>:id/img_remote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
