/*
 * Binds a column header: a LinearLayout root holding an ImageButton and a TextView. inflate builds
 * it from the layout resource, and bind looks up the two children in order, button then text,
 * throwing with the name of the first id it cannot find. columnHeaderContainer is not looked up;
 * it is the root itself, so it and getRoot() return the same object.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class GridviewColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnHeaderContainer;

  @NonNull
  public final ImageButton columnHeaderSortButton;

  @NonNull
  public final TextView columnHeaderTextView;

  private GridviewColumnHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnHeaderContainer,
      @NonNull ImageButton columnHeaderSortButton, @NonNull TextView columnHeaderTextView) {
    this.rootView = rootView;
    this.columnHeaderContainer = columnHeaderContainer;
    this.columnHeaderSortButton = columnHeaderSortButton;
    this.columnHeaderTextView = columnHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when attachToParent is true. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gridview_column_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewColumnHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    LinearLayout columnHeaderContainer = (LinearLayout) rootView;

    // The root cast just above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if both children exist.
    int id;
    missingId: {
      // The button is checked first. With both children absent, the exception names
      // column_header_sortButton.
      id = R.id.column_header_sortButton;
      ImageButton columnHeaderSortButton = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderSortButton == null) {
        break missingId;
      }

      id = R.id.column_header_textView;
      // Like the button lookup, this searches only the root's descendants. The text view must be a
      // child or deeper, not the root.
      TextView columnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderTextView == null) {
        break missingId;
      }

      // (LinearLayout) rootView repeats the earlier cast of the same object, so rootView and
      // columnHeaderContainer end up as one reference.
      return new GridviewColumnHeaderBinding((LinearLayout) rootView, columnHeaderContainer,
          columnHeaderSortButton, columnHeaderTextView);
    }
    // Only a break reaches here. id still holds the lookup that failed, and its resource name goes
    // into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
