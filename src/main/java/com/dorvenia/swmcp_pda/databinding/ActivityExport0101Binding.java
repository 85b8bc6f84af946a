/*
 * Holds typed references to the views of the activity_export_01_01 layout, so callers can reach
 * them without repeated findViewById calls. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by id and, only when all are
 * found, hands them to the private constructor. A binding therefore never carries a null view: a
 * missing id ends bind with a NullPointerException that names that id. The root must be a
 * LinearLayout, and getRoot returns that same instance.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Implements ViewBinding so generic code can call getRoot. Every field is final and set once in
 * the constructor, so the references stay fixed for the life of the binding, even if views are
 * later removed from the tree.
 */
public final class ActivityExport0101Binding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the passed view to that
   * type; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child that bind finds under the matching R.id, for example
   * btnBarcode1Reset from R.id.btn_barcode_1_reset. Its declared type must match the element in
   * the layout, or the generic lookup in bind fails with a ClassCastException when the result is
   * assigned.
   */
  @NonNull
  public final AppCompatButton btnBarcode1Reset;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * btnSelect is an ImageButton, unlike the AppCompatButton fields around it, so Button calls such
   * as setText are not available on it.
   */
  @NonNull
  public final ImageButton btnSelect;

  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final CheckBox cbx1;

  @NonNull
  public final TextView cbx1Flag;

  /**
   * cbxDdlb1 uses the app's own ComboBox class from the ui.custom package, and the layout must
   * declare that class for bind to succeed.
   */
  @NonNull
  public final ComboBox cbxDdlb1;

  @NonNull
  public final FrameLayout export0101Layout;

  @NonNull
  public final FrameLayout export0101Layout2;

  /**
   * gridview1 is a UbiGridView from the com.dorvenia.gridview library; like every field here it is
   * bound once and never looked up again.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCbx1;

  @NonNull
  public final RelativeLayout layoutChaSu;

  @NonNull
  public final RelativeLayout layoutFooterGrid1;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutRb1;

  @NonNull
  public final RelativeLayout layoutRb2;

  @NonNull
  public final RelativeLayout layoutRb3;

  @NonNull
  public final RelativeLayout layoutRb4;

  @NonNull
  public final RelativeLayout layoutRg;

  @NonNull
  public final RelativeLayout layoutUo1;

  @NonNull
  public final LinearLayout layoutUo2;

  /**
   * The four RadioButtons rb1 to rb4 each have a TextView with a Flag suffix and a RelativeLayout
   * layoutRb field of the same number. Nothing in this class links them, so any grouping comes
   * from the layout itself.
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
  public final RadioButton rb3;

  @NonNull
  public final TextView rb3Flag;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final TextView rb4Flag;

  /**
   * Whether rb1 to rb4 are children of rgWare is decided by the layout XML, not by this class.
   */
  @NonNull
  public final RadioGroup rgWare;

  @NonNull
  public final ScrollView scrChaSu;

  @NonNull
  public final ScrollView scrInChaSu;

  @NonNull
  public final TextView tblBarcode1;

  @NonNull
  public final TextView tblChaSu;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblPrtNo;

  @NonNull
  public final TextView tblStMessage;

  /**
   * tbxBarcode1 and tbxPrtNo are EditText, while tbxChaSu and tbxInChaSu are plain TextView. Only
   * the first two return an Editable from getText.
   */
  @NonNull
  public final EditText tbxBarcode1;

  @NonNull
  public final TextView tbxChaSu;

  @NonNull
  public final TextView tbxInChaSu;

  @NonNull
  public final EditText tbxPrtNo;

  /**
   * Private so that bind is the only path that creates a binding, which means every argument has
   * already been checked for null. The parameter order must match the call at the end of bind:
   * many parameters share a type, so a swap would still compile and bind the wrong views.
   */
  private ActivityExport0101Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode1Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSearch,
      @NonNull ImageButton btnSelect, @NonNull AppCompatButton btnTab1,
      @NonNull AppCompatButton btnTab2, @NonNull AppCompatButton btnTab3, @NonNull CheckBox cbx1,
      @NonNull TextView cbx1Flag, @NonNull ComboBox cbxDdlb1,
      @NonNull FrameLayout export0101Layout, @NonNull FrameLayout export0101Layout2,
      @NonNull UbiGridView gridview1, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutCbx1, @NonNull RelativeLayout layoutChaSu,
      @NonNull RelativeLayout layoutFooterGrid1, @NonNull RelativeLayout layoutGrid1,
      @NonNull RelativeLayout layoutRb1, @NonNull RelativeLayout layoutRb2,
      @NonNull RelativeLayout layoutRb3, @NonNull RelativeLayout layoutRb4,
      @NonNull RelativeLayout layoutRg, @NonNull RelativeLayout layoutUo1,
      @NonNull LinearLayout layoutUo2, @NonNull RadioButton rb1, @NonNull TextView rb1Flag,
      @NonNull RadioButton rb2, @NonNull TextView rb2Flag, @NonNull RadioButton rb3,
      @NonNull TextView rb3Flag, @NonNull RadioButton rb4, @NonNull TextView rb4Flag,
      @NonNull RadioGroup rgWare, @NonNull ScrollView scrChaSu, @NonNull ScrollView scrInChaSu,
      @NonNull TextView tblBarcode1, @NonNull TextView tblChaSu, @NonNull TextView tblFooterGrid1,
      @NonNull TextView tblPrtNo, @NonNull TextView tblStMessage, @NonNull EditText tbxBarcode1,
      @NonNull TextView tbxChaSu, @NonNull TextView tbxInChaSu, @NonNull EditText tbxPrtNo) {
    this.rootView = rootView;
    this.btnBarcode1Reset = btnBarcode1Reset;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnSelect = btnSelect;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.cbx1 = cbx1;
    this.cbx1Flag = cbx1Flag;
    this.cbxDdlb1 = cbxDdlb1;
    this.export0101Layout = export0101Layout;
    this.export0101Layout2 = export0101Layout2;
    this.gridview1 = gridview1;
    this.layoutBottom = layoutBottom;
    this.layoutCbx1 = layoutCbx1;
    this.layoutChaSu = layoutChaSu;
    this.layoutFooterGrid1 = layoutFooterGrid1;
    this.layoutGrid1 = layoutGrid1;
    this.layoutRb1 = layoutRb1;
    this.layoutRb2 = layoutRb2;
    this.layoutRb3 = layoutRb3;
    this.layoutRb4 = layoutRb4;
    this.layoutRg = layoutRg;
    this.layoutUo1 = layoutUo1;
    this.layoutUo2 = layoutUo2;
    this.rb1 = rb1;
    this.rb1Flag = rb1Flag;
    this.rb2 = rb2;
    this.rb2Flag = rb2Flag;
    this.rb3 = rb3;
    this.rb3Flag = rb3Flag;
    this.rb4 = rb4;
    this.rb4Flag = rb4Flag;
    this.rgWare = rgWare;
    this.scrChaSu = scrChaSu;
    this.scrInChaSu = scrInChaSu;
    this.tblBarcode1 = tblBarcode1;
    this.tblChaSu = tblChaSu;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblPrtNo = tblPrtNo;
    this.tblStMessage = tblStMessage;
    this.tbxBarcode1 = tbxBarcode1;
    this.tbxChaSu = tbxChaSu;
    this.tbxInChaSu = tbxInChaSu;
    this.tbxPrtNo = tbxPrtNo;
  }

  /**
   * Returns the LinearLayout that was passed to bind, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, the root's layout_ attributes have nothing to
   * resolve against, so no LayoutParams are generated from them.
   */
  @NonNull
  public static ActivityExport0101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExport0101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent. A
    // non-null parent still supplies LayoutParams for that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_export_01_01, parent, false);
    // attachToParent set to true needs a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under the root, so it finds the same children whether or not the root was
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate. The view must be a LinearLayout
   * that contains every id listed below.
   */
  @NonNull
  public static ActivityExport0101Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // The block can only be completed through its return statement, so the two lines after it run
    // only when a break leaves the block.
    missingId: {
      // ViewBindings.findChildViewById walks the root's children and searches each subtree, not
      // the root itself. An id set on the root element would therefore count as missing. If two
      // descendants share an id, the first one in child order is bound.
      id = R.id.btn_barcode_1_reset;
      AppCompatButton btnBarcode1Reset = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode1Reset == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // Lookups run in field order. For example, if both cbx_1 and rb_2 were absent, the exception
      // would name cbx_1, because the block leaves at the first null and never tries rb_2.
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

      id = R.id.cbx_ddlb_1;
      ComboBox cbxDdlb1 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb1 == null) {
        break missingId;
      }

      id = R.id.export_01_01_layout;
      FrameLayout export0101Layout = ViewBindings.findChildViewById(rootView, id);
      if (export0101Layout == null) {
        break missingId;
      }

      id = R.id.export_01_01_layout2;
      FrameLayout export0101Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (export0101Layout2 == null) {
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

      id = R.id.layout_cbx_1;
      RelativeLayout layoutCbx1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCbx1 == null) {
        break missingId;
      }

      id = R.id.layout_cha_su;
      RelativeLayout layoutChaSu = ViewBindings.findChildViewById(rootView, id);
      if (layoutChaSu == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid1;
      RelativeLayout layoutFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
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

      id = R.id.layout_rb_3;
      RelativeLayout layoutRb3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRb3 == null) {
        break missingId;
      }

      id = R.id.layout_rb_4;
      RelativeLayout layoutRb4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRb4 == null) {
        break missingId;
      }

      id = R.id.layout_rg;
      RelativeLayout layoutRg = ViewBindings.findChildViewById(rootView, id);
      if (layoutRg == null) {
        break missingId;
      }

      id = R.id.layout_uo_1;
      RelativeLayout layoutUo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo1 == null) {
        break missingId;
      }

      id = R.id.layout_uo_2;
      LinearLayout layoutUo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo2 == null) {
        break missingId;
      }

      // Each RadioButton is fetched by its own id rather than through rgWare, so it is found
      // wherever it sits under the root.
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

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_3_flag;
      TextView rb3Flag = ViewBindings.findChildViewById(rootView, id);
      if (rb3Flag == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_4_flag;
      TextView rb4Flag = ViewBindings.findChildViewById(rootView, id);
      if (rb4Flag == null) {
        break missingId;
      }

      // rgWare is looked up only after rb1 to rb4 have been found; the order only affects which id
      // an error reports.
      id = R.id.rg_ware;
      RadioGroup rgWare = ViewBindings.findChildViewById(rootView, id);
      if (rgWare == null) {
        break missingId;
      }

      id = R.id.scr_cha_su;
      ScrollView scrChaSu = ViewBindings.findChildViewById(rootView, id);
      if (scrChaSu == null) {
        break missingId;
      }

      id = R.id.scr_in_cha_su;
      ScrollView scrInChaSu = ViewBindings.findChildViewById(rootView, id);
      if (scrInChaSu == null) {
        break missingId;
      }

      id = R.id.tbl_barcode_1;
      TextView tblBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode1 == null) {
        break missingId;
      }

      id = R.id.tbl_cha_su;
      TextView tblChaSu = ViewBindings.findChildViewById(rootView, id);
      if (tblChaSu == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid1;
      TextView tblFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.tbl_prt_no;
      TextView tblPrtNo = ViewBindings.findChildViewById(rootView, id);
      if (tblPrtNo == null) {
        break missingId;
      }

      id = R.id.tbl_st_message;
      TextView tblStMessage = ViewBindings.findChildViewById(rootView, id);
      if (tblStMessage == null) {
        break missingId;
      }

      // The EditText type is enforced by the cast in the generic lookup. A plain TextView with
      // this id in the layout would throw ClassCastException, not the missing-view error.
      id = R.id.tbx_barcode_1;
      EditText tbxBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode1 == null) {
        break missingId;
      }

      id = R.id.tbx_cha_su;
      TextView tbxChaSu = ViewBindings.findChildViewById(rootView, id);
      if (tbxChaSu == null) {
        break missingId;
      }

      id = R.id.tbx_in_cha_su;
      TextView tbxInChaSu = ViewBindings.findChildViewById(rootView, id);
      if (tbxInChaSu == null) {
        break missingId;
      }

      id = R.id.tbx_prt_no;
      EditText tbxPrtNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxPrtNo == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child was found. A root of another type
      // that holds all the ids fails here with ClassCastException.
      return new ActivityExport0101Binding((LinearLayout) rootView, btnBarcode1Reset, btnCancel,
          btnSave, btnSearch, btnSelect, btnTab1, btnTab2, btnTab3, cbx1, cbx1Flag, cbxDdlb1,
          export0101Layout, export0101Layout2, gridview1, layoutBottom, layoutCbx1, layoutChaSu,
          layoutFooterGrid1, layoutGrid1, layoutRb1, layoutRb2, layoutRb3, layoutRb4, layoutRg,
          layoutUo1, layoutUo2, rb1, rb1Flag, rb2, rb2Flag, rb3, rb3Flag, rb4, rb4Flag, rgWare,
          scrChaSu, scrInChaSu, tblBarcode1, tblChaSu, tblFooterGrid1, tblPrtNo, tblStMessage,
          tbxBarcode1, tbxChaSu, tbxInChaSu, tbxPrtNo);
    }
    // getResourceName returns the full package:type/entry form of the id that caused the break.
    // For example, it ends in id/btn_save when btn_save was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of both inflate
    // overloads, which return its result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
