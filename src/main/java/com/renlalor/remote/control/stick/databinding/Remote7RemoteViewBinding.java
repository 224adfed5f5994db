/*
 * Gives typed access to the remote_7_remote_view layout: thirteen AppCompatImageView fields,
 * btnPower as a plain ImageView, two LinearLayoutCompat containers, and the ConstraintLayout root.
 * inflate creates the hierarchy, optionally adds it to a parent, then calls bind. bind searches
 * for all sixteen child ids in field order, and only when every one is found does it pass them to
 * the private constructor. The first missing id instead produces a NullPointerException naming
 * that id, so a returned binding always has every field set.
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

public final class Remote7RemoteViewBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout; getRoot hands back this same object.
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

  /**
   * The only image field typed ImageView, so the layout may place any ImageView subclass under
   * btn_power.
   */
  @NonNull
  public final ImageView btnPower;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView btnTop;

  @NonNull
  public final AppCompatImageView layoutRemote;

  /**
   * The two containers are bound as LinearLayoutCompat, so the layout must use that class or a
   * subclass for ll_container_1 and ll_container_top.
   */
  @NonNull
  public final LinearLayoutCompat llContainer1;

  @NonNull
  public final LinearLayoutCompat llContainerTop;

  /**
   * Only bind calls this, and only with sixteen non-null views in the order of the fields.
   */
  private Remote7RemoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackRemote, @NonNull AppCompatImageView btnBgMenu,
      @NonNull AppCompatImageView btnBottom, @NonNull AppCompatImageView btnHomeRemote,
      @NonNull AppCompatImageView btnLeft, @NonNull AppCompatImageView btnMenuRemote,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnOk,
      @NonNull AppCompatImageView btnPlayPauseRemote, @NonNull ImageView btnPower,
      @NonNull AppCompatImageView btnPrevious, @NonNull AppCompatImageView btnRight,
      @NonNull AppCompatImageView btnTop, @NonNull AppCompatImageView layoutRemote,
      @NonNull LinearLayoutCompat llContainer1, @NonNull LinearLayoutCompat llContainerTop) {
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
    this.llContainerTop = llContainerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Remote7RemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent-based layout params; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Remote7RemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root, not the parent; the parent
    // argument only supplies layout params here.
    View root = inflater.inflate(R.layout.remote_7_remote_view, parent, false);
    // attachToParent true demands a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The parent already holds the root by this point, so a failing bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static Remote7RemoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out past the return to the throw, with id left on the failed id.
    // Lookups stop at the first gap: if all fourteen image views are found but ll_container_1 is
    // not, id is R.id.ll_container_1 and ll_container_top is never searched.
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
      ImageView btnPower = ViewBindings.findChildViewById(rootView, id);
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

      // The two container lookups come last, so they are reported only when every image view id
      // was found.
      id = R.id.ll_container_1;
      LinearLayoutCompat llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_container_top;
      LinearLayoutCompat llContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // sixteen lookups succeeded.
      return new Remote7RemoteViewBinding((ConstraintLayout) rootView, btnBackRemote, btnBgMenu,
          btnBottom, btnHomeRemote, btnLeft, btnMenuRemote, btnNext, btnOk, btnPlayPauseRemote,
          btnPower, btnPrevious, btnRight, btnTop, layoutRemote, llContainer1, llContainerTop);
    }
    // Converts the failed numeric id to its package:type/entry resource name so the error message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
