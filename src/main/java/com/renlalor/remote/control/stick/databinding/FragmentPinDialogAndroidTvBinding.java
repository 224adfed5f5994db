/*
 * Binds R.layout.fragment_pin_dialog_android_tv: two text buttons, a SquarePinField from the
 * pinedittextfield library, two error text views and a message view. Both inflate overloads feed
 * their root into bind, which is the only place the private constructor is called. bind resolves
 * the six children in a fixed order and either builds the binding or throws naming the first
 * missing one. The root is kept as a ConstraintLayout and exposed through getRoot, and the public
 * final fields never change after construction.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;
import com.poovam.pinedittextfield.SquarePinField;

public final class FragmentPinDialogAndroidTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final SquarePinField lineField;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvError2;

  @NonNull
  public final AppCompatTextView tvMessage;

  private FragmentPinDialogAndroidTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull SquarePinField lineField,
      @NonNull TextView tvError, @NonNull TextView tvError2, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lineField = lineField;
    this.tvError = tvError;
    this.tvError2 = tvError2;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinDialogAndroidTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container layout params apply and the caller
    // must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinDialogAndroidTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the layout root that bind casts, not the
    // parent. The parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_pin_dialog_android_tv, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinDialogAndroidTvBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the throw below
    // with id set to the view that failed.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lineField;
      SquarePinField lineField = ViewBindings.findChildViewById(rootView, id);
      if (lineField == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error2;
      TextView tvError2 = ViewBindings.findChildViewById(rootView, id);
      if (tvError2 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; other root types throw
      // ClassCastException.
      return new FragmentPinDialogAndroidTvBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          lineField, tvError, tvError2, tvMessage);
    }
    // Example: a layout lacking tv_error2 passes the first four checks, breaks at the fifth, and
    // reports "Missing required view with ID: <package>:id/tv_error2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
