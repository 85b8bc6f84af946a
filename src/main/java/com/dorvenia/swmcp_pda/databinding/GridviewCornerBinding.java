/*
 * Wraps the grid corner layout, whose RelativeLayout root is the only view the binding keeps;
 * callers reach it through getRoot(). inflate builds the view from the layout resource and passes
 * it to bind, which checks for null and casts.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvenia.swmcp_pda.R;

public final class GridviewCornerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GridviewCornerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewCornerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the corner view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCornerBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups, since there are no children to find.
    // The message names the argument, and a root that is not a RelativeLayout fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridviewCornerBinding((RelativeLayout) rootView);
  }
}
