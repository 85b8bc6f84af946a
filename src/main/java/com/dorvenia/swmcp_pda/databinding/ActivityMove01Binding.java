/*
 * Maps the views of the activity_move_01 layout onto typed, final fields, so screen code can reach
 * each view without doing its own lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind, and both paths end in bind. bind
 * looks up every view id in a fixed order. It stops at the first id absent from the hierarchy and
 * throws, so any instance it returns has every field set. The private constructor only stores what
 * bind found, and getRoot hands back the root LinearLayout for the caller to place on screen.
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

public final class ActivityMove01Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout. The field is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the view with the base_layout id. Like every public field here, it is final and
   * assigned once in the constructor, so it points at the same view object for this binding's
   * whole life. A freshly inflated copy of the layout needs a new binding from bind or inflate.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final FrameLayout baseLayout2;

  /**
   * The button fields are AppCompatButton except btnSelect. If a button's class changes in the
   * layout, the field type, the constructor parameter and the local in bind must all change with
   * it.
   */
  @NonNull
  public final AppCompatButton btnBarcodeReset;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnLoccodeReset;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The only ImageButton among the buttons. bind assigns the lookup result to an ImageButton
   * local, so a view with this id but another class fails in bind with ClassCastException, not
   * with the missing-view error.
   */
  @NonNull
  public final ImageButton btnSelect;

  /**
   * The tab buttons map to btn_tab_1 through btn_tab_5, with an underscore before the digit. The
   * reset buttons use ids such as btn_tab1_barcode_reset with no underscore there, so field names
   * and ids differ at that point.
   */
  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab1BarcodeReset;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab2BarcodeReset;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final AppCompatButton btnTab3BarcodeReset;

  @NonNull
  public final AppCompatButton btnTab3Link;

  @NonNull
  public final AppCompatButton btnTab4;

  @NonNull
  public final AppCompatButton btnTab5;

  /**
   * Three ComboBox fields, bound from cbx_ddlb_1 to cbx_ddlb_3. Their type comes from the app's
   * ui.custom package, so the lookup in bind only succeeds if the layout uses that same class for
   * these ids.
   */
  @NonNull
  public final ComboBox cbxDdlb1;

  @NonNull
  public final ComboBox cbxDdlb2;

  @NonNull
  public final ComboBox cbxDdlb3;

  /**
   * The UbiGridView fields are numbered 1, 3, 4 and 5. Each of these numbers also has a
   * layoutFooterGrid RelativeLayout and a tblFooterGrid TextView with the same number, and the
   * binding relates them only by that naming.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final UbiGridView gridview3;

  @NonNull
  public final UbiGridView gridview4;

  @NonNull
  public final UbiGridView gridview5;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutFooterGrid1;

  @NonNull
  public final RelativeLayout layoutFooterGrid3;

  @NonNull
  public final RelativeLayout layoutFooterGrid4;

  @NonNull
  public final RelativeLayout layoutFooterGrid5;

  /**
   * The layoutGrid fields are LinearLayouts except layoutGrid4, which is a RelativeLayout. Code
   * that treats them alike, for example by casting their layout parameters, has to allow for that
   * one difference.
   */
  @NonNull
  public final LinearLayout layoutGrid1;

  @NonNull
  public final LinearLayout layoutGrid2;

  /**
   * The tab2 area is split into data1 and data2 variants: layout, progress bar and progress layout
   * fields for each. The text fields use matching tab2_1 and tab2_2 ids. Nothing in this class
   * ties the variants together apart from their names.
   */
  @NonNull
  public final LinearLayout layoutGrid2Data1;

  @NonNull
  public final LinearLayout layoutGrid2Data2;

  @NonNull
  public final LinearLayout layoutGrid3;

  @NonNull
  public final RelativeLayout layoutGrid4;

  @NonNull
  public final LinearLayout layoutGrid5;

  /**
   * Each ProgressBar field has a RelativeLayout field with the same suffix: tab1, tab2 data1, tab2
   * data2, tab3, tab4 and tab5. The binding holds them as separate references, so changing one
   * view's visibility does not change the other unless the layout nests them.
   */
  @NonNull
  public final RelativeLayout layoutProgressBarTab1;

  @NonNull
  public final RelativeLayout layoutProgressBarTab2Data1;

  @NonNull
  public final RelativeLayout layoutProgressBarTab2Data2;

  @NonNull
  public final RelativeLayout layoutProgressBarTab3;

  @NonNull
  public final RelativeLayout layoutProgressBarTab4;

  @NonNull
  public final RelativeLayout layoutProgressBarTab5;

  /**
   * layoutUo1 is a LinearLayout and layoutUo2 is a RelativeLayout. They are bound from layout_uo_1
   * and layout_uo_2.
   */
  @NonNull
  public final LinearLayout layoutUo1;

  @NonNull
  public final RelativeLayout layoutUo2;

  /**
   * The ProgressBar ids keep a capital B (progressBar_tab1 and so on), as do the ids of the
   * matching layouts. Renaming those ids in the layout changes the R.id names that bind refers to.
   */
  @NonNull
  public final ProgressBar progressBarTab1;

  @NonNull
  public final ProgressBar progressBarTab2Data1;

  @NonNull
  public final ProgressBar progressBarTab2Data2;

  @NonNull
  public final ProgressBar progressBarTab3;

  @NonNull
  public final ProgressBar progressBarTab4;

  @NonNull
  public final ProgressBar progressBarTab5;

  /**
   * Every tbl-prefixed field is a TextView. Each one is bound from an id that starts with tbl_ and
   * spells the rest in snake_case.
   */
  @NonNull
  public final TextView tblBarcode;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblFooterGrid3;

  @NonNull
  public final TextView tblFooterGrid4;

  @NonNull
  public final TextView tblFooterGrid5;

  @NonNull
  public final TextView tblLoccode;

  @NonNull
  public final TextView tblStMessage;

  /**
   * The tab2_1 and tab2_2 groups repeat the same seven names (GyGubun, ItemCd, ItemNm, LocCode,
   * MoveQty, PresentQty, SpmGb), once with a tbl prefix and once with tbx. The ids add
   * underscores, so tblTab21GyGubun maps to tbl_tab2_1_gy_gubun.
   */
  @NonNull
  public final TextView tblTab21GyGubun;

  @NonNull
  public final TextView tblTab21ItemCd;

  @NonNull
  public final TextView tblTab21ItemNm;

  @NonNull
  public final TextView tblTab21LocCode;

  @NonNull
  public final TextView tblTab21MoveQty;

  @NonNull
  public final TextView tblTab21PresentQty;

  @NonNull
  public final TextView tblTab21SpmGb;

  @NonNull
  public final TextView tblTab22GyGubun;

  @NonNull
  public final TextView tblTab22ItemCd;

  @NonNull
  public final TextView tblTab22ItemNm;

  @NonNull
  public final TextView tblTab22LocCode;

  @NonNull
  public final TextView tblTab22MoveQty;

  @NonNull
  public final TextView tblTab22PresentQty;

  @NonNull
  public final TextView tblTab22SpmGb;

  /**
   * Not every tbx-prefixed field is an EditText. Nine are EditText: tbxBarcode, tbxLoccode,
   * tbxTab1Barcode, the two MoveQty fields, tbxTab2Barcode, tbxTab3Barcode, tbxTab3Sle3 and
   * tbxTab3Sle4. The other fourteen are plain TextView.
   */
  @NonNull
  public final EditText tbxBarcode;

  @NonNull
  public final EditText tbxLoccode;

  /**
   * tbxTab1BarCode is a TextView with id tbx_tab1_bar_code, and tbxTab1Barcode is an EditText with
   * id tbx_tab1_barcode. The names differ only by the case of one letter, but they are separate
   * views. Mixing them up compiles wherever a TextView is expected.
   */
  @NonNull
  public final TextView tbxTab1BarCode;

  @NonNull
  public final EditText tbxTab1Barcode;

  @NonNull
  public final TextView tbxTab21GyGubun;

  @NonNull
  public final TextView tbxTab21ItemCd;

  @NonNull
  public final TextView tbxTab21ItemNm;

  @NonNull
  public final TextView tbxTab21LocCode;

  /**
   * The only EditText in the tab2_1 group. The other six tbxTab21 fields are TextView. The same
   * split holds for tbxTab22MoveQty within the tab2_2 group.
   */
  @NonNull
  public final EditText tbxTab21MoveQty;

  @NonNull
  public final TextView tbxTab21PresentQty;

  @NonNull
  public final TextView tbxTab21SpmGb;

  @NonNull
  public final TextView tbxTab22GyGubun;

  @NonNull
  public final TextView tbxTab22ItemCd;

  @NonNull
  public final TextView tbxTab22ItemNm;

  @NonNull
  public final TextView tbxTab22LocCode;

  @NonNull
  public final EditText tbxTab22MoveQty;

  @NonNull
  public final TextView tbxTab22PresentQty;

  @NonNull
  public final TextView tbxTab22SpmGb;

  /**
   * Same pattern as tab1: tbxTab2BarCode is a TextView with id tbx_tab2_bar_code, and
   * tbxTab2Barcode is an EditText with id tbx_tab2_barcode.
   */
  @NonNull
  public final TextView tbxTab2BarCode;

  @NonNull
  public final EditText tbxTab2Barcode;

  @NonNull
  public final EditText tbxTab3Barcode;

  @NonNull
  public final EditText tbxTab3Sle3;

  @NonNull
  public final EditText tbxTab3Sle4;

  /**
   * Private, so instances come only from bind. The parameters follow the field order, and bind's
   * final call passes them in that same order. Many share a type such as TextView or
   * RelativeLayout, so a swapped pair in that call would still compile but point fields at the
   * wrong views. Keep the order aligned in all three places when a view is added or removed.
   */
  private ActivityMove01Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull FrameLayout baseLayout2, @NonNull AppCompatButton btnBarcodeReset,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnLoccodeReset,
      @NonNull AppCompatButton btnSave, @NonNull ImageButton btnSelect,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab1BarcodeReset,
      @NonNull AppCompatButton btnTab2, @NonNull AppCompatButton btnTab2BarcodeReset,
      @NonNull AppCompatButton btnTab3, @NonNull AppCompatButton btnTab3BarcodeReset,
      @NonNull AppCompatButton btnTab3Link, @NonNull AppCompatButton btnTab4,
      @NonNull AppCompatButton btnTab5, @NonNull ComboBox cbxDdlb1, @NonNull ComboBox cbxDdlb2,
      @NonNull ComboBox cbxDdlb3, @NonNull UbiGridView gridview1, @NonNull UbiGridView gridview3,
      @NonNull UbiGridView gridview4, @NonNull UbiGridView gridview5,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutFooterGrid1,
      @NonNull RelativeLayout layoutFooterGrid3, @NonNull RelativeLayout layoutFooterGrid4,
      @NonNull RelativeLayout layoutFooterGrid5, @NonNull LinearLayout layoutGrid1,
      @NonNull LinearLayout layoutGrid2, @NonNull LinearLayout layoutGrid2Data1,
      @NonNull LinearLayout layoutGrid2Data2, @NonNull LinearLayout layoutGrid3,
      @NonNull RelativeLayout layoutGrid4, @NonNull LinearLayout layoutGrid5,
      @NonNull RelativeLayout layoutProgressBarTab1,
      @NonNull RelativeLayout layoutProgressBarTab2Data1,
      @NonNull RelativeLayout layoutProgressBarTab2Data2,
      @NonNull RelativeLayout layoutProgressBarTab3,
      @NonNull RelativeLayout layoutProgressBarTab4,
      @NonNull RelativeLayout layoutProgressBarTab5, @NonNull LinearLayout layoutUo1,
      @NonNull RelativeLayout layoutUo2, @NonNull ProgressBar progressBarTab1,
      @NonNull ProgressBar progressBarTab2Data1, @NonNull ProgressBar progressBarTab2Data2,
      @NonNull ProgressBar progressBarTab3, @NonNull ProgressBar progressBarTab4,
      @NonNull ProgressBar progressBarTab5, @NonNull TextView tblBarcode,
      @NonNull TextView tblFooterGrid1, @NonNull TextView tblFooterGrid3,
      @NonNull TextView tblFooterGrid4, @NonNull TextView tblFooterGrid5,
      @NonNull TextView tblLoccode, @NonNull TextView tblStMessage,
      @NonNull TextView tblTab21GyGubun, @NonNull TextView tblTab21ItemCd,
      @NonNull TextView tblTab21ItemNm, @NonNull TextView tblTab21LocCode,
      @NonNull TextView tblTab21MoveQty, @NonNull TextView tblTab21PresentQty,
      @NonNull TextView tblTab21SpmGb, @NonNull TextView tblTab22GyGubun,
      @NonNull TextView tblTab22ItemCd, @NonNull TextView tblTab22ItemNm,
      @NonNull TextView tblTab22LocCode, @NonNull TextView tblTab22MoveQty,
      @NonNull TextView tblTab22PresentQty, @NonNull TextView tblTab22SpmGb,
      @NonNull EditText tbxBarcode, @NonNull EditText tbxLoccode, @NonNull TextView tbxTab1BarCode,
      @NonNull EditText tbxTab1Barcode, @NonNull TextView tbxTab21GyGubun,
      @NonNull TextView tbxTab21ItemCd, @NonNull TextView tbxTab21ItemNm,
      @NonNull TextView tbxTab21LocCode, @NonNull EditText tbxTab21MoveQty,
      @NonNull TextView tbxTab21PresentQty, @NonNull TextView tbxTab21SpmGb,
      @NonNull TextView tbxTab22GyGubun, @NonNull TextView tbxTab22ItemCd,
      @NonNull TextView tbxTab22ItemNm, @NonNull TextView tbxTab22LocCode,
      @NonNull EditText tbxTab22MoveQty, @NonNull TextView tbxTab22PresentQty,
      @NonNull TextView tbxTab22SpmGb, @NonNull TextView tbxTab2BarCode,
      @NonNull EditText tbxTab2Barcode, @NonNull EditText tbxTab3Barcode,
      @NonNull EditText tbxTab3Sle3, @NonNull EditText tbxTab3Sle4) {
    // Plain stores with no checks of their own. The @NonNull promise on each field holds only
    // because bind has already rejected every null before it calls this constructor.
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseLayout2 = baseLayout2;
    this.btnBarcodeReset = btnBarcodeReset;
    this.btnCancel = btnCancel;
    this.btnLoccodeReset = btnLoccodeReset;
    this.btnSave = btnSave;
    this.btnSelect = btnSelect;
    this.btnTab1 = btnTab1;
    this.btnTab1BarcodeReset = btnTab1BarcodeReset;
    this.btnTab2 = btnTab2;
    this.btnTab2BarcodeReset = btnTab2BarcodeReset;
    this.btnTab3 = btnTab3;
    this.btnTab3BarcodeReset = btnTab3BarcodeReset;
    this.btnTab3Link = btnTab3Link;
    this.btnTab4 = btnTab4;
    this.btnTab5 = btnTab5;
    this.cbxDdlb1 = cbxDdlb1;
    this.cbxDdlb2 = cbxDdlb2;
    this.cbxDdlb3 = cbxDdlb3;
    this.gridview1 = gridview1;
    this.gridview3 = gridview3;
    this.gridview4 = gridview4;
    this.gridview5 = gridview5;
    this.layoutBottom = layoutBottom;
    this.layoutFooterGrid1 = layoutFooterGrid1;
    this.layoutFooterGrid3 = layoutFooterGrid3;
    this.layoutFooterGrid4 = layoutFooterGrid4;
    this.layoutFooterGrid5 = layoutFooterGrid5;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid2 = layoutGrid2;
    this.layoutGrid2Data1 = layoutGrid2Data1;
    this.layoutGrid2Data2 = layoutGrid2Data2;
    this.layoutGrid3 = layoutGrid3;
    this.layoutGrid4 = layoutGrid4;
    this.layoutGrid5 = layoutGrid5;
    this.layoutProgressBarTab1 = layoutProgressBarTab1;
    this.layoutProgressBarTab2Data1 = layoutProgressBarTab2Data1;
    this.layoutProgressBarTab2Data2 = layoutProgressBarTab2Data2;
    this.layoutProgressBarTab3 = layoutProgressBarTab3;
    this.layoutProgressBarTab4 = layoutProgressBarTab4;
    this.layoutProgressBarTab5 = layoutProgressBarTab5;
    this.layoutUo1 = layoutUo1;
    this.layoutUo2 = layoutUo2;
    this.progressBarTab1 = progressBarTab1;
    this.progressBarTab2Data1 = progressBarTab2Data1;
    this.progressBarTab2Data2 = progressBarTab2Data2;
    this.progressBarTab3 = progressBarTab3;
    this.progressBarTab4 = progressBarTab4;
    this.progressBarTab5 = progressBarTab5;
    this.tblBarcode = tblBarcode;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblFooterGrid3 = tblFooterGrid3;
    this.tblFooterGrid4 = tblFooterGrid4;
    this.tblFooterGrid5 = tblFooterGrid5;
    this.tblLoccode = tblLoccode;
    this.tblStMessage = tblStMessage;
    this.tblTab21GyGubun = tblTab21GyGubun;
    this.tblTab21ItemCd = tblTab21ItemCd;
    this.tblTab21ItemNm = tblTab21ItemNm;
    this.tblTab21LocCode = tblTab21LocCode;
    this.tblTab21MoveQty = tblTab21MoveQty;
    this.tblTab21PresentQty = tblTab21PresentQty;
    this.tblTab21SpmGb = tblTab21SpmGb;
    this.tblTab22GyGubun = tblTab22GyGubun;
    this.tblTab22ItemCd = tblTab22ItemCd;
    this.tblTab22ItemNm = tblTab22ItemNm;
    this.tblTab22LocCode = tblTab22LocCode;
    this.tblTab22MoveQty = tblTab22MoveQty;
    this.tblTab22PresentQty = tblTab22PresentQty;
    this.tblTab22SpmGb = tblTab22SpmGb;
    this.tbxBarcode = tbxBarcode;
    this.tbxLoccode = tbxLoccode;
    this.tbxTab1BarCode = tbxTab1BarCode;
    this.tbxTab1Barcode = tbxTab1Barcode;
    this.tbxTab21GyGubun = tbxTab21GyGubun;
    this.tbxTab21ItemCd = tbxTab21ItemCd;
    this.tbxTab21ItemNm = tbxTab21ItemNm;
    this.tbxTab21LocCode = tbxTab21LocCode;
    this.tbxTab21MoveQty = tbxTab21MoveQty;
    this.tbxTab21PresentQty = tbxTab21PresentQty;
    this.tbxTab21SpmGb = tbxTab21SpmGb;
    this.tbxTab22GyGubun = tbxTab22GyGubun;
    this.tbxTab22ItemCd = tbxTab22ItemCd;
    this.tbxTab22ItemNm = tbxTab22ItemNm;
    this.tbxTab22LocCode = tbxTab22LocCode;
    this.tbxTab22MoveQty = tbxTab22MoveQty;
    this.tbxTab22PresentQty = tbxTab22PresentQty;
    this.tbxTab22SpmGb = tbxTab22SpmGb;
    this.tbxTab2BarCode = tbxTab2BarCode;
    this.tbxTab2Barcode = tbxTab2Barcode;
    this.tbxTab3Barcode = tbxTab3Barcode;
    this.tbxTab3Sle3 = tbxTab3Sle3;
    this.tbxTab3Sle4 = tbxTab3Sle4;
  }

  /**
   * Returns the same object bind received as rootView, now typed as LinearLayout. It is never
   * null, and the caller uses it to place the whole hierarchy on screen or in a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the inflater cannot
   * build layout parameters for the root, so the root's layout_ attributes only take effect once
   * it is added to a container that supplies them.
   */
  @NonNull
  public static ActivityMove01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityMove01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root instead of
    // the parent. The parent, when given, still shapes the root's layout parameters, and attaching
    // by hand afterwards means bind works on that root.
    View root = inflater.inflate(R.layout.activity_move_01, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind runs. If bind then throws for a missing view, the
      // root stays attached to parent even though no binding is returned.
      parent.addView(root);
    }
    // A view absent from the inflated layout surfaces here as the NullPointerException from bind.
    // Both inflate methods pass that exception on to their caller.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the activity_move_01 ids, not only one inflated by
   * this class. rootView must be a LinearLayout, or the final cast throws ClassCastException. That
   * cast happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMove01Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // id is written before each search, so after a break it names the view that was not found. The
    // label has the same name as the String declared after the block, which Java allows because
    // labels and variables use separate namespaces. The only way out of the block other than the
    // return at its end is a break.
    missingId: {
      // The lookups run in this fixed order, top to bottom. ViewBindings.findChildViewById
      // searches the children of rootView and their descendants and returns null, rather than
      // throwing, when the id is absent.
      id = R.id.base_layout;
      // The lookup's generic result is cast to FrameLayout on assignment. A view with this id but
      // a different class fails here with ClassCastException instead of producing the missing-view
      // message.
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

      // The one ImageButton lookup. If the layout declares this id with another widget class, bind
      // fails here before any later id is checked.
      id = R.id.btn_select;
      ImageButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      AppCompatButton btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab1_barcode_reset;
      AppCompatButton btnTab1BarcodeReset = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1BarcodeReset == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      AppCompatButton btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab2_barcode_reset;
      AppCompatButton btnTab2BarcodeReset = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2BarcodeReset == null) {
        break missingId;
      }

      id = R.id.btn_tab_3;
      AppCompatButton btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btn_tab3_barcode_reset;
      AppCompatButton btnTab3BarcodeReset = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3BarcodeReset == null) {
        break missingId;
      }

      id = R.id.btn_tab3_link;
      AppCompatButton btnTab3Link = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3Link == null) {
        break missingId;
      }

      id = R.id.btn_tab_4;
      AppCompatButton btnTab4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.btn_tab_5;
      AppCompatButton btnTab5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab5 == null) {
        break missingId;
      }

      // The ComboBox lookups succeed only if the views in the layout are instances of ComboBox or
      // a subclass of it.
      id = R.id.cbx_ddlb_1;
      ComboBox cbxDdlb1 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb1 == null) {
        break missingId;
      }

      id = R.id.cbx_ddlb_2;
      ComboBox cbxDdlb2 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb2 == null) {
        break missingId;
      }

      id = R.id.cbx_ddlb_3;
      ComboBox cbxDdlb3 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb3 == null) {
        break missingId;
      }

      // Four grid lookups, for gridview1, gridview3, gridview4 and gridview5. If any one is
      // absent, the error names that grid and no later id is checked.
      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.gridview3;
      UbiGridView gridview3 = ViewBindings.findChildViewById(rootView, id);
      if (gridview3 == null) {
        break missingId;
      }

      id = R.id.gridview4;
      UbiGridView gridview4 = ViewBindings.findChildViewById(rootView, id);
      if (gridview4 == null) {
        break missingId;
      }

      id = R.id.gridview5;
      UbiGridView gridview5 = ViewBindings.findChildViewById(rootView, id);
      if (gridview5 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid1;
      RelativeLayout layoutFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid3;
      RelativeLayout layoutFooterGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid3 == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid4;
      RelativeLayout layoutFooterGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid4 == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid5;
      RelativeLayout layoutFooterGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid5 == null) {
        break missingId;
      }

      // layout_grid4, looked up a few steps later, is assigned to a RelativeLayout local while its
      // neighbours are LinearLayout. A type change there in the layout shows up as
      // ClassCastException at that step.
      id = R.id.layout_grid1;
      LinearLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_grid2;
      LinearLayout layoutGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2 == null) {
        break missingId;
      }

      id = R.id.layout_grid2_data_1;
      LinearLayout layoutGrid2Data1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2Data1 == null) {
        break missingId;
      }

      id = R.id.layout_grid2_data_2;
      LinearLayout layoutGrid2Data2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2Data2 == null) {
        break missingId;
      }

      id = R.id.layout_grid3;
      LinearLayout layoutGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid3 == null) {
        break missingId;
      }

      id = R.id.layout_grid4;
      RelativeLayout layoutGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid4 == null) {
        break missingId;
      }

      id = R.id.layout_grid5;
      LinearLayout layoutGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid5 == null) {
        break missingId;
      }

      // The progressBar ids are case-sensitive resource names. R.id.layout_progressBar_tab1 and a
      // lower-case layout_progressbar_tab1 would be different ids, and only the former is looked
      // up.
      id = R.id.layout_progressBar_tab1;
      RelativeLayout layoutProgressBarTab1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarTab1 == null) {
        break missingId;
      }

      id = R.id.layout_progressBar_tab2_data1;
      RelativeLayout layoutProgressBarTab2Data1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarTab2Data1 == null) {
        break missingId;
      }

      id = R.id.layout_progressBar_tab2_data2;
      RelativeLayout layoutProgressBarTab2Data2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarTab2Data2 == null) {
        break missingId;
      }

      id = R.id.layout_progressBar_tab3;
      RelativeLayout layoutProgressBarTab3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarTab3 == null) {
        break missingId;
      }

      id = R.id.layout_progressBar_tab4;
      RelativeLayout layoutProgressBarTab4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarTab4 == null) {
        break missingId;
      }

      id = R.id.layout_progressBar_tab5;
      RelativeLayout layoutProgressBarTab5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBarTab5 == null) {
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

      // The six ProgressBar lookups run after all the layout lookups, so a layout missing both a
      // container and its bar reports the container first.
      id = R.id.progressBar_tab1;
      ProgressBar progressBarTab1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTab1 == null) {
        break missingId;
      }

      id = R.id.progressBar_tab2_data1;
      ProgressBar progressBarTab2Data1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTab2Data1 == null) {
        break missingId;
      }

      id = R.id.progressBar_tab2_data2;
      ProgressBar progressBarTab2Data2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTab2Data2 == null) {
        break missingId;
      }

      id = R.id.progressBar_tab3;
      ProgressBar progressBarTab3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTab3 == null) {
        break missingId;
      }

      id = R.id.progressBar_tab4;
      ProgressBar progressBarTab4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTab4 == null) {
        break missingId;
      }

      id = R.id.progressBar_tab5;
      ProgressBar progressBarTab5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTab5 == null) {
        break missingId;
      }

      // From here on, the tbl_ ids are bound to TextView locals, followed by the tbx_ ids as a mix
      // of EditText and TextView.
      id = R.id.tbl_barcode;
      TextView tblBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid1;
      TextView tblFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid3;
      TextView tblFooterGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid3 == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid4;
      TextView tblFooterGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid4 == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid5;
      TextView tblFooterGrid5 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid5 == null) {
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

      // The tab2_1 label lookups. Each repeats for tab2_2 just below with the same seven suffixes.
      id = R.id.tbl_tab2_1_gy_gubun;
      TextView tblTab21GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tblTab21GyGubun == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_1_item_cd;
      TextView tblTab21ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tblTab21ItemCd == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_1_item_nm;
      TextView tblTab21ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab21ItemNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_1_loc_code;
      TextView tblTab21LocCode = ViewBindings.findChildViewById(rootView, id);
      if (tblTab21LocCode == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_1_move_qty;
      TextView tblTab21MoveQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab21MoveQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_1_present_qty;
      TextView tblTab21PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab21PresentQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_1_spm_gb;
      TextView tblTab21SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tblTab21SpmGb == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_2_gy_gubun;
      TextView tblTab22GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tblTab22GyGubun == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_2_item_cd;
      TextView tblTab22ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tblTab22ItemCd == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_2_item_nm;
      TextView tblTab22ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab22ItemNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_2_loc_code;
      TextView tblTab22LocCode = ViewBindings.findChildViewById(rootView, id);
      if (tblTab22LocCode == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_2_move_qty;
      TextView tblTab22MoveQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab22MoveQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_2_present_qty;
      TextView tblTab22PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab22PresentQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_2_spm_gb;
      TextView tblTab22SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tblTab22SpmGb == null) {
        break missingId;
      }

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

      // tbx_tab1_bar_code and, in the next step, tbx_tab1_barcode are looked up as two separate
      // ids, and both must be present. The first is bound as a TextView, the second as an
      // EditText.
      id = R.id.tbx_tab1_bar_code;
      TextView tbxTab1BarCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1BarCode == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_barcode;
      EditText tbxTab1Barcode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1Barcode == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_1_gy_gubun;
      TextView tbxTab21GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab21GyGubun == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_1_item_cd;
      TextView tbxTab21ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab21ItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_1_item_nm;
      TextView tbxTab21ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab21ItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_1_loc_code;
      TextView tbxTab21LocCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab21LocCode == null) {
        break missingId;
      }

      // Bound as an EditText. If the layout declares tbx_tab2_1_move_qty as a plain TextView, this
      // assignment throws ClassCastException.
      id = R.id.tbx_tab2_1_move_qty;
      EditText tbxTab21MoveQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab21MoveQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_1_present_qty;
      TextView tbxTab21PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab21PresentQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_1_spm_gb;
      TextView tbxTab21SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab21SpmGb == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_2_gy_gubun;
      TextView tbxTab22GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab22GyGubun == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_2_item_cd;
      TextView tbxTab22ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab22ItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_2_item_nm;
      TextView tbxTab22ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab22ItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_2_loc_code;
      TextView tbxTab22LocCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab22LocCode == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_2_move_qty;
      EditText tbxTab22MoveQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab22MoveQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_2_present_qty;
      TextView tbxTab22PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab22PresentQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_2_spm_gb;
      TextView tbxTab22SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab22SpmGb == null) {
        break missingId;
      }

      // tbx_tab2_bar_code and tbx_tab2_barcode follow the same pair pattern as tab1: a TextView
      // and then an EditText, both required.
      id = R.id.tbx_tab2_bar_code;
      TextView tbxTab2BarCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2BarCode == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_barcode;
      EditText tbxTab2Barcode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2Barcode == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_barcode;
      EditText tbxTab3Barcode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3Barcode == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_sle3;
      EditText tbxTab3Sle3 = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3Sle3 == null) {
        break missingId;
      }

      // The last of the 93 lookups. Getting past it means every required view was found.
      id = R.id.tbx_tab3_sle4;
      EditText tbxTab3Sle4 = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3Sle4 == null) {
        break missingId;
      }

      // Reached only when all 93 lookups returned non-null. rootView is cast to LinearLayout here,
      // after the searches, so a wrong root type is reported only for a hierarchy that already has
      // every id.
      return new ActivityMove01Binding((LinearLayout) rootView, baseLayout, baseLayout2,
          btnBarcodeReset, btnCancel, btnLoccodeReset, btnSave, btnSelect, btnTab1,
          btnTab1BarcodeReset, btnTab2, btnTab2BarcodeReset, btnTab3, btnTab3BarcodeReset,
          btnTab3Link, btnTab4, btnTab5, cbxDdlb1, cbxDdlb2, cbxDdlb3, gridview1, gridview3,
          gridview4, gridview5, layoutBottom, layoutFooterGrid1, layoutFooterGrid3, layoutFooterGrid4,
          layoutFooterGrid5, layoutGrid1, layoutGrid2, layoutGrid2Data1, layoutGrid2Data2,
          layoutGrid3, layoutGrid4, layoutGrid5, layoutProgressBarTab1, layoutProgressBarTab2Data1,
          layoutProgressBarTab2Data2, layoutProgressBarTab3, layoutProgressBarTab4,
          layoutProgressBarTab5, layoutUo1, layoutUo2, progressBarTab1, progressBarTab2Data1,
          progressBarTab2Data2, progressBarTab3, progressBarTab4, progressBarTab5, tblBarcode,
          tblFooterGrid1, tblFooterGrid3, tblFooterGrid4, tblFooterGrid5, tblLoccode, tblStMessage,
          tblTab21GyGubun, tblTab21ItemCd, tblTab21ItemNm, tblTab21LocCode, tblTab21MoveQty,
          tblTab21PresentQty, tblTab21SpmGb, tblTab22GyGubun, tblTab22ItemCd, tblTab22ItemNm,
          tblTab22LocCode, tblTab22MoveQty, tblTab22PresentQty, tblTab22SpmGb, tbxBarcode,
          tbxLoccode, tbxTab1BarCode, tbxTab1Barcode, tbxTab21GyGubun, tbxTab21ItemCd,
          tbxTab21ItemNm, tbxTab21LocCode, tbxTab21MoveQty, tbxTab21PresentQty, tbxTab21SpmGb,
          tbxTab22GyGubun, tbxTab22ItemCd, tbxTab22ItemNm, tbxTab22LocCode, tbxTab22MoveQty,
          tbxTab22PresentQty, tbxTab22SpmGb, tbxTab2BarCode, tbxTab2Barcode, tbxTab3Barcode,
          tbxTab3Sle3, tbxTab3Sle4);
    }
    // Reached only through a break. getResourceName turns the saved id back into its full name, of
    // the form package:id/entry. For example, if every view up to btn_save is present but
    // btn_select is not, id holds R.id.btn_select and the message ends with id/btn_select.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and of both inflate methods
    // are not forced to catch it. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
