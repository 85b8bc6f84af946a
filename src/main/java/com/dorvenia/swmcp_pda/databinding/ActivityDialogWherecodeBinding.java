/*
 * Binds the eight required views of the activity_dialog_wherecode layout to final fields: one
 * EditText, two buttons, four ComboBoxes and a TextView under a RelativeLayout root. inflate
 * creates the view tree and passes its root to bind. bind looks the views up in a fixed order,
 * starting with ETselCode and ending with textViewSpannable. It constructs the binding only when
 * every lookup succeeds, otherwise it throws with the resource name of the first id not found.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class ActivityDialogWherecodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText ETselCode;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final ComboBox cb1st;

  @NonNull
  public final ComboBox cb2st;

  @NonNull
  public final ComboBox cb3st;

  @NonNull
  public final ComboBox cb4st;

  @NonNull
  public final TextView textViewSpannable;

  private ActivityDialogWherecodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText ETselCode, @NonNull AppCompatButton buttonCancel,
      @NonNull AppCompatButton buttonSubmit, @NonNull ComboBox cb1st, @NonNull ComboBox cb2st,
      @NonNull ComboBox cb3st, @NonNull ComboBox cb4st, @NonNull TextView textViewSpannable) {
    this.rootView = rootView;
    this.ETselCode = ETselCode;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.cb1st = cb1st;
    this.cb2st = cb2st;
    this.cb3st = cb3st;
    this.cb4st = cb4st;
    this.textViewSpannable = textViewSpannable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogWherecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogWherecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but the inflater does not
    // attach it; the branch below does so only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dialog_wherecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogWherecodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw, so later views are not searched; with cb2st
    // and cb4st both absent, the loop stops at cb2st and the message names it.
    missingId: {
      id = R.id.ETselCode;
      // findChildViewById searches under rootView and returns null on no match; the declared field
      // type must match the view's class, or the assignment throws ClassCastException.
      EditText ETselCode = ViewBindings.findChildViewById(rootView, id);
      if (ETselCode == null) {
        break missingId;
      }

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
      // The four ComboBox lookups run in order from cb1st to cb4st, each required.
      ComboBox cb1st = ViewBindings.findChildViewById(rootView, id);
      if (cb1st == null) {
        break missingId;
      }

      id = R.id.cb2st;
      ComboBox cb2st = ViewBindings.findChildViewById(rootView, id);
      if (cb2st == null) {
        break missingId;
      }

      id = R.id.cb3st;
      ComboBox cb3st = ViewBindings.findChildViewById(rootView, id);
      if (cb3st == null) {
        break missingId;
      }

      id = R.id.cb4st;
      ComboBox cb4st = ViewBindings.findChildViewById(rootView, id);
      if (cb4st == null) {
        break missingId;
      }

      id = R.id.textViewSpannable;
      TextView textViewSpannable = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpannable == null) {
        break missingId;
      }

      // All eight views are non-null here; the root must be a RelativeLayout for the cast to pass.
      return new ActivityDialogWherecodeBinding((RelativeLayout) rootView, ETselCode, buttonCancel,
          buttonSubmit, cb1st, cb2st, cb3st, cb4st, textViewSpannable);
    }
    // getResourceName maps the failed id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
