/*
 * Binds the activity_language layout's nine required child views, including a RecyclerView, two
 * FrameLayouts and a toolbar ConstraintLayout, to typed final fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child in order and returns an
 * instance only when all are found, otherwise throwing with the missing view's resource name.
 * getRoot gives back the top-level ConstraintLayout.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class ActivityLanguageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnTick;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final FrameLayout flNativeTop;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvLanguage;

  /**
   * A ConstraintLayout found by ID inside the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final TextView txtname;

  /**
   * Called only from bind once all nine lookups have succeeded.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextView btnApply, @NonNull ImageView btnTick, @NonNull FrameLayout flNative,
      @NonNull FrameLayout flNativeTop, @NonNull View line, @NonNull RecyclerView rcvLanguage,
      @NonNull ConstraintLayout rlToolbar, @NonNull TextView txtname) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnApply = btnApply;
    this.btnTick = btnTick;
    this.flNative = flNative;
    this.flNativeTop = flNativeTop;
    this.line = line;
    this.rcvLanguage = rcvLanguage;
    this.rlToolbar = rlToolbar;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. parent is
    // passed only for layout params, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stays assigned after the labeled block exits early, so the throw can name the ID that
    // failed.
    int id;
    // Several resource IDs use underscores (back_arrow, fl_native, fl_native_top, rcv_language,
    // rl_toolbar) while the fields are camel case. If fl_native is found but fl_native_top is not,
    // id is R.id.fl_native_top when the block breaks.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnTick;
      ImageView btnTick = ViewBindings.findChildViewById(rootView, id);
      if (btnTick == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.fl_native_top;
      FrameLayout flNativeTop = ViewBindings.findChildViewById(rootView, id);
      if (flNativeTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcv_language;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      ConstraintLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // Returned only when every lookup above succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, backArrow, btnApply, btnTick,
          flNative, flNativeTop, line, rcvLanguage, rlToolbar, txtname);
    }
    // The resource name comes from the root's Resources, so it resolves IDs from this app's R
    // class as used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
