/*
 * Binds the activity_intro2 layout, which needs only a ViewPager2 and one plain View beyond its
 * root. inflate delegates to bind, which requires both children and throws naming the first
 * missing one. introLayout is the root view itself, so bind needs no lookup for it.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlalor.remote.control.stick.R;

public final class ActivityIntro2Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout introLayout;

  @NonNull
  public final ViewPager2 screenViewpager;

  @NonNull
  public final View viewGone;

  private ActivityIntro2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout introLayout, @NonNull ViewPager2 screenViewpager,
      @NonNull View viewGone) {
    this.rootView = rootView;
    this.introLayout = introLayout;
    this.screenViewpager = screenViewpager;
    this.viewGone = viewGone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked for, is done by addView on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntro2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type fails with ClassCastException before
      // any child lookup runs.
      ConstraintLayout introLayout = (ConstraintLayout) rootView;

      // The ID resource is screen_viewpager while the field is screenViewpager, so a rename in the
      // layout changes this constant, not the field.
      id = R.id.screen_viewpager;
      ViewPager2 screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.viewGone;
      View viewGone = ViewBindings.findChildViewById(rootView, id);
      if (viewGone == null) {
        break missingId;
      }

      return new ActivityIntro2Binding((ConstraintLayout) rootView, introLayout, screenViewpager,
          viewGone);
    }
    // id is either R.id.screen_viewpager or R.id.viewGone here, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
