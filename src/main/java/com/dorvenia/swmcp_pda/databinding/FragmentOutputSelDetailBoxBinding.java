/*
 * Holds typed references to the views of the fragment_output_sel_detail_box layout: a close
 * button, a grid view, two relative layouts and a count text view. Both inflate methods end in
 * bind, and bind can also be called on a root that is already inflated. bind checks each required
 * child and throws, naming the first absent ID, so a binding it returns has no null fields.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentOutputSelDetailBoxBinding implements ViewBinding {
  /**
   * The inflated LinearLayout, returned by getRoot; every other field except constraintLayout is
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutGrid;

  @NonNull
  public final RelativeLayout layoutSum1;

  @NonNull
  public final TextView tbxSelOutputCnt;

  private FragmentOutputSelDetailBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout constraintLayout,
      @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid,
      @NonNull RelativeLayout layoutSum1, @NonNull TextView tbxSelOutputCnt) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutGrid = layoutGrid;
    this.layoutSum1 = layoutSum1;
    this.tbxSelOutputCnt = tbxSelOutputCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutputSelDetailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutputSelDetailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects. The
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_output_sel_detail_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutputSelDetailBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that was missing.
    // The checks run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.gridview;
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layout_grid;
      RelativeLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      id = R.id.layout_sum1;
      RelativeLayout layoutSum1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSum1 == null) {
        break missingId;
      }

      id = R.id.tbx_selOutputCnt;
      TextView tbxSelOutputCnt = ViewBindings.findChildViewById(rootView, id);
      if (tbxSelOutputCnt == null) {
        break missingId;
      }

      return new FragmentOutputSelDetailBoxBinding((LinearLayout) rootView, btnClose,
          constraintLayout, gridview, layoutGrid, layoutSum1, tbxSelOutputCnt);
    }
    // getResourceName turns the int ID into its package:type/entry name, ending in id/gridview
    // when only the grid view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
