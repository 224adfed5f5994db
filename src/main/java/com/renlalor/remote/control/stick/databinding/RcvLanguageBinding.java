/*
 * Gives typed access to one language row: an icon, a name label and a RadioButton, with the row's
 * RelativeLayout serving as both the root and the language field. inflate builds the row from its
 * layout resource and delegates to bind. bind looks up the three children and throws on the first
 * one absent.
 */
package com.renlalor.remote.control.stick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalor.remote.control.stick.R;

public final class RcvLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since both come from the same root passed into bind.
   */
  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final RadioButton rdbSelect;

  private RcvLanguageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout language,
      @NonNull ImageView languageIcon, @NonNull TextView languageName,
      @NonNull RadioButton rdbSelect) {
    this.rootView = rootView;
    this.language = language;
    this.languageIcon = languageIcon;
    this.languageName = languageName;
    this.rdbSelect = rdbSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is done by hand next, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rcv_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    missingId: {
      // Taken from the root by a cast instead of an id lookup, because the child search does not
      // match the root itself. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout language = (RelativeLayout) rootView;

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.rdbSelect;
      RadioButton rdbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdbSelect == null) {
        break missingId;
      }

      return new RcvLanguageBinding((RelativeLayout) rootView, language, languageIcon,
          languageName, rdbSelect);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // language_name is missing, the icon lookup passed and the message names language_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
