/*
 * Binds the dialog_fragment_test_input layout: a ConstraintLayout root holding two required views,
 * an EditText with id text_box and an AppCompatTextView with id tv_error. inflate builds the tree
 * and calls bind. bind checks both ids in order and either returns a complete binding or throws a
 * NullPointerException naming the missing one.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class DialogFragmentTestInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText textBox;

  @NonNull
  public final AppCompatTextView tvError;

  private DialogFragmentTestInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText textBox, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.textBox = textBox;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTestInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTestInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attachToParent true triggers the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_test_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTestInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text_box is checked before tv_error, so when both are missing only text_box appears in the
      // error.
      id = R.id.text_box;
      // The result is assigned to EditText, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      EditText textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when both children were found, and the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogFragmentTestInputBinding((ConstraintLayout) rootView, textBox, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
