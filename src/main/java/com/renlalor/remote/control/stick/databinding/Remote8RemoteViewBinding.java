/*
 * Holds typed references to the views of the remote_8_remote_view layout, so callers can reach its
 * buttons and containers without their own id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind can also be called directly on a tree inflated elsewhere. It
 * looks up the sixteen child views in a fixed order and hands them all to the private constructor,
 * or throws on the first one it cannot find. Every field is final and set once, so a binding never
 * changes after bind returns it.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class Remote8RemoteViewBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so a layout with a
   * different root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type matters because bind's lookup result is cast to it on assignment: ImageView
   * fields accept any ImageView subclass, while AppCompatImageView fields need that class or a
   * subclass.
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
  public final ImageView btnPower;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView btnTop;

  @NonNull
  public final AppCompatImageView layoutRemote;

  @NonNull
  public final LinearLayoutCompat llContainer1;

  @NonNull
  public final LinearLayoutCompat llContainer2;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found before this runs.
   */
  private Remote8RemoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackRemote, @NonNull AppCompatImageView btnBgMenu,
      @NonNull AppCompatImageView btnBottom, @NonNull ImageView btnHomeRemote,
      @NonNull AppCompatImageView btnLeft, @NonNull ImageView btnMenuRemote,
      @NonNull ImageView btnNext, @NonNull AppCompatImageView btnOk,
      @NonNull ImageView btnPlayPauseRemote, @NonNull ImageView btnPower,
      @NonNull ImageView btnPrevious, @NonNull AppCompatImageView btnRight,
      @NonNull AppCompatImageView btnTop, @NonNull AppCompatImageView layoutRemote,
      @NonNull LinearLayoutCompat llContainer1, @NonNull LinearLayoutCompat llContainer2) {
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
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Remote8RemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Remote8RemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false here, so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.remote_8_remote_view, parent, false);
    // When attachToParent is true, the root is added as the parent's last child before binding, so
    // the views are already in the parent when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Remote8RemoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the error path with id still holding the id
    // just tried, and the constructor call at the end is reached only when no lookup failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // list is reported.
      id = R.id.btn_back_remote;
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
      ImageView btnPower = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_container_1;
      LinearLayoutCompat llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_container_2;
      LinearLayoutCompat llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      // rootView itself is checked only here, after every child lookup has succeeded, through the
      // ConstraintLayout cast.
      return new Remote8RemoteViewBinding((ConstraintLayout) rootView, btnBackRemote, btnBgMenu,
          btnBottom, btnHomeRemote, btnLeft, btnMenuRemote, btnNext, btnOk, btnPlayPauseRemote,
          btnPower, btnPrevious, btnRight, btnTop, layoutRemote, llContainer1, llContainer2);
    }
    // getResourceName gives the package:id/entry form, so if btn_ok were missing the message would
    // end in :id/btn_ok; an id with no resource name would instead throw from this call.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the view's name, instead of later as a null field
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
