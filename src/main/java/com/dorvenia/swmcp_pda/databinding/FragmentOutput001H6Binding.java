/*
 * Binds the views of the fragment_output_001_h6 layout to final typed fields, so callers can reach
 * them without repeated findViewById calls. Both inflate methods inflate that layout and pass the
 * root to bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required child by id in a fixed order. It either returns an instance with every field filled or
 * throws on the first id it cannot find. An instance holds only these view references, set once in
 * the private constructor.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class FragmentOutput001H6Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given root to LinearLayout, so a root
   * of any other view type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCheck;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ComboBox cbxAskGubun;

  /**
   * This is the same object as rootView. bind fills it by casting the root itself, with no id
   * lookup, so it is never reported as missing.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final RadioButton rbWareNm;

  @NonNull
  public final RadioButton rbWareNm2;

  @NonNull
  public final TextView rbWareNm2Txt;

  @NonNull
  public final RadioButton rbWareNm3;

  @NonNull
  public final TextView rbWareNm3Txt;

  @NonNull
  public final TextView rbWareNmTxt;

  @NonNull
  public final RadioGroup rgWare;

  @NonNull
  public final TextView tbxArticleModelName;

  @NonNull
  public final EditText tbxAskDate;

  @NonNull
  public final ImageButton tbxAskDateBtn;

  @NonNull
  public final TextView tbxAskNo;

  @NonNull
  public final TextView tbxBaseSize;

  @NonNull
  public final TextView tbxCustName;

  @NonNull
  public final TextView tbxGyGubun;

  @NonNull
  public final EditText tbxItemCd;

  @NonNull
  public final TextView tbxReqNo;

  @NonNull
  public final EditText tbxReqQty;

  @NonNull
  public final TextView tbxWarehouseCd;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentOutput001H6Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCheck,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull ComboBox cbxAskGubun, @NonNull LinearLayout constraintLayout,
      @NonNull RadioButton rbWareNm, @NonNull RadioButton rbWareNm2, @NonNull TextView rbWareNm2Txt,
      @NonNull RadioButton rbWareNm3, @NonNull TextView rbWareNm3Txt,
      @NonNull TextView rbWareNmTxt, @NonNull RadioGroup rgWare,
      @NonNull TextView tbxArticleModelName, @NonNull EditText tbxAskDate,
      @NonNull ImageButton tbxAskDateBtn, @NonNull TextView tbxAskNo,
      @NonNull TextView tbxBaseSize, @NonNull TextView tbxCustName, @NonNull TextView tbxGyGubun,
      @NonNull EditText tbxItemCd, @NonNull TextView tbxReqNo, @NonNull EditText tbxReqQty,
      @NonNull TextView tbxWarehouseCd) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.cbxAskGubun = cbxAskGubun;
    this.constraintLayout = constraintLayout;
    this.rbWareNm = rbWareNm;
    this.rbWareNm2 = rbWareNm2;
    this.rbWareNm2Txt = rbWareNm2Txt;
    this.rbWareNm3 = rbWareNm3;
    this.rbWareNm3Txt = rbWareNm3Txt;
    this.rbWareNmTxt = rbWareNmTxt;
    this.rgWare = rgWare;
    this.tbxArticleModelName = tbxArticleModelName;
    this.tbxAskDate = tbxAskDate;
    this.tbxAskDateBtn = tbxAskDateBtn;
    this.tbxAskNo = tbxAskNo;
    this.tbxBaseSize = tbxBaseSize;
    this.tbxCustName = tbxCustName;
    this.tbxGyGubun = tbxGyGubun;
    this.tbxItemCd = tbxItemCd;
    this.tbxReqNo = tbxReqNo;
    this.tbxReqQty = tbxReqQty;
    this.tbxWarehouseCd = tbxWarehouseCd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutput001H6Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the layout_ attributes on the root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutput001H6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout parameters and attaching
    // happens just below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_output_001_h6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentOutput001H6Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the message below reports that view.
    int id;
    // Labeled block: each failed lookup breaks to the throw after it. Reaching the return at its
    // end means every lookup succeeded.
    missingId: {
      id = R.id.btn_check;
      // findChildViewById returns null when no view under rootView has this id. A view that has
      // the id but is not an AppCompatButton fails with ClassCastException at this assignment
      // instead.
      AppCompatButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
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

      id = R.id.cbx_ask_gubun;
      ComboBox cbxAskGubun = ViewBindings.findChildViewById(rootView, id);
      if (cbxAskGubun == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and id keeps the value of the previous lookup.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.rb_wareNm;
      RadioButton rbWareNm = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNm == null) {
        break missingId;
      }

      id = R.id.rb_wareNm2;
      RadioButton rbWareNm2 = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNm2 == null) {
        break missingId;
      }

      id = R.id.rb_wareNm2_txt;
      TextView rbWareNm2Txt = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNm2Txt == null) {
        break missingId;
      }

      id = R.id.rb_wareNm3;
      RadioButton rbWareNm3 = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNm3 == null) {
        break missingId;
      }

      id = R.id.rb_wareNm3_txt;
      TextView rbWareNm3Txt = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNm3Txt == null) {
        break missingId;
      }

      id = R.id.rb_wareNm_txt;
      TextView rbWareNmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNmTxt == null) {
        break missingId;
      }

      id = R.id.rg_ware;
      RadioGroup rgWare = ViewBindings.findChildViewById(rootView, id);
      if (rgWare == null) {
        break missingId;
      }

      id = R.id.tbx_article_model_name;
      TextView tbxArticleModelName = ViewBindings.findChildViewById(rootView, id);
      if (tbxArticleModelName == null) {
        break missingId;
      }

      // This class only stores references and sets no listeners or text on any view, including
      // this date field and the button found next.
      id = R.id.tbx_askDate;
      EditText tbxAskDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxAskDate == null) {
        break missingId;
      }

      id = R.id.tbx_askDate_btn;
      ImageButton tbxAskDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxAskDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_askNo;
      TextView tbxAskNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxAskNo == null) {
        break missingId;
      }

      id = R.id.tbx_base_size;
      TextView tbxBaseSize = ViewBindings.findChildViewById(rootView, id);
      if (tbxBaseSize == null) {
        break missingId;
      }

      id = R.id.tbx_cust_name;
      TextView tbxCustName = ViewBindings.findChildViewById(rootView, id);
      if (tbxCustName == null) {
        break missingId;
      }

      id = R.id.tbx_gy_gubun;
      TextView tbxGyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxGyGubun == null) {
        break missingId;
      }

      id = R.id.tbx_item_cd;
      EditText tbxItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_req_no;
      TextView tbxReqNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxReqNo == null) {
        break missingId;
      }

      id = R.id.tbx_req_qty;
      EditText tbxReqQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxReqQty == null) {
        break missingId;
      }

      id = R.id.tbx_warehouse_cd;
      TextView tbxWarehouseCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxWarehouseCd == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as constraintLayout.
      return new FragmentOutput001H6Binding((LinearLayout) rootView, btnCheck, btnClose, btnSave,
          cbxAskGubun, constraintLayout, rbWareNm, rbWareNm2, rbWareNm2Txt, rbWareNm3, rbWareNm3Txt,
          rbWareNmTxt, rgWare, tbxArticleModelName, tbxAskDate, tbxAskDateBtn, tbxAskNo, tbxBaseSize,
          tbxCustName, tbxGyGubun, tbxItemCd, tbxReqNo, tbxReqQty, tbxWarehouseCd);
    }
    // Example: if the layout lacks tbx_req_qty, every lookup through tbx_req_no succeeds, id holds
    // R.id.tbx_req_qty at the break, and the message ends with its full resource name ending in
    // id/tbx_req_qty.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
