/*
 * Binds the remote_view_custom layout, whose only required child is a ViewStub, so a caller can
 * inflate the stub's target later through remoteStub. The inflate overloads build the tree and
 * pass it to bind, which throws a NullPointerException naming remote_stub when the stub is absent.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class RemoteViewCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ViewStub.inflate removes the stub from its parent, so after that call this reference points to
   * a detached view.
   */
  @NonNull
  public final ViewStub remoteStub;

  private RemoteViewCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub remoteStub) {
    this.rootView = rootView;
    this.remoteStub = remoteStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below.
    View root = inflater.inflate(R.layout.remote_view_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewCustomBinding bind(@NonNull View rootView) {
    // Records the looked-up id so a missing view can be reported by name.
    int id;
    // Breaking out of this block reaches the error path with id still set to remote_stub.
    missingId: {
      id = R.id.remote_stub;
      ViewStub remoteStub = ViewBindings.findChildViewById(rootView, id);
      if (remoteStub == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new RemoteViewCustomBinding((ConstraintLayout) rootView, remoteStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
