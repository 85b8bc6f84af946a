/*
 * Wraps the activity_search_01 layout: inflate builds the tree with any parent used only for
 * layout params, then bind finds 26 descendant views by id in a fixed order and fails on the first
 * absent one with a NullPointerException naming it. Most of the bound views are TextViews,
 * alongside four AppCompatButtons, one FrameLayout and a single EditText, txt_barcode. Each
 * field's declared class fixes what the layout must contain under that id. A binding is built only
 * once every lookup has succeeded, so callers can use any field without null checks.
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
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot.
 */
public final class ActivitySearch01Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once in the constructor and is non-null, because bind builds
   * the object only after every lookup succeeds.
   */
  @NonNull
  public final AppCompatButton btnBarcode;

  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatButton btnItemStock;

  @NonNull
  public final AppCompatButton btnLocStock;

  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final TextView tblBarcode;

  @NonNull
  public final TextView tblItemNm;

  @NonNull
  public final TextView tblItemSpec;

  @NonNull
  public final TextView tblVndCd;

  /**
   * tbx_bar_code is a separate id from tbl_barcode and txt_barcode, so the three fields point at
   * three different views.
   */
  @NonNull
  public final TextView tbxBarCode;

  @NonNull
  public final TextView tbxChaSu;

  @NonNull
  public final TextView tbxGyGubun;

  @NonNull
  public final TextView tbxInDt;

  @NonNull
  public final TextView tbxItemCd;

  @NonNull
  public final TextView tbxItemNm;

  @NonNull
  public final TextView tbxItemSpec;

  @NonNull
  public final TextView tbxLocCode;

  @NonNull
  public final TextView tbxLotNo;

  @NonNull
  public final TextView tbxPresentQty;

  @NonNull
  public final TextView tbxSlipNo;

  @NonNull
  public final TextView tbxSpmGb;

  @NonNull
  public final TextView tbxSupplyDiv;

  @NonNull
  public final TextView tbxUseGb;

  @NonNull
  public final TextView tbxVndCd;

  @NonNull
  public final TextView tbxVndNm;

  /**
   * The only EditText in this binding; every tbx field here is a TextView, so only this one is
   * typed for editable input.
   */
  @NonNull
  public final EditText txtBarcode;

  /**
   * Private, so instances only come from bind, which calls this only after all 26 lookups have
   * returned non-null views.
   */
  private ActivitySearch01Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode, @NonNull AppCompatButton btnDel,
      @NonNull AppCompatButton btnItemStock, @NonNull AppCompatButton btnLocStock,
      @NonNull FrameLayout constraintLayout, @NonNull TextView tblBarcode,
      @NonNull TextView tblItemNm, @NonNull TextView tblItemSpec, @NonNull TextView tblVndCd,
      @NonNull TextView tbxBarCode, @NonNull TextView tbxChaSu, @NonNull TextView tbxGyGubun,
      @NonNull TextView tbxInDt, @NonNull TextView tbxItemCd, @NonNull TextView tbxItemNm,
      @NonNull TextView tbxItemSpec, @NonNull TextView tbxLocCode, @NonNull TextView tbxLotNo,
      @NonNull TextView tbxPresentQty, @NonNull TextView tbxSlipNo, @NonNull TextView tbxSpmGb,
      @NonNull TextView tbxSupplyDiv, @NonNull TextView tbxUseGb, @NonNull TextView tbxVndCd,
      @NonNull TextView tbxVndNm, @NonNull EditText txtBarcode) {
    this.rootView = rootView;
    this.btnBarcode = btnBarcode;
    this.btnDel = btnDel;
    this.btnItemStock = btnItemStock;
    this.btnLocStock = btnLocStock;
    this.constraintLayout = constraintLayout;
    this.tblBarcode = tblBarcode;
    this.tblItemNm = tblItemNm;
    this.tblItemSpec = tblItemSpec;
    this.tblVndCd = tblVndCd;
    this.tbxBarCode = tbxBarCode;
    this.tbxChaSu = tbxChaSu;
    this.tbxGyGubun = tbxGyGubun;
    this.tbxInDt = tbxInDt;
    this.tbxItemCd = tbxItemCd;
    this.tbxItemNm = tbxItemNm;
    this.tbxItemSpec = tbxItemSpec;
    this.tbxLocCode = tbxLocCode;
    this.tbxLotNo = tbxLotNo;
    this.tbxPresentQty = tbxPresentQty;
    this.tbxSlipNo = tbxSlipNo;
    this.tbxSpmGb = tbxSpmGb;
    this.tbxSupplyDiv = tbxSupplyDiv;
    this.tbxUseGb = tbxUseGb;
    this.tbxVndCd = tbxVndCd;
    this.tbxVndNm = tbxVndNm;
    this.txtBarcode = txtBarcode;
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
   * resolve against and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivitySearch01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so bind always gets the layout's own root and
    // not the parent; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_01, parent, false);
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
  public static ActivitySearch01Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id is reported: if tbx_in_dt and txt_barcode were both absent,
    // the message names tbx_in_dt, since it is looked up first.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      id = R.id.btn_barcode;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      AppCompatButton btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_item_stock;
      AppCompatButton btnItemStock = ViewBindings.findChildViewById(rootView, id);
      if (btnItemStock == null) {
        break missingId;
      }

      id = R.id.btn_loc_stock;
      AppCompatButton btnLocStock = ViewBindings.findChildViewById(rootView, id);
      if (btnLocStock == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The declared type is the check: the view under R.id.constraintLayout must be a FrameLayout
      // or subclass, or this assignment throws a ClassCastException instead of breaking out.
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tbl_barcode;
      TextView tblBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode == null) {
        break missingId;
      }

      id = R.id.tbl_item_nm;
      TextView tblItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tblItemNm == null) {
        break missingId;
      }

      id = R.id.tbl_item_spec;
      TextView tblItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tblItemSpec == null) {
        break missingId;
      }

      id = R.id.tbl_vnd_cd;
      TextView tblVndCd = ViewBindings.findChildViewById(rootView, id);
      if (tblVndCd == null) {
        break missingId;
      }

      id = R.id.tbx_bar_code;
      TextView tbxBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarCode == null) {
        break missingId;
      }

      id = R.id.tbx_cha_su;
      TextView tbxChaSu = ViewBindings.findChildViewById(rootView, id);
      if (tbxChaSu == null) {
        break missingId;
      }

      id = R.id.tbx_gy_gubun;
      TextView tbxGyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxGyGubun == null) {
        break missingId;
      }

      id = R.id.tbx_in_dt;
      TextView tbxInDt = ViewBindings.findChildViewById(rootView, id);
      if (tbxInDt == null) {
        break missingId;
      }

      id = R.id.tbx_item_cd;
      TextView tbxItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_item_nm;
      TextView tbxItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_item_spec;
      TextView tbxItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemSpec == null) {
        break missingId;
      }

      id = R.id.tbx_loc_code;
      TextView tbxLocCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxLocCode == null) {
        break missingId;
      }

      // R.id.tbx_lot_no is the same constant ActivityQualTestCheckBinding binds as an EditText;
      // sharing it is fine because each bind searches only its own root's tree, and here the view
      // must be a TextView.
      id = R.id.tbx_lot_no;
      TextView tbxLotNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxLotNo == null) {
        break missingId;
      }

      id = R.id.tbx_present_qty;
      TextView tbxPresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxPresentQty == null) {
        break missingId;
      }

      id = R.id.tbx_slip_no;
      TextView tbxSlipNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxSlipNo == null) {
        break missingId;
      }

      id = R.id.tbx_spm_gb;
      TextView tbxSpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tbxSpmGb == null) {
        break missingId;
      }

      id = R.id.tbx_supply_div;
      TextView tbxSupplyDiv = ViewBindings.findChildViewById(rootView, id);
      if (tbxSupplyDiv == null) {
        break missingId;
      }

      id = R.id.tbx_use_gb;
      TextView tbxUseGb = ViewBindings.findChildViewById(rootView, id);
      if (tbxUseGb == null) {
        break missingId;
      }

      id = R.id.tbx_vnd_cd;
      TextView tbxVndCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxVndCd == null) {
        break missingId;
      }

      id = R.id.tbx_vnd_nm;
      TextView tbxVndNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxVndNm == null) {
        break missingId;
      }

      id = R.id.txt_barcode;
      EditText txtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarcode == null) {
        break missingId;
      }

      // Reached only when all 26 views were found, so no argument passed here is null.
      return new ActivitySearch01Binding((LinearLayout) rootView, btnBarcode, btnDel, btnItemStock,
          btnLocStock, constraintLayout, tblBarcode, tblItemNm, tblItemSpec, tblVndCd, tbxBarCode,
          tbxChaSu, tbxGyGubun, tbxInDt, tbxItemCd, tbxItemNm, tbxItemSpec, tbxLocCode, tbxLotNo,
          tbxPresentQty, tbxSlipNo, tbxSpmGb, tbxSupplyDiv, tbxUseGb, tbxVndCd, tbxVndNm, txtBarcode);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form, ending for
    // example in id/txt_barcode, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
