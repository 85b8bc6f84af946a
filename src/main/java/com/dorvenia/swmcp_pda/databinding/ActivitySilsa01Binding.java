/*
 * Holds typed references to the views of the activity_silsa_01 layout, each looked up once by
 * resource ID, so callers can read fields instead of repeating findViewById. The two inflate
 * methods build the layout with a LayoutInflater and pass its root to bind. bind looks up each ID
 * in a fixed order under that root. It then either builds the binding through the private
 * constructor or throws, naming the first ID it could not find. Once built, the instance holds no
 * mutable state of its own: every field is final and points into the one view tree whose top
 * getRoot returns.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Implementing ViewBinding lets code that handles any binding reach the layout through getRoot
 * alone. The class is final and its constructor private, so every instance comes from bind, either
 * directly or through inflate, and every view field is non-null once the instance exists.
 */
public final class ActivitySilsa01Binding implements ViewBinding {
  /**
   * Top of the view tree, typed LinearLayout because bind casts the view it was given to that
   * type. It is the only field not looked up by ID, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set once in the constructor from a lookup in bind that
   * succeeded. Its name is the camel-cased form of the ID it was found under: for example
   * btn_tab_1 becomes btnTab1 and tbl_Date becomes tblDate.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final FrameLayout baseLayout2;

  /**
   * Shares its stem with tblBarcode and tbxBarcode, just as btnLoccodeReset does with tblLoccode
   * and tbxLoccode. This class sets no listener, so what the button acts on is decided wherever a
   * click listener is attached.
   */
  @NonNull
  public final AppCompatButton btnBarcodeReset;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnLoccodeReset;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * btnTab1 to btnTab4 are four independent buttons; this class links them to no other field.
   */
  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final AppCompatButton btnTab4;

  @NonNull
  public final ComboBox cbxDdlb1;

  /**
   * Grid views exist only for 1, 2 and 4, with no gridview3 field. The number 3 appears instead on
   * layoutGrid3, layoutGrid3Data and the tab3 TextView pairs, and bind requires each of these just
   * as strictly.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final UbiGridView gridview2;

  @NonNull
  public final UbiGridView gridview4;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutDdlb1;

  @NonNull
  public final RelativeLayout layoutEm1;

  @NonNull
  public final RelativeLayout layoutFooterGrid1;

  @NonNull
  public final RelativeLayout layoutFooterGrid2;

  @NonNull
  public final RelativeLayout layoutFooterGrid4;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final RelativeLayout layoutGrid3;

  /**
   * A LinearLayout, unlike the RelativeLayout containers around it. The type declared here must
   * match the element's class in the layout, or the typed assignment in bind throws.
   */
  @NonNull
  public final LinearLayout layoutGrid3Data;

  @NonNull
  public final RelativeLayout layoutGrid4;

  /**
   * The ID layout_progressBar keeps its inner capital, which carries through to this field name.
   * progressBar is a separate view, found under the ID progressBar.
   */
  @NonNull
  public final RelativeLayout layoutProgressBar;

  @NonNull
  public final RelativeLayout layoutRb1;

  @NonNull
  public final RelativeLayout layoutRb2;

  @NonNull
  public final RelativeLayout layoutUo1;

  @NonNull
  public final RelativeLayout layoutUo2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rb1 and rb2 are RadioButtons and rgWare is a RadioGroup, but bind does not check that the
   * buttons sit inside that group: each is found independently anywhere under the root.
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
   * tbl-prefixed and tbx-prefixed views share suffixes (Barcode, Date, Loccode and the Tab3
   * names), but this class pairs them only by name.
   */
  @NonNull
  public final TextView tblBarcode;

  @NonNull
  public final TextView tblDate;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblFooterGrid2;

  @NonNull
  public final TextView tblFooterGrid4;

  @NonNull
  public final TextView tblLoccode;

  @NonNull
  public final TextView tblStMessage;

  /**
   * The eleven tblTab3 TextViews each have one tbxTab3 counterpart with the same suffix, from
   * BarCode to SpmGb.
   */
  @NonNull
  public final TextView tblTab3BarCode;

  @NonNull
  public final TextView tblTab3ChaQty;

  @NonNull
  public final TextView tblTab3EnterDt;

  @NonNull
  public final TextView tblTab3GyGubun;

  @NonNull
  public final TextView tblTab3HistQty;

  @NonNull
  public final TextView tblTab3ItemCd;

  @NonNull
  public final TextView tblTab3ItemNm;

  @NonNull
  public final TextView tblTab3ItemSpec;

  @NonNull
  public final TextView tblTab3LocCodeOutPlace;

  @NonNull
  public final TextView tblTab3SilsaQty;

  @NonNull
  public final TextView tblTab3SpmGb;

  /**
   * tbxBarcode, tbxDate and tbxLoccode are typed as EditText, so callers can read getText() as an
   * Editable without a cast.
   */
  @NonNull
  public final EditText tbxBarcode;

  @NonNull
  public final EditText tbxDate;

  @NonNull
  public final ImageButton tbxDateBtn;

  @NonNull
  public final EditText tbxLoccode;

  /**
   * The tbxTab3 fields are typed only as TextView, so the layout may use TextView or any subclass
   * here and bind still succeeds. Callers get only TextView methods unless they cast.
   */
  @NonNull
  public final TextView tbxTab3BarCode;

  @NonNull
  public final TextView tbxTab3ChaQty;

  @NonNull
  public final TextView tbxTab3EnterDt;

  @NonNull
  public final TextView tbxTab3GyGubun;

  @NonNull
  public final TextView tbxTab3HistQty;

  @NonNull
  public final TextView tbxTab3ItemCd;

  @NonNull
  public final TextView tbxTab3ItemNm;

  @NonNull
  public final TextView tbxTab3ItemSpec;

  @NonNull
  public final TextView tbxTab3LocCodeOutPlace;

  @NonNull
  public final TextView tbxTab3SilsaQty;

  @NonNull
  public final TextView tbxTab3SpmGb;

  /**
   * Private, so each instance first passes bind's lookups. It only stores references and makes no
   * checks. Many parameters share a type, so the argument order in bind's call must match this
   * list exactly; a swap would still compile and would bind the wrong view to a field.
   */
  private ActivitySilsa01Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull FrameLayout baseLayout2, @NonNull AppCompatButton btnBarcodeReset,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnLoccodeReset,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnTab1,
      @NonNull AppCompatButton btnTab2, @NonNull AppCompatButton btnTab3,
      @NonNull AppCompatButton btnTab4, @NonNull ComboBox cbxDdlb1, @NonNull UbiGridView gridview1,
      @NonNull UbiGridView gridview2, @NonNull UbiGridView gridview4,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutDdlb1,
      @NonNull RelativeLayout layoutEm1, @NonNull RelativeLayout layoutFooterGrid1,
      @NonNull RelativeLayout layoutFooterGrid2, @NonNull RelativeLayout layoutFooterGrid4,
      @NonNull RelativeLayout layoutGrid1, @NonNull RelativeLayout layoutGrid2,
      @NonNull RelativeLayout layoutGrid3, @NonNull LinearLayout layoutGrid3Data,
      @NonNull RelativeLayout layoutGrid4, @NonNull RelativeLayout layoutProgressBar,
      @NonNull RelativeLayout layoutRb1, @NonNull RelativeLayout layoutRb2,
      @NonNull RelativeLayout layoutUo1, @NonNull RelativeLayout layoutUo2,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rb1, @NonNull TextView rb1Flag,
      @NonNull RadioButton rb2, @NonNull TextView rb2Flag, @NonNull RadioGroup rgWare,
      @NonNull TextView tblBarcode, @NonNull TextView tblDate, @NonNull TextView tblFooterGrid1,
      @NonNull TextView tblFooterGrid2, @NonNull TextView tblFooterGrid4,
      @NonNull TextView tblLoccode, @NonNull TextView tblStMessage,
      @NonNull TextView tblTab3BarCode, @NonNull TextView tblTab3ChaQty,
      @NonNull TextView tblTab3EnterDt, @NonNull TextView tblTab3GyGubun,
      @NonNull TextView tblTab3HistQty, @NonNull TextView tblTab3ItemCd,
      @NonNull TextView tblTab3ItemNm, @NonNull TextView tblTab3ItemSpec,
      @NonNull TextView tblTab3LocCodeOutPlace, @NonNull TextView tblTab3SilsaQty,
      @NonNull TextView tblTab3SpmGb, @NonNull EditText tbxBarcode, @NonNull EditText tbxDate,
      @NonNull ImageButton tbxDateBtn, @NonNull EditText tbxLoccode,
      @NonNull TextView tbxTab3BarCode, @NonNull TextView tbxTab3ChaQty,
      @NonNull TextView tbxTab3EnterDt, @NonNull TextView tbxTab3GyGubun,
      @NonNull TextView tbxTab3HistQty, @NonNull TextView tbxTab3ItemCd,
      @NonNull TextView tbxTab3ItemNm, @NonNull TextView tbxTab3ItemSpec,
      @NonNull TextView tbxTab3LocCodeOutPlace, @NonNull TextView tbxTab3SilsaQty,
      @NonNull TextView tbxTab3SpmGb) {
    // Plain stores. The views remain part of their tree, and the binding keeps them reachable for
    // as long as the binding itself is referenced.
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseLayout2 = baseLayout2;
    this.btnBarcodeReset = btnBarcodeReset;
    this.btnDelete = btnDelete;
    this.btnLoccodeReset = btnLoccodeReset;
    this.btnSave = btnSave;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.cbxDdlb1 = cbxDdlb1;
    this.gridview1 = gridview1;
    this.gridview2 = gridview2;
    this.gridview4 = gridview4;
    this.layoutBottom = layoutBottom;
    this.layoutDdlb1 = layoutDdlb1;
    this.layoutEm1 = layoutEm1;
    this.layoutFooterGrid1 = layoutFooterGrid1;
    this.layoutFooterGrid2 = layoutFooterGrid2;
    this.layoutFooterGrid4 = layoutFooterGrid4;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid2 = layoutGrid2;
    this.layoutGrid3 = layoutGrid3;
    this.layoutGrid3Data = layoutGrid3Data;
    this.layoutGrid4 = layoutGrid4;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutRb1 = layoutRb1;
    this.layoutRb2 = layoutRb2;
    this.layoutUo1 = layoutUo1;
    this.layoutUo2 = layoutUo2;
    this.progressBar = progressBar;
    this.rb1 = rb1;
    this.rb1Flag = rb1Flag;
    this.rb2 = rb2;
    this.rb2Flag = rb2Flag;
    this.rgWare = rgWare;
    this.tblBarcode = tblBarcode;
    this.tblDate = tblDate;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblFooterGrid2 = tblFooterGrid2;
    this.tblFooterGrid4 = tblFooterGrid4;
    this.tblLoccode = tblLoccode;
    this.tblStMessage = tblStMessage;
    this.tblTab3BarCode = tblTab3BarCode;
    this.tblTab3ChaQty = tblTab3ChaQty;
    this.tblTab3EnterDt = tblTab3EnterDt;
    this.tblTab3GyGubun = tblTab3GyGubun;
    this.tblTab3HistQty = tblTab3HistQty;
    this.tblTab3ItemCd = tblTab3ItemCd;
    this.tblTab3ItemNm = tblTab3ItemNm;
    this.tblTab3ItemSpec = tblTab3ItemSpec;
    this.tblTab3LocCodeOutPlace = tblTab3LocCodeOutPlace;
    this.tblTab3SilsaQty = tblTab3SilsaQty;
    this.tblTab3SpmGb = tblTab3SpmGb;
    this.tbxBarcode = tbxBarcode;
    this.tbxDate = tbxDate;
    this.tbxDateBtn = tbxDateBtn;
    this.tbxLoccode = tbxLoccode;
    this.tbxTab3BarCode = tbxTab3BarCode;
    this.tbxTab3ChaQty = tbxTab3ChaQty;
    this.tbxTab3EnterDt = tbxTab3EnterDt;
    this.tbxTab3GyGubun = tbxTab3GyGubun;
    this.tbxTab3HistQty = tbxTab3HistQty;
    this.tbxTab3ItemCd = tbxTab3ItemCd;
    this.tbxTab3ItemNm = tbxTab3ItemNm;
    this.tbxTab3ItemSpec = tbxTab3ItemSpec;
    this.tbxTab3LocCodeOutPlace = tbxTab3LocCodeOutPlace;
    this.tbxTab3SilsaQty = tbxTab3SilsaQty;
    this.tbxTab3SpmGb = tbxTab3SpmGb;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy. Showing it, for example through
   * setContentView, shows the very views the fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into
   * LayoutParams until the root is added to some parent.
   */
  @NonNull
  public static ActivitySilsa01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it.
   * With a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static ActivitySilsa01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater would return the parent
    // instead of the new layout root, and bind needs that root. A non-null parent still supplies
    // LayoutParams built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_silsa_01, parent, false);
    // Attaching here after inflation gives the same result as letting the inflater attach, while
    // root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the IDs, whether it came from inflate or is already
   * on screen. The view itself must be a LinearLayout for the final cast to succeed. A rootView
   * that is not a ViewGroup has no children to search, so the first lookup already fails.
   */
  @NonNull
  public static ActivitySilsa01Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the last ID tried,
    // which is the one whose view was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and full success returns
    // from inside it, so code after the block runs only on failure. The label shares its name with
    // the later String without conflict, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Each step stores the ID, then looks it up with ViewBindings.findChildViewById. That method
      // searches the children of rootView and their subtrees but not rootView itself, so the
      // root's own ID never satisfies a lookup.
      id = R.id.base_layout;
      // The generic result is cast to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException here rather than being reported as missing.
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several IDs are missing only the earliest in this
      // order is named. For example, if both btn_save and gridview1 are absent, the message names
      // btn_save.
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

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.btn_tab_4;
      AppCompatButton btnTab4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.cbx_ddlb_1;
      ComboBox cbxDdlb1 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb1 == null) {
        break missingId;
      }

      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.gridview2;
      UbiGridView gridview2 = ViewBindings.findChildViewById(rootView, id);
      if (gridview2 == null) {
        break missingId;
      }

      id = R.id.gridview4;
      UbiGridView gridview4 = ViewBindings.findChildViewById(rootView, id);
      if (gridview4 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_ddlb_1;
      RelativeLayout layoutDdlb1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDdlb1 == null) {
        break missingId;
      }

      id = R.id.layout_em_1;
      RelativeLayout layoutEm1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEm1 == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid1;
      RelativeLayout layoutFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid2;
      RelativeLayout layoutFooterGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid2 == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid4;
      RelativeLayout layoutFooterGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid4 == null) {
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

      id = R.id.layout_grid3;
      RelativeLayout layoutGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid3 == null) {
        break missingId;
      }

      id = R.id.layout_grid3_data;
      LinearLayout layoutGrid3Data = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid3Data == null) {
        break missingId;
      }

      id = R.id.layout_grid4;
      RelativeLayout layoutGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid4 == null) {
        break missingId;
      }

      id = R.id.layout_progressBar;
      RelativeLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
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

      id = R.id.layout_uo_1;
      RelativeLayout layoutUo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo1 == null) {
        break missingId;
      }

      id = R.id.layout_uo_2;
      RelativeLayout layoutUo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.tbl_barcode;
      TextView tblBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode == null) {
        break missingId;
      }

      // IDs match exactly, so tbl_Date and tbx_Date must keep their capital D in the layout.
      id = R.id.tbl_Date;
      TextView tblDate = ViewBindings.findChildViewById(rootView, id);
      if (tblDate == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid1;
      TextView tblFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid2;
      TextView tblFooterGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid2 == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid4;
      TextView tblFooterGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid4 == null) {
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

      id = R.id.tbl_tab3_bar_code;
      TextView tblTab3BarCode = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3BarCode == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_cha_qty;
      TextView tblTab3ChaQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3ChaQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_enter_dt;
      TextView tblTab3EnterDt = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3EnterDt == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_gy_gubun;
      TextView tblTab3GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3GyGubun == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_hist_qty;
      TextView tblTab3HistQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3HistQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_item_cd;
      TextView tblTab3ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3ItemCd == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_item_nm;
      TextView tblTab3ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3ItemNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_item_spec;
      TextView tblTab3ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_loc_code_out_place;
      TextView tblTab3LocCodeOutPlace = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3LocCodeOutPlace == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_silsa_qty;
      TextView tblTab3SilsaQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3SilsaQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab3_spm_gb;
      TextView tblTab3SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tblTab3SpmGb == null) {
        break missingId;
      }

      id = R.id.tbx_barcode;
      EditText tbxBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode == null) {
        break missingId;
      }

      id = R.id.tbx_Date;
      EditText tbxDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxDate == null) {
        break missingId;
      }

      id = R.id.tbx_Date_btn;
      ImageButton tbxDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_loccode;
      EditText tbxLoccode = ViewBindings.findChildViewById(rootView, id);
      if (tbxLoccode == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_bar_code;
      TextView tbxTab3BarCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3BarCode == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_cha_qty;
      TextView tbxTab3ChaQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3ChaQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_enter_dt;
      TextView tbxTab3EnterDt = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3EnterDt == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_gy_gubun;
      TextView tbxTab3GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3GyGubun == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_hist_qty;
      TextView tbxTab3HistQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3HistQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_item_cd;
      TextView tbxTab3ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3ItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_item_nm;
      TextView tbxTab3ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3ItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_item_spec;
      TextView tbxTab3ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_loc_code_out_place;
      TextView tbxTab3LocCodeOutPlace = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3LocCodeOutPlace == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_silsa_qty;
      TextView tbxTab3SilsaQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3SilsaQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_spm_gb;
      TextView tbxTab3SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3SpmGb == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView to LinearLayout comes
      // last, so a root of another class passes all the lookups and then fails here with
      // ClassCastException, not with the missing-ID error.
      return new ActivitySilsa01Binding((LinearLayout) rootView, baseLayout, baseLayout2,
          btnBarcodeReset, btnDelete, btnLoccodeReset, btnSave, btnTab1, btnTab2, btnTab3, btnTab4,
          cbxDdlb1, gridview1, gridview2, gridview4, layoutBottom, layoutDdlb1, layoutEm1,
          layoutFooterGrid1, layoutFooterGrid2, layoutFooterGrid4, layoutGrid1, layoutGrid2,
          layoutGrid3, layoutGrid3Data, layoutGrid4, layoutProgressBar, layoutRb1, layoutRb2,
          layoutUo1, layoutUo2, progressBar, rb1, rb1Flag, rb2, rb2Flag, rgWare, tblBarcode,
          tblDate, tblFooterGrid1, tblFooterGrid2, tblFooterGrid4, tblLoccode, tblStMessage,
          tblTab3BarCode, tblTab3ChaQty, tblTab3EnterDt, tblTab3GyGubun, tblTab3HistQty,
          tblTab3ItemCd, tblTab3ItemNm, tblTab3ItemSpec, tblTab3LocCodeOutPlace, tblTab3SilsaQty,
          tblTab3SpmGb, tbxBarcode, tbxDate, tbxDateBtn, tbxLoccode, tbxTab3BarCode, tbxTab3ChaQty,
          tbxTab3EnterDt, tbxTab3GyGubun, tbxTab3HistQty, tbxTab3ItemCd, tbxTab3ItemNm,
          tbxTab3ItemSpec, tbxTab3LocCodeOutPlace, tbxTab3SilsaQty, tbxTab3SpmGb);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message shows the ID as written in resources rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, so the method never returns null and callers need no null
    // check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
