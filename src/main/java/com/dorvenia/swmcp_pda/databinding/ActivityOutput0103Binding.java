/*
 * Binds the views of the activity_output_01_03 layout to typed, final fields, so callers can reach
 * them without repeated findViewById calls. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child by its R.id in a fixed order and builds the instance only when
 * all of them are present. Otherwise it throws with the resource name of the first id it could not
 * find. The root must be a LinearLayout, and the fields stay fixed for the life of the instance.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * The class is final and built only through bind, so no caller or subclass can produce an instance
 * whose view fields were not checked.
 */
public final class ActivityOutput0103Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the id with the same spelling in snake
   * case, e.g. btnBarcode1Reset comes from R.id.btn_barcode_1_reset; none of them can be null once
   * bind returns.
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
   * Typed as the custom UbiGridView, so callers can use its own methods directly without casting.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutDw3;

  @NonNull
  public final RelativeLayout layoutFooterGrid1;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutUo1;

  @NonNull
  public final LinearLayout layoutUo2;

  @NonNull
  public final FrameLayout output0103Layout;

  @NonNull
  public final FrameLayout output0103Layout2;

  @NonNull
  public final ScrollView scrItemCd;

  @NonNull
  public final ScrollView scrItemSpec;

  @NonNull
  public final TextView tblBarcode1;

  @NonNull
  public final TextView tblBarcode2;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblItemSpec;

  @NonNull
  public final TextView tblLocNItem;

  @NonNull
  public final TextView tblPresentQty;

  @NonNull
  public final TextView tblStMessage;

  /**
   * tbxBarcode1 and tbxBarcode2 are typed EditText, while the other tbx fields below are plain
   * TextView, matching the types that bind's lookups assign them to.
   */
  @NonNull
  public final EditText tbxBarcode1;

  @NonNull
  public final EditText tbxBarcode2;

  @NonNull
  public final TextView tbxInDt;

  @NonNull
  public final TextView tbxItemCd;

  @NonNull
  public final TextView tbxItemSpec;

  @NonNull
  public final TextView tbxLocCode;

  @NonNull
  public final TextView tbxPresentQty;

  /**
   * Private so that bind is the only way to build an instance, and it passes views already checked
   * for null. The argument order in bind must match this parameter order exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityOutput0103Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode1Reset, @NonNull AppCompatButton btnBarcode2Reset,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnTab1,
      @NonNull AppCompatButton btnTab2, @NonNull AppCompatButton btnTab3,
      @NonNull AppCompatButton btnTempOut, @NonNull UbiGridView gridview1,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutDw3,
      @NonNull RelativeLayout layoutFooterGrid1, @NonNull RelativeLayout layoutGrid1,
      @NonNull RelativeLayout layoutUo1, @NonNull LinearLayout layoutUo2,
      @NonNull FrameLayout output0103Layout, @NonNull FrameLayout output0103Layout2,
      @NonNull ScrollView scrItemCd, @NonNull ScrollView scrItemSpec, @NonNull TextView tblBarcode1,
      @NonNull TextView tblBarcode2, @NonNull TextView tblFooterGrid1,
      @NonNull TextView tblItemSpec, @NonNull TextView tblLocNItem, @NonNull TextView tblPresentQty,
      @NonNull TextView tblStMessage, @NonNull EditText tbxBarcode1, @NonNull EditText tbxBarcode2,
      @NonNull TextView tbxInDt, @NonNull TextView tbxItemCd, @NonNull TextView tbxItemSpec,
      @NonNull TextView tbxLocCode, @NonNull TextView tbxPresentQty) {
    // Stores the references as given, so each field is the same view object that sits in the
    // inflated hierarchy, and changes made through a field show on screen.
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
    this.layoutBottom = layoutBottom;
    this.layoutDw3 = layoutDw3;
    this.layoutFooterGrid1 = layoutFooterGrid1;
    this.layoutGrid1 = layoutGrid1;
    this.layoutUo1 = layoutUo1;
    this.layoutUo2 = layoutUo2;
    this.output0103Layout = output0103Layout;
    this.output0103Layout2 = output0103Layout2;
    this.scrItemCd = scrItemCd;
    this.scrItemSpec = scrItemSpec;
    this.tblBarcode1 = tblBarcode1;
    this.tblBarcode2 = tblBarcode2;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblItemSpec = tblItemSpec;
    this.tblLocNItem = tblLocNItem;
    this.tblPresentQty = tblPresentQty;
    this.tblStMessage = tblStMessage;
    this.tbxBarcode1 = tbxBarcode1;
    this.tbxBarcode2 = tbxBarcode2;
    this.tbxInDt = tbxInDt;
    this.tbxItemCd = tbxItemCd;
    this.tbxItemSpec = tbxItemSpec;
    this.tbxLocCode = tbxLocCode;
    this.tbxPresentQty = tbxPresentQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutput0103Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root element's layout_* attributes have no parent
    // to build LayoutParams from; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutput0103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the inflater can build
    // LayoutParams for the root from it. Attaching is done by hand below, so that root is the
    // layout's own root and not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_output_01_03, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after root has already been added to parent in the
    // attachToParent case.
    return bind(root);
  }

  @NonNull
  public static ActivityOutput0103Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // break missingId leaves this labelled block and skips the return, landing on the throw below;
    // id still holds the value assigned just before the failed lookup.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one in this
      // sequence is named in the exception.
      id = R.id.btn_barcode_1_reset;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the declared type on assignment, so a view of another class
      // raises ClassCastException rather than yielding null.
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
      // UbiGridView is a custom view from com.dorvenia.gridview, so the layout must declare that
      // exact class for this assignment to succeed.
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_dw_3;
      RelativeLayout layoutDw3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDw3 == null) {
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

      id = R.id.output_01_03_layout;
      FrameLayout output0103Layout = ViewBindings.findChildViewById(rootView, id);
      if (output0103Layout == null) {
        break missingId;
      }

      id = R.id.output_01_03_layout2;
      FrameLayout output0103Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (output0103Layout2 == null) {
        break missingId;
      }

      id = R.id.scr_item_cd;
      ScrollView scrItemCd = ViewBindings.findChildViewById(rootView, id);
      if (scrItemCd == null) {
        break missingId;
      }

      id = R.id.scr_item_spec;
      ScrollView scrItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (scrItemSpec == null) {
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

      id = R.id.tbl_item_spec;
      TextView tblItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tblItemSpec == null) {
        break missingId;
      }

      id = R.id.tbl_loc_n_item;
      TextView tblLocNItem = ViewBindings.findChildViewById(rootView, id);
      if (tblLocNItem == null) {
        break missingId;
      }

      id = R.id.tbl_present_qty;
      TextView tblPresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tblPresentQty == null) {
        break missingId;
      }

      id = R.id.tbl_st_message;
      TextView tblStMessage = ViewBindings.findChildViewById(rootView, id);
      if (tblStMessage == null) {
        break missingId;
      }

      // The two barcode inputs are the only lookups assigned to EditText; a layout that declares
      // either of them as a plain TextView fails the cast here.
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

      id = R.id.tbx_in_dt;
      TextView tbxInDt = ViewBindings.findChildViewById(rootView, id);
      if (tbxInDt == null) {
        break missingId;
      }

      id = R.id.tbx_item_cd;
      TextView tbxItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_item_spec;
      TextView tbxItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemSpec == null) {
        break missingId;
      }

      id = R.id.tbx_loc_code;
      TextView tbxLocCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxLocCode == null) {
        break missingId;
      }

      id = R.id.tbx_present_qty;
      TextView tbxPresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxPresentQty == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a LinearLayout, and a different root type throws ClassCastException here rather than
      // the missing-view exception.
      return new ActivityOutput0103Binding((LinearLayout) rootView, btnBarcode1Reset,
          btnBarcode2Reset, btnCancel, btnSave, btnSearch, btnTab1, btnTab2, btnTab3, btnTempOut,
          gridview1, layoutBottom, layoutDw3, layoutFooterGrid1, layoutGrid1, layoutUo1, layoutUo2,
          output0103Layout, output0103Layout2, scrItemCd, scrItemSpec, tblBarcode1, tblBarcode2,
          tblFooterGrid1, tblItemSpec, tblLocNItem, tblPresentQty, tblStMessage, tbxBarcode1,
          tbxBarcode2, tbxInDt, tbxItemCd, tbxItemSpec, tbxLocCode, tbxPresentQty);
    }
    // Turns the failing id back into its resource name for the message. For example, if btn_save
    // was not found, id equals R.id.btn_save and the message ends with id/btn_save, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to handle a missing view must catch
    // that type; no binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
