/*
 * Binds the views of the activity_output_02_01 layout to typed final fields, so callers can reach
 * the buttons, barcode inputs, two grids, footers and progress overlay without looking them up
 * themselves. Control runs from inflate to bind to the private constructor. inflate creates the
 * view tree. bind finds each required child by id and either builds the binding or throws. The
 * constructor only stores references. Instances do not change after construction and share no
 * state beyond the view tree they point into.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Holds one reference per required view. A binding exists only if every lookup in bind succeeded,
 * so none of its fields is null.
 */
public final class ActivityOutput0201Binding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot. bind casts it to LinearLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores removed and later words capitalised; for
   * example, btn_barcode_1_reset becomes btnBarcode1Reset. Renaming an id in the layout therefore
   * changes the field name that callers use.
   */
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
   * Both grids are typed as UbiGridView, so the layout must use that class for these ids, or the
   * typed assignment in bind fails at run time.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final UbiGridView gridview2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutFooterGrid1;

  @NonNull
  public final RelativeLayout layoutFooterGrid2;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final RelativeLayout layoutProgressBar;

  @NonNull
  public final RelativeLayout layoutUo1;

  @NonNull
  public final LinearLayout layoutUo2;

  @NonNull
  public final FrameLayout output0201Layout;

  @NonNull
  public final FrameLayout output0201Layout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tblBarcode1;

  @NonNull
  public final TextView tblBarcode2;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblFooterGrid2;

  @NonNull
  public final TextView tblStMessage;

  @NonNull
  public final EditText tbxBarcode1;

  @NonNull
  public final EditText tbxBarcode2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each argument is stored unchanged in the field of the same name.
   */
  private ActivityOutput0201Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode1Reset, @NonNull AppCompatButton btnBarcode2Reset,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnTab1,
      @NonNull AppCompatButton btnTab2, @NonNull AppCompatButton btnTab3,
      @NonNull AppCompatButton btnTempOut, @NonNull UbiGridView gridview1,
      @NonNull UbiGridView gridview2, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutFooterGrid1, @NonNull RelativeLayout layoutFooterGrid2,
      @NonNull RelativeLayout layoutGrid1, @NonNull RelativeLayout layoutGrid2,
      @NonNull RelativeLayout layoutProgressBar, @NonNull RelativeLayout layoutUo1,
      @NonNull LinearLayout layoutUo2, @NonNull FrameLayout output0201Layout,
      @NonNull FrameLayout output0201Layout2, @NonNull ProgressBar progressBar,
      @NonNull TextView tblBarcode1, @NonNull TextView tblBarcode2,
      @NonNull TextView tblFooterGrid1, @NonNull TextView tblFooterGrid2,
      @NonNull TextView tblStMessage, @NonNull EditText tbxBarcode1, @NonNull EditText tbxBarcode2) {
    this.rootView = rootView;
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
    this.gridview2 = gridview2;
    this.layoutBottom = layoutBottom;
    this.layoutFooterGrid1 = layoutFooterGrid1;
    this.layoutFooterGrid2 = layoutFooterGrid2;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid2 = layoutGrid2;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutUo1 = layoutUo1;
    this.layoutUo2 = layoutUo2;
    this.output0201Layout = output0201Layout;
    this.output0201Layout2 = output0201Layout2;
    this.progressBar = progressBar;
    this.tblBarcode1 = tblBarcode1;
    this.tblBarcode2 = tblBarcode2;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblFooterGrid2 = tblFooterGrid2;
    this.tblStMessage = tblStMessage;
    this.tbxBarcode1 = tbxBarcode1;
    this.tbxBarcode2 = tbxBarcode2;
  }

  /**
   * Returns the same view that was passed to bind, which is the view callers attach to a window or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's XML layout parameters are then not
   * resolved against any container.
   */
  @NonNull
  public static ActivityOutput0201Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutput0201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. Attaching is then done by hand, so bind receives the correct view.
    View root = inflater.inflate(R.layout.activity_output_02_01, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root view inflated elsewhere. That view must contain every id looked up below
   * and must be a LinearLayout.
   */
  @NonNull
  public static ActivityOutput0201Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: any null lookup breaks out with id still holding the failing resource id,
    // which skips the return. Reaching the end of the block means all views were found.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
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

      id = R.id.gridview2;
      UbiGridView gridview2 = ViewBindings.findChildViewById(rootView, id);
      if (gridview2 == null) {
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

      id = R.id.layout_footer_grid2;
      RelativeLayout layoutFooterGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid2 == null) {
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

      // The progress container and the bar inside it are each required separately. Removing either
      // one from the layout makes bind throw.
      id = R.id.layout_progressBar;
      RelativeLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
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

      id = R.id.output_02_01_layout;
      FrameLayout output0201Layout = ViewBindings.findChildViewById(rootView, id);
      if (output0201Layout == null) {
        break missingId;
      }

      id = R.id.output_02_01_layout2;
      FrameLayout output0201Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (output0201Layout2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tbl_footer_grid2;
      TextView tblFooterGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid2 == null) {
        break missingId;
      }

      id = R.id.tbl_st_message;
      TextView tblStMessage = ViewBindings.findChildViewById(rootView, id);
      if (tblStMessage == null) {
        break missingId;
      }

      // Both barcode inputs are typed as EditText. The layout may use an EditText subclass for
      // them, but a plain TextView under these ids would fail the typed assignment.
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

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityOutput0201Binding((LinearLayout) rootView, btnBarcode1Reset,
          btnBarcode2Reset, btnCancel, btnSave, btnSearch, btnTab1, btnTab2, btnTab3, btnTempOut,
          gridview1, gridview2, layoutBottom, layoutFooterGrid1, layoutFooterGrid2, layoutGrid1,
          layoutGrid2, layoutProgressBar, layoutUo1, layoutUo2, output0201Layout, output0201Layout2,
          progressBar, tblBarcode1, tblBarcode2, tblFooterGrid1, tblFooterGrid2, tblStMessage,
          tbxBarcode1, tbxBarcode2);
    }
    // Worked case: if btn_save is absent, the block exits right after id is set to R.id.btn_save,
    // so getResourceName yields a name of the form package:id/btn_save for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here makes a mismatch between the layout and this class fail
    // when bind is called, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
