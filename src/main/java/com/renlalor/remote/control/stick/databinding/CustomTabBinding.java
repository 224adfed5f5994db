/*
 * Binds the custom_tab layout, whose root is a LinearLayoutCompat holding one required
 * AppCompatImageView with id tab_icon. inflate delegates to bind, which checks for that icon and
 * throws a NullPointerException naming the id if it is absent. The tab field and getRoot both
 * return the root view itself.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat tab;

  @NonNull
  public final AppCompatImageView tabIcon;

  private CustomTabBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat tab,
      @NonNull AppCompatImageView tabIcon) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabIcon = tabIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added with addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before the icon check runs.
    LinearLayoutCompat tab = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // rootView and tab receive the same object, so a change made through either is seen through
      // the other.
      return new CustomTabBinding((LinearLayoutCompat) rootView, tab, tabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
