/*
 * Binds the view tree of layout fragment_search_barcode_inout_sel_pop to typed final fields: a
 * close button, three UbiGridView grids with their three RelativeLayout holders, and three sum
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind looks up each child in a fixed order
 * and builds the object only when every lookup succeeds; otherwise it throws, so a returned
 * binding never holds a null field. getRoot and constraintLayout both refer to the same root
 * LinearLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;

/**
 * The class is final and every field is final and set once in the private constructor, so a
 * binding's view references never change after bind returns.
 */
public final class FragmentSearchBarcodeInoutSelPopBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also published as constraintLayout, and getRoot
   * hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayout constraintLayout;

  /**
   * Each grid and each layoutGrid holder is found separately by its own id; this class keeps no
   * link between gridviewN and layoutGridN.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final UbiGridView gridview2;

  @NonNull
  public final UbiGridView gridview3;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final RelativeLayout layoutGrid3;

  /**
   * The three sum views are handed over as found; this class never reads or writes their text.
   */
  @NonNull
  public final TextView txtInputSum;

  @NonNull
  public final TextView txtOutputSum1;

  @NonNull
  public final TextView txtOutputSum2;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private FragmentSearchBarcodeInoutSelPopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout constraintLayout,
      @NonNull UbiGridView gridview1, @NonNull UbiGridView gridview2,
      @NonNull UbiGridView gridview3, @NonNull RelativeLayout layoutGrid1,
      @NonNull RelativeLayout layoutGrid2, @NonNull RelativeLayout layoutGrid3,
      @NonNull TextView txtInputSum, @NonNull TextView txtOutputSum1,
      @NonNull TextView txtOutputSum2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.gridview1 = gridview1;
    this.gridview2 = gridview2;
    this.gridview3 = gridview3;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid2 = layoutGrid2;
    this.layoutGrid3 = layoutGrid3;
    this.txtInputSum = txtInputSum;
    this.txtOutputSum1 = txtOutputSum1;
    this.txtOutputSum2 = txtOutputSum2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FragmentSearchBarcodeInoutSelPopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBarcodeInoutSelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so parent is used only to build layout params and the
    // call returns the inflated root rather than parent; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_search_barcode_inout_sel_pop, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBarcodeInoutSelPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break signals a
    // missing view.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root itself serves as constraintLayout; the cast throws ClassCastException if the
      // layout root is not a LinearLayout, and because it runs after the btn_close lookup, a
      // missing btn_close is reported first.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.gridview1;
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.gridview2;
      UbiGridView gridview2 = ViewBindings.findChildViewById(rootView, id);
      if (gridview2 == null) {
        break missingId;
      }

      id = R.id.gridview3;
      UbiGridView gridview3 = ViewBindings.findChildViewById(rootView, id);
      if (gridview3 == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_grid2;
      RelativeLayout layoutGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2 == null) {
        break missingId;
      }

      id = R.id.layout_grid3;
      RelativeLayout layoutGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid3 == null) {
        break missingId;
      }

      id = R.id.txtInputSum;
      TextView txtInputSum = ViewBindings.findChildViewById(rootView, id);
      if (txtInputSum == null) {
        break missingId;
      }

      id = R.id.txtOutputSum1;
      TextView txtOutputSum1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOutputSum1 == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if gridview2 and txtOutputSum2 are both absent, the break
      // happens at gridview2, id still holds its value, and txtOutputSum2 is never searched.
      id = R.id.txtOutputSum2;
      TextView txtOutputSum2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOutputSum2 == null) {
        break missingId;
      }

      return new FragmentSearchBarcodeInoutSelPopBinding((LinearLayout) rootView, btnClose,
          constraintLayout, gridview1, gridview2, gridview3, layoutGrid1, layoutGrid2, layoutGrid3,
          txtInputSum, txtOutputSum1, txtOutputSum2);
    }
    // id holds the value of the failed lookup; getResourceName turns it into package:type/entry
    // form, for example ending in id/gridview2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
