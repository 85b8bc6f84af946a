/*
 * Binds the fragment_output_sel_detail_pop layout: a close button, a grid view and a grid
 * container, with no sum row or count text. The layout root must be a LinearLayout. bind casts the
 * root, also exposes it as constraintLayout, and requires the three children in turn before it
 * builds the binding.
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

public final class FragmentOutputSelDetailPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutGrid;

  /**
   * Private, so bind is the only way an instance is made, and only after all three child views are
   * known to be non-null.
   */
  private FragmentOutputSelDetailPopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout constraintLayout,
      @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static FragmentOutputSelDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so layout_ attributes
    // on the root element have no effect until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutputSelDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_output_sel_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutputSelDetailPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type at this assignment, so a view of another class under this ID throws
      // ClassCastException rather than breaking out.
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

      return new FragmentOutputSelDetailPopBinding((LinearLayout) rootView, btnClose,
          constraintLayout, gridview, layoutGrid);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
