/*
 * Binds a row header: a RelativeLayout root holding a LinearLayout container and a TextView.
 * inflate creates the tree from the layout resource and passes it to bind. bind checks the
 * container first, then the text view, and throws with the first missing id's name. The public
 * root field and getRoot() refer to the same RelativeLayout, cast from the inflated view before
 * any lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class GridviewRowHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout rowHeaderContainer;

  @NonNull
  public final TextView rowHeaderTextview;

  /**
   * Receives the root twice: once as rootView for getRoot() and once for the public root field.
   */
  private GridviewRowHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull LinearLayout rowHeaderContainer, @NonNull TextView rowHeaderTextview) {
    this.rootView = rootView;
    this.root = root;
    this.rowHeaderContainer = rowHeaderContainer;
    this.rowHeaderTextview = rowHeaderTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards if asked, so bind always sees the header's own
    // root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.gridview_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewRowHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    RelativeLayout root = (RelativeLayout) rootView;

    // The cast to RelativeLayout just above runs before any id check, so a wrong root type fails
    // with ClassCastException first.
    int id;
    missingId: {
      id = R.id.row_header_container;
      // Both lookups start from the root, so this code does not require the text view to be inside
      // this container.
      LinearLayout rowHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderContainer == null) {
        break missingId;
      }

      // Reached only after the container was found. With both views missing, the exception names
      // row_header_container.
      id = R.id.row_header_textview;
      TextView rowHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextview == null) {
        break missingId;
      }

      return new GridviewRowHeaderBinding((RelativeLayout) rootView, root, rowHeaderContainer,
          rowHeaderTextview);
    }
    // id holds whichever lookup broke out, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
