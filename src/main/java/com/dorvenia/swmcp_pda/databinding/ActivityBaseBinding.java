/*
 * Gives typed, non-null references to the views of the activity_base layout, so callers skip
 * repeated id lookups. Both inflate methods build the view tree from R.layout.activity_base and
 * pass it to bind. bind looks up each of the 37 required descendant views by id, throws on the
 * first one absent, and passes them all to the private constructor. The object keeps final
 * references to the root LinearLayout and those children for as long as it lives, and getRoot
 * returns that root.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; it is the same View object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final FrameLayout baseLayout2;

  @NonNull
  public final AppCompatButton btnBarcode1Reset;

  @NonNull
  public final AppCompatButton btnBarcode2Reset;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final AppCompatButton btnTempOut;

  /**
   * Looked up through the generic ViewBindings.findChildViewById like the other fields, so if the
   * layout put a different view class at gridview1 the assignment in bind would throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final LinearLayout layoutBottom;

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
   * The four RadioButtons rb1 to rb4 each have a TextView with the matching rbNFlag name and a
   * RelativeLayout layoutRbN. All twelve are found separately by their own ids, so each must exist
   * in the layout for bind to succeed.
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
   * Found by id like any other view; bind does not check that rb1 to rb4 sit inside this group.
   */
  @NonNull
  public final RadioGroup rgWare;

  @NonNull
  public final TextView tblBarcode1;

  @NonNull
  public final TextView tblBarcode2;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblStMessage;

  @NonNull
  public final EditText tbxBarcode1;

  @NonNull
  public final EditText tbxBarcode2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * every public field is therefore non-null for the life of the binding.
   */
  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull FrameLayout baseLayout2, @NonNull AppCompatButton btnBarcode1Reset,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull AppCompatButton btnTempOut,
      @NonNull UbiGridView gridview1, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutFooterGrid1, @NonNull RelativeLayout layoutGrid1,
      @NonNull RelativeLayout layoutRb1, @NonNull RelativeLayout layoutRb2,
      @NonNull RelativeLayout layoutRb3, @NonNull RelativeLayout layoutRb4,
      @NonNull RelativeLayout layoutRg, @NonNull RelativeLayout layoutUo1,
      @NonNull LinearLayout layoutUo2, @NonNull RadioButton rb1, @NonNull TextView rb1Flag,
      @NonNull RadioButton rb2, @NonNull TextView rb2Flag, @NonNull RadioButton rb3,
      @NonNull TextView rb3Flag, @NonNull RadioButton rb4, @NonNull TextView rb4Flag,
      @NonNull RadioGroup rgWare, @NonNull TextView tblBarcode1, @NonNull TextView tblBarcode2,
      @NonNull TextView tblFooterGrid1, @NonNull TextView tblStMessage,
      @NonNull EditText tbxBarcode1, @NonNull EditText tbxBarcode2) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseLayout2 = baseLayout2;
    this.btnBarcode1Reset = btnBarcode1Reset;
    this.btnBarcode2Reset = btnBarcode2Reset;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTempOut = btnTempOut;
    this.gridview1 = gridview1;
    this.layoutBottom = layoutBottom;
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
    this.tblBarcode1 = tblBarcode1;
    this.tblBarcode2 = tblBarcode2;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblStMessage = tblStMessage;
    this.tbxBarcode1 = tbxBarcode1;
    this.tbxBarcode2 = tbxBarcode2;
  }

  /**
   * Returns the exact view passed to bind, so after the one-argument inflate it is a detached tree
   * that the caller still has to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_base and binds it in one step. If attachToParent is true, parent must be
   * non-null, because parent.addView is called without a check.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent type without adding it yet. Adding happens below only when asked, so the
    // returned binding always wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an already inflated tree, searching beneath rootView for each id.
   * Lookups run in a fixed order, and the first failure ends the method with an exception, so no
   * partial binding is ever returned.
   */
  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if both btn_save and rb_1 are absent, the block leaves at btn_save, and that is the
    // one named in the message.
    missingId: {
      id = R.id.base_layout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_layout2;
      FrameLayout baseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_barcode_1_reset;
      AppCompatButton btnBarcode1Reset = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode1Reset == null) {
        break missingId;
      }

      id = R.id.btn_barcode_2_reset;
      AppCompatButton btnBarcode2Reset = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode2Reset == null) {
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

      id = R.id.btn_temp_out;
      AppCompatButton btnTempOut = ViewBindings.findChildViewById(rootView, id);
      if (btnTempOut == null) {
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

      id = R.id.rg_ware;
      RadioGroup rgWare = ViewBindings.findChildViewById(rootView, id);
      if (rgWare == null) {
        break missingId;
      }

      id = R.id.tbl_barcode_1;
      TextView tblBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode1 == null) {
        break missingId;
      }

      id = R.id.tbl_barcode_2;
      TextView tblBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode2 == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid1;
      TextView tblFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.tbl_st_message;
      TextView tblStMessage = ViewBindings.findChildViewById(rootView, id);
      if (tblStMessage == null) {
        break missingId;
      }

      id = R.id.tbx_barcode_1;
      EditText tbxBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode1 == null) {
        break missingId;
      }

      id = R.id.tbx_barcode_2;
      EditText tbxBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBaseBinding((LinearLayout) rootView, baseLayout, baseLayout2,
          btnBarcode1Reset, btnBarcode2Reset, btnCancel, btnSave, btnSearch, btnTab1, btnTab2,
          btnTab3, btnTempOut, gridview1, layoutBottom, layoutFooterGrid1, layoutGrid1, layoutRb1,
          layoutRb2, layoutRb3, layoutRb4, layoutRg, layoutUo1, layoutUo2, rb1, rb1Flag, rb2,
          rb2Flag, rb3, rb3Flag, rb4, rb4Flag, rgWare, tblBarcode1, tblBarcode2, tblFooterGrid1,
          tblStMessage, tbxBarcode1, tbxBarcode2);
    }
    // Resources.getResourceName turns the numeric id into the package:type/entry form, for example
    // com.dorvenia.swmcp_pda:id/btn_save, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so a layout that drops any of
    // these ids fails where it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
