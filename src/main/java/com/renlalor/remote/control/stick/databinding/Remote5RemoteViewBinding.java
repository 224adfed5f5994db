/*
 * Wraps the remote_5_remote_view layout in an object whose public final fields hold fourteen
 * AppCompatImageView children and whose getRoot gives the ConstraintLayout root. Both inflate
 * overloads build the hierarchy and pass it to bind. bind looks up every child id in a fixed order
 * and calls the private constructor only when all of them are found, so a returned binding never
 * has a null field. If any id is missing, bind throws rather than returning a partial binding.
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

public final class Remote5RemoteViewBinding implements ViewBinding {
  /**
   * The same View passed to bind, held as a ConstraintLayout because bind casts it; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final AppCompatImageView layoutRemote;

  /**
   * Private, so bind is the only caller, and bind gets here only after all fourteen lookups
   * returned non-null views.
   */
  private Remote5RemoteViewBinding(@NonNull ConstraintLayout rootView,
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
  public static Remote5RemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and gets no layout
    // params from one; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Remote5RemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.remote_5_remote_view, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent fails on addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static Remote5RemoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw, so
    // the throw always sees id set to the lookup that came back null. The first missing view in
    // field order is reported: if btn_back_remote and btn_bg_menu are found but btn_bottom is not,
    // id is R.id.btn_bottom and later ids are never searched.
    missingId: {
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

      // The root must be a ConstraintLayout; any other view type ends in a ClassCastException
      // here, after every child lookup has passed.
      return new Remote5RemoteViewBinding((ConstraintLayout) rootView, btnBackRemote, btnBgMenu,
          btnBottom, btnHomeRemote, btnLeft, btnMenuRemote, btnNext, btnOk, btnPlayPauseRemote,
          btnPower, btnPrevious, btnRight, btnTop, layoutRemote);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view, such as id/btn_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
