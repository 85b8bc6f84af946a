/*
 * Binds the views of the activity_item_stock layout to typed final fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up seventeen child views by id, in the
 * same order as the fields, and hands them with the root to the private constructor. An instance
 * therefore exists only when every lookup succeeded and the root is a LinearLayout; otherwise bind
 * throws and returns nothing.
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

public final class ActivityItemStockBinding implements ViewBinding {
  /**
   * The root that was handed to bind, kept private and exposed only through getRoot; its
   * LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the next character upper-cased:
   * btn_barcode_2_reset becomes btnBarcode2Reset and tbx_barcode_2 becomes tbxBarcode2.
   */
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

  /**
   * cbx01 and cbx02 use the project's ComboBox type, so the views under cbx_01 and cbx_02 must be
   * that class or a subclass, or bind fails when it assigns them.
   */
  @NonNull
  public final ComboBox cbx01;

  @NonNull
  public final ComboBox cbx02;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final FrameLayout itemStockLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final TextView tbl01;

  @NonNull
  public final TextView tbl02;

  @NonNull
  public final TextView tblBarcode2;

  @NonNull
  public final EditText tbxBarcode2;

  /**
   * Private, so bind is the only way to create an instance; it stores the references unchecked
   * because bind calls it only after every lookup has returned non-null.
   */
  private ActivityItemStockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01, @NonNull ComboBox cbx02,
      @NonNull UbiGridView gridview1, @NonNull FrameLayout itemStockLayout,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutGrid1,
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
    this.itemStockLayout = itemStockLayout;
    this.layoutBottom = layoutBottom;
    this.layoutGrid1 = layoutGrid1;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tblBarcode2 = tblBarcode2;
    this.tbxBarcode2 = tbxBarcode2;
  }

  /**
   * Returns the same root object on every call; on the inflate path this is the view inflated from
   * activity_item_stock.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the inflated view itself rather than parent, and bind needs that view as its root.
    View root = inflater.inflate(R.layout.activity_item_stock, parent, false);
    if (attachToParent) {
      // Added only after inflation, with no index, so the view becomes the last child of parent.
      parent.addView(root);
    }
    // If a child view is missing, bind throws at this point, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere; lookups search only below rootView, so the root
   * itself never matches an id and views outside it are not seen.
   */
  @NonNull
  public static ActivityItemStockBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_barcode_2_reset;
      // findChildViewById is generic, so the view is cast to AppCompatButton at this assignment; a
      // view of another class under this id throws ClassCastException instead of taking the null
      // branch.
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

      id = R.id.item_stock_layout;
      FrameLayout itemStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemStockLayout == null) {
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

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, even when every child view was found.
      return new ActivityItemStockBinding((LinearLayout) rootView, btnBarcode2Reset, btnClose,
          btnReset, btnSearch, btnTab1, btnTab2, btnTab3, cbx01, cbx02, gridview1, itemStockLayout,
          layoutBottom, layoutGrid1, tbl01, tbl02, tblBarcode2, tbxBarcode2);
    }
    // Reached only through a break, so id still holds the constant that failed; getResourceName
    // turns it into a package:type/entry name such as com.dorvenia.swmcp_pda:id/btn_close when
    // btn_close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a null binding, and the message names the entry to look
    // for in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
