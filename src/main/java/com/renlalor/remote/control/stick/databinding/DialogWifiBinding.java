/*
 * Binds the dialog_wifi layout to typed references: its root ConstraintLayout, one ImageView and
 * four AppCompatTextViews. Both inflate overloads end in bind, which looks up every child by id
 * and only then calls the private constructor, so an instance exists only when all five children
 * were found. bind can also be called on a root that was inflated by other means.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class DialogWifiBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvMsg2;

  @NonNull
  public final AppCompatTextView tvYes;

  private DialogWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWifi,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvMsg2, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.imgWifi = imgWifi;
    this.tvConnect = tvConnect;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent instead
    // of the layout's root, and bind would search the wrong view. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgWifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      // Example: if imgWifi and tv_connect resolve but tvMsg does not, id stays R.id.tvMsg, the
      // break skips tv_msg_2 and tv_yes, and the exception names tvMsg.
      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      AppCompatTextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new DialogWifiBinding((ConstraintLayout) rootView, imgWifi, tvConnect, tvMsg, tvMsg2,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
