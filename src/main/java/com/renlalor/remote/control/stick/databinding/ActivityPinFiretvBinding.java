/*
 * Holds typed references to the six required views of activity_pin_firetv, with the same ids and
 * view types as activity_pin2, so the two bindings expose identical field names. inflate builds
 * the tree unattached and passes it to bind, which looks up each id in turn and throws on the
 * first one that is missing.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.poovam.pinedittextfield.SquarePinField;

import com.renlalor.remote.control.stick.R;

/**
 * Typed references to the views of the activity_pin_firetv layout, the Fire TV pin screen.
 */
public final class ActivityPinFiretvBinding implements ViewBinding {
  /**
   * Cast from the view that bind receives, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView for btn_ok, and any TextView subclass in the layout also fits.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView icBack;

  /**
   * SquarePinField from the pinedittextfield library, required like the rest.
   */
  @NonNull
  public final SquarePinField lineField;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvError2;

  /**
   * Must be an AppCompatTextView in the layout, because the typed local in bind casts to it.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  private ActivityPinFiretvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView icBack, @NonNull SquarePinField lineField, @NonNull TextView tvError,
      @NonNull TextView tvError2, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.icBack = icBack;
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

  /**
   * Shorthand for no parent and no attaching.
   */
  @NonNull
  public static ActivityPinFiretvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinFiretvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here, and adding the root to it is
    // the separate step below.
    View root = inflater.inflate(R.layout.activity_pin_firetv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinFiretvBinding bind(@NonNull View rootView) {
    // After a break, id is the one lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // If lineField is absent, bind stops here and the message names lineField, and tv_error and
      // the later ids are not checked.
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

      // Reached only when all six lookups found a view.
      return new ActivityPinFiretvBinding((ConstraintLayout) rootView, btnOk, icBack, lineField,
          tvError, tvError2, tvMessage);
    }
    // The package:id/name form of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
