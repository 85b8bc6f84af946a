/*
 * Binds the view tree of layout fragment_ware_finder to typed final fields: choose, close and
 * search buttons, a UbiGridView with its RelativeLayout holder, a RadioGroup with two RadioButtons
 * and their separate TextViews, two further TextViews and an EditText. The inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be applied to a tree inflated
 * elsewhere. bind resolves every child in a fixed order and builds the object only when all are
 * present; the first missing view makes it throw instead. constraintLayout and getRoot refer to
 * the same root LinearLayout.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Final class whose final fields are set once in the private constructor, so each view reference
 * stays fixed after bind.
 */
public final class FragmentWareFinderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also published as constraintLayout and returned
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutGrid1;

  /**
   * rbWareCd and rbWareCdTxt are separate views found by separate ids; this class does not link a
   * radio button to its label text.
   */
  @NonNull
  public final RadioButton rbWareCd;

  @NonNull
  public final TextView rbWareCdTxt;

  @NonNull
  public final RadioButton rbWareNm;

  @NonNull
  public final TextView rbWareNmTxt;

  /**
   * Found by id like any other child; bind does not check that rbWareCd and rbWareNm sit inside
   * this group, and it sets no checked state.
   */
  @NonNull
  public final RadioGroup rgWare;

  @NonNull
  public final TextView tblPopTitle;

  @NonNull
  public final TextView tblSt1;

  /**
   * Returned as found; this class neither reads nor writes the entered text.
   */
  @NonNull
  public final EditText tbxWare;

  /**
   * Private so that instances come only from bind, after every view argument has been checked for
   * null.
   */
  private FragmentWareFinderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChoose, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnSearch, @NonNull LinearLayout constraintLayout,
      @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid1,
      @NonNull RadioButton rbWareCd, @NonNull TextView rbWareCdTxt, @NonNull RadioButton rbWareNm,
      @NonNull TextView rbWareNmTxt, @NonNull RadioGroup rgWare, @NonNull TextView tblPopTitle,
      @NonNull TextView tblSt1, @NonNull EditText tbxWare) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutGrid1 = layoutGrid1;
    this.rbWareCd = rbWareCd;
    this.rbWareCdTxt = rbWareCdTxt;
    this.rbWareNm = rbWareNm;
    this.rbWareNmTxt = rbWareNmTxt;
    this.rgWare = rgWare;
    this.tblPopTitle = tblPopTitle;
    this.tblSt1 = tblSt1;
    this.tbxWare = tbxWare;
  }

  /**
   * Returns the root as a LinearLayout rather than the View that ViewBinding declares, sparing
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWareFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWareFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only builds layout params and the inflated root is
    // returned; the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_ware_finder, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWareFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The block ends in a return, so control reaches the throw below only through a break on a
    // missing view.
    missingId: {
      id = R.id.btn_choose;
      AppCompatButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a non-LinearLayout root; placed after the
      // three button lookups, it lets a missing button be reported first.
      LinearLayout constraintLayout = (LinearLayout) rootView;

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

      id = R.id.rb_wareCd;
      RadioButton rbWareCd = ViewBindings.findChildViewById(rootView, id);
      if (rbWareCd == null) {
        break missingId;
      }

      id = R.id.rb_wareCd_txt;
      TextView rbWareCdTxt = ViewBindings.findChildViewById(rootView, id);
      if (rbWareCdTxt == null) {
        break missingId;
      }

      id = R.id.rb_wareNm;
      RadioButton rbWareNm = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNm == null) {
        break missingId;
      }

      id = R.id.rb_wareNm_txt;
      TextView rbWareNmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNmTxt == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first miss: if rg_ware and tbx_ware are both
      // absent, the break happens here and tbx_ware is never searched.
      id = R.id.rg_ware;
      RadioGroup rgWare = ViewBindings.findChildViewById(rootView, id);
      if (rgWare == null) {
        break missingId;
      }

      id = R.id.tbl_pop_title;
      TextView tblPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tblPopTitle == null) {
        break missingId;
      }

      id = R.id.tbl_st_1;
      TextView tblSt1 = ViewBindings.findChildViewById(rootView, id);
      if (tblSt1 == null) {
        break missingId;
      }

      id = R.id.tbx_ware;
      EditText tbxWare = ViewBindings.findChildViewById(rootView, id);
      if (tbxWare == null) {
        break missingId;
      }

      return new FragmentWareFinderBinding((LinearLayout) rootView, btnChoose, btnClose, btnSearch,
          constraintLayout, gridview, layoutGrid1, rbWareCd, rbWareCdTxt, rbWareNm, rbWareNmTxt,
          rgWare, tblPopTitle, tblSt1, tbxWare);
    }
    // id still holds the failed lookup's value, which getResourceName renders as
    // package:type/entry, for example ending in id/rg_ware.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
