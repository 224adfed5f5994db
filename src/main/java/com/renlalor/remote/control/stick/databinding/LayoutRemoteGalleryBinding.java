/*
 * Gives a typed reference to the one image view inside an inflated layout_remote_gallery layout.
 * The inflate overloads load the layout and pass its root to bind. Bind finds img_remote and
 * builds the instance, or throws if that view is missing.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class LayoutRemoteGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRemote;

  /**
   * The private constructor keeps instances limited to those built by bind after the lookup
   * succeeds.
   */
  private LayoutRemoteGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRemote) {
    this.rootView = rootView;
    this.imgRemote = imgRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoteGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_remote_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoteGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // With a single lookup, the labeled block exits to the throw only when img_remote is absent,
    // so any message from this method names img_remote.
    missingId: {
      id = R.id.img_remote;
      ImageView imgRemote = ViewBindings.findChildViewById(rootView, id);
      if (imgRemote == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutRemoteGalleryBinding((ConstraintLayout) rootView, imgRemote);
    }
    // The id resolves to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
