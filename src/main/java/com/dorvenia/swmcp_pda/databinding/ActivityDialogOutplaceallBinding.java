/*
 * Binds the four required views of the activity_dialog_outplaceall layout, a cancel and a submit
 * button, a ComboBox and a TextView, to final fields under a RelativeLayout root. The inflate
 * methods create the tree and pass its root to bind. bind checks the views one by one and builds
 * the instance only when all are found, otherwise it throws with the first missing id.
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

public final class ActivityDialogOutplaceallBinding implements ViewBinding {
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

  private ActivityDialogOutplaceallBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDialogOutplaceallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogOutplaceallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fit for parent;
    // addView below attaches it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dialog_outplaceall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogOutplaceallBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a view was missing; id then holds that view's id, e.g.
    // R.id.buttonSubmit if buttonCancel was found and buttonSubmit was not.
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
      // Null means no view under rootView has id cb1st; a view of another class there throws
      // ClassCastException on assignment.
      ComboBox cb1st = ViewBindings.findChildViewById(rootView, id);
      if (cb1st == null) {
        break missingId;
      }

      id = R.id.textViewSpannable;
      TextView textViewSpannable = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpannable == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new ActivityDialogOutplaceallBinding((RelativeLayout) rootView, buttonCancel,
          buttonSubmit, cb1st, textViewSpannable);
    }
    // The numeric id is turned into its resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
