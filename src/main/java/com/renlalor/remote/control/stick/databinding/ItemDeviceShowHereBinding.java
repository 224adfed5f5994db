/*
 * Gives direct references to the three child views of an inflated item_device_show_here layout, so
 * callers read fields instead of searching the view tree each time. Each inflate overload loads
 * the layout and passes the root to bind. Bind finds every child, then builds the instance. Bind
 * can also be called alone on a view that is already inflated, with the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field holds a
 * view that was found.
 */
public final class ItemDeviceShowHereBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView icond;

  @NonNull
  public final TextView title;

  private ItemDeviceShowHereBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
      @NonNull ImageView icond, @NonNull TextView title) {
    this.rootView = rootView;
    this.des = des;
    this.icond = icond;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached to any
   * view.
   */
  @NonNull
  public static ItemDeviceShowHereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceShowHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view, so the addView below
    // is the only attach. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_device_show_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceShowHereBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemDeviceShowHereBinding((ConstraintLayout) rootView, des, icond, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
