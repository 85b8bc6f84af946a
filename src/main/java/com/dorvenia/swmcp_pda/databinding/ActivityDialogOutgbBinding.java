/*
 * Binds the four required views of the activity_dialog_outgb layout, two buttons, a ComboBox and a
 * TextView, to final fields under a RelativeLayout root. inflate builds the tree and hands it to
 * bind, which finds each view by id in a fixed order. bind either constructs the binding or throws
 * naming the first id it could not find.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class ActivityDialogOutgbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final ComboBox cb1st;

  @NonNull
  public final TextView textViewSpannable;

  private ActivityDialogOutgbBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonSubmit,
      @NonNull ComboBox cb1st, @NonNull TextView textViewSpannable) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.cb1st = cb1st;
    this.textViewSpannable = textViewSpannable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogOutgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogOutgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_outgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogOutgbBinding bind(@NonNull View rootView) {
    int id;
    // An early break skips the return and falls to the throw with id left on the failed lookup;
    // with cb1st absent but both buttons present, id equals R.id.cb1st when the block exits.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.cb1st;
      // The view found under cb1st must be a ComboBox from the ui.custom package, or the
      // assignment throws ClassCastException.
      ComboBox cb1st = ViewBindings.findChildViewById(rootView, id);
      if (cb1st == null) {
        break missingId;
      }

      id = R.id.textViewSpannable;
      TextView textViewSpannable = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpannable == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a RelativeLayout.
      return new ActivityDialogOutgbBinding((RelativeLayout) rootView, buttonCancel, buttonSubmit,
          cb1st, textViewSpannable);
    }
    // getResourceName gives the readable package:id/name form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
