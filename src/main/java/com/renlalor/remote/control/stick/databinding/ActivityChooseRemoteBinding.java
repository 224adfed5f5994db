/*
 * Maps the activity_choose_remote layout to typed references: inflate builds the view tree, bind
 * looks up eight child views by id, and the private constructor stores them with the root. Callers
 * get either a complete binding or a NullPointerException naming the first id that was not found.
 * A layout change that drops or renames one of these views therefore fails when the binding is
 * made. The root must be a ConstraintLayout for the cast at the end of bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlalor.remote.control.stick.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityChooseRemoteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSelect;

  /**
   * Comes from the circleindicator library rather than the platform widgets.
   */
  @NonNull
  public final CircleIndicator3 circleIndicator3;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtCurrentRemote;

  @NonNull
  public final AppCompatTextView txtTitleSelectRemote;

  @NonNull
  public final ViewPager2 vgSelectRemote;

  private ActivityChooseRemoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSelect, @NonNull CircleIndicator3 circleIndicator3,
      @NonNull FrameLayout frBanner, @NonNull View line, @NonNull TextView txtCurrentRemote,
      @NonNull AppCompatTextView txtTitleSelectRemote, @NonNull ViewPager2 vgSelectRemote) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelect = btnSelect;
    this.circleIndicator3 = circleIndicator3;
    this.frBanner = frBanner;
    this.line = line;
    this.txtCurrentRemote = txtCurrentRemote;
    this.txtTitleSelectRemote = txtTitleSelectRemote;
    this.vgSelectRemote = vgSelectRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_width
    // and layout_height from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand when asked, so the parent still supplies
    // layout params while bind receives the new root and not the parent.
    View root = inflater.inflate(R.layout.activity_choose_remote, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRemoteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping the constructor call below.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById looks beneath the root at any depth.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.circle_indicator3;
      CircleIndicator3 circleIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator3 == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_current_remote;
      TextView txtCurrentRemote = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentRemote == null) {
        break missingId;
      }

      id = R.id.txt_title_select_remote;
      AppCompatTextView txtTitleSelectRemote = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSelectRemote == null) {
        break missingId;
      }

      id = R.id.vg_select_remote;
      ViewPager2 vgSelectRemote = ViewBindings.findChildViewById(rootView, id);
      if (vgSelectRemote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new ActivityChooseRemoteBinding((ConstraintLayout) rootView, btnBack, btnSelect,
          circleIndicator3, frBanner, line, txtCurrentRemote, txtTitleSelectRemote,
          vgSelectRemote);
    }
    // Gives a full name such as com.renlalor.remote.control.stick:id/btnSelect for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; throwing instead of returning null means callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
