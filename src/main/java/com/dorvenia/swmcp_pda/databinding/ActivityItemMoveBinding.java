/*
 * Gives typed, final access to every widget of the activity_item_move layout so callers avoid
 * their own id lookups. Either inflate method inflates that layout and hands the result to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind looks up all 23 required
 * child views under the root and only then calls the private constructor, so a binding exists only
 * when every one was found; otherwise it throws, naming the first absent id. An instance keeps no
 * state beyond these references.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

/**
 * Fields are final and set once, so a binding stays tied to the single view tree it was built
 * from; inflating again needs a new binding.
 */
public final class ActivityItemMoveBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the given root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a non-null reference into the tree under rootView, found in bind by the
   * id whose underscored name matches it, for example btn_barcode_2_reset for btnBarcode2Reset.
   */
  @NonNull
  public final AppCompatButton btnBarcode2Reset;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final ComboBox cbx01;

  @NonNull
  public final ComboBox cbx02;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final FrameLayout itemMoveLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final TextView tbl01;

  @NonNull
  public final TextView tbl02;

  @NonNull
  public final TextView tbl03;

  @NonNull
  public final TextView tbl04;

  @NonNull
  public final TextView tblBarcode2;

  @NonNull
  public final EditText tbxBarcode2;

  @NonNull
  public final EditText tbxLotNo;

  @NonNull
  public final EditText tbxMoveDate;

  @NonNull
  public final ImageButton tbxMoveDateBtn;

  @NonNull
  public final RelativeLayout tbxMoveDateLayout;

  /**
   * Private so that bind is the only path to an instance, which means every argument has already
   * been checked for null; it stores references and performs no lookups.
   */
  private ActivityItemMoveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01, @NonNull ComboBox cbx02,
      @NonNull UbiGridView gridview1, @NonNull FrameLayout itemMoveLayout,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutGrid1,
      @NonNull TextView tbl01, @NonNull TextView tbl02, @NonNull TextView tbl03,
      @NonNull TextView tbl04, @NonNull TextView tblBarcode2, @NonNull EditText tbxBarcode2,
      @NonNull EditText tbxLotNo, @NonNull EditText tbxMoveDate, @NonNull ImageButton tbxMoveDateBtn,
      @NonNull RelativeLayout tbxMoveDateLayout) {
    this.rootView = rootView;
    this.btnBarcode2Reset = btnBarcode2Reset;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.cbx01 = cbx01;
    this.cbx02 = cbx02;
    this.gridview1 = gridview1;
    this.itemMoveLayout = itemMoveLayout;
    this.layoutBottom = layoutBottom;
    this.layoutGrid1 = layoutGrid1;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tbl03 = tbl03;
    this.tbl04 = tbl04;
    this.tblBarcode2 = tblBarcode2;
    this.tbxBarcode2 = tbxBarcode2;
    this.tbxLotNo = tbxLotNo;
    this.tbxMoveDate = tbxMoveDate;
    this.tbxMoveDateBtn = tbxMoveDateBtn;
    this.tbxMoveDateLayout = tbxMoveDateLayout;
  }

  /**
   * Returns the top of the inflated tree, the one view to place on screen or into a parent; all
   * public fields sit beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the inflater returns the layout's own
    // root rather than parent, while parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_item_move, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityItemMoveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Because each id is stored before its lookup, a break leaves id naming the failed view: if
    // btn_barcode_2_reset and btn_cancel are found but btn_close is not, the third check breaks
    // with id equal to R.id.btn_close and none of the later views is searched.
    missingId: {
      id = R.id.btn_barcode_2_reset;
      AppCompatButton btnBarcode2Reset = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode2Reset == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.cbx_01;
      ComboBox cbx01 = ViewBindings.findChildViewById(rootView, id);
      if (cbx01 == null) {
        break missingId;
      }

      id = R.id.cbx_02;
      ComboBox cbx02 = ViewBindings.findChildViewById(rootView, id);
      if (cbx02 == null) {
        break missingId;
      }

      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.item_move_layout;
      FrameLayout itemMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMoveLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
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

      id = R.id.tbl_barcode_2;
      TextView tblBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode2 == null) {
        break missingId;
      }

      id = R.id.tbx_barcode_2;
      EditText tbxBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode2 == null) {
        break missingId;
      }

      id = R.id.tbx_lot_no;
      EditText tbxLotNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxLotNo == null) {
        break missingId;
      }

      id = R.id.tbx_move_date;
      EditText tbxMoveDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxMoveDate == null) {
        break missingId;
      }

      id = R.id.tbx_move_date_btn;
      ImageButton tbxMoveDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxMoveDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_move_date_layout;
      RelativeLayout tbxMoveDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbxMoveDateLayout == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the cast also requires rootView itself
      // to be a LinearLayout, or a ClassCastException is thrown here instead.
      return new ActivityItemMoveBinding((LinearLayout) rootView, btnBarcode2Reset, btnCancel,
          btnClose, btnSave, btnTab1, btnTab2, btnTab3, cbx01, cbx02, gridview1, itemMoveLayout,
          layoutBottom, layoutGrid1, tbl01, tbl02, tbl03, tbl04, tblBarcode2, tbxBarcode2, tbxLotNo,
          tbxMoveDate, tbxMoveDateBtn, tbxMoveDateLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This unchecked exception is the only failure path; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
