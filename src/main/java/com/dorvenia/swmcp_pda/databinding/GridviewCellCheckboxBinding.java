/*
 * Builds the checkbox grid cell layout and keeps direct references to its views. inflate creates
 * the view tree from the layout resource, adds it to a parent if asked, and hands it to bind. bind
 * finds the checkbox and returns the binding. The root LinearLayout also serves as the cell
 * container, so rootView and cellContainer hold the same object.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class GridviewCellCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cellCheckbox;

  @NonNull
  public final LinearLayout cellContainer;

  private GridviewCellCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cellCheckbox, @NonNull LinearLayout cellContainer) {
    this.rootView = rootView;
    this.cellCheckbox = cellCheckbox;
    this.cellContainer = cellContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewCellCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the cell is built without parent layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCellCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view in
    // the next step, so bind always receives the inflated root. A true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gridview_cell_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCellCheckboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cell_checkbox;
      // findChildViewById searches only below the root, never the root itself, so the checkbox
      // must be a descendant of the container.
      CheckBox cellCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cellCheckbox == null) {
        break missingId;
      }

      // The container is not looked up by id; it is the root itself, and the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout cellContainer = (LinearLayout) rootView;

      return new GridviewCellCheckboxBinding((LinearLayout) rootView, cellCheckbox, cellContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
