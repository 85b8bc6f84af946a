/*
 * Binds the fragment_output_balju_detail_pop layout to typed fields: a LinearLayout root, close
 * and retrieve buttons, a grid view and a RelativeLayout. Both inflate methods end in bind, which
 * finds the four required children by id. bind throws NullPointerException naming the first
 * missing child, so an instance it returns has no null fields.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;

public final class FragmentOutputBaljuDetailPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * A plain Button, unlike the AppCompatButton btnClose. The view with id btn_retrieve must be a
   * Button or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnRetrieve;

  /**
   * The same object as rootView, taken in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutGrid;

  private FragmentOutputBaljuDetailPopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull Button btnRetrieve,
      @NonNull LinearLayout constraintLayout, @NonNull UbiGridView gridview,
      @NonNull RelativeLayout layoutGrid) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRetrieve = btnRetrieve;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutGrid = layoutGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutputBaljuDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutputBaljuDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_output_balju_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutputBaljuDetailPopBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the throw, and reaching the return means all four
    // lookups succeeded.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_retrieve;
      Button btnRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrieve == null) {
        break missingId;
      }

      // Casts the root without a null check, so the root must be a LinearLayout.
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

      return new FragmentOutputBaljuDetailPopBinding((LinearLayout) rootView, btnClose, btnRetrieve,
          constraintLayout, gridview, layoutGrid);
    }
    // id still holds the failing lookup. For example, without layout_grid the message ends with
    // its resource name ending in id/layout_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
