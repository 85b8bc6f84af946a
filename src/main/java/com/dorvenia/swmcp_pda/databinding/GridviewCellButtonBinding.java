/*
 * Binds the view tree of layout gridview_cell_button, a LinearLayout root and one Button child, to
 * typed final fields. Either inflate overload inflates the layout and passes its root to bind,
 * which returns a binding or throws when the button cannot be found. cellContainer and getRoot
 * refer to the same root LinearLayout.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

/**
 * Final class whose final fields are set once in the private constructor.
 */
public final class GridviewCellButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cellButton;

  @NonNull
  public final LinearLayout cellContainer;

  private GridviewCellButtonBinding(@NonNull LinearLayout rootView, @NonNull Button cellButton,
      @NonNull LinearLayout cellContainer) {
    this.rootView = rootView;
    this.cellButton = cellButton;
    this.cellContainer = cellContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewCellButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCellButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params; attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.gridview_cell_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCellButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The block ends in a return, so the throw after it is reached only through the break on a
    // missing button.
    missingId: {
      id = R.id.cell_button;
      Button cellButton = ViewBindings.findChildViewById(rootView, id);
      if (cellButton == null) {
        break missingId;
      }

      // The root is cast only after cell_button is found, so a missing button is reported before a
      // non-LinearLayout root raises ClassCastException.
      LinearLayout cellContainer = (LinearLayout) rootView;

      return new GridviewCellButtonBinding((LinearLayout) rootView, cellButton, cellContainer);
    }
    // cell_button is the only lookup, so a message produced here always names a resource ending in
    // id/cell_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
