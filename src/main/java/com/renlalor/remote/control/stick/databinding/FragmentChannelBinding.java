/*
 * Binds the fragment_channel layout: a root ConstraintLayout plus eleven children spanning images,
 * text, an EditText, a FrameLayout, two linear layouts and a RecyclerView. Callers either go
 * through one of the two inflate overloads or pass an existing root to bind. Every path ends in
 * bind, which checks all eleven ids in declaration order and throws on the first absent one. The
 * resulting object holds only these references and no other state.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null for any instance, since bind throws before construction when a
   * lookup returns null.
   */
  @NonNull
  public final ImageView btnPurchase;

  @NonNull
  public final TextView btnSearching;

  @NonNull
  public final EditText edtSearching;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView ivNetflix;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout lnChannelAndroidTv;

  /**
   * Typed as the AndroidX LinearLayoutCompat, unlike lnChannelAndroidTv, which is the framework
   * LinearLayout. The view under ln_connect must be of this class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat lnConnect;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConnect;

  private FragmentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPurchase, @NonNull TextView btnSearching,
      @NonNull EditText edtSearching, @NonNull FrameLayout frNative, @NonNull ImageView ivNetflix,
      @NonNull ImageView ivYoutube, @NonNull LinearLayout lnChannelAndroidTv,
      @NonNull LinearLayoutCompat lnConnect, @NonNull RecyclerView rvChannels,
      @NonNull TextView title, @NonNull TextView tvConnect) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.btnSearching = btnSearching;
    this.edtSearching = edtSearching;
    this.frNative = frNative;
    this.ivNetflix = ivNetflix;
    this.ivYoutube = ivYoutube;
    this.lnChannelAndroidTv = lnChannelAndroidTv;
    this.lnConnect = lnConnect;
    this.rvChannels = rvChannels;
    this.title = title;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    // Attaching is done by hand after inflating so that bind receives the layout root. When
    // attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPurchase;
      // findChildViewById is generic, so the assignment to ImageView casts the found view. A view
      // of another class under this id throws ClassCastException rather than being reported
      // missing.
      ImageView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnSearching;
      TextView btnSearching = ViewBindings.findChildViewById(rootView, id);
      if (btnSearching == null) {
        break missingId;
      }

      id = R.id.edtSearching;
      EditText edtSearching = ViewBindings.findChildViewById(rootView, id);
      if (edtSearching == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.iv_netflix;
      ImageView ivNetflix = ViewBindings.findChildViewById(rootView, id);
      if (ivNetflix == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      ImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.ln_channel_androidTv;
      LinearLayout lnChannelAndroidTv = ViewBindings.findChildViewById(rootView, id);
      if (lnChannelAndroidTv == null) {
        break missingId;
      }

      id = R.id.ln_connect;
      LinearLayoutCompat lnConnect = ViewBindings.findChildViewById(rootView, id);
      if (lnConnect == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tv_connect is also used by dialog_wifi, where it binds as AppCompatTextView; here it is a
      // TextView, and the search covers only this root.
      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. If, say, rv_channels is missing, the
      // block is left at that lookup and title and tv_connect are never searched.
      return new FragmentChannelBinding((ConstraintLayout) rootView, btnPurchase, btnSearching,
          edtSearching, frNative, ivNetflix, ivYoutube, lnChannelAndroidTv, lnConnect, rvChannels,
          title, tvConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
