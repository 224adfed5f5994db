/*
 * Binds the dialog_connect layout: a ConstraintLayout root with four required AppCompatTextView
 * children. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * tv_connect, tv_latter, tvMsg and tv_msg_2 in that order. The first id not found ends the search
 * and is reported in a NullPointerException. Otherwise the private constructor stores all four
 * views together with the root.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class DialogConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvLatter;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvMsg2;

  private DialogConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvLatter,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvMsg2) {
    this.rootView = rootView;
    this.tvConnect = tvConnect;
    this.tvLatter = tvLatter;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. addView below
    // attaches it when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands on the throw below with id still set to the failed lookup. For example, a
    // missing tvMsg is reported even though tv_connect and tv_latter were already found.
    missingId: {
      id = R.id.tv_connect;
      // The result is assigned to an AppCompatTextView, so a view with this id of an unrelated
      // type throws ClassCastException here rather than the missing-view error.
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_latter;
      AppCompatTextView tvLatter = ViewBindings.findChildViewById(rootView, id);
      if (tvLatter == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      AppCompatTextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, and a root of a
      // different type throws ClassCastException at this point.
      return new DialogConnectBinding((ConstraintLayout) rootView, tvConnect, tvLatter, tvMsg,
          tvMsg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
