/*
 * Binds R.layout.item_channel, whose root is a CardView holding one required AppCompatImageView,
 * iv_channel. inflate builds the tree and hands its root to bind, which either wraps the two views
 * in a new binding or throws naming the missing id.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivChannel;

  private ItemChannelBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivChannel) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the CardView root. A parent passed in still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_channel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      // Requires a CardView root, or the cast throws ClassCastException.
      return new ItemChannelBinding((CardView) rootView, ivChannel);
    }
    // Reached only when iv_channel is absent; the message then ends "<package>:id/iv_channel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
