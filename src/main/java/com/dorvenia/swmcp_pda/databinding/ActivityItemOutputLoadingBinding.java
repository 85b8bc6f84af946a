/*
 * Gives typed, final access to each widget of the activity_item_output_loading layout. The two
 * inflate methods inflate that layout and pass the root to bind, and bind also accepts a tree
 * inflated elsewhere. bind searches for 21 required child views in a fixed order, keeping the
 * current id in one variable. It builds the binding through the private constructor only once all
 * are present; the first absent id is turned into a resource name and thrown. Nothing is cached or
 * shared between instances.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

/**
 * Every reference is final and assigned once, so an instance always describes the exact tree that
 * was passed to bind.
 */
public final class ActivityItemOutputLoadingBinding implements ViewBinding {
  /**
   * Kept private; its LinearLayout type matches the cast in bind and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are guaranteed non-null because bind refuses to construct the binding while
   * any lookup returned null; each field's id is its name in underscored form, such as
   * tbx_out_date for tbxOutDate.
   */
  @NonNull
  public final AppCompatButton btnBarcode2Reset;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final ComboBox cbx01;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final FrameLayout itemOutputLoadingLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final TextView tbl01;

  @NonNull
  public final TextView tbl02;

  @NonNull
  public final TextView tbl03;

  @NonNull
  public final TextView tblBarcode2;

  @NonNull
  public final EditText tbxBarcode2;

  @NonNull
  public final EditText tbxLotNo;

  @NonNull
  public final EditText tbxOutDate;

  @NonNull
  public final ImageButton tbxOutDateBtn;

  @NonNull
  public final RelativeLayout tbxOutDateLayout;

  /**
   * Only bind calls this, after all checks, so the constructor itself validates nothing and just
   * copies each argument into its field.
   */
  private ActivityItemOutputLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01, @NonNull UbiGridView gridview1,
      @NonNull FrameLayout itemOutputLoadingLayout, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutGrid1, @NonNull TextView tbl01, @NonNull TextView tbl02,
      @NonNull TextView tbl03, @NonNull TextView tblBarcode2, @NonNull EditText tbxBarcode2,
      @NonNull EditText tbxLotNo, @NonNull EditText tbxOutDate,
      @NonNull ImageButton tbxOutDateBtn, @NonNull RelativeLayout tbxOutDateLayout) {
    this.rootView = rootView;
    this.btnBarcode2Reset = btnBarcode2Reset;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.cbx01 = cbx01;
    this.gridview1 = gridview1;
    this.itemOutputLoadingLayout = itemOutputLoadingLayout;
    this.layoutBottom = layoutBottom;
    this.layoutGrid1 = layoutGrid1;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tbl03 = tbl03;
    this.tblBarcode2 = tblBarcode2;
    this.tbxBarcode2 = tbxBarcode2;
    this.tbxLotNo = tbxLotNo;
    this.tbxOutDate = tbxOutDate;
    this.tbxOutDateBtn = tbxOutDateBtn;
    this.tbxOutDateLayout = tbxOutDateLayout;
  }

  /**
   * Returns the root passed to bind, the view whose subtree holds every other field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemOutputLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemOutputLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind needs;
    // attaching is done separately below, and parent, when non-null, still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_item_output_loading, parent, false);
    // Calling with true and a null parent ends in a NullPointerException at addView, so parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, any missing-view exception from bind comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityItemOutputLoadingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Worked case: if the seven buttons and cbx_01 resolve but gridview1 does not, id holds
    // R.id.gridview1 when the break fires, the remaining twelve lookups are skipped and the
    // message names gridview1.
    missingId: {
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

      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.item_output_loading_layout;
      FrameLayout itemOutputLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOutputLoadingLayout == null) {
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

      id = R.id.tbl_03;
      TextView tbl03 = ViewBindings.findChildViewById(rootView, id);
      if (tbl03 == null) {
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

      id = R.id.tbx_lot_no;
      EditText tbxLotNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxLotNo == null) {
        break missingId;
      }

      id = R.id.tbx_out_date;
      EditText tbxOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutDate == null) {
        break missingId;
      }

      id = R.id.tbx_out_date_btn;
      ImageButton tbxOutDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_out_date_layout;
      RelativeLayout tbxOutDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutDateLayout == null) {
        break missingId;
      }

      // Only reachable with all 21 views non-null; if the given root is not a LinearLayout, this
      // cast throws a ClassCastException rather than the missing-view error.
      return new ActivityItemOutputLoadingBinding((LinearLayout) rootView, btnBarcode2Reset,
          btnCancel, btnClose, btnSave, btnTab1, btnTab2, btnTab3, cbx01, gridview1,
          itemOutputLoadingLayout, layoutBottom, layoutGrid1, tbl01, tbl02, tbl03, tblBarcode2,
          tbxBarcode2, tbxLotNo, tbxOutDate, tbxOutDateBtn, tbxOutDateLayout);
    }
    // Uses the id left by the break and resolves it through the root's resources into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Wrapping the name in an unchecked NullPointerException makes a layout without the id fail at
    // bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
