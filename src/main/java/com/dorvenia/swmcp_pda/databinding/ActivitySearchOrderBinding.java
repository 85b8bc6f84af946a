/*
 * Holds typed references to the views of the activity_search_order layout so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind resolves the thirty-one child views by resource ID in a fixed order and stops at the
 * first one that is absent. When every lookup succeeds, the private constructor stores the root
 * and all children in final fields, and getRoot hands the root back to the caller. A missing view
 * ends binding with a NullPointerException naming the resource, so no partly filled binding is
 * returned.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;

public final class ActivitySearchOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the supplied view to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBarcode;

  @NonNull
  public final AppCompatButton btnLoc;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final AppCompatButton btnPartNum;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ImageButton btnSelOutPlace;

  @NonNull
  public final AppCompatButton btnStock;

  @NonNull
  public final TextView checkBoxFlag;

  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final UbiGridView gridview2;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final RelativeLayout layoutSum1;

  @NonNull
  public final RelativeLayout layoutSum2;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final TextView radioButton1Txt;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView radioButton2Txt;

  @NonNull
  public final CheckBox remAmt;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tblFooter;

  @NonNull
  public final EditText tbxEdCode;

  @NonNull
  public final EditText tbxEdDate;

  @NonNull
  public final EditText tbxOutPlaceCd;

  @NonNull
  public final EditText tbxOutPlaceNm;

  @NonNull
  public final EditText tbxStCode;

  @NonNull
  public final EditText tbxStDate;

  @NonNull
  public final TextView txtRowCnt1;

  @NonNull
  public final TextView txtRowCnt2;

  /**
   * Private so instances come only from bind, which has already rejected null for every argument;
   * the constructor itself only copies them into the final fields.
   */
  private ActivitySearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode, @NonNull AppCompatButton btnLoc,
      @NonNull AppCompatButton btnOrder, @NonNull AppCompatButton btnPartNum,
      @NonNull AppCompatButton btnSearch, @NonNull ImageButton btnSelOutPlace,
      @NonNull AppCompatButton btnStock, @NonNull TextView checkBoxFlag,
      @NonNull FrameLayout constraintLayout, @NonNull UbiGridView gridview1,
      @NonNull UbiGridView gridview2, @NonNull RelativeLayout layoutFooter,
      @NonNull RelativeLayout layoutGrid1, @NonNull RelativeLayout layoutGrid2,
      @NonNull RelativeLayout layoutSum1, @NonNull RelativeLayout layoutSum2,
      @NonNull RadioButton radioButton1, @NonNull TextView radioButton1Txt,
      @NonNull RadioButton radioButton2, @NonNull TextView radioButton2Txt,
      @NonNull CheckBox remAmt, @NonNull RadioGroup rg, @NonNull TextView tblFooter,
      @NonNull EditText tbxEdCode, @NonNull EditText tbxEdDate, @NonNull EditText tbxOutPlaceCd,
      @NonNull EditText tbxOutPlaceNm, @NonNull EditText tbxStCode, @NonNull EditText tbxStDate,
      @NonNull TextView txtRowCnt1, @NonNull TextView txtRowCnt2) {
    this.rootView = rootView;
    this.btnBarcode = btnBarcode;
    this.btnLoc = btnLoc;
    this.btnOrder = btnOrder;
    this.btnPartNum = btnPartNum;
    this.btnSearch = btnSearch;
    this.btnSelOutPlace = btnSelOutPlace;
    this.btnStock = btnStock;
    this.checkBoxFlag = checkBoxFlag;
    this.constraintLayout = constraintLayout;
    this.gridview1 = gridview1;
    this.gridview2 = gridview2;
    this.layoutFooter = layoutFooter;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid2 = layoutGrid2;
    this.layoutSum1 = layoutSum1;
    this.layoutSum2 = layoutSum2;
    this.radioButton1 = radioButton1;
    this.radioButton1Txt = radioButton1Txt;
    this.radioButton2 = radioButton2;
    this.radioButton2Txt = radioButton2Txt;
    this.remAmt = remAmt;
    this.rg = rg;
    this.tblFooter = tblFooter;
    this.tbxEdCode = tbxEdCode;
    this.tbxEdDate = tbxEdDate;
    this.tbxOutPlaceCd = tbxOutPlaceCd;
    this.tbxOutPlaceNm = tbxOutPlaceNm;
    this.tbxStCode = tbxStCode;
    this.tbxStDate = tbxStDate;
    this.txtRowCnt1 = txtRowCnt1;
    this.txtRowCnt2 = txtRowCnt2;
  }

  /**
   * Returns the same LinearLayout that bind received, as the ViewBinding contract requires; the
   * child fields were all found by searching under this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot into a window or view itself.
   */
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so LayoutInflater returns the layout's own root rather
    // than the parent, while parent is still passed so the root's layout params are generated for
    // that container.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  /**
   * Resolves each child view of rootView by ID, in the order the fields are declared, and returns
   * a fully populated binding or throws; ViewBindings.findChildViewById returns null when no view
   * with the ID is found.
   */
  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and keeps the last ID tried, so after a break it names the
    // view that was not found; e.g. if btn_barcode and btn_loc resolve but btn_order does not, id
    // stays R.id.btn_order and the message names that resource.
    int id;
    // Labeled block with a single failure exit: every failed lookup breaks to the error path after
    // the block, and only full success reaches the return inside it.
    missingId: {
      id = R.id.btn_barcode;
      // The result is typed by the assignment target, so a view with this ID but an incompatible
      // class fails here with a ClassCastException rather than with the missing-view error.
      AppCompatButton btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.btn_loc;
      AppCompatButton btnLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoc == null) {
        break missingId;
      }

      id = R.id.btn_order;
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_partNum;
      AppCompatButton btnPartNum = ViewBindings.findChildViewById(rootView, id);
      if (btnPartNum == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_selOutPlace;
      ImageButton btnSelOutPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnSelOutPlace == null) {
        break missingId;
      }

      id = R.id.btn_stock;
      AppCompatButton btnStock = ViewBindings.findChildViewById(rootView, id);
      if (btnStock == null) {
        break missingId;
      }

      id = R.id.checkBoxFlag;
      TextView checkBoxFlag = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFlag == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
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

      id = R.id.layout_sum1;
      RelativeLayout layoutSum1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSum1 == null) {
        break missingId;
      }

      id = R.id.layout_sum2;
      RelativeLayout layoutSum2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSum2 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton1_txt;
      TextView radioButton1Txt = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1Txt == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton2_txt;
      TextView radioButton2Txt = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2Txt == null) {
        break missingId;
      }

      id = R.id.rem_amt;
      CheckBox remAmt = ViewBindings.findChildViewById(rootView, id);
      if (remAmt == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tbl_footer;
      TextView tblFooter = ViewBindings.findChildViewById(rootView, id);
      if (tblFooter == null) {
        break missingId;
      }

      id = R.id.tbx_edCode;
      EditText tbxEdCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxEdCode == null) {
        break missingId;
      }

      id = R.id.tbx_edDate;
      EditText tbxEdDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxEdDate == null) {
        break missingId;
      }

      id = R.id.tbx_outPlaceCd;
      EditText tbxOutPlaceCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutPlaceCd == null) {
        break missingId;
      }

      id = R.id.tbx_outPlaceNm;
      EditText tbxOutPlaceNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutPlaceNm == null) {
        break missingId;
      }

      id = R.id.tbx_stCode;
      EditText tbxStCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxStCode == null) {
        break missingId;
      }

      id = R.id.tbx_stDate;
      EditText tbxStDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxStDate == null) {
        break missingId;
      }

      id = R.id.txtRowCnt1;
      TextView txtRowCnt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCnt1 == null) {
        break missingId;
      }

      id = R.id.txtRowCnt2;
      TextView txtRowCnt2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCnt2 == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null views; the cast of rootView to
      // LinearLayout happens here, after the children were found.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, btnBarcode, btnLoc, btnOrder,
          btnPartNum, btnSearch, btnSelOutPlace, btnStock, checkBoxFlag, constraintLayout,
          gridview1, gridview2, layoutFooter, layoutGrid1, layoutGrid2, layoutSum1, layoutSum2,
          radioButton1, radioButton1Txt, radioButton2, radioButton2Txt, remAmt, rg, tblFooter,
          tbxEdCode, tbxEdDate, tbxOutPlaceCd, tbxOutPlaceNm, tbxStCode, tbxStDate, txtRowCnt1,
          txtRowCnt2);
    }
    // Turns the numeric ID left in id into its full resource name for the message; getResourceName
    // itself throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; it signals that a
    // required view was absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
