/*
 * Wraps the activity_output_01 layout and exposes every required child view as a typed final
 * field, so callers look each one up once instead of calling findViewById repeatedly. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind resolves the ids
 * in a fixed order and builds the binding only when all of them are found; on the first null
 * lookup it throws a NullPointerException that names that id. The root view must be a
 * LinearLayout, because bind casts it before calling the private constructor.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a binding therefore never holds a null view reference.
 */
public final class ActivityOutput01Binding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, kept private and exposed through getRoot so callers can pass it
   * to setContentView or attach it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnReturn;

  @NonNull
  public final AppCompatButton btnShipment;

  @NonNull
  public final AppCompatButton btnUrgency;

  @NonNull
  public final AppCompatButton btnWaybillReset;

  /**
   * Each CheckBox here is paired with a TextView field of the same name plus Flag; bind requires
   * both views of a pair to exist, but the binding does not link their states in any way.
   */
  @NonNull
  public final CheckBox cbx2;

  @NonNull
  public final TextView cbx2Flag;

  @NonNull
  public final CheckBox cbx3;

  @NonNull
  public final TextView cbx3Flag;

  @NonNull
  public final CheckBox cbx4;

  @NonNull
  public final TextView cbx4Flag;

  @NonNull
  public final CheckBox cbxAutoChk;

  @NonNull
  public final TextView cbxAutoChkFlag;

  /**
   * Both grid fields use the same view class, so gridview and gridview2 differ only by the layout
   * id that bind looks up for each.
   */
  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final UbiGridView gridview2;

  @NonNull
  public final RelativeLayout layoutAfterSel;

  @NonNull
  public final RelativeLayout layoutBeforeSel;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final RelativeLayout layoutMsgBox;

  @NonNull
  public final RelativeLayout layoutMsgBox2;

  @NonNull
  public final RelativeLayout layoutWaybill;

  @NonNull
  public final FrameLayout output01Layout;

  @NonNull
  public final FrameLayout output01Layout2;

  @NonNull
  public final TextView tblMsgBox;

  @NonNull
  public final TextView tblMsgBox2;

  @NonNull
  public final TextView tblWaybill;

  @NonNull
  public final EditText tbxBarcode;

  @NonNull
  public final EditText tbxOutDate;

  @NonNull
  public final ImageButton tbxOutDateBtn;

  @NonNull
  public final EditText tbxQty;

  @NonNull
  public final EditText tbxWaybill;

  private ActivityOutput01Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnCheck, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnReturn,
      @NonNull AppCompatButton btnShipment, @NonNull AppCompatButton btnUrgency,
      @NonNull AppCompatButton btnWaybillReset, @NonNull CheckBox cbx2, @NonNull TextView cbx2Flag,
      @NonNull CheckBox cbx3, @NonNull TextView cbx3Flag, @NonNull CheckBox cbx4,
      @NonNull TextView cbx4Flag, @NonNull CheckBox cbxAutoChk, @NonNull TextView cbxAutoChkFlag,
      @NonNull UbiGridView gridview, @NonNull UbiGridView gridview2,
      @NonNull RelativeLayout layoutAfterSel, @NonNull RelativeLayout layoutBeforeSel,
      @NonNull RelativeLayout layoutGrid1, @NonNull RelativeLayout layoutGrid2,
      @NonNull RelativeLayout layoutMsgBox, @NonNull RelativeLayout layoutMsgBox2,
      @NonNull RelativeLayout layoutWaybill, @NonNull FrameLayout output01Layout,
      @NonNull FrameLayout output01Layout2, @NonNull TextView tblMsgBox,
      @NonNull TextView tblMsgBox2, @NonNull TextView tblWaybill, @NonNull EditText tbxBarcode,
      @NonNull EditText tbxOutDate, @NonNull ImageButton tbxOutDateBtn, @NonNull EditText tbxQty,
      @NonNull EditText tbxWaybill) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnRegister = btnRegister;
    this.btnReset = btnReset;
    this.btnReturn = btnReturn;
    this.btnShipment = btnShipment;
    this.btnUrgency = btnUrgency;
    this.btnWaybillReset = btnWaybillReset;
    this.cbx2 = cbx2;
    this.cbx2Flag = cbx2Flag;
    this.cbx3 = cbx3;
    this.cbx3Flag = cbx3Flag;
    this.cbx4 = cbx4;
    this.cbx4Flag = cbx4Flag;
    this.cbxAutoChk = cbxAutoChk;
    this.cbxAutoChkFlag = cbxAutoChkFlag;
    this.gridview = gridview;
    this.gridview2 = gridview2;
    this.layoutAfterSel = layoutAfterSel;
    this.layoutBeforeSel = layoutBeforeSel;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid2 = layoutGrid2;
    this.layoutMsgBox = layoutMsgBox;
    this.layoutMsgBox2 = layoutMsgBox2;
    this.layoutWaybill = layoutWaybill;
    this.output01Layout = output01Layout;
    this.output01Layout2 = output01Layout2;
    this.tblMsgBox = tblMsgBox;
    this.tblMsgBox2 = tblMsgBox2;
    this.tblWaybill = tblWaybill;
    this.tbxBarcode = tbxBarcode;
    this.tbxOutDate = tbxOutDate;
    this.tbxOutDateBtn = tbxOutDateBtn;
    this.tbxQty = tbxQty;
    this.tbxWaybill = tbxWaybill;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so every call yields the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment; the caller decides later
   * where the returned root goes, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityOutput01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; a null
   * parent is acceptable only with attachToParent false.
   */
  @NonNull
  public static ActivityOutput01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than parent, which
    // bind needs so it can cast it to LinearLayout; parent still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.activity_output_01, parent, false);
    // Attachment is done here by hand after inflating with false, giving the same visual result as
    // inflating with attachment while keeping the right root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the views; bind is what validates that every required id is
    // present.
    return bind(root);
  }

  /**
   * Can be used on a view that was inflated elsewhere, but that view must be a LinearLayout
   * holding every id listed below, otherwise this throws.
   */
  @NonNull
  public static ActivityOutput01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the error names only
      // the earliest one in this sequence.
      id = R.id.btn_cancel;
      // findChildViewById returns null instead of throwing when no view below rootView has this
      // id, so each result is checked before the next step.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        // Leaves the block with id still holding R.id.btn_cancel, which the code after the block
        // turns into the error message.
        break missingId;
      }

      id = R.id.btn_check;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_register;
      // Example: if btn_cancel and btn_check are found but btn_register is not, id is
      // R.id.btn_register when the break runs, so the message names btn_register and the other
      // lookups never happen.
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_return;
      AppCompatButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_shipment;
      AppCompatButton btnShipment = ViewBindings.findChildViewById(rootView, id);
      if (btnShipment == null) {
        break missingId;
      }

      id = R.id.btn_urgency;
      AppCompatButton btnUrgency = ViewBindings.findChildViewById(rootView, id);
      if (btnUrgency == null) {
        break missingId;
      }

      id = R.id.btn_waybill_reset;
      AppCompatButton btnWaybillReset = ViewBindings.findChildViewById(rootView, id);
      if (btnWaybillReset == null) {
        break missingId;
      }

      id = R.id.cbx_2;
      CheckBox cbx2 = ViewBindings.findChildViewById(rootView, id);
      if (cbx2 == null) {
        break missingId;
      }

      id = R.id.cbx_2_flag;
      TextView cbx2Flag = ViewBindings.findChildViewById(rootView, id);
      if (cbx2Flag == null) {
        break missingId;
      }

      id = R.id.cbx_3;
      CheckBox cbx3 = ViewBindings.findChildViewById(rootView, id);
      if (cbx3 == null) {
        break missingId;
      }

      id = R.id.cbx_3_flag;
      TextView cbx3Flag = ViewBindings.findChildViewById(rootView, id);
      if (cbx3Flag == null) {
        break missingId;
      }

      id = R.id.cbx_4;
      CheckBox cbx4 = ViewBindings.findChildViewById(rootView, id);
      if (cbx4 == null) {
        break missingId;
      }

      id = R.id.cbx_4_flag;
      TextView cbx4Flag = ViewBindings.findChildViewById(rootView, id);
      if (cbx4Flag == null) {
        break missingId;
      }

      id = R.id.cbx_auto_chk;
      CheckBox cbxAutoChk = ViewBindings.findChildViewById(rootView, id);
      if (cbxAutoChk == null) {
        break missingId;
      }

      id = R.id.cbx_auto_chk_flag;
      TextView cbxAutoChkFlag = ViewBindings.findChildViewById(rootView, id);
      if (cbxAutoChkFlag == null) {
        break missingId;
      }

      // The found view must be the declared grid class; a view of another type under this id would
      // make the generic assignment fail with a ClassCastException rather than the missing-id
      // error.
      id = R.id.gridview;
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.gridview2;
      UbiGridView gridview2 = ViewBindings.findChildViewById(rootView, id);
      if (gridview2 == null) {
        break missingId;
      }

      id = R.id.layout_after_sel;
      RelativeLayout layoutAfterSel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterSel == null) {
        break missingId;
      }

      id = R.id.layout_before_sel;
      RelativeLayout layoutBeforeSel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeSel == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_grid2;
      RelativeLayout layoutGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2 == null) {
        break missingId;
      }

      id = R.id.layout_msg_box;
      RelativeLayout layoutMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgBox == null) {
        break missingId;
      }

      id = R.id.layout_msg_box2;
      RelativeLayout layoutMsgBox2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgBox2 == null) {
        break missingId;
      }

      id = R.id.layout_waybill;
      RelativeLayout layoutWaybill = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaybill == null) {
        break missingId;
      }

      id = R.id.output_01_layout;
      FrameLayout output01Layout = ViewBindings.findChildViewById(rootView, id);
      if (output01Layout == null) {
        break missingId;
      }

      id = R.id.output_01_layout2;
      FrameLayout output01Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (output01Layout2 == null) {
        break missingId;
      }

      id = R.id.tbl_msg_box;
      TextView tblMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (tblMsgBox == null) {
        break missingId;
      }

      id = R.id.tbl_msg_box2;
      TextView tblMsgBox2 = ViewBindings.findChildViewById(rootView, id);
      if (tblMsgBox2 == null) {
        break missingId;
      }

      id = R.id.tbl_waybill;
      TextView tblWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tblWaybill == null) {
        break missingId;
      }

      id = R.id.tbx_barcode;
      EditText tbxBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode == null) {
        break missingId;
      }

      id = R.id.tbx_out_date;
      EditText tbxOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutDate == null) {
        break missingId;
      }

      id = R.id.tbx_out_date_btn;
      // This id must resolve to an ImageButton even though its name matches the EditText ids
      // around it; a different view type here would not be reported as missing.
      ImageButton tbxOutDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_qty;
      EditText tbxQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxQty == null) {
        break missingId;
      }

      // Last check in the sequence, so reaching the return below proves that all the lookups
      // succeeded.
      id = R.id.tbx_waybill;
      EditText tbxWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tbxWaybill == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even when every child id was found.
      return new ActivityOutput01Binding((LinearLayout) rootView, btnCancel, btnCheck, btnRegister,
          btnReset, btnReturn, btnShipment, btnUrgency, btnWaybillReset, cbx2, cbx2Flag, cbx3,
          cbx3Flag, cbx4, cbx4Flag, cbxAutoChk, cbxAutoChkFlag, gridview, gridview2, layoutAfterSel,
          layoutBeforeSel, layoutGrid1, layoutGrid2, layoutMsgBox, layoutMsgBox2, layoutWaybill,
          output01Layout, output01Layout2, tblMsgBox, tblMsgBox2, tblWaybill, tbxBarcode,
          tbxOutDate, tbxOutDateBtn, tbxQty, tbxWaybill);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partially
    // bound object and do not need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
