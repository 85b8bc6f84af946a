/*
 * Holds typed references to every view with an id in the activity_input_02 layout, so callers
 * reach each widget through a final field instead of looking it up again. Control enters through
 * one of the two inflate methods, which inflate the layout, optionally attach it to a parent, and
 * hand the root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. When all lookups succeed it
 * calls the private constructor, which stores the root and all found views. getRoot returns that
 * root for the caller to place on screen.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

/**
 * Implements ViewBinding, whose only contract is getRoot. Instances keep no state besides view
 * references. Every field is final and set once in the constructor, so a binding always refers to
 * the same view objects for its whole life.
 */
public final class ActivityInput02Binding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. bind casts the root it is given to LinearLayout, so
   * the layout's root element must be a LinearLayout. Otherwise construction fails with a
   * ClassCastException after all child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final FrameLayout baseLayout2;

  /**
   * The button fields are typed as AppCompatButton, not Button. The lookup in bind assigns the
   * found view to that type, so the widget in the layout must be an AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton btnBarcodeReset;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatButton btnLoccodeReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  /**
   * cbx1 and cbx1Flag are separate views: a CheckBox and a plain TextView. Nothing here links
   * their state. Any connection between checking the box and the flag text is up to the code that
   * uses this binding.
   */
  @NonNull
  public final CheckBox cbx1;

  @NonNull
  public final TextView cbx1Flag;

  @NonNull
  public final CheckBox cbx2;

  @NonNull
  public final TextView cbx2Flag;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCbx1;

  @NonNull
  public final RelativeLayout layoutCbx2;

  /**
   * The layoutGrid and layoutGrid Data fields come in pairs: a RelativeLayout and a LinearLayout
   * for each of the two tabs. They are exposed as containers, so callers can add or remove child
   * views at run time.
   */
  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final LinearLayout layoutGrid1Data;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final LinearLayout layoutGrid2Data;

  @NonNull
  public final RelativeLayout layoutRb1;

  @NonNull
  public final RelativeLayout layoutRb2;

  @NonNull
  public final RelativeLayout layoutRg;

  @NonNull
  public final LinearLayout layoutUo1;

  @NonNull
  public final RelativeLayout layoutUo2;

  /**
   * rb1, rb2 and rgWare are bound independently of one another. Whether the buttons are children
   * of the group is decided by the layout file, not by this class.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final TextView rb1Flag;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView rb2Flag;

  @NonNull
  public final RadioGroup rgWare;

  /**
   * The tbl fields and the tbx fields mirror each other for tab 1 and tab 2, one TextView per tbl
   * entry and one view per tbx entry with the same suffix. Adding a column to one tab means adding
   * both a tbl and a tbx field, and likewise for the other tab if they are to stay parallel.
   */
  @NonNull
  public final TextView tblBarcode;

  @NonNull
  public final TextView tblLoccode;

  @NonNull
  public final TextView tblStMessage;

  @NonNull
  public final TextView tblTab1GyGubun;

  @NonNull
  public final TextView tblTab1InQty;

  @NonNull
  public final TextView tblTab1InspecResult;

  @NonNull
  public final TextView tblTab1ItemCd;

  @NonNull
  public final TextView tblTab1ItemNm;

  @NonNull
  public final TextView tblTab1ItemSpec;

  @NonNull
  public final TextView tblTab1PresentQty;

  @NonNull
  public final TextView tblTab1VndCdNm;

  @NonNull
  public final TextView tblTab1WkIndNo;

  @NonNull
  public final TextView tblTab2GyGubun;

  @NonNull
  public final TextView tblTab2InQty;

  @NonNull
  public final TextView tblTab2InspecResult;

  @NonNull
  public final TextView tblTab2ItemCd;

  @NonNull
  public final TextView tblTab2ItemNm;

  @NonNull
  public final TextView tblTab2ItemSpec;

  @NonNull
  public final TextView tblTab2PresentQty;

  @NonNull
  public final TextView tblTab2VndCdNm;

  @NonNull
  public final TextView tblTab2WkIndNo;

  /**
   * tbxBarcode and tbxLoccode are EditText, so unlike most tbx fields they accept typed input.
   * Their text can be read back with getText.
   */
  @NonNull
  public final EditText tbxBarcode;

  @NonNull
  public final EditText tbxLoccode;

  @NonNull
  public final TextView tbxTab1GyGubun;

  /**
   * tbxTab1InQty is the only EditText among the tab-1 tbx fields; the others are read-only
   * TextView types. The same holds for tbxTab2InQty on tab 2. A quantity is the one value in each
   * tab that the user can edit directly.
   */
  @NonNull
  public final EditText tbxTab1InQty;

  @NonNull
  public final TextView tbxTab1InspecResult;

  @NonNull
  public final TextView tbxTab1ItemCd;

  @NonNull
  public final TextView tbxTab1ItemNm;

  @NonNull
  public final TextView tbxTab1ItemSpec;

  @NonNull
  public final TextView tbxTab1PresentQty;

  @NonNull
  public final TextView tbxTab1VndCdNm;

  @NonNull
  public final TextView tbxTab1WkIndNo;

  @NonNull
  public final TextView tbxTab2GyGubun;

  @NonNull
  public final EditText tbxTab2InQty;

  @NonNull
  public final TextView tbxTab2InspecResult;

  @NonNull
  public final TextView tbxTab2ItemCd;

  @NonNull
  public final TextView tbxTab2ItemNm;

  @NonNull
  public final TextView tbxTab2ItemSpec;

  @NonNull
  public final TextView tbxTab2PresentQty;

  @NonNull
  public final TextView tbxTab2VndCdNm;

  @NonNull
  public final TextView tbxTab2WkIndNo;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed bind's
   * null check. Its parameter order must match the argument order in bind's return statement
   * exactly. Several parameters share a type, so a swap would still compile but leave fields
   * pointing at the wrong views.
   */
  private ActivityInput02Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseLayout,
                                 @NonNull FrameLayout baseLayout2, @NonNull AppCompatButton btnBarcodeReset,
                                 @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDel,
                                 @NonNull AppCompatButton btnLoccodeReset, @NonNull AppCompatButton btnSave,
                                 @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnTab1,
                                 @NonNull AppCompatButton btnTab2, @NonNull CheckBox cbx1,
                                 @NonNull TextView cbx1Flag, @NonNull CheckBox cbx2,
                                 @NonNull TextView cbx2Flag, @NonNull LinearLayout layoutBottom,
                                 @NonNull RelativeLayout layoutCbx1, @NonNull RelativeLayout layoutCbx2,
                                 @NonNull RelativeLayout layoutGrid1, @NonNull LinearLayout layoutGrid1Data,
                                 @NonNull RelativeLayout layoutGrid2, @NonNull LinearLayout layoutGrid2Data,
                                 @NonNull RelativeLayout layoutRb1, @NonNull RelativeLayout layoutRb2,
                                 @NonNull RelativeLayout layoutRg, @NonNull LinearLayout layoutUo1,
                                 @NonNull RelativeLayout layoutUo2, @NonNull RadioButton rb1,
                                 @NonNull TextView rb1Flag, @NonNull RadioButton rb2, @NonNull TextView rb2Flag,
                                 @NonNull RadioGroup rgWare, @NonNull TextView tblBarcode,
                                 @NonNull TextView tblLoccode, @NonNull TextView tblStMessage,
                                 @NonNull TextView tblTab1GyGubun, @NonNull TextView tblTab1InQty,
                                 @NonNull TextView tblTab1InspecResult, @NonNull TextView tblTab1ItemCd,
                                 @NonNull TextView tblTab1ItemNm, @NonNull TextView tblTab1ItemSpec,
                                 @NonNull TextView tblTab1PresentQty, @NonNull TextView tblTab1VndCdNm,
                                 @NonNull TextView tblTab1WkIndNo, @NonNull TextView tblTab2GyGubun,
                                 @NonNull TextView tblTab2InQty, @NonNull TextView tblTab2InspecResult,
                                 @NonNull TextView tblTab2ItemCd, @NonNull TextView tblTab2ItemNm,
                                 @NonNull TextView tblTab2ItemSpec, @NonNull TextView tblTab2PresentQty,
                                 @NonNull TextView tblTab2VndCdNm, @NonNull TextView tblTab2WkIndNo,
                                 @NonNull EditText tbxBarcode, @NonNull EditText tbxLoccode,
                                 @NonNull TextView tbxTab1GyGubun, @NonNull EditText tbxTab1InQty,
                                 @NonNull TextView tbxTab1InspecResult, @NonNull TextView tbxTab1ItemCd,
                                 @NonNull TextView tbxTab1ItemNm, @NonNull TextView tbxTab1ItemSpec,
                                 @NonNull TextView tbxTab1PresentQty, @NonNull TextView tbxTab1VndCdNm,
                                 @NonNull TextView tbxTab1WkIndNo, @NonNull TextView tbxTab2GyGubun,
                                 @NonNull EditText tbxTab2InQty, @NonNull TextView tbxTab2InspecResult,
                                 @NonNull TextView tbxTab2ItemCd, @NonNull TextView tbxTab2ItemNm,
                                 @NonNull TextView tbxTab2ItemSpec, @NonNull TextView tbxTab2PresentQty,
                                 @NonNull TextView tbxTab2VndCdNm, @NonNull TextView tbxTab2WkIndNo) {
    // Adding a view to the layout that needs a field takes four matching edits: the field, a
    // constructor parameter, the assignment here, and a lookup plus argument in bind.
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseLayout2 = baseLayout2;
    this.btnBarcodeReset = btnBarcodeReset;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.btnLoccodeReset = btnLoccodeReset;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.cbx1 = cbx1;
    this.cbx1Flag = cbx1Flag;
    this.cbx2 = cbx2;
    this.cbx2Flag = cbx2Flag;
    this.layoutBottom = layoutBottom;
    this.layoutCbx1 = layoutCbx1;
    this.layoutCbx2 = layoutCbx2;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid1Data = layoutGrid1Data;
    this.layoutGrid2 = layoutGrid2;
    this.layoutGrid2Data = layoutGrid2Data;
    this.layoutRb1 = layoutRb1;
    this.layoutRb2 = layoutRb2;
    this.layoutRg = layoutRg;
    this.layoutUo1 = layoutUo1;
    this.layoutUo2 = layoutUo2;
    this.rb1 = rb1;
    this.rb1Flag = rb1Flag;
    this.rb2 = rb2;
    this.rb2Flag = rb2Flag;
    this.rgWare = rgWare;
    this.tblBarcode = tblBarcode;
    this.tblLoccode = tblLoccode;
    this.tblStMessage = tblStMessage;
    this.tblTab1GyGubun = tblTab1GyGubun;
    this.tblTab1InQty = tblTab1InQty;
    this.tblTab1InspecResult = tblTab1InspecResult;
    this.tblTab1ItemCd = tblTab1ItemCd;
    this.tblTab1ItemNm = tblTab1ItemNm;
    this.tblTab1ItemSpec = tblTab1ItemSpec;
    this.tblTab1PresentQty = tblTab1PresentQty;
    this.tblTab1VndCdNm = tblTab1VndCdNm;
    this.tblTab1WkIndNo = tblTab1WkIndNo;
    this.tblTab2GyGubun = tblTab2GyGubun;
    this.tblTab2InQty = tblTab2InQty;
    this.tblTab2InspecResult = tblTab2InspecResult;
    this.tblTab2ItemCd = tblTab2ItemCd;
    this.tblTab2ItemNm = tblTab2ItemNm;
    this.tblTab2ItemSpec = tblTab2ItemSpec;
    this.tblTab2PresentQty = tblTab2PresentQty;
    this.tblTab2VndCdNm = tblTab2VndCdNm;
    this.tblTab2WkIndNo = tblTab2WkIndNo;
    this.tbxBarcode = tbxBarcode;
    this.tbxLoccode = tbxLoccode;
    // Assignments keep the declaration order of the fields. A missed assignment is a compile error
    // because every field is final.
    this.tbxTab1GyGubun = tbxTab1GyGubun;
    this.tbxTab1InQty = tbxTab1InQty;
    this.tbxTab1InspecResult = tbxTab1InspecResult;
    this.tbxTab1ItemCd = tbxTab1ItemCd;
    this.tbxTab1ItemNm = tbxTab1ItemNm;
    this.tbxTab1ItemSpec = tbxTab1ItemSpec;
    this.tbxTab1PresentQty = tbxTab1PresentQty;
    this.tbxTab1VndCdNm = tbxTab1VndCdNm;
    this.tbxTab1WkIndNo = tbxTab1WkIndNo;
    this.tbxTab2GyGubun = tbxTab2GyGubun;
    this.tbxTab2InQty = tbxTab2InQty;
    this.tbxTab2InspecResult = tbxTab2InspecResult;
    this.tbxTab2ItemCd = tbxTab2ItemCd;
    this.tbxTab2ItemNm = tbxTab2ItemNm;
    this.tbxTab2ItemSpec = tbxTab2ItemSpec;
    this.tbxTab2PresentQty = tbxTab2PresentQty;
    this.tbxTab2VndCdNm = tbxTab2VndCdNm;
    this.tbxTab2WkIndNo = tbxTab2WkIndNo;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout. This is the same object bind
   * received, so callers can use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * layout params for the root. The root's own width and height attributes then take effect only
   * once a container adds it.
   */
  @NonNull
  public static ActivityInput02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to create correct layout params for the root. attachToParent decides
   * whether the root is also added to it. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityInput02Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when attaching. With true, inflate would return
    // the parent instead of the inflated root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_input_02, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the layout's own top view, while still
      // adding it to the parent when requested.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required view fails at inflation
    // time rather than later when a field is used.
    return bind(root);
  }

  /**
   * Public so a caller can bind a view tree that was inflated some other way. The view passed in
   * must be the activity_input_02 root, or a LinearLayout with the same child ids and types.
   */
  @NonNull
  public static ActivityInput02Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared outside the labelled block so it survives the break. Each step sets id before
    // its lookup, so after a break it holds the id that failed. The label marks a plain block, not
    // a loop, so break leaves it exactly once and falls through to the throw below.
    missingId: {
      // Lookups run in a fixed order, alphabetical by resource name. When several views are
      // missing, only the first in this order is reported. For example, if btn_cancel and
      // tbx_loccode are both absent, the error names btn_cancel.
      id = R.id.base_layout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // view has the id. Its result is generic, so the cast to FrameLayout happens at this
      // assignment. A view with the right id but an unrelated class fails here with a
      // ClassCastException, not with the missing-view error.
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_layout2;
      FrameLayout baseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_barcode_reset;
      AppCompatButton btnBarcodeReset = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcodeReset == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_loccode_reset;
      AppCompatButton btnLoccodeReset = ViewBindings.findChildViewById(rootView, id);
      if (btnLoccodeReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      // The same pattern repeats for every view: set id, look it up, and break out on null.
      // Reordering these steps changes only which missing view is reported first, not the result
      // when all are present.
      id = R.id.cbx_1;
      CheckBox cbx1 = ViewBindings.findChildViewById(rootView, id);
      if (cbx1 == null) {
        break missingId;
      }

      id = R.id.cbx_1_flag;
      TextView cbx1Flag = ViewBindings.findChildViewById(rootView, id);
      if (cbx1Flag == null) {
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_cbx_1;
      RelativeLayout layoutCbx1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCbx1 == null) {
        break missingId;
      }

      id = R.id.layout_cbx_2;
      RelativeLayout layoutCbx2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCbx2 == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_grid1_data;
      LinearLayout layoutGrid1Data = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1Data == null) {
        break missingId;
      }

      id = R.id.layout_grid2;
      RelativeLayout layoutGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2 == null) {
        break missingId;
      }

      id = R.id.layout_grid2_data;
      LinearLayout layoutGrid2Data = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2Data == null) {
        break missingId;
      }

      id = R.id.layout_rb_1;
      RelativeLayout layoutRb1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRb1 == null) {
        break missingId;
      }

      id = R.id.layout_rb_2;
      RelativeLayout layoutRb2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRb2 == null) {
        break missingId;
      }

      id = R.id.layout_rg;
      RelativeLayout layoutRg = ViewBindings.findChildViewById(rootView, id);
      if (layoutRg == null) {
        break missingId;
      }

      id = R.id.layout_uo_1;
      LinearLayout layoutUo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo1 == null) {
        break missingId;
      }

      id = R.id.layout_uo_2;
      RelativeLayout layoutUo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo2 == null) {
        break missingId;
      }

      // A RadioButton found here only proves the id exists somewhere under the root. It is not
      // checked to be inside rgWare, which is looked up separately a few steps later.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_1_flag;
      TextView rb1Flag = ViewBindings.findChildViewById(rootView, id);
      if (rb1Flag == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_2_flag;
      TextView rb2Flag = ViewBindings.findChildViewById(rootView, id);
      if (rb2Flag == null) {
        break missingId;
      }

      id = R.id.rg_ware;
      RadioGroup rgWare = ViewBindings.findChildViewById(rootView, id);
      if (rgWare == null) {
        break missingId;
      }

      // From this point the tbl lookups run, tab 1 first and then tab 2. These are plain TextView
      // lookups, so any TextView subclass in the layout, including an EditText, would also satisfy
      // them.
      id = R.id.tbl_barcode;
      TextView tblBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode == null) {
        break missingId;
      }

      id = R.id.tbl_loccode;
      TextView tblLoccode = ViewBindings.findChildViewById(rootView, id);
      if (tblLoccode == null) {
        break missingId;
      }

      id = R.id.tbl_st_message;
      TextView tblStMessage = ViewBindings.findChildViewById(rootView, id);
      if (tblStMessage == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_gy_gubun;
      TextView tblTab1GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1GyGubun == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_in_qty;
      TextView tblTab1InQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1InQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_inspec_result;
      TextView tblTab1InspecResult = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1InspecResult == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_item_cd;
      TextView tblTab1ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1ItemCd == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_item_nm;
      TextView tblTab1ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1ItemNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_item_spec;
      TextView tblTab1ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_present_qty;
      TextView tblTab1PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1PresentQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_vnd_cd_nm;
      TextView tblTab1VndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1VndCdNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_wk_ind_no;
      TextView tblTab1WkIndNo = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1WkIndNo == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_gy_gubun;
      TextView tblTab2GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2GyGubun == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_in_qty;
      TextView tblTab2InQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2InQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_inspec_result;
      TextView tblTab2InspecResult = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2InspecResult == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_item_cd;
      TextView tblTab2ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2ItemCd == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_item_nm;
      TextView tblTab2ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2ItemNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_item_spec;
      TextView tblTab2ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_present_qty;
      TextView tblTab2PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2PresentQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_vnd_cd_nm;
      TextView tblTab2VndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2VndCdNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_wk_ind_no;
      TextView tblTab2WkIndNo = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2WkIndNo == null) {
        break missingId;
      }

      // The declared type here is EditText, which is stricter than the neighbouring TextView
      // lookups. If the layout defines tbx_barcode as a plain TextView, binding fails with a
      // ClassCastException at this assignment.
      id = R.id.tbx_barcode;
      EditText tbxBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode == null) {
        break missingId;
      }

      id = R.id.tbx_loccode;
      EditText tbxLoccode = ViewBindings.findChildViewById(rootView, id);
      if (tbxLoccode == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_gy_gubun;
      TextView tbxTab1GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1GyGubun == null) {
        break missingId;
      }

      // Typed as EditText while the other tab-1 tbx lookups are TextView. Changing the widget type
      // in the layout needs a matching change to this local, the constructor parameter and the
      // field.
      id = R.id.tbx_tab1_in_qty;
      EditText tbxTab1InQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1InQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_inspec_result;
      TextView tbxTab1InspecResult = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1InspecResult == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_item_cd;
      TextView tbxTab1ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1ItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_item_nm;
      TextView tbxTab1ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1ItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_item_spec;
      TextView tbxTab1ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_present_qty;
      TextView tbxTab1PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1PresentQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_vnd_cd_nm;
      TextView tbxTab1VndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1VndCdNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_wk_ind_no;
      TextView tbxTab1WkIndNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1WkIndNo == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_gy_gubun;
      TextView tbxTab2GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2GyGubun == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_in_qty;
      EditText tbxTab2InQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2InQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_inspec_result;
      TextView tbxTab2InspecResult = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2InspecResult == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_item_cd;
      TextView tbxTab2ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2ItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_item_nm;
      TextView tbxTab2ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2ItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_item_spec;
      TextView tbxTab2ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_present_qty;
      TextView tbxTab2PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2PresentQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_vnd_cd_nm;
      TextView tbxTab2VndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2VndCdNm == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the next statement means all required views were found,
      // so the block returns and the throw below is skipped.
      id = R.id.tbx_tab2_wk_ind_no;
      TextView tbxTab2WkIndNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2WkIndNo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all child lookups. A tree with the right
      // children but a different root type therefore passes every null check and then fails with
      // ClassCastException.
      return new ActivityInput02Binding((LinearLayout) rootView, baseLayout, baseLayout2,
          btnBarcodeReset, btnCancel, btnDel, btnLoccodeReset, btnSave, btnSearch, btnTab1,
          btnTab2, cbx1, cbx1Flag, cbx2, cbx2Flag, layoutBottom, layoutCbx1, layoutCbx2,
          layoutGrid1, layoutGrid1Data, layoutGrid2, layoutGrid2Data, layoutRb1, layoutRb2,
          layoutRg, layoutUo1, layoutUo2, rb1, rb1Flag, rb2, rb2Flag, rgWare, tblBarcode,
          tblLoccode, tblStMessage, tblTab1GyGubun, tblTab1InQty, tblTab1InspecResult, tblTab1ItemCd,
          tblTab1ItemNm, tblTab1ItemSpec, tblTab1PresentQty, tblTab1VndCdNm, tblTab1WkIndNo,
          tblTab2GyGubun, tblTab2InQty, tblTab2InspecResult, tblTab2ItemCd, tblTab2ItemNm,
          tblTab2ItemSpec, tblTab2PresentQty, tblTab2VndCdNm, tblTab2WkIndNo, tbxBarcode, tbxLoccode,
          tbxTab1GyGubun, tbxTab1InQty, tbxTab1InspecResult, tbxTab1ItemCd, tbxTab1ItemNm,
          tbxTab1ItemSpec, tbxTab1PresentQty, tbxTab1VndCdNm, tbxTab1WkIndNo, tbxTab2GyGubun,
          tbxTab2InQty, tbxTab2InspecResult, tbxTab2ItemCd, tbxTab2ItemNm, tbxTab2ItemSpec,
          tbxTab2PresentQty, tbxTab2VndCdNm, tbxTab2WkIndNo);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // package:type/entry form. If tbx_loccode were missing, the text would be
    // com.dorvenia.swmcp_pda:id/tbx_loccode, which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no try block. The
    // failure surfaces at binding time with the id named, rather than as a bare null dereference
    // at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
