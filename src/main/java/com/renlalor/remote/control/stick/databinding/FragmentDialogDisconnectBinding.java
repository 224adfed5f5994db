/*
 * Binds fragment_dialog_disconnect: a ConstraintLayout root, three TextViews and one plain View.
 * The two inflate overloads funnel into bind, which finds the four children in order and throws
 * naming the first one absent. Only after that is the private constructor called.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class FragmentDialogDisconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDis;

  @NonNull
  public final TextView des;

  /**
   * The field named parent holds the child with id R.id.parent, typed only as View. It is
   * unrelated to the parent argument of inflate, which is the container the root may be added to.
   */
  @NonNull
  public final View parent;

  @NonNull
  public final TextView title;

  private FragmentDialogDisconnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDis, @NonNull TextView des, @NonNull View parent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDis = btnDis;
    this.des = des;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attachment, if requested, happens below so that
    // root stays the inflated layout rather than the container.
    View root = inflater.inflate(R.layout.fragment_dialog_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDisconnectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDis;
      TextView btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.parent;
      View parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // R.id.title also appears in fragment_channel and fragment_mirroring; the lookup here only
      // searches under this binding's root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogDisconnectBinding((ConstraintLayout) rootView, btnDis, des, parent,
          title);
    }
    // If btnDis is found but des is not, id is R.id.des here, and parent and title were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
