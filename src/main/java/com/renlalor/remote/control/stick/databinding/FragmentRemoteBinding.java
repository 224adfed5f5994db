/*
 * Gives typed access to the views of R.layout.fragment_remote: three image buttons, a CardView, a
 * FrameLayout, a NestedScrollView, a LinearLayout and a ViewPager2. The root is a LinearLayout
 * rather than a ConstraintLayout. Both inflate overloads end in bind, which looks up all eight
 * children by id in declaration order and calls the private constructor only when every one is
 * found. Otherwise bind throws a NullPointerException carrying the resource name of the first
 * absent view. getRoot returns that LinearLayout, and the fields are final, so they always point
 * into the tree bind was given.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renlalor.remote.control.stick.R;

public final class FragmentRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnKeyboard;

  @NonNull
  public final ImageView btnRemote;

  @NonNull
  public final ImageView btnTouchpad;

  @NonNull
  public final CardView cardKeyboard;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tabController;

  @NonNull
  public final ViewPager2 vpModeRemote;

  private FragmentRemoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnKeyboard,
      @NonNull ImageView btnRemote, @NonNull ImageView btnTouchpad,
      @NonNull CardView cardKeyboard, @NonNull FrameLayout frNative,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout tabController,
      @NonNull ViewPager2 vpModeRemote) {
    this.rootView = rootView;
    this.btnKeyboard = btnKeyboard;
    this.btnRemote = btnRemote;
    this.btnTouchpad = btnTouchpad;
    this.cardKeyboard = cardKeyboard;
    this.frNative = frNative;
    this.scrollView = scrollView;
    this.tabController = tabController;
    this.vpModeRemote = vpModeRemote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither attached nor given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, because asking LayoutInflater to attach would return
    // the parent, and bind must receive the LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_remote, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. A null parent combined with attachToParent true makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one id variable, so whichever lookup breaks first leaves its id
    // behind for the message. No view after it is searched.
    missingId: {
      id = R.id.btn_keyboard;
      ImageView btnKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_remote;
      ImageView btnRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnRemote == null) {
        break missingId;
      }

      id = R.id.btn_touchpad;
      ImageView btnTouchpad = ViewBindings.findChildViewById(rootView, id);
      if (btnTouchpad == null) {
        break missingId;
      }

      id = R.id.cardKeyboard;
      CardView cardKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cardKeyboard == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_controller;
      LinearLayout tabController = ViewBindings.findChildViewById(rootView, id);
      if (tabController == null) {
        break missingId;
      }

      // The last lookup. Only when vpModeRemote is also found does control reach the return rather
      // than the throw.
      id = R.id.vpModeRemote;
      ViewPager2 vpModeRemote = ViewBindings.findChildViewById(rootView, id);
      if (vpModeRemote == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast throws ClassCastException for any other
      // root type.
      return new FragmentRemoteBinding((LinearLayout) rootView, btnKeyboard, btnRemote, btnTouchpad,
          cardKeyboard, frNative, scrollView, tabController, vpModeRemote);
    }
    // Example: if btn_keyboard and btn_remote exist but btn_touchpad does not, id holds
    // R.id.btn_touchpad, and the message ends "<package>:id/btn_touchpad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
