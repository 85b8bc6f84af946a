/*
 * Binds the child views of the activity_matr_input layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Callers either start with an inflate method, which inflates
 * the layout and passes its root to bind, or call bind directly on a root they have already
 * inflated. bind resolves all 21 child views by ID and only then calls the private constructor, so
 * an instance exists only when every view was found; otherwise bind throws. The object holds no
 * other state, and its view references never change after construction.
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
 * Implements ViewBinding so code that only knows that interface can still get the root through
 * getRoot. The class is final and its constructor private, so bind is the only place an instance
 * is created.
 */
public final class ActivityMatrInputBinding implements ViewBinding {
  /**
   * The inflated top-level view. It stays private and is reached only through getRoot, while the
   * child views below are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and marked non-null. bind makes the annotation true by refusing to
   * construct the object when any lookup returns null, so callers can use these fields without
   * null checks.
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
  public final FrameLayout matrInputLayout;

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
  public final EditText tbxInputDate;

  @NonNull
  public final ImageButton tbxInputDateBtn;

  @NonNull
  public final RelativeLayout tbxInputDateLayout;

  @NonNull
  public final EditText tbxLotNo;

  /**
   * Only stores the references it is given and checks nothing itself; it relies on bind having
   * already found each view.
   */
  private ActivityMatrInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01, @NonNull UbiGridView gridview1,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutGrid1,
      @NonNull FrameLayout matrInputLayout, @NonNull TextView tbl01, @NonNull TextView tbl02,
      @NonNull TextView tbl03, @NonNull TextView tblBarcode2, @NonNull EditText tbxBarcode2,
      @NonNull EditText tbxInputDate, @NonNull ImageButton tbxInputDateBtn,
      @NonNull RelativeLayout tbxInputDateLayout, @NonNull EditText tbxLotNo) {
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
    this.matrInputLayout = matrInputLayout;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tbl03 = tbl03;
    this.tblBarcode2 = tblBarcode2;
    this.tbxBarcode2 = tbxBarcode2;
    this.tbxInputDate = tbxInputDate;
    this.tbxInputDateBtn = tbxInputDateBtn;
    this.tbxInputDateLayout = tbxInputDateLayout;
    this.tbxLotNo = tbxLotNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, after bind cast it to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMatrInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must place getRoot into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatrInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root from it. attachToRoot
    // is always false so that inflate returns the layout's own root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_matr_input, parent, false);
    // Attaching is done by hand here instead. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatrInputBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the throw, with
    // id still holding the ID being searched. Lookups follow the order of the field names, so if
    // both btn_cancel and tbx_lot_no are absent, the message names btn_cancel.
    missingId: {
      id = R.id.btn_barcode_2_reset;
      // findChildViewById searches below rootView, so rootView itself never matches. The result is
      // cast to the declared type, so a view with this ID but of another class fails with
      // ClassCastException instead of yielding null.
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

      id = R.id.matr_input_layout;
      FrameLayout matrInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (matrInputLayout == null) {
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

      id = R.id.tbx_input_date;
      EditText tbxInputDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxInputDate == null) {
        break missingId;
      }

      id = R.id.tbx_input_date_btn;
      ImageButton tbxInputDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxInputDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_input_date_layout;
      RelativeLayout tbxInputDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbxInputDateLayout == null) {
        break missingId;
      }

      id = R.id.tbx_lot_no;
      EditText tbxLotNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxLotNo == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException here even though every child
      // was found.
      return new ActivityMatrInputBinding((LinearLayout) rootView, btnBarcode2Reset, btnCancel,
          btnClose, btnSave, btnTab1, btnTab2, btnTab3, cbx01, gridview1, layoutBottom,
          layoutGrid1, matrInputLayout, tbl01, tbl02, tbl03, tblBarcode2, tbxBarcode2, tbxInputDate,
          tbxInputDateBtn, tbxInputDateLayout, tbxLotNo);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view, for example the entry tbx_lot_no, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and of both inflate methods get it without a throws clause. No
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
