/*
 * Binds the view tree of layout fragment_vnd_search to typed final fields: choose, close and
 * search buttons, two ComboBox views, a UbiGridView and its RelativeLayout holder. The inflate
 * overloads inflate the layout and pass its root to bind, and bind can also wrap an already
 * inflated tree. bind looks up the children in declaration order and returns a binding only when
 * all are found; otherwise it throws on the first missing one. constraintLayout and getRoot refer
 * to the same root LinearLayout.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

/**
 * Final class whose final fields are set once in the private constructor, so every view reference
 * is fixed once bind succeeds.
 */
public final class FragmentVndSearchBinding implements ViewBinding {
  /**
   * Root of the tree; constraintLayout is the same object, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * The two ComboBox views are found by their own ids and stored as found; this class sets no
   * values or listeners on them.
   */
  @NonNull
  public final ComboBox cbxGyGubun1;

  @NonNull
  public final ComboBox cbxGyGubun2;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutGrid1;

  /**
   * Private so that the only way to get an instance is through bind, which has already ruled out
   * null views.
   */
  private FragmentVndSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnChoose,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSearch,
      @NonNull ComboBox cbxGyGubun1, @NonNull ComboBox cbxGyGubun2,
      @NonNull LinearLayout constraintLayout, @NonNull UbiGridView gridview,
      @NonNull RelativeLayout layoutGrid1) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.cbxGyGubun1 = cbxGyGubun1;
    this.cbxGyGubun2 = cbxGyGubun2;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutGrid1 = layoutGrid1;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the returned view is
    // the inflated root; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_vnd_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVndSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Because the block ends in a return, the code after it is reached only by a break on a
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

      id = R.id.cbx_gy_gubun_1;
      ComboBox cbxGyGubun1 = ViewBindings.findChildViewById(rootView, id);
      if (cbxGyGubun1 == null) {
        break missingId;
      }

      id = R.id.cbx_gy_gubun_2;
      ComboBox cbxGyGubun2 = ViewBindings.findChildViewById(rootView, id);
      if (cbxGyGubun2 == null) {
        break missingId;
      }

      // The root cast comes after the five button and combo box lookups, so any of those missing
      // is reported before a ClassCastException from a non-LinearLayout root.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.gridview;
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // Last lookup: if only layout_grid1 is absent, the six earlier lookups succeed, id is left
      // at its value and the message names it.
      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      return new FragmentVndSearchBinding((LinearLayout) rootView, btnChoose, btnClose, btnSearch,
          cbxGyGubun1, cbxGyGubun2, constraintLayout, gridview, layoutGrid1);
    }
    // getResourceName turns the failed id into package:type/entry form for the message, for
    // example ending in id/cbx_gy_gubun_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
