/*
 * Binds the activity_output_pop layout, a ConstraintLayout holding three buttons, a UbiGridView,
 * two radio buttons in a radio group and an EditText, to typed final fields. Callers use inflate,
 * which inflates the layout without attaching it, optionally adds it to the parent and then calls
 * bind, or call bind on a view they already have. bind either returns a binding with all fields
 * non-null or throws a NullPointerException naming the first view it could not find.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;

public final class ActivityOutputPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChoose;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Typed as UbiGridView from the com.dorvenia.gridview package, so the layout's gridview id must
   * hold that class or a subclass.
   */
  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RadioButton rbWareCd;

  @NonNull
  public final RadioButton rbWareNm;

  /**
   * The group and its two radio buttons are looked up separately by id, so bind requires all three
   * ids to be present under the root.
   */
  @NonNull
  public final RadioGroup rgWare;

  @NonNull
  public final EditText tbxWare;

  private ActivityOutputPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChoose, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnSearch, @NonNull UbiGridView gridview,
      @NonNull RadioButton rbWareCd, @NonNull RadioButton rbWareNm, @NonNull RadioGroup rgWare,
      @NonNull EditText tbxWare) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.gridview = gridview;
    this.rbWareCd = rbWareCd;
    this.rbWareNm = rbWareNm;
    this.rgWare = rgWare;
    this.tbxWare = tbxWare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutputPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutputPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root; attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_output_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight children in declaration order; the first id that is not found is the one
   * named in the exception.
   */
  @NonNull
  public static ActivityOutputPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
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

      id = R.id.gridview;
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.rb_wareCd;
      RadioButton rbWareCd = ViewBindings.findChildViewById(rootView, id);
      if (rbWareCd == null) {
        break missingId;
      }

      id = R.id.rb_wareNm;
      RadioButton rbWareNm = ViewBindings.findChildViewById(rootView, id);
      if (rbWareNm == null) {
        break missingId;
      }

      id = R.id.rg_ware;
      RadioGroup rgWare = ViewBindings.findChildViewById(rootView, id);
      if (rgWare == null) {
        break missingId;
      }

      id = R.id.tbx_ware;
      EditText tbxWare = ViewBindings.findChildViewById(rootView, id);
      if (tbxWare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityOutputPopBinding((ConstraintLayout) rootView, btnChoose, btnClose,
          btnSearch, gridview, rbWareCd, rbWareNm, rgWare, tbxWare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
