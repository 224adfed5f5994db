/*
 * Binds fragment_intro: a ConstraintLayout root and eleven children, among them two FrameLayouts,
 * a LottieAnimationView, a NestedScrollView and a Material TabLayout. Callers inflate through
 * either overload or bind an existing root. Both routes end in bind, which resolves each id in
 * declaration order and builds the object only when all eleven are present. The binding stores
 * references only; nothing here starts the animation or configures the tabs.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renlalor.remote.control.stick.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final FrameLayout flNativeCenter;

  @NonNull
  public final FrameLayout frNativeFull;

  @NonNull
  public final ImageView img1;

  /**
   * imgNext is a TextView. bind casts whatever sits under R.id.imgNext to TextView, so an
   * ImageView there would throw ClassCastException.
   */
  @NonNull
  public final TextView imgNext;

  /**
   * LottieAnimationView comes from the Lottie library, so that dependency must be on the classpath
   * for this class to load.
   */
  @NonNull
  public final LottieAnimationView lottieSlide;

  @NonNull
  public final RelativeLayout rcvTop;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * TabLayout is the Material Components class, not a framework widget.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvText;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot,
      @NonNull FrameLayout flNativeCenter, @NonNull FrameLayout frNativeFull,
      @NonNull ImageView img1, @NonNull TextView imgNext,
      @NonNull LottieAnimationView lottieSlide, @NonNull RelativeLayout rcvTop,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabIndicator,
      @NonNull TextView tvContent, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dot = dot;
    this.flNativeCenter = flNativeCenter;
    this.frNativeFull = frNativeFull;
    this.img1 = img1;
    this.imgNext = imgNext;
    this.lottieSlide = lottieSlide;
    this.rcvTop = rcvTop;
    this.scrollView = scrollView;
    this.tabIndicator = tabIndicator;
    this.tvContent = tvContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no params generated for them, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // Id names mix styles (fl_nativeCenter, frNativeFull). Each lookup uses the exact R.id
      // constant, so renaming an id in the layout needs the matching change here.
      id = R.id.fl_nativeCenter;
      FrameLayout flNativeCenter = ViewBindings.findChildViewById(rootView, id);
      if (flNativeCenter == null) {
        break missingId;
      }

      id = R.id.frNativeFull;
      FrameLayout frNativeFull = ViewBindings.findChildViewById(rootView, id);
      if (frNativeFull == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgNext;
      TextView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      // Example: if the first five ids resolve and lottie_slide does not, id holds
      // R.id.lottie_slide when the block breaks, and the five later lookups are skipped.
      id = R.id.lottie_slide;
      LottieAnimationView lottieSlide = ViewBindings.findChildViewById(rootView, id);
      if (lottieSlide == null) {
        break missingId;
      }

      id = R.id.rcvTop;
      RelativeLayout rcvTop = ViewBindings.findChildViewById(rootView, id);
      if (rcvTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven children were found. A root of
      // another type fails here with ClassCastException.
      return new FragmentIntroBinding((ConstraintLayout) rootView, dot, flNativeCenter,
          frNativeFull, img1, imgNext, lottieSlide, rcvTop, scrollView, tabIndicator, tvContent,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
