/*
 * Gives typed references to fourteen AppCompatImageView children of an inflated layout_remote_view
 * layout, whose root is a RelativeLayout. The inflate overloads load the layout and pass the root
 * to bind. Bind looks up the children one by one in alphabetical field order. It builds the
 * instance only if all fourteen are found. Otherwise it throws an exception naming the first
 * missing id, so callers never receive a binding with a null field. All children share one view
 * type, so the layout file must declare each as an AppCompatImageView or a subclass of it.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

/**
 * Unlike the other bindings in this package, this one's root is a RelativeLayout. Code that
 * expects a ConstraintLayout root does not apply here.
 */
public final class LayoutRemoteViewBinding implements ViewBinding {
  /**
   * This field's type sets the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * layoutRemote is an image view like the buttons, not a container, despite its name.
   */
  @NonNull
  public final AppCompatImageView layoutRemote;

  /**
   * The private constructor takes the root and then the fourteen children in field order. It is
   * reached only from bind, after every lookup has returned non-null.
   */
  private LayoutRemoteViewBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params during inflation. Attaching
    // happens next, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoteViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups start at btn_back_remote and end at layout_remote. If btn_ok and btn_top are both
      // absent, the message names btn_ok because it comes first.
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
      // A view under this id that is not an AppCompatImageView throws ClassCastException on
      // assignment, since the generic lookup is cast to the local's type.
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

      // The cast requires the layout's root element to be a RelativeLayout. A ConstraintLayout or
      // any other root throws ClassCastException even after all fourteen lookups succeed.
      return new LayoutRemoteViewBinding((RelativeLayout) rootView, btnBackRemote, btnBgMenu,
          btnBottom, btnHomeRemote, btnLeft, btnMenuRemote, btnNext, btnOk, btnPlayPauseRemote,
          btnPower, btnPrevious, btnRight, btnTop, layoutRemote);
    }
    // At this point, id holds the value from the lookup that returned null. getResourceName turns
    // it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
