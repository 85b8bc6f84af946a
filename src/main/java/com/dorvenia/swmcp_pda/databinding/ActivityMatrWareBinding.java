/*
 * Builds a typed view holder for the activity_matr_wear layout's widgets: buttons, a ComboBox, a
 * FrameLayout, a row of labels, two editable fields and several TextViews. A caller gets an
 * instance either by inflating the layout through one of the inflate overloads, which forward the
 * new root to bind, or by calling bind on a tree it already has. bind looks up twenty-five child
 * ids one after another and either returns a fully populated instance or throws naming the first
 * id it could not resolve. Nothing here adds listeners or reads values; the fields are final
 * references handed out to screen code.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class ActivityMatrWareBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; its type must be LinearLayout because bind casts to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final FrameLayout itemInputLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tbl01;

  @NonNull
  public final TextView tbl02;

  @NonNull
  public final TextView tbl03;

  @NonNull
  public final TextView tbl04;

  @NonNull
  public final TextView tbl05;

  @NonNull
  public final TextView tbl06;

  @NonNull
  public final TextView tbl07;

  @NonNull
  public final TextView tbl08;

  @NonNull
  public final TextView tblGuide;

  @NonNull
  public final TextView txtCust;

  @NonNull
  public final TextView txtItemCode;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemSpec;

  /**
   * Of the txt fields only txtLotNo and txtRack are typed as EditText; the others are TextView.
   */
  @NonNull
  public final EditText txtLotNo;

  @NonNull
  public final EditText txtRack;

  @NonNull
  public final TextView txtStockQty;

  /**
   * Only bind calls this, after confirming that every argument is non-null, so each public field
   * is guaranteed to refer to a live view from the same inflated tree.
   */
  private ActivityMatrWareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01,
      @NonNull FrameLayout itemInputLayout, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tbl01, @NonNull TextView tbl02, @NonNull TextView tbl03,
      @NonNull TextView tbl04, @NonNull TextView tbl05, @NonNull TextView tbl06,
      @NonNull TextView tbl07, @NonNull TextView tbl08, @NonNull TextView tblGuide,
      @NonNull TextView txtCust, @NonNull TextView txtItemCode, @NonNull TextView txtItemName,
      @NonNull TextView txtItemSpec, @NonNull EditText txtLotNo, @NonNull EditText txtRack,
      @NonNull TextView txtStockQty) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.cbx01 = cbx01;
    this.itemInputLayout = itemInputLayout;
    this.layoutBottom = layoutBottom;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tbl03 = tbl03;
    this.tbl04 = tbl04;
    this.tbl05 = tbl05;
    this.tbl06 = tbl06;
    this.tbl07 = tbl07;
    this.tbl08 = tbl08;
    this.tblGuide = tblGuide;
    this.txtCust = txtCust;
    this.txtItemCode = txtItemCode;
    this.txtItemName = txtItemName;
    this.txtItemSpec = txtItemSpec;
    this.txtLotNo = txtLotNo;
    this.txtRack = txtRack;
    this.txtStockQty = txtStockQty;
  }

  /**
   * Returns the same LinearLayout on every call; callers use it as the content view or the child
   * to attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut overload with no parent: the root gets no parent layout params and is not added
   * anywhere.
   */
  @NonNull
  public static ActivityMatrWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatrWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, which
    // bind needs; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_matr_ware, parent, false);
    // Manual attach after inflation; with attachToParent true the parent must not be null, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws even though the root may already
    // be inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMatrWareBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path knows which id was being searched when
    // the break happened.
    int id;
    // Any lookup that returns null breaks straight to the throw below; falling off the end of the
    // block cannot happen because it ends in a return.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns null instead of throwing when the id is absent under rootView,
      // which is why each result is tested before moving on.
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

      id = R.id.tbl_05;
      TextView tbl05 = ViewBindings.findChildViewById(rootView, id);
      if (tbl05 == null) {
        break missingId;
      }

      id = R.id.tbl_06;
      TextView tbl06 = ViewBindings.findChildViewById(rootView, id);
      if (tbl06 == null) {
        break missingId;
      }

      id = R.id.tbl_07;
      TextView tbl07 = ViewBindings.findChildViewById(rootView, id);
      if (tbl07 == null) {
        break missingId;
      }

      id = R.id.tbl_08;
      TextView tbl08 = ViewBindings.findChildViewById(rootView, id);
      if (tbl08 == null) {
        break missingId;
      }

      id = R.id.tbl_guide;
      TextView tblGuide = ViewBindings.findChildViewById(rootView, id);
      if (tblGuide == null) {
        break missingId;
      }

      id = R.id.txt_cust;
      TextView txtCust = ViewBindings.findChildViewById(rootView, id);
      if (txtCust == null) {
        break missingId;
      }

      id = R.id.txt_item_code;
      TextView txtItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCode == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_spec;
      TextView txtItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSpec == null) {
        break missingId;
      }

      id = R.id.txt_lot_no;
      EditText txtLotNo = ViewBindings.findChildViewById(rootView, id);
      if (txtLotNo == null) {
        break missingId;
      }

      id = R.id.txt_rack;
      EditText txtRack = ViewBindings.findChildViewById(rootView, id);
      if (txtRack == null) {
        break missingId;
      }

      // Last of the twenty-five lookups; only after it succeeds is every local guaranteed
      // non-null.
      id = R.id.txt_stockQty;
      TextView txtStockQty = ViewBindings.findChildViewById(rootView, id);
      if (txtStockQty == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a LinearLayout; argument order must match
      // the constructor parameters exactly, since many of them share the TextView type and a swap
      // would compile.
      return new ActivityMatrWareBinding((LinearLayout) rootView, btnCancel, btnClose, btnSave,
          btnTab1, btnTab2, btnTab3, cbx01, itemInputLayout, layoutBottom, tbl01, tbl02, tbl03,
          tbl04, tbl05, tbl06, tbl07, tbl08, tblGuide, txtCust, txtItemCode, txtItemName,
          txtItemSpec, txtLotNo, txtRack, txtStockQty);
    }
    // Resolves the failing id to its full resource name, for example one ending in id/txt_rack
    // when that view is missing, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
