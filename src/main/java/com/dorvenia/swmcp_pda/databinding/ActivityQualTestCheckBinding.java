/*
 * Wraps the activity_qual_test_check layout: inflate builds the view tree and hands its root to
 * bind, which finds 21 descendant views by id and passes them, with the root, to the private
 * constructor. Lookups run in a fixed order and stop at the first absent id, which is reported
 * through a NullPointerException, so a returned binding never holds a null field. The fields are
 * public and final, so callers read each widget straight off the binding instead of searching the
 * tree themselves.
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
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing the fields below.
 */
public final class ActivityQualTestCheckBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor and, because bind checks every lookup
   * first, stays non-null for the life of the binding.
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
  public final UbiGridView gridview1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final FrameLayout menu8Layout;

  @NonNull
  public final TextView tbl01;

  @NonNull
  public final TextView tbl02;

  @NonNull
  public final TextView tbl03;

  @NonNull
  public final TextView tblBarcode2;

  @NonNull
  public final EditText tbxBarcode2;

  @NonNull
  public final EditText tbxCheckDate;

  @NonNull
  public final ImageButton tbxCheckDateBtn;

  @NonNull
  public final RelativeLayout tbxCheckDateLayout;

  @NonNull
  public final EditText tbxLotNo;

  /**
   * Private, so instances only come from bind, which calls this only after all 21 lookups have
   * returned non-null views.
   */
  private ActivityQualTestCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01, @NonNull UbiGridView gridview1,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutGrid1,
      @NonNull FrameLayout menu8Layout, @NonNull TextView tbl01, @NonNull TextView tbl02,
      @NonNull TextView tbl03, @NonNull TextView tblBarcode2, @NonNull EditText tbxBarcode2,
      @NonNull EditText tbxCheckDate, @NonNull ImageButton tbxCheckDateBtn,
      @NonNull RelativeLayout tbxCheckDateLayout, @NonNull EditText tbxLotNo) {
    this.rootView = rootView;
    this.btnBarcode2Reset = btnBarcode2Reset;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.cbx01 = cbx01;
    this.gridview1 = gridview1;
    this.layoutBottom = layoutBottom;
    this.layoutGrid1 = layoutGrid1;
    this.menu8Layout = menu8Layout;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tbl03 = tbl03;
    this.tblBarcode2 = tblBarcode2;
    this.tbxBarcode2 = tbxBarcode2;
    this.tbxCheckDate = tbxCheckDate;
    this.tbxCheckDateBtn = tbxCheckDateBtn;
    this.tbxCheckDateLayout = tbxCheckDateLayout;
    this.tbxLotNo = tbxLotNo;
  }

  /**
   * Returns the stored root rather than doing a fresh lookup, so repeated calls give the same
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes have no parent to
   * resolve against and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ActivityQualTestCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualTestCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested: the parent only supplies the root's layout
    // params, and the explicit addView below does the attach, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_qual_test_check, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated; rootView must itself be a LinearLayout, or
   * the cast in the final return throws a ClassCastException.
   */
  @NonNull
  public static ActivityQualTestCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported: if btn_cancel and tbx_lot_no were both absent,
    // the search stops at btn_cancel and the message names it.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.btn_barcode_2_reset;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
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
      // The declared type is the check: the view under cbx_01 must be a ComboBox or subclass, or
      // this assignment throws a ClassCastException instead of breaking out.
      ComboBox cbx01 = ViewBindings.findChildViewById(rootView, id);
      if (cbx01 == null) {
        break missingId;
      }

      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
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

      id = R.id.menu8_layout;
      FrameLayout menu8Layout = ViewBindings.findChildViewById(rootView, id);
      if (menu8Layout == null) {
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

      id = R.id.tbx_check_date;
      EditText tbxCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxCheckDate == null) {
        break missingId;
      }

      id = R.id.tbx_check_date_btn;
      ImageButton tbxCheckDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxCheckDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_check_date_layout;
      RelativeLayout tbxCheckDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbxCheckDateLayout == null) {
        break missingId;
      }

      id = R.id.tbx_lot_no;
      EditText tbxLotNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxLotNo == null) {
        break missingId;
      }

      // Reached only when all 21 views were found, so no argument passed here is null.
      return new ActivityQualTestCheckBinding((LinearLayout) rootView, btnBarcode2Reset, btnCancel,
          btnClose, btnSave, btnTab1, btnTab2, btnTab3, cbx01, gridview1, layoutBottom, layoutGrid1,
          menu8Layout, tbl01, tbl02, tbl03, tblBarcode2, tbxBarcode2, tbxCheckDate, tbxCheckDateBtn,
          tbxCheckDateLayout, tbxLotNo);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form, ending for
    // example in id/btn_save, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
