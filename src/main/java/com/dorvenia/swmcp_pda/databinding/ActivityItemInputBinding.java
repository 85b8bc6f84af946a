/*
 * Gives callers typed, non-null references to the views of the activity_item_input layout,
 * including a grid view and a group of date-input widgets. Both inflate overloads end in bind, and
 * a caller can also pass an already inflated tree to bind directly. bind resolves each required
 * view in a fixed order. It either constructs the instance with all of them or throws, naming the
 * first id it could not find. The instance holds only these final references, each set once in the
 * constructor.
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
 * An instance can be obtained only through bind, so every public field is guaranteed to hold a
 * view that was actually found in the tree.
 */
public final class ActivityItemInputBinding implements ViewBinding {
  /**
   * This is the top-level LinearLayout that bind cast from its argument. It is private and exposed
   * only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these fields can be null, because bind returns an instance only after every one of its
   * lookups has succeeded.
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
  public final FrameLayout itemInputLayout;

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
  public final TextView tbl04;

  @NonNull
  public final TextView tblBarcode2;

  /**
   * tbxBarcode2, tbxInQty, tbxInputDate and tbxLotNo are the four EditText fields, so they are the
   * views whose text callers can treat as user input.
   */
  @NonNull
  public final EditText tbxBarcode2;

  @NonNull
  public final EditText tbxInQty;

  @NonNull
  public final EditText tbxInputDate;

  /**
   * The date field, its button and its RelativeLayout container are bound as three separate
   * fields, and each is checked on its own. A layout lacking any one of them fails in bind, even
   * if the other two are present.
   */
  @NonNull
  public final ImageButton tbxInputDateBtn;

  @NonNull
  public final RelativeLayout tbxInputDateLayout;

  @NonNull
  public final EditText tbxLotNo;

  /**
   * The constructor is private, so the only way in is through bind. It just stores references and
   * performs no checks of its own.
   */
  private ActivityItemInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01, @NonNull UbiGridView gridview1,
      @NonNull FrameLayout itemInputLayout, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutGrid1, @NonNull TextView tbl01, @NonNull TextView tbl02,
      @NonNull TextView tbl03, @NonNull TextView tbl04, @NonNull TextView tblBarcode2,
      @NonNull EditText tbxBarcode2, @NonNull EditText tbxInQty, @NonNull EditText tbxInputDate,
      @NonNull ImageButton tbxInputDateBtn, @NonNull RelativeLayout tbxInputDateLayout,
      @NonNull EditText tbxLotNo) {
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
    this.itemInputLayout = itemInputLayout;
    this.layoutBottom = layoutBottom;
    this.layoutGrid1 = layoutGrid1;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tbl03 = tbl03;
    this.tbl04 = tbl04;
    this.tblBarcode2 = tblBarcode2;
    this.tbxBarcode2 = tbxBarcode2;
    this.tbxInQty = tbxInQty;
    this.tbxInputDate = tbxInputDate;
    this.tbxInputDateBtn = tbxInputDateBtn;
    this.tbxInputDateLayout = tbxInputDateLayout;
    this.tbxLotNo = tbxLotNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to apply to and
   * the root is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attachToParent is true, so that inflate returns
    // the new root rather than the parent, and bind receives the right tree. Passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_item_input, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout and that contains every required id. If
   * the root is some other type, the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityItemInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the exception below. For example, if btn_barcode_2_reset is missing, the very first check
    // breaks, id still equals R.id.btn_barcode_2_reset, and none of the other lookups runs.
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

      // The grid is looked up by type UbiGridView, so the view with this id in the layout must be
      // of that type for the assignment to hold.
      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.item_input_layout;
      FrameLayout itemInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInputLayout == null) {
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

      id = R.id.tbl_04;
      TextView tbl04 = ViewBindings.findChildViewById(rootView, id);
      if (tbl04 == null) {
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

      id = R.id.tbx_in_qty;
      EditText tbxInQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxInQty == null) {
        break missingId;
      }

      id = R.id.tbx_input_date;
      EditText tbxInputDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxInputDate == null) {
        break missingId;
      }

      id = R.id.tbx_input_date_btn;
      ImageButton tbxInputDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxInputDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_input_date_layout;
      RelativeLayout tbxInputDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbxInputDateLayout == null) {
        break missingId;
      }

      id = R.id.tbx_lot_no;
      EditText tbxLotNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxLotNo == null) {
        break missingId;
      }

      // This is reached only when all twenty-three lookups succeeded.
      return new ActivityItemInputBinding((LinearLayout) rootView, btnBarcode2Reset, btnCancel,
          btnClose, btnSave, btnTab1, btnTab2, btnTab3, cbx01, gridview1, itemInputLayout,
          layoutBottom, layoutGrid1, tbl01, tbl02, tbl03, tbl04, tblBarcode2, tbxBarcode2,
          tbxInQty, tbxInputDate, tbxInputDateBtn, tbxInputDateLayout, tbxLotNo);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers of bind and inflate need no throws clause,
    // and a layout that lacks a view fails at binding time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
