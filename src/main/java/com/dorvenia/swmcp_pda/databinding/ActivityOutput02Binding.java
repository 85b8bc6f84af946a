/*
 * Gives typed access to thirteen child views of the activity_output_02 layout. The inflate
 * overloads inflate that layout, optionally attach it, and pass the root to bind, which looks up
 * each id in a fixed order. The first id with no view raises a NullPointerException naming it;
 * otherwise the private constructor stores all the views, and getRoot returns the root
 * LinearLayout.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityOutput02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnShipment;

  @NonNull
  public final AppCompatButton btnUrgency;

  /**
   * A CheckBox here, although the cbx prefix names ComboBox fields in the other binding; bind
   * throws ClassCastException if the layout puts a different class under cbx_filter_chk.
   */
  @NonNull
  public final CheckBox cbxFilterChk;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutMsgBox;

  @NonNull
  public final FrameLayout output02Layout;

  @NonNull
  public final FrameLayout output02Layout2;

  @NonNull
  public final TextView tblMsgBox;

  /**
   * Paired with the separate ImageButton tbxIndiDateBtn under its own id; the two are looked up
   * independently, and if either is missing bind fails.
   */
  @NonNull
  public final EditText tbxIndiDate;

  @NonNull
  public final ImageButton tbxIndiDateBtn;

  /**
   * Only bind calls this, and only after every lookup succeeded, so every field is non-null once
   * an instance exists.
   */
  private ActivityOutput02Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOrder,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnShipment,
      @NonNull AppCompatButton btnUrgency, @NonNull CheckBox cbxFilterChk,
      @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid1,
      @NonNull RelativeLayout layoutMsgBox, @NonNull FrameLayout output02Layout,
      @NonNull FrameLayout output02Layout2, @NonNull TextView tblMsgBox,
      @NonNull EditText tbxIndiDate, @NonNull ImageButton tbxIndiDateBtn) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btnSearch = btnSearch;
    this.btnShipment = btnShipment;
    this.btnUrgency = btnUrgency;
    this.cbxFilterChk = cbxFilterChk;
    this.gridview = gridview;
    this.layoutGrid1 = layoutGrid1;
    this.layoutMsgBox = layoutMsgBox;
    this.output02Layout = output02Layout;
    this.output02Layout2 = output02Layout2;
    this.tblMsgBox = tblMsgBox;
    this.tbxIndiDate = tbxIndiDate;
    this.tbxIndiDateBtn = tbxIndiDateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutput02Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached and its layout_ attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself, so the root, not the parent, is
   * bound and returned; parent must be non-null when attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityOutput02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_output_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutput02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the layout lacks layout_msg_box, the first seven lookups succeed and the eighth
    // breaks with id equal to R.id.layout_msg_box, so the exception message names that resource.
    missingId: {
      id = R.id.btn_order;
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_shipment;
      AppCompatButton btnShipment = ViewBindings.findChildViewById(rootView, id);
      if (btnShipment == null) {
        break missingId;
      }

      id = R.id.btn_urgency;
      AppCompatButton btnUrgency = ViewBindings.findChildViewById(rootView, id);
      if (btnUrgency == null) {
        break missingId;
      }

      id = R.id.cbx_filter_chk;
      CheckBox cbxFilterChk = ViewBindings.findChildViewById(rootView, id);
      if (cbxFilterChk == null) {
        break missingId;
      }

      id = R.id.gridview;
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_msg_box;
      RelativeLayout layoutMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsgBox == null) {
        break missingId;
      }

      id = R.id.output_02_layout;
      FrameLayout output02Layout = ViewBindings.findChildViewById(rootView, id);
      if (output02Layout == null) {
        break missingId;
      }

      id = R.id.output_02_layout2;
      FrameLayout output02Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (output02Layout2 == null) {
        break missingId;
      }

      id = R.id.tbl_msg_box;
      TextView tblMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (tblMsgBox == null) {
        break missingId;
      }

      id = R.id.tbx_indi_date;
      EditText tbxIndiDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxIndiDate == null) {
        break missingId;
      }

      id = R.id.tbx_indi_date_btn;
      ImageButton tbxIndiDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxIndiDateBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all lookups have passed.
      return new ActivityOutput02Binding((LinearLayout) rootView, btnOrder, btnSearch, btnShipment,
          btnUrgency, cbxFilterChk, gridview, layoutGrid1, layoutMsgBox, output02Layout,
          output02Layout2, tblMsgBox, tbxIndiDate, tbxIndiDateBtn);
    }
    // getResourceName renders the id as package:type/entry; the local name may match the label
    // because labels are a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
