/*
 * Gives screen code typed, non-null references to the widgets of the activity_matr_stock layout,
 * so it can use fields instead of repeated id lookups. Control enters through either inflate
 * overload, which builds the view tree and hands its root to bind, or through bind directly for a
 * tree that already exists. bind resolves seventeen child ids in a fixed order, throws at the
 * first one it cannot find, and otherwise passes every found view to the private constructor. All
 * fields are final and set only there, so one instance always describes exactly one tree.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class ActivityMatrStockBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBarcode2Reset;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final ComboBox cbx01;

  @NonNull
  public final ComboBox cbx02;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final FrameLayout matrStockLayout;

  @NonNull
  public final TextView tbl01;

  @NonNull
  public final TextView tbl02;

  @NonNull
  public final TextView tblBarcode2;

  @NonNull
  public final EditText tbxBarcode2;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the same tree; the constructor stores references and does no checks itself.
   */
  private ActivityMatrStockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01, @NonNull ComboBox cbx02,
      @NonNull UbiGridView gridview1, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutGrid1, @NonNull FrameLayout matrStockLayout,
      @NonNull TextView tbl01, @NonNull TextView tbl02, @NonNull TextView tblBarcode2,
      @NonNull EditText tbxBarcode2) {
    this.rootView = rootView;
    this.btnBarcode2Reset = btnBarcode2Reset;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.cbx01 = cbx01;
    this.cbx02 = cbx02;
    this.gridview1 = gridview1;
    this.layoutBottom = layoutBottom;
    this.layoutGrid1 = layoutGrid1;
    this.matrStockLayout = matrStockLayout;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tblBarcode2 = tblBarcode2;
    this.tbxBarcode2 = tbxBarcode2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatrStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatrStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because LayoutInflater
    // would then return the parent instead of the inflated root, and bind needs the layout's own
    // root; passing parent still gives that root layout params for the parent.
    View root = inflater.inflate(R.layout.activity_matr_stock, parent, false);
    // Attaching happens by hand after inflation, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatrStockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was not
    // found; if btn_close is absent, id still equals R.id.btn_close when control reaches the
    // throw.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below it, and the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.btn_barcode_2_reset;
      // findChildViewById searches beneath rootView and returns null rather than throwing when
      // nothing matches; the result is assigned to the declared widget type.
      AppCompatButton btnBarcode2Reset = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode2Reset == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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

      id = R.id.cbx_01;
      ComboBox cbx01 = ViewBindings.findChildViewById(rootView, id);
      if (cbx01 == null) {
        break missingId;
      }

      id = R.id.cbx_02;
      ComboBox cbx02 = ViewBindings.findChildViewById(rootView, id);
      if (cbx02 == null) {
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

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.matr_stock_layout;
      FrameLayout matrStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (matrStockLayout == null) {
        break missingId;
      }

      id = R.id.tbl_01;
      TextView tbl01 = ViewBindings.findChildViewById(rootView, id);
      if (tbl01 == null) {
        break missingId;
      }

      id = R.id.tbl_02;
      TextView tbl02 = ViewBindings.findChildViewById(rootView, id);
      if (tbl02 == null) {
        break missingId;
      }

      id = R.id.tbl_barcode_2;
      TextView tblBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode2 == null) {
        break missingId;
      }

      id = R.id.tbx_barcode_2;
      EditText tbxBarcode2 = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's top view
      // to be a LinearLayout, matching the type getRoot returns.
      return new ActivityMatrStockBinding((LinearLayout) rootView, btnBarcode2Reset, btnClose,
          btnReset, btnSearch, btnTab1, btnTab2, btnTab3, cbx01, cbx02, gridview1, layoutBottom,
          layoutGrid1, matrStockLayout, tbl01, tbl02, tblBarcode2, tbxBarcode2);
    }
    // Turns the unresolved id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
