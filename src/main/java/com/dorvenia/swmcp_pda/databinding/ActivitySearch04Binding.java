/*
 * Collects the 16 required child views of the activity_search_04 layout into typed final fields,
 * among them ComboBox views from the app's ui.custom package and a UbiGridView. Callers inflate
 * through either inflate overload or pass an existing root to bind directly; every path ends in
 * bind. bind checks each ID in the order written. It either returns a complete binding or throws
 * for the first absent view, so no partial binding is made. getRoot returns the LinearLayout root
 * that all fields sit under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

/**
 * bind is the only source of instances: the constructor is private and all references are final.
 */
public final class ActivitySearch04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final FrameLayout baseLayout2;

  /**
   * bind assigns the lookup to this ComboBox type, so a view of any other class under cbx_ddlb_1
   * or cbx_ddlb_2 makes that assignment throw ClassCastException.
   */
  @NonNull
  public final ComboBox cbxDdlb1;

  @NonNull
  public final ComboBox cbxDdlb2;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final RelativeLayout layoutFooterGrid1;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutUo1;

  @NonNull
  public final RelativeLayout layoutUo2;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblGubun;

  @NonNull
  public final TextView tblItemcode;

  @NonNull
  public final TextView tblWarehouse;

  @NonNull
  public final EditText tbxDate;

  @NonNull
  public final ImageButton tbxDateBtn;

  @NonNull
  public final EditText tbxItemCd;

  private ActivitySearch04Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull FrameLayout baseLayout2,
      @NonNull ComboBox cbxDdlb1, @NonNull ComboBox cbxDdlb2, @NonNull UbiGridView gridview1,
      @NonNull RelativeLayout layoutFooterGrid1, @NonNull RelativeLayout layoutGrid1,
      @NonNull RelativeLayout layoutUo1, @NonNull RelativeLayout layoutUo2,
      @NonNull TextView tblFooterGrid1, @NonNull TextView tblGubun, @NonNull TextView tblItemcode,
      @NonNull TextView tblWarehouse, @NonNull EditText tbxDate, @NonNull ImageButton tbxDateBtn,
      @NonNull EditText tbxItemCd) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseLayout2 = baseLayout2;
    this.cbxDdlb1 = cbxDdlb1;
    this.cbxDdlb2 = cbxDdlb2;
    this.gridview1 = gridview1;
    this.layoutFooterGrid1 = layoutFooterGrid1;
    this.layoutGrid1 = layoutGrid1;
    this.layoutUo1 = layoutUo1;
    this.layoutUo2 = layoutUo2;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblGubun = tblGubun;
    this.tblItemcode = tblItemcode;
    this.tblWarehouse = tblWarehouse;
    this.tbxDate = tbxDate;
    this.tbxDateBtn = tbxDateBtn;
    this.tbxItemCd = tbxItemCd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch04Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout parameters declared on the root element are
    // not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: with attachToRoot true it would return parent, not
    // the layout root that bind must receive, so addView below attaches instead.
    View root = inflater.inflate(R.layout.activity_search_04, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch04Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is set before each lookup, so a break leaves it on the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.base_layout;
      // findChildViewById returns null when rootView has no descendant with this ID, and the break
      // then skips every later lookup.
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.base_layout2;
      FrameLayout baseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout2 == null) {
        break missingId;
      }

      id = R.id.cbx_ddlb_1;
      ComboBox cbxDdlb1 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb1 == null) {
        break missingId;
      }

      id = R.id.cbx_ddlb_2;
      ComboBox cbxDdlb2 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb2 == null) {
        break missingId;
      }

      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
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
      RelativeLayout layoutUo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo2 == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid1;
      TextView tblFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.tbl_gubun;
      TextView tblGubun = ViewBindings.findChildViewById(rootView, id);
      if (tblGubun == null) {
        break missingId;
      }

      id = R.id.tbl_itemcode;
      TextView tblItemcode = ViewBindings.findChildViewById(rootView, id);
      if (tblItemcode == null) {
        break missingId;
      }

      id = R.id.tbl_warehouse;
      TextView tblWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tblWarehouse == null) {
        break missingId;
      }

      id = R.id.tbx_Date;
      EditText tbxDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxDate == null) {
        break missingId;
      }

      id = R.id.tbx_Date_btn;
      ImageButton tbxDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxDateBtn == null) {
        break missingId;
      }

      id = R.id.tbx_item_cd;
      EditText tbxItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemCd == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though all 16
      // views were found.
      return new ActivitySearch04Binding((LinearLayout) rootView, baseLayout, baseLayout2,
          cbxDdlb1, cbxDdlb2, gridview1, layoutFooterGrid1, layoutGrid1, layoutUo1, layoutUo2,
          tblFooterGrid1, tblGubun, tblItemcode, tblWarehouse, tbxDate, tbxDateBtn, tbxItemCd);
    }
    // Example: a layout lacking only tbx_item_cd passes the first 15 lookups, then id is
    // R.id.tbx_item_cd when the break occurs, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException; getResourceName throws
    // Resources.NotFoundException first if id has no resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
