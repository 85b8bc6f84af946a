/*
 * Binds the views of the fragment_output02_pop01 layout, a grid view with two buttons and a set of
 * text views, to final typed fields. Both inflate methods inflate that layout and hand the root to
 * bind, which can also be called directly on an existing root. bind checks each required id in a
 * fixed order and throws on the first one that is absent. As a result, an instance it returns has
 * every field non-null. The only state is these final references, set once in the private
 * constructor.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentOutput02Pop01Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires it to be a LinearLayout and casts it
   * without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnRetrieve;

  /**
   * The same object as rootView: bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * Declared as UbiGridView, so the view with id gridview must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final UbiGridView gridview;

  /**
   * Found by its own id like every other child. bind does not check how it relates to gridview in
   * the view tree.
   */
  @NonNull
  public final RelativeLayout layoutGrid1;

  /**
   * Each tbl_ and tbx_ field has its own id. A pair with the same suffix, such as tblOutReqNo and
   * tbxOutReqNo, is two separate views, and either one missing makes bind fail.
   */
  @NonNull
  public final TextView tblIndiDate;

  @NonNull
  public final TextView tblOutReqNo;

  @NonNull
  public final TextView tblOutReqSeq;

  @NonNull
  public final TextView tblOutYn;

  @NonNull
  public final TextView tblSaleDiv;

  @NonNull
  public final TextView tblSumPreQty;

  @NonNull
  public final TextView tblVndCdNm;

  @NonNull
  public final TextView tblVndDeliveryCdNm;

  @NonNull
  public final TextView tbxModelCd;

  @NonNull
  public final TextView tbxOutDiv;

  @NonNull
  public final TextView tbxOutReqDt;

  @NonNull
  public final TextView tbxOutReqNo;

  @NonNull
  public final TextView tbxOutReqQty;

  @NonNull
  public final TextView tbxOutReqSeq;

  @NonNull
  public final TextView tbxOutYn;

  @NonNull
  public final TextView tbxSaleChargeCd;

  @NonNull
  public final TextView tbxSaleDiv;

  @NonNull
  public final TextView tbxShipQty;

  @NonNull
  public final TextView tbxSumPreQty;

  @NonNull
  public final TextView tbxT15;

  @NonNull
  public final TextView tbxVndCdNm;

  @NonNull
  public final TextView tbxVndDeliveryCdNm;

  /**
   * Private, so instances are built only by bind after all its null checks. Parameter order here
   * must match the argument order of the call in bind.
   */
  private FragmentOutput02Pop01Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnRetrieve,
      @NonNull LinearLayout constraintLayout, @NonNull UbiGridView gridview,
      @NonNull RelativeLayout layoutGrid1, @NonNull TextView tblIndiDate,
      @NonNull TextView tblOutReqNo, @NonNull TextView tblOutReqSeq, @NonNull TextView tblOutYn,
      @NonNull TextView tblSaleDiv, @NonNull TextView tblSumPreQty, @NonNull TextView tblVndCdNm,
      @NonNull TextView tblVndDeliveryCdNm, @NonNull TextView tbxModelCd,
      @NonNull TextView tbxOutDiv, @NonNull TextView tbxOutReqDt, @NonNull TextView tbxOutReqNo,
      @NonNull TextView tbxOutReqQty, @NonNull TextView tbxOutReqSeq, @NonNull TextView tbxOutYn,
      @NonNull TextView tbxSaleChargeCd, @NonNull TextView tbxSaleDiv, @NonNull TextView tbxShipQty,
      @NonNull TextView tbxSumPreQty, @NonNull TextView tbxT15, @NonNull TextView tbxVndCdNm,
      @NonNull TextView tbxVndDeliveryCdNm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetrieve = btnRetrieve;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutGrid1 = layoutGrid1;
    this.tblIndiDate = tblIndiDate;
    this.tblOutReqNo = tblOutReqNo;
    this.tblOutReqSeq = tblOutReqSeq;
    this.tblOutYn = tblOutYn;
    this.tblSaleDiv = tblSaleDiv;
    this.tblSumPreQty = tblSumPreQty;
    this.tblVndCdNm = tblVndCdNm;
    this.tblVndDeliveryCdNm = tblVndDeliveryCdNm;
    this.tbxModelCd = tbxModelCd;
    this.tbxOutDiv = tbxOutDiv;
    this.tbxOutReqDt = tbxOutReqDt;
    this.tbxOutReqNo = tbxOutReqNo;
    this.tbxOutReqQty = tbxOutReqQty;
    this.tbxOutReqSeq = tbxOutReqSeq;
    this.tbxOutYn = tbxOutYn;
    this.tbxSaleChargeCd = tbxSaleChargeCd;
    this.tbxSaleDiv = tbxSaleDiv;
    this.tbxShipQty = tbxShipQty;
    this.tbxSumPreQty = tbxSumPreQty;
    this.tbxT15 = tbxT15;
    this.tbxVndCdNm = tbxVndCdNm;
    this.tbxVndDeliveryCdNm = tbxVndDeliveryCdNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutput02Pop01Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutput02Pop01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching is done below only on request, and then
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_output02_pop01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOutput02Pop01Binding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which is what the error path reads after a break.
    int id;
    // Each failed check breaks out of this labeled block to the throw that follows it. Falling
    // through to the return means all checks passed.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the views beneath rootView and yields null when none has this
      // id.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_retrieve;
      AppCompatButton btnRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieve == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, and id still holds
      // R.id.btn_retrieve.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.gridview;
      // A view with this id that is not a UbiGridView causes ClassCastException at this
      // assignment, not the missing-id error.
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.tbl_indi_date;
      TextView tblIndiDate = ViewBindings.findChildViewById(rootView, id);
      if (tblIndiDate == null) {
        break missingId;
      }

      id = R.id.tbl_out_req_no;
      TextView tblOutReqNo = ViewBindings.findChildViewById(rootView, id);
      if (tblOutReqNo == null) {
        break missingId;
      }

      id = R.id.tbl_out_req_seq;
      TextView tblOutReqSeq = ViewBindings.findChildViewById(rootView, id);
      if (tblOutReqSeq == null) {
        break missingId;
      }

      id = R.id.tbl_out_yn;
      TextView tblOutYn = ViewBindings.findChildViewById(rootView, id);
      if (tblOutYn == null) {
        break missingId;
      }

      id = R.id.tbl_sale_div;
      TextView tblSaleDiv = ViewBindings.findChildViewById(rootView, id);
      if (tblSaleDiv == null) {
        break missingId;
      }

      id = R.id.tbl_sum_pre_qty;
      TextView tblSumPreQty = ViewBindings.findChildViewById(rootView, id);
      if (tblSumPreQty == null) {
        break missingId;
      }

      id = R.id.tbl_vnd_cd_nm;
      TextView tblVndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tblVndCdNm == null) {
        break missingId;
      }

      id = R.id.tbl_vnd_delivery_cd_nm;
      TextView tblVndDeliveryCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tblVndDeliveryCdNm == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence is named.
      id = R.id.tbx_model_cd;
      TextView tbxModelCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxModelCd == null) {
        break missingId;
      }

      id = R.id.tbx_out_div;
      TextView tbxOutDiv = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutDiv == null) {
        break missingId;
      }

      id = R.id.tbx_out_req_dt;
      TextView tbxOutReqDt = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutReqDt == null) {
        break missingId;
      }

      id = R.id.tbx_out_req_no;
      TextView tbxOutReqNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutReqNo == null) {
        break missingId;
      }

      id = R.id.tbx_out_req_qty;
      TextView tbxOutReqQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutReqQty == null) {
        break missingId;
      }

      id = R.id.tbx_out_req_seq;
      TextView tbxOutReqSeq = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutReqSeq == null) {
        break missingId;
      }

      id = R.id.tbx_out_yn;
      TextView tbxOutYn = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutYn == null) {
        break missingId;
      }

      id = R.id.tbx_sale_charge_cd;
      TextView tbxSaleChargeCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxSaleChargeCd == null) {
        break missingId;
      }

      id = R.id.tbx_sale_div;
      TextView tbxSaleDiv = ViewBindings.findChildViewById(rootView, id);
      if (tbxSaleDiv == null) {
        break missingId;
      }

      id = R.id.tbx_ship_qty;
      TextView tbxShipQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxShipQty == null) {
        break missingId;
      }

      id = R.id.tbx_sum_pre_qty;
      TextView tbxSumPreQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxSumPreQty == null) {
        break missingId;
      }

      id = R.id.tbx_t_15;
      TextView tbxT15 = ViewBindings.findChildViewById(rootView, id);
      if (tbxT15 == null) {
        break missingId;
      }

      id = R.id.tbx_vnd_cd_nm;
      TextView tbxVndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxVndCdNm == null) {
        break missingId;
      }

      // Last check. Passing it means every required child was found.
      id = R.id.tbx_vnd_delivery_cd_nm;
      TextView tbxVndDeliveryCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxVndDeliveryCdNm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout once more, yielding the same object already stored as
      // constraintLayout.
      return new FragmentOutput02Pop01Binding((LinearLayout) rootView, btnClose, btnRetrieve,
          constraintLayout, gridview, layoutGrid1, tblIndiDate, tblOutReqNo, tblOutReqSeq, tblOutYn,
          tblSaleDiv, tblSumPreQty, tblVndCdNm, tblVndDeliveryCdNm, tbxModelCd, tbxOutDiv,
          tbxOutReqDt, tbxOutReqNo, tbxOutReqQty, tbxOutReqSeq, tbxOutYn, tbxSaleChargeCd,
          tbxSaleDiv, tbxShipQty, tbxSumPreQty, tbxT15, tbxVndCdNm, tbxVndDeliveryCdNm);
    }
    // Example: with tbl_out_yn absent, the checks up to tbl_out_req_seq pass and id is
    // R.id.tbl_out_yn. The message then ends with its resource name ending in id/tbl_out_yn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
