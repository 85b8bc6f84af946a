/*
 * Gives typed, non-null access to the views of the activity_search_02 layout, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads end in bind, and bind can also be
 * called directly on a root inflated elsewhere. bind looks up 18 child IDs in a fixed order. It
 * builds the object only when every ID is found; otherwise it reports the first missing one and no
 * binding is made. The instance keeps no state beyond its final fields, which all point into the
 * one view tree returned by getRoot.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * The constructor is private, so instances come only from bind. Every field is final, so
 * re-inflating the layout needs a new binding rather than an update of this one.
 */
public final class ActivitySearch02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBarcode;

  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatButton btnItemStock;

  @NonNull
  public final AppCompatButton btnLocStock;

  @NonNull
  public final CheckBox cbx1;

  @NonNull
  public final TextView cbx1Flag;

  /**
   * Typed as FrameLayout: the layout element with this ID must be a FrameLayout or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final UbiGridView gridview2;

  @NonNull
  public final RelativeLayout layoutCbx1;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final RelativeLayout layoutSum1;

  @NonNull
  public final RelativeLayout layoutSum2;

  @NonNull
  public final TextView tblLocCode;

  @NonNull
  public final TextView txtCntRow1;

  @NonNull
  public final TextView txtCntRow2;

  @NonNull
  public final EditText txtLocCode;

  private ActivitySearch02Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBarcode,
      @NonNull AppCompatButton btnDel, @NonNull AppCompatButton btnItemStock,
      @NonNull AppCompatButton btnLocStock, @NonNull CheckBox cbx1, @NonNull TextView cbx1Flag,
      @NonNull FrameLayout constraintLayout, @NonNull UbiGridView gridview1,
      @NonNull UbiGridView gridview2, @NonNull RelativeLayout layoutCbx1,
      @NonNull RelativeLayout layoutGrid1, @NonNull RelativeLayout layoutGrid2,
      @NonNull RelativeLayout layoutSum1, @NonNull RelativeLayout layoutSum2,
      @NonNull TextView tblLocCode, @NonNull TextView txtCntRow1, @NonNull TextView txtCntRow2,
      @NonNull EditText txtLocCode) {
    this.rootView = rootView;
    this.btnBarcode = btnBarcode;
    this.btnDel = btnDel;
    this.btnItemStock = btnItemStock;
    this.btnLocStock = btnLocStock;
    this.cbx1 = cbx1;
    this.cbx1Flag = cbx1Flag;
    this.constraintLayout = constraintLayout;
    this.gridview1 = gridview1;
    this.gridview2 = gridview2;
    this.layoutCbx1 = layoutCbx1;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid2 = layoutGrid2;
    this.layoutSum1 = layoutSum1;
    this.layoutSum2 = layoutSum2;
    this.tblLocCode = tblLocCode;
    this.txtCntRow1 = txtCntRow1;
    this.txtCntRow2 = txtCntRow2;
    this.txtLocCode = txtLocCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch02Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container from which to build LayoutParams, so the root
    // element's layout attributes are not applied until the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. Parent then only supplies LayoutParams,
    // and the inflater returns the layout's own root instead of parent; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_search_02, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch02Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.btn_barcode;
      // findChildViewById returns null when no view below rootView has the ID; a null breaks out
      // at once, so later IDs are never looked up.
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

      id = R.id.layout_cbx_1;
      RelativeLayout layoutCbx1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCbx1 == null) {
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

      id = R.id.tbl_loc_code;
      TextView tblLocCode = ViewBindings.findChildViewById(rootView, id);
      if (tblLocCode == null) {
        break missingId;
      }

      id = R.id.txtCntRow1;
      TextView txtCntRow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCntRow1 == null) {
        break missingId;
      }

      id = R.id.txtCntRow2;
      TextView txtCntRow2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCntRow2 == null) {
        break missingId;
      }

      id = R.id.txt_loc_code;
      EditText txtLocCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLocCode == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error, and only after all 18 lookups succeed.
      return new ActivitySearch02Binding((LinearLayout) rootView, btnBarcode, btnDel, btnItemStock,
          btnLocStock, cbx1, cbx1Flag, constraintLayout, gridview1, gridview2, layoutCbx1,
          layoutGrid1, layoutGrid2, layoutSum1, layoutSum2, tblLocCode, txtCntRow1, txtCntRow2,
          txtLocCode);
    }
    // Reached only through a break. Example: if btn_del is absent, btn_barcode is found, id is set
    // to R.id.btn_del, that lookup returns null, and the break leaves id on btn_del, so the
    // message names that entry. The local reuses the label's name, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException; getResourceName above may instead throw
    // Resources.NotFoundException if id has no entry in rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
