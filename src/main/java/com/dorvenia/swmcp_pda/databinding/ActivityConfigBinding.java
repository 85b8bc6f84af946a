/*
 * Binds the views of the activity_config layout to typed final fields, so callers reach its
 * containers, labels, edit fields, check boxes and buttons without calling findViewById
 * themselves. Both inflate methods build the view tree from the layout and hand its root to bind.
 * bind looks up each of the nineteen required child views by id and passes them to the private
 * constructor. Every bind call either returns an instance whose fields all refer to found views or
 * throws, so no field is null after construction.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class ActivityConfigBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed RelativeLayout because bind casts the given root to that
   * class; every field below refers to a view inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field here, this is set once by the constructor from a view that bind
   * has already checked for null.
   */
  @NonNull
  public final LinearLayout LayoutContentView02;

  @NonNull
  public final LinearLayout LayoutTitleView02;

  @NonNull
  public final LinearLayout LayoutTitleView03;

  @NonNull
  public final LinearLayout LayoutTitleView05;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final TextView TextView05;

  @NonNull
  public final AppCompatButton btnManual;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton buttonCannel;

  @NonNull
  public final CheckBox checkedNoti;

  @NonNull
  public final CheckBox chkUseFifo;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final TextView tblUseWarehouse;

  @NonNull
  public final TextView tblUserId;

  @NonNull
  public final TextView tblUserNm;

  @NonNull
  public final EditText tbxUseWarehouse;

  @NonNull
  public final EditText tbxUserId;

  @NonNull
  public final EditText tbxUserNm;

  @NonNull
  public final TextView txtFifoChk;

  /**
   * Private, so instances come only from bind, which has checked every argument first.
   */
  private ActivityConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LayoutContentView02, @NonNull LinearLayout LayoutTitleView02,
      @NonNull LinearLayout LayoutTitleView03, @NonNull LinearLayout LayoutTitleView05,
      @NonNull TextView TextView03, @NonNull TextView TextView05,
      @NonNull AppCompatButton btnManual, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton buttonCannel, @NonNull CheckBox checkedNoti,
      @NonNull CheckBox chkUseFifo, @NonNull EditText edit4, @NonNull TextView tblUseWarehouse,
      @NonNull TextView tblUserId, @NonNull TextView tblUserNm, @NonNull EditText tbxUseWarehouse,
      @NonNull EditText tbxUserId, @NonNull EditText tbxUserNm, @NonNull TextView txtFifoChk) {
    this.rootView = rootView;
    this.LayoutContentView02 = LayoutContentView02;
    this.LayoutTitleView02 = LayoutTitleView02;
    this.LayoutTitleView03 = LayoutTitleView03;
    this.LayoutTitleView05 = LayoutTitleView05;
    this.TextView03 = TextView03;
    this.TextView05 = TextView05;
    this.btnManual = btnManual;
    this.btnSave = btnSave;
    this.buttonCannel = buttonCannel;
    this.checkedNoti = checkedNoti;
    this.chkUseFifo = chkUseFifo;
    this.edit4 = edit4;
    this.tblUseWarehouse = tblUseWarehouse;
    this.tblUserId = tblUserId;
    this.tblUserNm = tblUserNm;
    this.tbxUseWarehouse = tbxUseWarehouse;
    this.tbxUserId = tbxUserId;
    this.tbxUserNm = tbxUserNm;
    this.txtFifoChk = txtFifoChk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to build params from, and
    // nothing is attached; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the root detached; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup tried most recently, so when the labeled block is left
    // early it names the view that was not found.
    int id;
    // Each lookup either assigns a local and falls through, or breaks out of this block; only
    // reaching its end returns an instance. Lookups run in the order written, so if both btn_save
    // and txt_fifo_chk are absent, the error names btn_save.
    missingId: {
      id = R.id.LayoutContentView02;
      // findChildViewById returns null when no view under rootView has the id; a view of another
      // class with this id makes the assignment throw ClassCastException instead.
      LinearLayout LayoutContentView02 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutContentView02 == null) {
        break missingId;
      }

      id = R.id.LayoutTitleView02;
      LinearLayout LayoutTitleView02 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutTitleView02 == null) {
        break missingId;
      }

      id = R.id.LayoutTitleView03;
      LinearLayout LayoutTitleView03 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutTitleView03 == null) {
        break missingId;
      }

      id = R.id.LayoutTitleView05;
      LinearLayout LayoutTitleView05 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutTitleView05 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = ViewBindings.findChildViewById(rootView, id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.TextView05;
      TextView TextView05 = ViewBindings.findChildViewById(rootView, id);
      if (TextView05 == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      AppCompatButton btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.buttonCannel;
      AppCompatButton buttonCannel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCannel == null) {
        break missingId;
      }

      id = R.id.checked_noti;
      CheckBox checkedNoti = ViewBindings.findChildViewById(rootView, id);
      if (checkedNoti == null) {
        break missingId;
      }

      id = R.id.chk_use_fifo;
      CheckBox chkUseFifo = ViewBindings.findChildViewById(rootView, id);
      if (chkUseFifo == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.tbl_use_warehouse;
      TextView tblUseWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tblUseWarehouse == null) {
        break missingId;
      }

      id = R.id.tbl_user_id;
      TextView tblUserId = ViewBindings.findChildViewById(rootView, id);
      if (tblUserId == null) {
        break missingId;
      }

      id = R.id.tbl_user_nm;
      TextView tblUserNm = ViewBindings.findChildViewById(rootView, id);
      if (tblUserNm == null) {
        break missingId;
      }

      id = R.id.tbx_use_warehouse;
      EditText tbxUseWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tbxUseWarehouse == null) {
        break missingId;
      }

      id = R.id.tbx_user_id;
      EditText tbxUserId = ViewBindings.findChildViewById(rootView, id);
      if (tbxUserId == null) {
        break missingId;
      }

      id = R.id.tbx_user_nm;
      EditText tbxUserNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxUserNm == null) {
        break missingId;
      }

      id = R.id.txt_fifo_chk;
      TextView txtFifoChk = ViewBindings.findChildViewById(rootView, id);
      if (txtFifoChk == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityConfigBinding((RelativeLayout) rootView, LayoutContentView02,
          LayoutTitleView02, LayoutTitleView03, LayoutTitleView05, TextView03, TextView05, btnManual,
          btnSave, buttonCannel, checkedNoti, chkUseFifo, edit4, tblUseWarehouse, tblUserId,
          tblUserNm, tbxUseWarehouse, tbxUserId, tbxUserNm, txtFifoChk);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, such as one ending in id/btn_save, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
