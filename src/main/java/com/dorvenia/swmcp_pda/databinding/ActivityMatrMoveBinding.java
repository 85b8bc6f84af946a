/*
 * Binds the child views of the activity_matr_move layout to typed, non-null fields. It works the
 * same way as the input binding above, but looks up 23 views: it adds cbx02 and tbl04, and has
 * tbxMoveDate, tbxMoveDateBtn and tbxMoveDateLayout where that class has its input-date views. The
 * inflate methods inflate the layout and delegate to bind, or bind is called directly on an
 * existing root. bind builds an instance only after every lookup has succeeded and throws on the
 * first failure. The fields are final and never reassigned, so an instance is a fixed snapshot of
 * one inflated view tree.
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
 * Implements ViewBinding, so getRoot is available through the interface. It is final with a
 * private constructor, so instances come only from bind, and from inflate through bind.
 */
public final class ActivityMatrMoveBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind takes it as a plain View and casts it to LinearLayout
   * before storing it here; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like all the public fields, this is final and non-null. bind never constructs the binding with
   * a null reference, so callers need no null checks on these views.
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
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final FrameLayout matrMoveLayout;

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
   * Plain assignment of the 24 references. Validation happens beforehand in bind, and the
   * constructor adds none of its own.
   */
  private ActivityMatrMoveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01, @NonNull ComboBox cbx02,
      @NonNull UbiGridView gridview1, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutGrid1, @NonNull FrameLayout matrMoveLayout,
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
    this.layoutBottom = layoutBottom;
    this.layoutGrid1 = layoutGrid1;
    this.matrMoveLayout = matrMoveLayout;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view returned here is the one to hand to setContentView or add to a container when the
    // binding came from the one-argument inflate.
    return rootView;
  }

  @NonNull
  public static ActivityMatrMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The returned root carries no layout
    // parameters from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatrMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only so the root's layout parameters can be generated from it.
    // attachToRoot stays false so the call returns the layout's own root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_matr_move, parent, false);
    // Manual attach step. When attachToParent is true, parent must not be null, or addView throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatrMoveBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving id set to the ID
    // that was not found. If cbx_02 and tbl_04 are both missing, only cbx_02 is reported, because
    // it is searched first.
    missingId: {
      id = R.id.btn_barcode_2_reset;
      // findChildViewById looks only below rootView, never at rootView itself. Assigning the
      // result to a typed local casts it, so a view with this ID of a different class throws
      // ClassCastException.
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

      id = R.id.matr_move_layout;
      FrameLayout matrMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (matrMoveLayout == null) {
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

      // Here tbx_lot_no is looked up before the move-date views, whereas the input binding looks
      // it up last. The order only decides which missing ID is reported when several are absent.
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

      // Runs only after all 23 lookups have returned non-null. The LinearLayout cast still fails
      // with ClassCastException if the layout's root is another type.
      return new ActivityMatrMoveBinding((LinearLayout) rootView, btnBarcode2Reset, btnCancel,
          btnClose, btnSave, btnTab1, btnTab2, btnTab3, cbx01, cbx02, gridview1, layoutBottom,
          layoutGrid1, matrMoveLayout, tbl01, tbl02, tbl03, tbl04, tblBarcode2, tbxBarcode2,
          tbxLotNo, tbxMoveDate, tbxMoveDateBtn, tbxMoveDateLayout);
    }
    // Converts the ID left over from the failed lookup into its package:type/entry resource name,
    // so the error names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of bind and of either inflate method without being
    // declared. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
