/*
 * Binds the views of the activity_qual_oem_test_check layout to typed final fields. Both inflate
 * overloads inflate that layout and pass the root to bind, and bind can also be called directly on
 * an already inflated root. bind looks up 21 descendant views one after another and calls the
 * private constructor only when all of them exist. A missing view stops construction, and a
 * NullPointerException carries the resource name of the first id that failed. The root must be a
 * LinearLayout, and getRoot returns it.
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

public final class ActivityQualOemTestCheckBinding implements ViewBinding {
  /**
   * Private, and readable only through getRoot. It holds the root cast to LinearLayout by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null because bind constructs the object only after every
   * lookup succeeded, so callers can use the fields without null checks.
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

  /**
   * gridview1 is resolved by id like any other view. bind only checks that the view exists and
   * does not configure it.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final FrameLayout menu9Layout;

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

  /**
   * The check-date group is three separate lookups: an EditText, an ImageButton and their
   * RelativeLayout. A missing member of the group fails the whole bind.
   */
  @NonNull
  public final ImageButton tbxCheckDateBtn;

  @NonNull
  public final RelativeLayout tbxCheckDateLayout;

  @NonNull
  public final EditText tbxLotNo;

  /**
   * Called only from bind. The argument list mixes several parameters of the same type
   * (AppCompatButton, TextView, EditText), so the call in bind must keep exactly this order, or
   * fields would be silently swapped.
   */
  private ActivityQualOemTestCheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01,
      @NonNull UbiGridView gridview1, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutGrid1, @NonNull FrameLayout menu9Layout,
      @NonNull TextView tbl01, @NonNull TextView tbl02, @NonNull TextView tbl03,
      @NonNull TextView tblBarcode2, @NonNull EditText tbxBarcode2,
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
    this.menu9Layout = menu9Layout;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualOemTestCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualOemTestCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets the root's layout attributes become LayoutParams without
    // attaching it. Attaching then happens only through addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_qual_oem_test_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each view in declaration order and aborts on the first miss. Views after the missing
   * one are never looked up, so only one missing id is reported per failure.
   */
  @NonNull
  public static ActivityQualOemTestCheckBinding bind(@NonNull View rootView) {
    // Lives outside the block so that, after a break, it still names the lookup that failed.
    int id;
    // A break from any check jumps past the constructor call straight to the exception code after
    // this block.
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

      id = R.id.menu9_layout;
      FrameLayout menu9Layout = ViewBindings.findChildViewById(rootView, id);
      if (menu9Layout == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all 21
      // children were found.
      return new ActivityQualOemTestCheckBinding((LinearLayout) rootView, btnBarcode2Reset,
          btnCancel, btnClose, btnSave, btnTab1, btnTab2, btnTab3, cbx01, gridview1, layoutBottom,
          layoutGrid1, menu9Layout, tbl01, tbl02, tbl03, tblBarcode2, tbxBarcode2, tbxCheckDate,
          tbxCheckDateBtn, tbxCheckDateLayout, tbxLotNo);
    }
    // getResourceName gives the package:type/entry form, so a missing tbx_lot_no is reported with
    // a message ending in ":id/tbx_lot_no" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
