/*
 * Gives callers typed, non-null references to the views of the activity_goods_ware layout, so they
 * use fields instead of looking views up by id. Both inflate overloads end in bind, and a caller
 * can also pass an already inflated tree to bind directly. bind resolves each required view in a
 * fixed order. It either builds an instance holding all of them or throws on the first one it
 * cannot find. The instance holds only these final references, each set once in the constructor.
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

/**
 * An instance can be obtained only through bind, so every public field is guaranteed to hold a
 * view that was actually found in the tree.
 */
public final class ActivityGoodsWareBinding implements ViewBinding {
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
  public final FrameLayout goodsWareLayout;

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
  public final TextView tbl07;

  @NonNull
  public final TextView tbl08;

  @NonNull
  public final TextView tblGuide;

  @NonNull
  public final TextView txtItemCode;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemSpec;

  /**
   * txtLotNo and txtRack are typed as EditText, unlike the other txt fields, which are plain
   * TextView, so these two are the ones whose text callers can treat as user input.
   */
  @NonNull
  public final EditText txtLotNo;

  @NonNull
  public final EditText txtRack;

  @NonNull
  public final TextView txtStockQty;

  /**
   * The constructor is private, so the only way in is through bind. It just stores references and
   * performs no checks of its own.
   */
  private ActivityGoodsWareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnTab1,
      @NonNull AppCompatButton btnTab2, @NonNull AppCompatButton btnTab3, @NonNull ComboBox cbx01,
      @NonNull FrameLayout goodsWareLayout, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tbl01, @NonNull TextView tbl02, @NonNull TextView tbl03,
      @NonNull TextView tbl04, @NonNull TextView tbl05, @NonNull TextView tbl07,
      @NonNull TextView tbl08, @NonNull TextView tblGuide, @NonNull TextView txtItemCode,
      @NonNull TextView txtItemName, @NonNull TextView txtItemSpec, @NonNull EditText txtLotNo,
      @NonNull EditText txtRack, @NonNull TextView txtStockQty) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.cbx01 = cbx01;
    this.goodsWareLayout = goodsWareLayout;
    this.layoutBottom = layoutBottom;
    this.tbl01 = tbl01;
    this.tbl02 = tbl02;
    this.tbl03 = tbl03;
    this.tbl04 = tbl04;
    this.tbl05 = tbl05;
    this.tbl07 = tbl07;
    this.tbl08 = tbl08;
    this.tblGuide = tblGuide;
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
   * Inflates with no parent, so the root's layout_ attributes have no container to apply to and
   * the root is not attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityGoodsWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attachToParent is true, so that inflate returns
    // the new root rather than the parent, and bind receives the right tree. Passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_goods_ware, parent, false);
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
  public static ActivityGoodsWareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the exception below. For example, if btn_cancel and btn_close are found but btn_save is
    // not, id equals R.id.btn_save at the break, and none of the later ids is looked up.
    missingId: {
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

      id = R.id.goods_ware_layout;
      FrameLayout goodsWareLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsWareLayout == null) {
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

      // This is reached only when all twenty-three lookups succeeded.
      return new ActivityGoodsWareBinding((LinearLayout) rootView, btnCancel, btnClose, btnSave,
          btnTab1, btnTab2, btnTab3, cbx01, goodsWareLayout, layoutBottom, tbl01, tbl02, tbl03,
          tbl04, tbl05, tbl07, tbl08, tblGuide, txtItemCode, txtItemName, txtItemSpec, txtLotNo,
          txtRack, txtStockQty);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers of bind and inflate need no throws clause,
    // and a layout that lacks a view fails at binding time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
