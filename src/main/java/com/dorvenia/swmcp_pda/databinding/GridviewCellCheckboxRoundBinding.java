/*
 * Binds the round checkbox grid cell from its own layout resource. It exposes the same members as
 * the square checkbox cell binding: one CheckBox and the LinearLayout root, which serves as both
 * rootView and cellContainer. inflate creates the tree and hands it to bind. bind throws at once
 * if the checkbox id is absent instead of returning a binding with a null field.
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

public final class GridviewCellCheckboxRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cellCheckbox;

  @NonNull
  public final LinearLayout cellContainer;

  private GridviewCellCheckboxRoundBinding(@NonNull LinearLayout rootView,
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
  public static GridviewCellCheckboxRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached cell: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCellCheckboxRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. Attaching happens in the next step,
    // so the returned View is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.gridview_cell_checkbox_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCellCheckboxRoundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a null result, the code after the block looks up
      // and reports exactly this id.
      id = R.id.cell_checkbox;
      CheckBox cellCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cellCheckbox == null) {
        break missingId;
      }

      // No lookup is done for the container; it is the root view cast to LinearLayout, the same
      // object getRoot() returns.
      LinearLayout cellContainer = (LinearLayout) rootView;

      return new GridviewCellCheckboxRoundBinding((LinearLayout) rootView, cellCheckbox,
          cellContainer);
    }
    // Reached only by a break out of the block above. It turns the numeric id into its resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
