/*
 * Gives typed access to the theme screen's views: two option rows, each with a selection image and
 * a label, plus an apply button and a name text. bind takes the root as bgMain without a lookup,
 * then finds the eight children by id in a fixed order. It stops at the first absent one and
 * throws with its resource name. Only a complete set produces an instance, so callers can use
 * every field without null checks.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

/**
 * Typed references to the views of the activity_theme_screen layout. bgMain is the root itself.
 */
public final class ActivityThemeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changing it, such as its background, changes the
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bgMain;

  /**
   * Declared as TextView, so the layout's apply control must be a TextView or a subclass, or the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final LinearLayout lnDark;

  @NonNull
  public final LinearLayout lnLight;

  @NonNull
  public final ImageView selectDark;

  @NonNull
  public final ImageView selectLight;

  @NonNull
  public final TextView txtDark;

  @NonNull
  public final TextView txtLight;

  @NonNull
  public final TextView txtname;

  private ActivityThemeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgMain, @NonNull TextView btnApply, @NonNull LinearLayout lnDark,
      @NonNull LinearLayout lnLight, @NonNull ImageView selectDark, @NonNull ImageView selectLight,
      @NonNull TextView txtDark, @NonNull TextView txtLight, @NonNull TextView txtname) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.btnApply = btnApply;
    this.lnDark = lnDark;
    this.lnLight = lnLight;
    this.selectDark = selectDark;
    this.selectLight = selectLight;
    this.txtDark = txtDark;
    this.txtLight = txtLight;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check here: the root always exists, and the cast throws
      // ClassCastException before any child is searched when the root is not a ConstraintLayout.
      ConstraintLayout bgMain = (ConstraintLayout) rootView;

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.lnDark;
      LinearLayout lnDark = ViewBindings.findChildViewById(rootView, id);
      if (lnDark == null) {
        break missingId;
      }

      id = R.id.lnLight;
      LinearLayout lnLight = ViewBindings.findChildViewById(rootView, id);
      if (lnLight == null) {
        break missingId;
      }

      id = R.id.selectDark;
      ImageView selectDark = ViewBindings.findChildViewById(rootView, id);
      if (selectDark == null) {
        break missingId;
      }

      id = R.id.selectLight;
      ImageView selectLight = ViewBindings.findChildViewById(rootView, id);
      if (selectLight == null) {
        break missingId;
      }

      id = R.id.txtDark;
      TextView txtDark = ViewBindings.findChildViewById(rootView, id);
      if (txtDark == null) {
        break missingId;
      }

      id = R.id.txtLight;
      TextView txtLight = ViewBindings.findChildViewById(rootView, id);
      if (txtLight == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first two arguments end up as the same
      // instance.
      return new ActivityThemeScreenBinding((ConstraintLayout) rootView, bgMain, btnApply, lnDark,
          lnLight, selectDark, selectLight, txtDark, txtLight, txtname);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
