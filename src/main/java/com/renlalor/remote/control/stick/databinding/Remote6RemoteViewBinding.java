/*
 * Binds the remote_6_remote_view layout to fourteen typed image-view fields and its
 * ConstraintLayout root. Six fields are declared as plain ImageView and eight as
 * AppCompatImageView, and that mix decides which view classes the layout may use for each id. The
 * inflate overloads create the hierarchy and hand it to bind. bind checks each id in turn and
 * builds the binding only when none is missing; otherwise it throws with the missing id's resource
 * name.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class Remote6RemoteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the layout may use ImageView or any subclass, AppCompatImageView
   * included, for this id; btnHomeRemote, btnMenuRemote, btnNext, btnPlayPauseRemote and
   * btnPrevious follow the same rule.
   */
  @NonNull
  public final ImageView btnBackRemote;

  @NonNull
  public final AppCompatImageView btnBgMenu;

  @NonNull
  public final AppCompatImageView btnBottom;

  @NonNull
  public final ImageView btnHomeRemote;

  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final ImageView btnMenuRemote;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final AppCompatImageView btnOk;

  @NonNull
  public final ImageView btnPlayPauseRemote;

  @NonNull
  public final AppCompatImageView btnPower;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView btnTop;

  @NonNull
  public final AppCompatImageView layoutRemote;

  /**
   * Reached only from bind, after every lookup succeeded, so each final field is assigned a
   * non-null view exactly once.
   */
  private Remote6RemoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackRemote, @NonNull AppCompatImageView btnBgMenu,
      @NonNull AppCompatImageView btnBottom, @NonNull ImageView btnHomeRemote,
      @NonNull AppCompatImageView btnLeft, @NonNull ImageView btnMenuRemote,
      @NonNull ImageView btnNext, @NonNull AppCompatImageView btnOk,
      @NonNull ImageView btnPlayPauseRemote, @NonNull AppCompatImageView btnPower,
      @NonNull ImageView btnPrevious, @NonNull AppCompatImageView btnRight,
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
  public static Remote6RemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its own layout attributes have no parent to resolve
    // against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Remote6RemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent; attachment, if
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.remote_6_remote_view, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Remote6RemoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below, skipping the constructor call, and id still holds
    // the id that failed. Order matters for the message: with btn_back_remote present and
    // btn_bg_menu absent, the error names btn_bg_menu even if later ids are also absent.
    missingId: {
      id = R.id.btn_back_remote;
      // findChildViewById is generic, so the declared type is applied as a cast at this
      // assignment; an AppCompatImageView variable needs that class or a subclass in the layout,
      // or a ClassCastException is thrown.
      ImageView btnBackRemote = ViewBindings.findChildViewById(rootView, id);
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
      ImageView btnHomeRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeRemote == null) {
        break missingId;
      }

      id = R.id.btn_left;
      AppCompatImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_menu_remote;
      ImageView btnMenuRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuRemote == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_play_pause_remote;
      ImageView btnPlayPauseRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPauseRemote == null) {
        break missingId;
      }

      id = R.id.btn_power;
      AppCompatImageView btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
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

      // Casting the root requires it to be a ConstraintLayout, else a ClassCastException is thrown
      // here.
      return new Remote6RemoteViewBinding((ConstraintLayout) rootView, btnBackRemote, btnBgMenu,
          btnBottom, btnHomeRemote, btnLeft, btnMenuRemote, btnNext, btnOk, btnPlayPauseRemote,
          btnPower, btnPrevious, btnRight, btnTop, layoutRemote);
    }
    // The message carries the readable resource name of the first id that was not found, not its
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
