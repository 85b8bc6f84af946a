/*
 * Binds the option code-type dialog layout to typed references for its buttons, checkbox, text
 * views and bottom layout. Both inflate overloads build the view tree from the layout and pass its
 * root to bind. bind looks up each required child by id and returns a holder whose public final
 * fields give direct access to those views. If any child is absent, bind throws an exception
 * naming the first missing id, so a caller never receives a half-filled binding. getRoot returns
 * the RelativeLayout at the top of the tree.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class OptionCodetypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnMinus;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final LinearLayout dialogNumbersBottomLayout;

  @NonNull
  public final CheckBox noviewCheck;

  @NonNull
  public final TextView noviewCheckFlag;

  @NonNull
  public final AppCompatButton optionCodetypeDialogNegative;

  @NonNull
  public final AppCompatButton optionCodetypeDialogPositive;

  @NonNull
  public final TextView optionCodetypeDialogTitleTv;

  @NonNull
  public final TextView textV1;

  @NonNull
  public final TextView textV2;

  @NonNull
  public final TextView writeDateTime;

  private OptionCodetypeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnMinus, @NonNull AppCompatButton btnPlus,
      @NonNull LinearLayout dialogNumbersBottomLayout, @NonNull CheckBox noviewCheck,
      @NonNull TextView noviewCheckFlag, @NonNull AppCompatButton optionCodetypeDialogNegative,
      @NonNull AppCompatButton optionCodetypeDialogPositive,
      @NonNull TextView optionCodetypeDialogTitleTv, @NonNull TextView textV1,
      @NonNull TextView textV2, @NonNull TextView writeDateTime) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.dialogNumbersBottomLayout = dialogNumbersBottomLayout;
    this.noviewCheck = noviewCheck;
    this.noviewCheckFlag = noviewCheckFlag;
    this.optionCodetypeDialogNegative = optionCodetypeDialogNegative;
    this.optionCodetypeDialogPositive = optionCodetypeDialogPositive;
    this.optionCodetypeDialogTitleTv = optionCodetypeDialogTitleTv;
    this.textV1 = textV1;
    this.textV2 = textV2;
    this.writeDateTime = writeDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionCodetypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionCodetypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards, so bind receives the
    // layout's own root rather than the parent; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.option_codetype_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionCodetypeDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message can name the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, and only a run that
    // finds every view reaches the return. Lookups run in field order, so the first gap is
    // reported: if btn_minus is found but btn_plus is not, the message names btn_plus.
    missingId: {
      id = R.id.btn_minus;
      AppCompatButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.dialog_numbers_bottom_layout;
      LinearLayout dialogNumbersBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumbersBottomLayout == null) {
        break missingId;
      }

      id = R.id.noview_check;
      CheckBox noviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (noviewCheck == null) {
        break missingId;
      }

      id = R.id.noview_check_flag;
      TextView noviewCheckFlag = ViewBindings.findChildViewById(rootView, id);
      if (noviewCheckFlag == null) {
        break missingId;
      }

      id = R.id.option_codetype_dialog_negative;
      AppCompatButton optionCodetypeDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (optionCodetypeDialogNegative == null) {
        break missingId;
      }

      id = R.id.option_codetype_dialog_positive;
      AppCompatButton optionCodetypeDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (optionCodetypeDialogPositive == null) {
        break missingId;
      }

      id = R.id.option_codetype_dialog_title_tv;
      TextView optionCodetypeDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (optionCodetypeDialogTitleTv == null) {
        break missingId;
      }

      id = R.id.text_v1;
      TextView textV1 = ViewBindings.findChildViewById(rootView, id);
      if (textV1 == null) {
        break missingId;
      }

      id = R.id.text_v2;
      TextView textV2 = ViewBindings.findChildViewById(rootView, id);
      if (textV2 == null) {
        break missingId;
      }

      id = R.id.writeDateTime;
      TextView writeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (writeDateTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new OptionCodetypeDialogBinding((RelativeLayout) rootView, btnMinus, btnPlus,
          dialogNumbersBottomLayout, noviewCheck, noviewCheckFlag, optionCodetypeDialogNegative,
          optionCodetypeDialogPositive, optionCodetypeDialogTitleTv, textV1, textV2, writeDateTime);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
