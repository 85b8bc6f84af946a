/*
 * Binds the fragment_search_04_pop_01 layout: a close button, one grid view, a relative layout,
 * two text views and a row-count text. The flow is inflate, an optional manual attach, then bind,
 * which checks six children in order and throws on the first one absent. A returned binding
 * therefore has every field set.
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

public final class FragmentSearch04Pop01Binding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot and constraintLayout both return this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final TextView tbxDiv;

  @NonNull
  public final TextView tbxModelCd;

  @NonNull
  public final TextView txtRowCnt;

  /**
   * Reachable only from bind, after every child lookup has succeeded.
   */
  private FragmentSearch04Pop01Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout constraintLayout,
      @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid1, @NonNull TextView tbxDiv,
      @NonNull TextView tbxModelCd, @NonNull TextView txtRowCnt) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutGrid1 = layoutGrid1;
    this.tbxDiv = tbxDiv;
    this.tbxModelCd = tbxModelCd;
    this.txtRowCnt = txtRowCnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearch04Pop01Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearch04Pop01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens through addView afterwards,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_search_04_pop_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearch04Pop01Binding bind(@NonNull View rootView) {
    int id;
    // If only txtRowCnt is absent, the five earlier lookups succeed, id ends as R.id.txtRowCnt,
    // and the exception names it.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Casting the root, not looking it up, means a root other than LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.gridview;
      // The generic return of findChildViewById is cast to UbiGridView here. A different view
      // class under gridview fails at this line.
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.tbx_div;
      TextView tbxDiv = ViewBindings.findChildViewById(rootView, id);
      if (tbxDiv == null) {
        break missingId;
      }

      id = R.id.tbx_model_cd;
      TextView tbxModelCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxModelCd == null) {
        break missingId;
      }

      id = R.id.txtRowCnt;
      TextView txtRowCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCnt == null) {
        break missingId;
      }

      return new FragmentSearch04Pop01Binding((LinearLayout) rootView, btnClose, constraintLayout,
          gridview, layoutGrid1, tbxDiv, tbxModelCd, txtRowCnt);
    }
    // Only a break reaches this point, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
