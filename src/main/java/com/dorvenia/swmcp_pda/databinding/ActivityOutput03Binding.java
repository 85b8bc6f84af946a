/*
 * Gives typed, non-null access to every view in the activity_output_03 layout, so callers touch
 * buttons, input fields and panels without repeated id lookups. Callers start at either inflate
 * overload or at bind; the short inflate forwards to the long one, which inflates the layout and
 * hands the root to bind. bind finds each child view in turn and either builds the binding through
 * the private constructor or throws if any view is missing. Every field is set once in the
 * constructor and never reassigned, so a binding is fully filled or never created.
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

import com.dorvenia.swmcp_pda.R;

public final class ActivityOutput03Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view passed to bind, cast to
   * LinearLayout.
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
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnShipment;

  @NonNull
  public final AppCompatButton btnUrgency;

  @NonNull
  public final RelativeLayout layoutAfterSel;

  @NonNull
  public final RelativeLayout layoutBarInfo;

  @NonNull
  public final RelativeLayout layoutBeforeSel;

  @NonNull
  public final FrameLayout layoutJanQty;

  @NonNull
  public final RelativeLayout layoutMsgBox;

  @NonNull
  public final FrameLayout output03Layout;

  @NonNull
  public final FrameLayout output03Layout2;

  @NonNull
  public final TextView tblCustModel;

  @NonNull
  public final TextView tblInputCustomerNo;

  @NonNull
  public final TextView tblModelCd;

  @NonNull
  public final TextView tblMsgBox;

  @NonNull
  public final TextView tblPresentQty;

  @NonNull
  public final TextView tblSection;

  /**
   * One of the four tbx fields typed as EditText rather than TextView, so callers get the
   * editable-text API directly; the others are tbxInputCustomerNo, tbxOutDate and tbxQty.
   */
  @NonNull
  public final EditText tbxBarcode;

  @NonNull
  public final TextView tbxCustModel;

  @NonNull
  public final TextView tbxCustomer;

  @NonNull
  public final EditText tbxInputCustomerNo;

  @NonNull
  public final TextView tbxJanQty;

  @NonNull
  public final TextView tbxModelCd;

  @NonNull
  public final EditText tbxOutDate;

  /**
   * Despite the tbx prefix this field is an ImageButton, so bind requires the view at
   * tbx_out_date_btn to be an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton tbxOutDateBtn;

  @NonNull
  public final TextView tbxPresentQty;

  @NonNull
  public final EditText tbxQty;

  @NonNull
  public final TextView tbxSection;

  @NonNull
  public final TextView tbxT15;

  /**
   * Private, so bind is the only way to create an instance; nothing is checked here because bind
   * has already rejected every null lookup.
   */
  private ActivityOutput03Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnCheck, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnReturn,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnShipment,
      @NonNull AppCompatButton btnUrgency, @NonNull RelativeLayout layoutAfterSel,
      @NonNull RelativeLayout layoutBarInfo, @NonNull RelativeLayout layoutBeforeSel,
      @NonNull FrameLayout layoutJanQty, @NonNull RelativeLayout layoutMsgBox,
      @NonNull FrameLayout output03Layout, @NonNull FrameLayout output03Layout2,
      @NonNull TextView tblCustModel, @NonNull TextView tblInputCustomerNo,
      @NonNull TextView tblModelCd, @NonNull TextView tblMsgBox, @NonNull TextView tblPresentQty,
      @NonNull TextView tblSection, @NonNull EditText tbxBarcode, @NonNull TextView tbxCustModel,
      @NonNull TextView tbxCustomer, @NonNull EditText tbxInputCustomerNo,
      @NonNull TextView tbxJanQty, @NonNull TextView tbxModelCd, @NonNull EditText tbxOutDate,
      @NonNull ImageButton tbxOutDateBtn, @NonNull TextView tbxPresentQty, @NonNull EditText tbxQty,
      @NonNull TextView tbxSection, @NonNull TextView tbxT15) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnRegister = btnRegister;
    this.btnReset = btnReset;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.btnShipment = btnShipment;
    this.btnUrgency = btnUrgency;
    this.layoutAfterSel = layoutAfterSel;
    this.layoutBarInfo = layoutBarInfo;
    this.layoutBeforeSel = layoutBeforeSel;
    this.layoutJanQty = layoutJanQty;
    this.layoutMsgBox = layoutMsgBox;
    this.output03Layout = output03Layout;
    this.output03Layout2 = output03Layout2;
    this.tblCustModel = tblCustModel;
    this.tblInputCustomerNo = tblInputCustomerNo;
    this.tblModelCd = tblModelCd;
    this.tblMsgBox = tblMsgBox;
    this.tblPresentQty = tblPresentQty;
    this.tblSection = tblSection;
    this.tbxBarcode = tbxBarcode;
    this.tbxCustModel = tbxCustModel;
    this.tbxCustomer = tbxCustomer;
    this.tbxInputCustomerNo = tbxInputCustomerNo;
    this.tbxJanQty = tbxJanQty;
    this.tbxModelCd = tbxModelCd;
    this.tbxOutDate = tbxOutDate;
    this.tbxOutDateBtn = tbxOutDateBtn;
    this.tbxPresentQty = tbxPresentQty;
    this.tbxQty = tbxQty;
    this.tbxSection = tbxSection;
    this.tbxT15 = tbxT15;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and hands back the same stored root on
   * every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutput03Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutput03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent rather than
    // the layout root, and bind would then search and cast the wrong view; parent is passed only
    // so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_output_03, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so a missing view throws with the root
    // already attached.
    return bind(root);
  }

  /**
   * Looks up the 33 child views in declaration order and stops at the first one not found; the
   * only results are a complete binding or a NullPointerException.
   */
  @NonNull
  public static ActivityOutput03Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The return sits inside this labeled block, so the code after the block runs only when a
    // break has skipped it after a failed lookup.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic and its result is cast to the variable's type, so a view of
      // the wrong class at this id throws ClassCastException here instead of yielding null.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_check;
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_register;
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

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      // The panel lookups follow the buttons; their order only affects which missing id is
      // reported first, not the result when all are present.
      id = R.id.layout_after_sel;
      RelativeLayout layoutAfterSel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterSel == null) {
        break missingId;
      }

      id = R.id.layout_bar_info;
      RelativeLayout layoutBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarInfo == null) {
        break missingId;
      }

      id = R.id.layout_before_sel;
      RelativeLayout layoutBeforeSel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeforeSel == null) {
        break missingId;
      }

      id = R.id.layout_jan_qty;
      FrameLayout layoutJanQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutJanQty == null) {
        break missingId;
      }

      id = R.id.layout_msg_box;
      RelativeLayout layoutMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgBox == null) {
        break missingId;
      }

      id = R.id.output_03_layout;
      FrameLayout output03Layout = ViewBindings.findChildViewById(rootView, id);
      if (output03Layout == null) {
        break missingId;
      }

      id = R.id.output_03_layout2;
      FrameLayout output03Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (output03Layout2 == null) {
        break missingId;
      }

      id = R.id.tbl_cust_model;
      TextView tblCustModel = ViewBindings.findChildViewById(rootView, id);
      if (tblCustModel == null) {
        break missingId;
      }

      id = R.id.tbl_input_customer_no;
      TextView tblInputCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (tblInputCustomerNo == null) {
        break missingId;
      }

      id = R.id.tbl_model_cd;
      TextView tblModelCd = ViewBindings.findChildViewById(rootView, id);
      if (tblModelCd == null) {
        break missingId;
      }

      id = R.id.tbl_msg_box;
      TextView tblMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (tblMsgBox == null) {
        break missingId;
      }

      id = R.id.tbl_present_qty;
      TextView tblPresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tblPresentQty == null) {
        break missingId;
      }

      id = R.id.tbl_section;
      TextView tblSection = ViewBindings.findChildViewById(rootView, id);
      if (tblSection == null) {
        break missingId;
      }

      // Needs an EditText or subclass at tbx_barcode; a plain TextView there fails with a
      // ClassCastException rather than the missing-view error.
      id = R.id.tbx_barcode;
      EditText tbxBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode == null) {
        break missingId;
      }

      id = R.id.tbx_cust_model;
      TextView tbxCustModel = ViewBindings.findChildViewById(rootView, id);
      if (tbxCustModel == null) {
        break missingId;
      }

      id = R.id.tbx_customer;
      TextView tbxCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tbxCustomer == null) {
        break missingId;
      }

      id = R.id.tbx_input_customer_no;
      EditText tbxInputCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxInputCustomerNo == null) {
        break missingId;
      }

      id = R.id.tbx_jan_qty;
      TextView tbxJanQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxJanQty == null) {
        break missingId;
      }

      id = R.id.tbx_model_cd;
      TextView tbxModelCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxModelCd == null) {
        break missingId;
      }

      id = R.id.tbx_out_date;
      EditText tbxOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutDate == null) {
        break missingId;
      }

      id = R.id.tbx_out_date_btn;
      ImageButton tbxOutDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_present_qty;
      TextView tbxPresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxPresentQty == null) {
        break missingId;
      }

      id = R.id.tbx_qty;
      EditText tbxQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxQty == null) {
        break missingId;
      }

      id = R.id.tbx_section;
      TextView tbxSection = ViewBindings.findChildViewById(rootView, id);
      if (tbxSection == null) {
        break missingId;
      }

      // Last lookup; only when this succeeds does control reach the constructor call below.
      id = R.id.tbx_t_15;
      TextView tbxT15 = ViewBindings.findChildViewById(rootView, id);
      if (tbxT15 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a root that is not a LinearLayout, which would throw ClassCastException.
      return new ActivityOutput03Binding((LinearLayout) rootView, btnCancel, btnCheck, btnRegister,
          btnReset, btnReturn, btnSearch, btnShipment, btnUrgency, layoutAfterSel, layoutBarInfo,
          layoutBeforeSel, layoutJanQty, layoutMsgBox, output03Layout, output03Layout2,
          tblCustModel, tblInputCustomerNo, tblModelCd, tblMsgBox, tblPresentQty, tblSection,
          tbxBarcode, tbxCustModel, tbxCustomer, tbxInputCustomerNo, tbxJanQty, tbxModelCd,
          tbxOutDate, tbxOutDateBtn, tbxPresentQty, tbxQty, tbxSection, tbxT15);
    }
    // id still holds the id whose lookup returned null, so getResourceName names the missing view,
    // e.g. "com.dorvenia.swmcp_pda:id/tbx_qty".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never hold a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
