/*
 * Binds the dialog_no_device layout: a ConstraintLayout root with three required children, an
 * AppCompatButton btnRefesh, a TextView title and a LinearLayout view. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds the children in that order and either
 * returns the full binding or throws a NullPointerException naming the first missing id.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class DialogNoDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the btnRefesh element must be that class or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnRefesh;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout view;

  private DialogNoDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRefesh, @NonNull TextView title, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.btnRefesh = btnRefesh;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added through addView only when attachToParent is
    // true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id holding the failed lookup. For example, if btnRefesh and
    // title exist but view does not, the message names view.
    missingId: {
      id = R.id.btnRefesh;
      AppCompatButton btnRefesh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefesh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached after all three lookups succeed, and the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DialogNoDeviceBinding((ConstraintLayout) rootView, btnRefesh, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
