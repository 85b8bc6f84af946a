/*
 * Binds the combobox grid cell: a LinearLayout root that contains a required TextView and a
 * required ImageView. inflate builds the tree from the layout resource and passes it to bind. bind
 * checks the text view first, then the image, and returns a binding whose cellContainer is the
 * root itself. If either view is missing, bind throws instead of returning a partially filled
 * binding.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class GridviewCellComboboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellCombobox;

  @NonNull
  public final ImageView cellComboboxImage;

  @NonNull
  public final LinearLayout cellContainer;

  /**
   * Private, so instances come only from bind, which has already found every argument and never
   * passes null.
   */
  private GridviewCellComboboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellCombobox, @NonNull ImageView cellComboboxImage,
      @NonNull LinearLayout cellContainer) {
    this.rootView = rootView;
    this.cellCombobox = cellCombobox;
    this.cellComboboxImage = cellComboboxImage;
    this.cellContainer = cellContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewCellComboboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCellComboboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards if asked, so bind always gets the cell's own root.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.gridview_cell_combobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCellComboboxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first. If both views are missing, the exception names cell_combobox, not
      // cell_combobox_image.
      id = R.id.cell_combobox;
      TextView cellCombobox = ViewBindings.findChildViewById(rootView, id);
      if (cellCombobox == null) {
        break missingId;
      }

      // Reached only once the text view was found. Reassigning id here means the error always
      // names the lookup that just failed.
      id = R.id.cell_combobox_image;
      ImageView cellComboboxImage = ViewBindings.findChildViewById(rootView, id);
      if (cellComboboxImage == null) {
        break missingId;
      }

      // The container is the root itself; a root that is not a LinearLayout throws
      // ClassCastException here, after both lookups have succeeded.
      LinearLayout cellContainer = (LinearLayout) rootView;

      return new GridviewCellComboboxBinding((LinearLayout) rootView, cellCombobox,
          cellComboboxImage, cellContainer);
    }
    // Resolves the failing id to its resource name for the message; this line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
