/*
 * Binds the view tree of layout fragment_search_order_detail_pop_2 to typed final fields: a close
 * button, one UbiGridView, its RelativeLayout holder and a row count TextView. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind checks each child in a fixed order and throws on the first one it cannot find,
 * so a returned binding has no null fields. constraintLayout and getRoot share the same root
 * LinearLayout.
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

/**
 * Final class with final fields set once by the private constructor, so the view references cannot
 * change after bind returns.
 */
public final class FragmentSearchOrderDetailPop2Binding implements ViewBinding {
  /**
   * Root view, exposed both through getRoot and as the public constraintLayout field.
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

  /**
   * Returned as found; nothing in this class writes the row count text.
   */
  @NonNull
  public final TextView txtRowCnt;

  private FragmentSearchOrderDetailPop2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout constraintLayout,
      @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid1,
      @NonNull TextView txtRowCnt) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutGrid1 = layoutGrid1;
    this.txtRowCnt = txtRowCnt;
  }

  /**
   * Returns the root typed as LinearLayout instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOrderDetailPop2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOrderDetailPop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only shapes the layout params and the
    // call yields the inflated root; the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_search_order_detail_pop_2, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOrderDetailPop2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Ends in a return, so the code after the block runs only when a lookup breaks out on a
    // missing view.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout; it runs
      // after btn_close is found, so a missing btn_close is reported first.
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

      id = R.id.txtRowCnt;
      TextView txtRowCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCnt == null) {
        break missingId;
      }

      return new FragmentSearchOrderDetailPop2Binding((LinearLayout) rootView, btnClose,
          constraintLayout, gridview, layoutGrid1, txtRowCnt);
    }
    // id holds the value of the lookup that broke out; for example, a missing gridview yields a
    // message naming a resource ending in id/gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
