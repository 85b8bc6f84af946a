/*
 * Wraps the inflated activity_out_side_in layout, whose root is a LinearLayout, in an object whose
 * final fields hold its buttons, containers, text views and one edit field, so callers need no
 * findViewById calls of their own. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order, then either builds the binding
 * or throws, naming the first id it did not find. An instance holds only these view references,
 * set once in the private constructor.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

/**
 * Implementing ViewBinding lets getRoot be passed to setContentView or added to a container; every
 * field is final and non-null once bind returns.
 */
public final class ActivityOutSideInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnInputChk;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final FrameLayout itemInputLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tbl01;

  @NonNull
  public final TextView tbl02;

  @NonNull
  public final TextView tbl03;

  @NonNull
  public final TextView tbl04;

  @NonNull
  public final TextView tbl05;

  @NonNull
  public final TextView tbl06;

  @NonNull
  public final TextView tbl07;

  @NonNull
  public final TextView txtCustName;

  @NonNull
  public final TextView txtItemCode;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemSpec;

  /**
   * The lot number view is this binding's only EditText; the quantity view below is a plain
   * TextView, unlike the matching field in ActivityOutSideOutBinding.
   */
  @NonNull
  public final EditText txtLotNo;

  @NonNull
  public final TextView txtProgName;

  @NonNull
  public final TextView txtQty;

  /**
   * Private, so instances come only from bind, which has found every argument before any is
   * stored.
   */
  private ActivityOutSideInBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnInputChk, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull FrameLayout itemInputLayout,
      @NonNull LinearLayout layoutBottom, @NonNull TextView tbl01, @NonNull TextView tbl02,
      @NonNull TextView tbl03, @NonNull TextView tbl04, @NonNull TextView tbl05,
      @NonNull TextView tbl06, @NonNull TextView tbl07, @NonNull TextView txtCustName,
      @NonNull TextView txtItemCode, @NonNull TextView txtItemName, @NonNull TextView txtItemSpec,
      @NonNull EditText txtLotNo, @NonNull TextView txtProgName, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInputChk = btnInputChk;
    this.btnSave = btnSave;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.itemInputLayout = itemInputLayout;
    this.layoutBottom = layoutBottom;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tbl03 = tbl03;
    this.tbl04 = tbl04;
    this.tbl05 = tbl05;
    this.tbl06 = tbl06;
    this.tbl07 = tbl07;
    this.txtCustName = txtCustName;
    this.txtItemCode = txtItemCode;
    this.txtItemName = txtItemName;
    this.txtItemSpec = txtItemSpec;
    this.txtLotNo = txtLotNo;
    this.txtProgName = txtProgName;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutSideInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutSideInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can build the root's
    // layout params from it without adding it; adding is done explicitly below.
    View root = inflater.inflate(R.layout.activity_out_side_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view missing from the inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Binds an already inflated tree: rootView must be a LinearLayout, and views for all 22 ids
   * looked up below must exist beneath it.
   */
  @NonNull
  public static ActivityOutSideInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Every failed lookup breaks out of this labeled block, while success returns from inside it,
    // so the code after the block runs only when a view was missing.
    missingId: {
      // Lookups run in field order and stop at the first null: if tbl_03 and txt_qty were both
      // absent, id still holds tbl_03 when the block exits, and only that id is reported.
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_inputChk;
      AppCompatButton btnInputChk = ViewBindings.findChildViewById(rootView, id);
      if (btnInputChk == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      AppCompatButton btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      AppCompatButton btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab_3;
      AppCompatButton btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.item_input_layout;
      FrameLayout itemInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInputLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tbl_01;
      TextView tbl01 = ViewBindings.findChildViewById(rootView, id);
      if (tbl01 == null) {
        break missingId;
      }

      id = R.id.tbl_02;
      TextView tbl02 = ViewBindings.findChildViewById(rootView, id);
      if (tbl02 == null) {
        break missingId;
      }

      id = R.id.tbl_03;
      TextView tbl03 = ViewBindings.findChildViewById(rootView, id);
      if (tbl03 == null) {
        break missingId;
      }

      id = R.id.tbl_04;
      TextView tbl04 = ViewBindings.findChildViewById(rootView, id);
      if (tbl04 == null) {
        break missingId;
      }

      id = R.id.tbl_05;
      TextView tbl05 = ViewBindings.findChildViewById(rootView, id);
      if (tbl05 == null) {
        break missingId;
      }

      id = R.id.tbl_06;
      TextView tbl06 = ViewBindings.findChildViewById(rootView, id);
      if (tbl06 == null) {
        break missingId;
      }

      id = R.id.tbl_07;
      TextView tbl07 = ViewBindings.findChildViewById(rootView, id);
      if (tbl07 == null) {
        break missingId;
      }

      id = R.id.txt_cust_name;
      TextView txtCustName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustName == null) {
        break missingId;
      }

      id = R.id.txt_item_code;
      TextView txtItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCode == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_spec;
      TextView txtItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSpec == null) {
        break missingId;
      }

      id = R.id.txt_lot_no;
      EditText txtLotNo = ViewBindings.findChildViewById(rootView, id);
      if (txtLotNo == null) {
        break missingId;
      }

      id = R.id.txt_prog_name;
      TextView txtProgName = ViewBindings.findChildViewById(rootView, id);
      if (txtProgName == null) {
        break missingId;
      }

      id = R.id.txt_qty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityOutSideInBinding((LinearLayout) rootView, btnClose, btnInputChk, btnSave,
          btnTab1, btnTab2, btnTab3, itemInputLayout, layoutBottom, tbl01, tbl02, tbl03, tbl04,
          tbl05, tbl06, tbl07, txtCustName, txtItemCode, txtItemName, txtItemSpec, txtLotNo,
          txtProgName, txtQty);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view yields this exception and never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
