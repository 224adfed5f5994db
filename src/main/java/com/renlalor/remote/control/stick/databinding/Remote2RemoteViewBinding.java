/*
 * Wraps the remote_2_remote_view layout in typed references to its ConstraintLayout root and
 * fourteen AppCompatImageView children. Both inflate overloads build the view tree and pass its
 * root to bind, which also serves views inflated elsewhere. bind looks up each required child in a
 * fixed order and builds the binding only if every lookup succeeds; otherwise it throws, naming
 * the first child not found.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class Remote2RemoteViewBinding implements ViewBinding {
  /**
   * Handed out only through getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded, so each
   * public view field is final and never null.
   */
  @NonNull
  public final AppCompatImageView btnBackRemote;

  @NonNull
  public final AppCompatImageView btnBgMenu;

  @NonNull
  public final AppCompatImageView btnBottom;

  @NonNull
  public final AppCompatImageView btnHomeRemote;

  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final AppCompatImageView btnMenuRemote;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnOk;

  @NonNull
  public final AppCompatImageView btnPlayPauseRemote;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView btnTop;

  /**
   * Looked up as an AppCompatImageView, so the view under layout_remote must be of that type or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView layoutRemote;

  /**
   * Only stores references; every view parameter has the same type, so a swapped argument in
   * bind's call would still compile.
   */
  private Remote2RemoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackRemote, @NonNull AppCompatImageView btnBgMenu,
      @NonNull AppCompatImageView btnBottom, @NonNull AppCompatImageView btnHomeRemote,
      @NonNull AppCompatImageView btnLeft, @NonNull AppCompatImageView btnMenuRemote,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnOk,
      @NonNull AppCompatImageView btnPlayPauseRemote, @NonNull AppCompatImageView btnPower,
      @NonNull AppCompatImageView btnPrevious, @NonNull AppCompatImageView btnRight,
      @NonNull AppCompatImageView btnTop, @NonNull AppCompatImageView layoutRemote) {
    this.rootView = rootView;
    this.btnBackRemote = btnBackRemote;
    this.btnBgMenu = btnBgMenu;
    this.btnBottom = btnBottom;
    this.btnHomeRemote = btnHomeRemote;
    this.btnLeft = btnLeft;
    this.btnMenuRemote = btnMenuRemote;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnPlayPauseRemote = btnPlayPauseRemote;
    this.btnPower = btnPower;
    this.btnPrevious = btnPrevious;
    this.btnRight = btnRight;
    this.btnTop = btnTop;
    this.layoutRemote = layoutRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Remote2RemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Remote2RemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params, but always with false,
    // because true would return the parent instead of the layout root; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.remote_2_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Remote2RemoteViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed one it still holds the ID that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below.
    missingId: {
      // Lookups stop at the first failure: if only btn_bottom is missing, two lookups succeed, the
      // third breaks with id equal to R.id.btn_bottom, and no later view is searched.
      id = R.id.btn_back_remote;
      AppCompatImageView btnBackRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnBackRemote == null) {
        break missingId;
      }

      id = R.id.btn_bg_menu;
      AppCompatImageView btnBgMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnBgMenu == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      AppCompatImageView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_home_remote;
      AppCompatImageView btnHomeRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeRemote == null) {
        break missingId;
      }

      id = R.id.btn_left;
      AppCompatImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_menu_remote;
      AppCompatImageView btnMenuRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuRemote == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_play_pause_remote;
      AppCompatImageView btnPlayPauseRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPauseRemote == null) {
        break missingId;
      }

      id = R.id.btn_power;
      AppCompatImageView btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      AppCompatImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_top;
      AppCompatImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.layout_remote;
      AppCompatImageView layoutRemote = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemote == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new Remote2RemoteViewBinding((ConstraintLayout) rootView, btnBackRemote, btnBgMenu,
          btnBottom, btnHomeRemote, btnLeft, btnMenuRemote, btnNext, btnOk, btnPlayPauseRemote,
          btnPower, btnPrevious, btnRight, btnTop, layoutRemote);
    }
    // Turns the numeric ID into a readable package:type/entry name for the message, for example
    // one ending in id/btn_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
