/*
 * Binds the fragment_search02_detail_pop layout: three buttons, two grid views, each with its own
 * grid and sum containers, five plain text views, two editable code fields and two row-count
 * texts. Both inflate paths funnel into bind, which runs eighteen child lookups in the same order
 * as the constructor parameters. bind throws on the first absent child, so callers can use every
 * public field without null checks.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentSearch02DetailPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatButton btnFind;

  /**
   * The same object as rootView, exposed under its own name; no lookup is done for it.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final UbiGridView gridview2;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final RelativeLayout layoutSum1;

  @NonNull
  public final RelativeLayout layoutSum2;

  @NonNull
  public final TextView tblItemCode;

  @NonNull
  public final TextView tblLocCode;

  @NonNull
  public final TextView tblPopTitle;

  @NonNull
  public final TextView tbxItemNm;

  @NonNull
  public final TextView tbxItemSpec;

  /**
   * Typed as EditText, unlike the TextView fields, so callers get editable-text methods without
   * casting. A plain TextView under txt_item_code makes bind fail with ClassCastException.
   */
  @NonNull
  public final EditText txtItemCode;

  @NonNull
  public final EditText txtLocCode;

  @NonNull
  public final TextView txtRowCnt1;

  @NonNull
  public final TextView txtRowCnt2;

  /**
   * Many parameters share a type, so the argument list in bind must keep exactly this order. A
   * swapped pair would still compile but would bind the wrong view to a field.
   */
  private FragmentSearch02DetailPopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnDel,
      @NonNull AppCompatButton btnFind, @NonNull LinearLayout constraintLayout,
      @NonNull UbiGridView gridview1, @NonNull UbiGridView gridview2,
      @NonNull RelativeLayout layoutGrid1, @NonNull RelativeLayout layoutGrid2,
      @NonNull RelativeLayout layoutSum1, @NonNull RelativeLayout layoutSum2,
      @NonNull TextView tblItemCode, @NonNull TextView tblLocCode, @NonNull TextView tblPopTitle,
      @NonNull TextView tbxItemNm, @NonNull TextView tbxItemSpec, @NonNull EditText txtItemCode,
      @NonNull EditText txtLocCode, @NonNull TextView txtRowCnt1, @NonNull TextView txtRowCnt2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDel = btnDel;
    this.btnFind = btnFind;
    this.constraintLayout = constraintLayout;
    this.gridview1 = gridview1;
    this.gridview2 = gridview2;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid2 = layoutGrid2;
    this.layoutSum1 = layoutSum1;
    this.layoutSum2 = layoutSum2;
    this.tblItemCode = tblItemCode;
    this.tblLocCode = tblLocCode;
    this.tblPopTitle = tblPopTitle;
    this.tbxItemNm = tbxItemNm;
    this.tbxItemSpec = tbxItemSpec;
    this.txtItemCode = txtItemCode;
    this.txtLocCode = txtLocCode;
    this.txtRowCnt1 = txtRowCnt1;
    this.txtRowCnt2 = txtRowCnt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearch02DetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearch02DetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search02_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearch02DetailPopBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for early returns: every failed check breaks to the single throw
    // below, and the success path returns from inside the block.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // If btn_del is the only absent view, btnClose is found, id becomes R.id.btn_del, and the
      // check breaks out. The message then names btn_del, and the remaining lookups are never run.
      id = R.id.btn_del;
      AppCompatButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_find;
      AppCompatButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null. A root of another class throws
      // ClassCastException here, before any later ID is checked.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.gridview2;
      UbiGridView gridview2 = ViewBindings.findChildViewById(rootView, id);
      if (gridview2 == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_grid2;
      RelativeLayout layoutGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2 == null) {
        break missingId;
      }

      id = R.id.layout_sum1;
      RelativeLayout layoutSum1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSum1 == null) {
        break missingId;
      }

      id = R.id.layout_sum2;
      RelativeLayout layoutSum2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSum2 == null) {
        break missingId;
      }

      id = R.id.tbl_item_code;
      TextView tblItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tblItemCode == null) {
        break missingId;
      }

      id = R.id.tbl_loc_code;
      TextView tblLocCode = ViewBindings.findChildViewById(rootView, id);
      if (tblLocCode == null) {
        break missingId;
      }

      id = R.id.tbl_pop_title;
      TextView tblPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tblPopTitle == null) {
        break missingId;
      }

      id = R.id.tbx_item_nm;
      TextView tbxItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_item_spec;
      TextView tbxItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tbxItemSpec == null) {
        break missingId;
      }

      // The lookup is cast to EditText at this assignment, so the layout must declare an EditText
      // or a subclass under this ID.
      id = R.id.txt_item_code;
      EditText txtItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCode == null) {
        break missingId;
      }

      id = R.id.txt_loc_code;
      EditText txtLocCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLocCode == null) {
        break missingId;
      }

      id = R.id.txtRowCnt1;
      TextView txtRowCnt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCnt1 == null) {
        break missingId;
      }

      id = R.id.txtRowCnt2;
      TextView txtRowCnt2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCnt2 == null) {
        break missingId;
      }

      // rootView appears twice in effect, once as the root and once as constraintLayout, because
      // both refer to the same LinearLayout.
      return new FragmentSearch02DetailPopBinding((LinearLayout) rootView, btnClose, btnDel, btnFind,
          constraintLayout, gridview1, gridview2, layoutGrid1, layoutGrid2, layoutSum1, layoutSum2,
          tblItemCode, tblLocCode, tblPopTitle, tbxItemNm, tbxItemSpec, txtItemCode, txtLocCode,
          txtRowCnt1, txtRowCnt2);
    }
    // The message reads like Missing required view with ID: followed by a package:id/entry name
    // such as one ending in id/btn_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
