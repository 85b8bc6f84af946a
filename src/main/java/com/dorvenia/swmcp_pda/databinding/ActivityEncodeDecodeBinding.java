/*
 * Binds the seven required views of the activity_encode_decode layout to final fields: two
 * Buttons, two EditTexts and three TextViews under a ConstraintLayout root. The inflate methods
 * build the tree and pass its root to bind. bind looks each view up by id and constructs the
 * binding only when all are present, otherwise it throws naming the first missing id.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class ActivityEncodeDecodeBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the layout's root to that class; getRoot returns it
   * as that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button decryptBT;

  @NonNull
  public final EditText editTextData;

  @NonNull
  public final EditText editTextData2;

  @NonNull
  public final Button encryptBT;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResult2;

  private ActivityEncodeDecodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button decryptBT, @NonNull EditText editTextData, @NonNull EditText editTextData2,
      @NonNull Button encryptBT, @NonNull TextView textView3, @NonNull TextView tvResult,
      @NonNull TextView tvResult2) {
    this.rootView = rootView;
    this.decryptBT = decryptBT;
    this.editTextData = editTextData;
    this.editTextData2 = editTextData2;
    this.encryptBT = encryptBT;
    this.textView3 = textView3;
    this.tvResult = tvResult;
    this.tvResult2 = tvResult2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncodeDecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncodeDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching follows on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_encode_decode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncodeDecodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, each required; with both encryptBT and tvResult2 absent,
    // the break happens at encryptBT and the message names it.
    missingId: {
      id = R.id.decryptBT;
      // Any view class that extends Button, AppCompatButton included, satisfies this assignment; a
      // view of an unrelated class with this id throws ClassCastException.
      Button decryptBT = ViewBindings.findChildViewById(rootView, id);
      if (decryptBT == null) {
        break missingId;
      }

      id = R.id.editTextData;
      EditText editTextData = ViewBindings.findChildViewById(rootView, id);
      if (editTextData == null) {
        break missingId;
      }

      id = R.id.editTextData2;
      EditText editTextData2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextData2 == null) {
        break missingId;
      }

      id = R.id.encryptBT;
      Button encryptBT = ViewBindings.findChildViewById(rootView, id);
      if (encryptBT == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      // All seven views are non-null here; a root other than a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new ActivityEncodeDecodeBinding((ConstraintLayout) rootView, decryptBT, editTextData,
          editTextData2, encryptBT, textView3, tvResult, tvResult2);
    }
    // Reached only through a break, with id on the failed lookup; getResourceName turns it into
    // the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
