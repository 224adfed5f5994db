/*
 * Binds fragment_mirroring: a ConstraintLayout root and seven children, among them a ViewPager2, a
 * CircleIndicator3 from the me.relex library and a ConstraintLayout Guideline. Inflating and
 * binding an existing root both go through bind, which requires every one of the seven ids to be
 * present under the root before constructing the object. Pairing the indicator with the pager is
 * not done here; the binding only hands out the references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlalor.remote.control.stick.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentMirroringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMirroring;

  /**
   * btnPurchase also exists in fragment_channel as an ImageView; each binding searches only its
   * own root.
   */
  @NonNull
  public final ImageView btnPurchase;

  @NonNull
  public final CircleIndicator3 circleIndicator3;

  @NonNull
  public final FrameLayout frNative;

  /**
   * Guideline is a View subclass from ConstraintLayout. It still needs its id in the layout
   * because bind looks it up like any other child.
   */
  @NonNull
  public final Guideline line2;

  @NonNull
  public final TextView title;

  /**
   * Held as ViewPager2; no adapter is attached by this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMirroringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMirroring, @NonNull ImageView btnPurchase,
      @NonNull CircleIndicator3 circleIndicator3, @NonNull FrameLayout frNative,
      @NonNull Guideline line2, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnMirroring = btnMirroring;
    this.btnPurchase = btnPurchase;
    this.circleIndicator3 = circleIndicator3;
    this.frNative = frNative;
    this.line2 = line2;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's root. Asking it to attach would return
    // the parent container instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_mirroring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMirroringBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnMirroring;
      TextView btnMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnMirroring == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      ImageView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.circle_indicator3;
      CircleIndicator3 circleIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator3 == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If viewPager were the only missing id, all six earlier lookups would succeed and the
      // exception would name R.id.viewPager, the last one checked.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMirroringBinding((ConstraintLayout) rootView, btnMirroring, btnPurchase,
          circleIndicator3, frNative, line2, title, viewPager);
    }
    // getResourceName yields the full package:type/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
