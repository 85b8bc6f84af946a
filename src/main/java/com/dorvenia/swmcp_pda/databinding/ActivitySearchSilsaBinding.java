/*
 * Holds typed references to the views of the activity_search_silsa layout. Inflating creates the
 * view tree and passes its root to bind, which looks up twelve child views by resource ID in a
 * fixed order. Only if all are found does the private constructor store them, with the root, in
 * final fields for callers. The first absent view stops binding with a NullPointerException naming
 * its resource.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class ActivitySearchSilsaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final ComboBox cbxDiv;

  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutGrid;

  @NonNull
  public final TextView tblFooter;

  /**
   * Declared as TextView, unlike the EditText fields beside it, so bind accepts any TextView
   * subclass under the tbx_date ID.
   */
  @NonNull
  public final TextView tbxDate;

  @NonNull
  public final EditText tbxEdCode;

  @NonNull
  public final EditText tbxLocCode;

  @NonNull
  public final EditText tbxStCode;

  @NonNull
  public final TextView txtRowCnt1;

  private ActivitySearchSilsaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull ComboBox cbxDiv,
      @NonNull FrameLayout constraintLayout, @NonNull UbiGridView gridview,
      @NonNull RelativeLayout layoutFooter, @NonNull RelativeLayout layoutGrid,
      @NonNull TextView tblFooter, @NonNull TextView tbxDate, @NonNull EditText tbxEdCode,
      @NonNull EditText tbxLocCode, @NonNull EditText tbxStCode, @NonNull TextView txtRowCnt1) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cbxDiv = cbxDiv;
    this.constraintLayout = constraintLayout;
    this.gridview = gridview;
    this.layoutFooter = layoutFooter;
    this.layoutGrid = layoutGrid;
    this.tblFooter = tblFooter;
    this.tbxDate = tbxDate;
    this.tbxEdCode = tbxEdCode;
    this.tbxLocCode = tbxLocCode;
    this.tbxStCode = tbxStCode;
    this.txtRowCnt1 = txtRowCnt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSilsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the layout's own root comes back, then adds it to parent
   * by hand; a true flag with a null parent throws at addView.
   */
  @NonNull
  public static ActivitySearchSilsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_silsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills every field or throws; id always holds the ID of the most recent lookup, so after a
   * break it names the first view found missing, for example R.id.cbx_div if btn_search resolved
   * but cbx_div did not.
   */
  @NonNull
  public static ActivitySearchSilsaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cbx_div;
      // ComboBox is a custom view type; the assignment casts whatever view has this ID to it, so a
      // mismatched class fails with ClassCastException rather than with the missing-view error.
      ComboBox cbxDiv = ViewBindings.findChildViewById(rootView, id);
      if (cbxDiv == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.gridview;
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_grid;
      RelativeLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      id = R.id.tbl_footer;
      TextView tblFooter = ViewBindings.findChildViewById(rootView, id);
      if (tblFooter == null) {
        break missingId;
      }

      id = R.id.tbx_date;
      TextView tbxDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxDate == null) {
        break missingId;
      }

      id = R.id.tbx_edCode;
      EditText tbxEdCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxEdCode == null) {
        break missingId;
      }

      id = R.id.tbx_locCode;
      EditText tbxLocCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxLocCode == null) {
        break missingId;
      }

      id = R.id.tbx_stCode;
      EditText tbxStCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxStCode == null) {
        break missingId;
      }

      id = R.id.txtRowCnt1;
      TextView txtRowCnt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCnt1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; rootView must be a LinearLayout or this
      // cast throws.
      return new ActivitySearchSilsaBinding((LinearLayout) rootView, btnSearch, cbxDiv,
          constraintLayout, gridview, layoutFooter, layoutGrid, tblFooter, tbxDate, tbxEdCode,
          tbxLocCode, tbxStCode, txtRowCnt1);
    }
    // Converts the ID left in id into its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
