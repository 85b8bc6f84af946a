/*
 * Binds the views of the activity_prod_ware layout to typed final fields, so callers use them
 * without repeated id lookups. Callers start from either inflate overload or from bind on an
 * existing root; both inflate paths end in bind, which looks up 25 descendant views in a fixed
 * order. Only when every lookup succeeds does bind call the private constructor, which stores each
 * view once. If any view is absent, no binding is created and a NullPointerException names the
 * resource of the first missing id. The root itself must be a LinearLayout, and getRoot returns it
 * with that type.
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

public final class ActivityProdWareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout before
   * handing it to the constructor, so the field never holds another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, and bind reaches the
   * constructor only after all lookups returned non-null, so none of these fields is ever null.
   */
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
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout prodWareLayout;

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
   * txtLotNo and txtRack are typed EditText, unlike the surrounding TextView fields, so callers
   * get the editable text API for these two views.
   */
  @NonNull
  public final EditText txtLotNo;

  @NonNull
  public final EditText txtRack;

  @NonNull
  public final TextView txtStockQty;

  /**
   * Only bind calls this constructor. Many parameters share the type TextView, so if the argument
   * order in bind's call stops matching this list, views would be assigned to the wrong fields
   * with no compile error.
   */
  private ActivityProdWareBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01,
      @NonNull LinearLayout layoutBottom, @NonNull FrameLayout prodWareLayout,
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
    this.layoutBottom = layoutBottom;
    this.prodWareLayout = prodWareLayout;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ActivityProdWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build LayoutParams
    // for the root from its layout attributes, while attaching stays under this method's control.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_prod_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first one that cannot be found. If both
   * btn_close and tbl_05 are missing, only btn_close is reported, because the search never reaches
   * tbl_05.
   */
  @NonNull
  public static ActivityProdWareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break exits the block.
    int id;
    // Each break leaves this block early, skips the constructor call and falls through to the
    // error path that follows the block.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns null when no descendant of rootView has this id, and that null
      // is what triggers the break.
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.prod_ware_layout;
      FrameLayout prodWareLayout = ViewBindings.findChildViewById(rootView, id);
      if (prodWareLayout == null) {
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

      id = R.id.txt_stockQty;
      TextView txtStockQty = ViewBindings.findChildViewById(rootView, id);
      if (txtStockQty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child lookup has succeeded.
      return new ActivityProdWareBinding((LinearLayout) rootView, btnCancel, btnClose, btnSave,
          btnTab1, btnTab2, btnTab3, cbx01, layoutBottom, prodWareLayout, tbl01, tbl02, tbl03,
          tbl04, tbl05, tbl06, tbl07, tbl08, tblGuide, txtCust, txtItemCode, txtItemName,
          txtItemSpec, txtLotNo, txtRack, txtStockQty);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing btn_save yields a message ending in the package name followed by ":id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
