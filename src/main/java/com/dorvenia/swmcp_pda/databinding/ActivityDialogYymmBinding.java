/*
 * Binds the four required views of the activity_dialog_yymm layout, two buttons and two
 * ComboBoxes, to final fields under a RelativeLayout root. inflate builds the tree and hands its
 * root to bind. bind finds each view by id in turn and returns the binding, or throws naming the
 * first view it could not find.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class ActivityDialogYymmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSubmit;

  @NonNull
  public final ComboBox cb1st;

  @NonNull
  public final ComboBox cb2st;

  private ActivityDialogYymmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonSubmit,
      @NonNull ComboBox cb1st, @NonNull ComboBox cb2st) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.cb1st = cb1st;
    this.cb2st = cb2st;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogYymmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogYymmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only to build the root's layout params; addView attaches
    // it when requested and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dialog_yymm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogYymmBinding bind(@NonNull View rootView) {
    int id;
    // A break lands on the throw with id set to the failed lookup; if only cb2st is missing, the
    // three earlier lookups succeed and id ends as R.id.cb2st.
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
      // The views found under cb1st and cb2st must be ComboBox instances, or assignment throws
      // ClassCastException.
      ComboBox cb1st = ViewBindings.findChildViewById(rootView, id);
      if (cb1st == null) {
        break missingId;
      }

      id = R.id.cb2st;
      ComboBox cb2st = ViewBindings.findChildViewById(rootView, id);
      if (cb2st == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout.
      return new ActivityDialogYymmBinding((RelativeLayout) rootView, buttonCancel, buttonSubmit,
          cb1st, cb2st);
    }
    // Converts the missing id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
