/*
 * Binds the fragment_cha_su_search layout, giving typed access to its LinearLayout root, three
 * AppCompatButtons, a UbiGridView and a RelativeLayout. inflate builds the layout and passes the
 * root to bind. bind looks up the children by id in field order and throws on the first one
 * missing, so a returned binding has every field set.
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

public final class FragmentChaSuSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Holds the root LinearLayout itself rather than a child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutGrid1;

  private FragmentChaSuSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChoose, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnSearch, @NonNull LinearLayout constraintLayout,
      @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid1) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutGrid1 = layoutGrid1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaSuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaSuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attaching, when asked, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cha_su_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaSuSearchBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the first
    // missing view for the message below.
    missingId: {
      id = R.id.btn_choose;
      AppCompatButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so id is not updated, and a root that
      // is not a LinearLayout throws ClassCastException instead of the missing-view exception.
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

      return new FragmentChaSuSearchBinding((LinearLayout) rootView, btnChoose, btnClose, btnSearch,
          constraintLayout, gridview, layoutGrid1);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
