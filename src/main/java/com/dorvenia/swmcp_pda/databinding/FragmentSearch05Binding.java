/*
 * Binds the fragment_search05 layout: two AppCompatButtons, two ImageButtons, two ComboBox
 * widgets, two EditText fields, a grid view with its container, a footer container and four text
 * views. Either inflate method leads to bind, which resolves fifteen children in field order. bind
 * throws on the first absent one, so no public field of a returned binding is null. The root must
 * be a LinearLayout and is exposed both through getRoot and as constraintLayout.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentSearch05Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnRetrieve;

  @NonNull
  public final ImageButton btnSearch;

  /**
   * ComboBox is the project's own class. bind casts the view under cbx_ddlb_1 to it, so the layout
   * must declare a ComboBox or a subclass there.
   */
  @NonNull
  public final ComboBox cbxDdlb1;

  @NonNull
  public final ComboBox cbxDdlb2;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final RelativeLayout layoutFooterGrid1;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblSt1;

  @NonNull
  public final TextView tblSt2;

  @NonNull
  public final TextView tblSt3;

  /**
   * Two EditText fields, tbxCode and tbxDate, are typed for editing. A plain TextView under either
   * ID fails the cast in bind.
   */
  @NonNull
  public final EditText tbxCode;

  @NonNull
  public final EditText tbxDate;

  @NonNull
  public final ImageButton tbxDateBtn;

  /**
   * Parameters of equal type sit next to each other (two AppCompatButtons, two ComboBoxes, four
   * TextViews), so the call in bind must keep this exact order or fields are silently crossed.
   */
  private FragmentSearch05Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnRetrieve,
      @NonNull ImageButton btnSearch, @NonNull ComboBox cbxDdlb1, @NonNull ComboBox cbxDdlb2,
      @NonNull LinearLayout constraintLayout, @NonNull UbiGridView gridview1,
      @NonNull RelativeLayout layoutFooterGrid1, @NonNull RelativeLayout layoutGrid1,
      @NonNull TextView tblFooterGrid1, @NonNull TextView tblSt1, @NonNull TextView tblSt2,
      @NonNull TextView tblSt3, @NonNull EditText tbxCode, @NonNull EditText tbxDate,
      @NonNull ImageButton tbxDateBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetrieve = btnRetrieve;
    this.btnSearch = btnSearch;
    this.cbxDdlb1 = cbxDdlb1;
    this.cbxDdlb2 = cbxDdlb2;
    this.constraintLayout = constraintLayout;
    this.gridview1 = gridview1;
    this.layoutFooterGrid1 = layoutFooterGrid1;
    this.layoutGrid1 = layoutGrid1;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblSt1 = tblSt1;
    this.tblSt2 = tblSt2;
    this.tblSt3 = tblSt3;
    this.tbxCode = tbxCode;
    this.tbxDate = tbxDate;
    this.tbxDateBtn = tbxDateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearch05Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearch05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The optional addView afterwards then depends on a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearch05Binding bind(@NonNull View rootView) {
    int id;
    // For a layout missing both cbx_ddlb_2 and tbx_date, the fifth lookup (cbx_ddlb_2) breaks
    // first, so only that ID is reported. tbx_date shows up only once cbx_ddlb_2 exists.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_retrieve;
      AppCompatButton btnRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieve == null) {
        break missingId;
      }

      // btn_search is read as an ImageButton, not an AppCompatButton. A view of another class
      // under this ID throws ClassCastException here rather than the missing-view exception.
      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      // The root cast sits between lookups to match field order. It cannot be null, but a
      // non-LinearLayout root fails here before the remaining IDs are checked.
      LinearLayout constraintLayout = (LinearLayout) rootView;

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

      id = R.id.tbl_footer_grid1;
      TextView tblFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.tbl_st_1;
      TextView tblSt1 = ViewBindings.findChildViewById(rootView, id);
      if (tblSt1 == null) {
        break missingId;
      }

      id = R.id.tbl_st_2;
      TextView tblSt2 = ViewBindings.findChildViewById(rootView, id);
      if (tblSt2 == null) {
        break missingId;
      }

      id = R.id.tbl_st_3;
      TextView tblSt3 = ViewBindings.findChildViewById(rootView, id);
      if (tblSt3 == null) {
        break missingId;
      }

      id = R.id.tbx_code;
      EditText tbxCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxCode == null) {
        break missingId;
      }

      id = R.id.tbx_date;
      EditText tbxDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxDate == null) {
        break missingId;
      }

      // The last required lookup. If it succeeds, all fifteen children are non-null and
      // construction can proceed.
      id = R.id.tbx_date_btn;
      ImageButton tbxDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbxDateBtn == null) {
        break missingId;
      }

      // rootView is cast again for the root field and passed alongside constraintLayout, which
      // holds the same object.
      return new FragmentSearch05Binding((LinearLayout) rootView, btnClose, btnRetrieve, btnSearch,
          cbxDdlb1, cbxDdlb2, constraintLayout, gridview1, layoutFooterGrid1, layoutGrid1,
          tblFooterGrid1, tblSt1, tblSt2, tblSt3, tbxCode, tbxDate, tbxDateBtn);
    }
    // getResourceName gives the package:type/entry form of the last ID assigned before the break,
    // for example one ending in id/cbx_ddlb_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
