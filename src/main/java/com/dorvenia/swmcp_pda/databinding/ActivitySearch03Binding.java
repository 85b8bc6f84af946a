/*
 * Binds the 14 required child views of the activity_search_03 layout to typed final fields, giving
 * callers direct access without repeated lookups. Both inflate overloads end in bind, and bind may
 * also receive a root inflated elsewhere. Lookups run in a fixed order and stop at the first ID
 * not found, which is reported by name. A binding therefore exists only when the whole set is
 * present under a LinearLayout root.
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
 * With a private constructor, bind is the only way to get an instance, and its fields stay fixed
 * to the tree it was bound to.
 */
public final class ActivitySearch03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBarcode;

  @NonNull
  public final AppCompatButton btnFind;

  @NonNull
  public final AppCompatButton btnInput;

  @NonNull
  public final AppCompatButton btnStock;

  @NonNull
  public final CheckBox cbx1;

  @NonNull
  public final TextView cbx1Flag;

  /**
   * The element under this ID must be a FrameLayout or a subclass; any other type makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final RelativeLayout layoutCbx1;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutSum1;

  @NonNull
  public final TextView tblItemCode;

  @NonNull
  public final TextView txtCntRow1;

  @NonNull
  public final EditText txtItemCode;

  private ActivitySearch03Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBarcode, @NonNull AppCompatButton btnFind,
      @NonNull AppCompatButton btnInput, @NonNull AppCompatButton btnStock, @NonNull CheckBox cbx1,
      @NonNull TextView cbx1Flag, @NonNull FrameLayout constraintLayout,
      @NonNull UbiGridView gridview1, @NonNull RelativeLayout layoutCbx1,
      @NonNull RelativeLayout layoutGrid1, @NonNull RelativeLayout layoutSum1,
      @NonNull TextView tblItemCode, @NonNull TextView txtCntRow1, @NonNull EditText txtItemCode) {
    this.rootView = rootView;
    this.btnBarcode = btnBarcode;
    this.btnFind = btnFind;
    this.btnInput = btnInput;
    this.btnStock = btnStock;
    this.cbx1 = cbx1;
    this.cbx1Flag = cbx1Flag;
    this.constraintLayout = constraintLayout;
    this.gridview1 = gridview1;
    this.layoutCbx1 = layoutCbx1;
    this.layoutGrid1 = layoutGrid1;
    this.layoutSum1 = layoutSum1;
    this.tblItemCode = tblItemCode;
    this.txtCntRow1 = txtCntRow1;
    this.txtItemCode = txtItemCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch03Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root's layout parameters are not
    // resolved against any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: with attachToRoot true it would return parent, which is not the
    // layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_search_03, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch03Binding bind(@NonNull View rootView) {
    // Each step stores the ID before looking it up, so when a lookup returns null and breaks out,
    // id names exactly that view.
    int id;
    missingId: {
      id = R.id.btn_barcode;
      // A null result means no descendant of rootView carries the ID; the break skips all
      // remaining lookups.
      AppCompatButton btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.btn_find;
      AppCompatButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btn_input;
      AppCompatButton btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_stock;
      AppCompatButton btnStock = ViewBindings.findChildViewById(rootView, id);
      if (btnStock == null) {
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

      id = R.id.layout_sum1;
      RelativeLayout layoutSum1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSum1 == null) {
        break missingId;
      }

      id = R.id.tbl_item_code;
      TextView tblItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tblItemCode == null) {
        break missingId;
      }

      id = R.id.txtCntRow1;
      TextView txtCntRow1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCntRow1 == null) {
        break missingId;
      }

      id = R.id.txt_item_code;
      EditText txtItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCode == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after every lookup has passed.
      return new ActivitySearch03Binding((LinearLayout) rootView, btnBarcode, btnFind, btnInput,
          btnStock, cbx1, cbx1Flag, constraintLayout, gridview1, layoutCbx1, layoutGrid1,
          layoutSum1, tblItemCode, txtCntRow1, txtItemCode);
    }
    // Example: with every view present except txt_item_code, 13 lookups succeed, id ends as
    // R.id.txt_item_code, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException; if id has no resource entry,
    // getResourceName throws Resources.NotFoundException before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
