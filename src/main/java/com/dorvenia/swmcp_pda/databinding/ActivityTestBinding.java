/*
 * Holds typed references to the views of the activity_test layout, so callers reach them through
 * fields instead of repeated lookups. Instances come only from inflate or bind. inflate builds the
 * tree from R.layout.activity_test and hands its root to bind. bind finds each required child by
 * id and passes all of them to the private constructor. Every field is final and set once, so the
 * references belong to that one inflated tree. If any of the 23 child views is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(); the class is final
 * and its constructor private, so every instance comes from the static factories below.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot(); bind fills it by casting the given
   * view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelOutput;

  @NonNull
  public final Button btnOutput;

  @NonNull
  public final Button btnOutputS2;

  @NonNull
  public final Button btnSearchOutput;

  @NonNull
  public final ImageButton btnSelOutPlace;

  @NonNull
  public final Button btnSelOutput;

  /**
   * Declared as UbiGridView, so the view carrying this id must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final UbiGridView gridview;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  /**
   * Found by its own id; bind does not check that the radioButton fields are its children, so any
   * grouping comes only from the layout.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tblSelOutputCnt;

  @NonNull
  public final EditText tbxEdCode;

  @NonNull
  public final EditText tbxEdDate;

  @NonNull
  public final EditText tbxEdReqNo;

  @NonNull
  public final EditText tbxOutPlaceCd;

  @NonNull
  public final EditText tbxOutPlaceNm;

  @NonNull
  public final TextView tbxSelOutputCnt;

  @NonNull
  public final EditText tbxStCode;

  @NonNull
  public final EditText tbxStDate;

  @NonNull
  public final EditText tbxStReqNo;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null and is
   * stored without further checks.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelOutput,
      @NonNull Button btnOutput, @NonNull Button btnOutputS2, @NonNull Button btnSearchOutput,
      @NonNull ImageButton btnSelOutPlace, @NonNull Button btnSelOutput,
      @NonNull UbiGridView gridview, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6,
      @NonNull RadioButton radioButton7, @NonNull RadioButton radioButton8,
      @NonNull RadioGroup rg, @NonNull TextView tblSelOutputCnt, @NonNull EditText tbxEdCode,
      @NonNull EditText tbxEdDate, @NonNull EditText tbxEdReqNo, @NonNull EditText tbxOutPlaceCd,
      @NonNull EditText tbxOutPlaceNm, @NonNull TextView tbxSelOutputCnt,
      @NonNull EditText tbxStCode, @NonNull EditText tbxStDate, @NonNull EditText tbxStReqNo) {
    this.rootView = rootView;
    this.btnDelOutput = btnDelOutput;
    this.btnOutput = btnOutput;
    this.btnOutputS2 = btnOutputS2;
    this.btnSearchOutput = btnSearchOutput;
    this.btnSelOutPlace = btnSelOutPlace;
    this.btnSelOutput = btnSelOutput;
    this.gridview = gridview;
    this.radioButton = radioButton;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.rg = rg;
    this.tblSelOutputCnt = tblSelOutputCnt;
    this.tbxEdCode = tbxEdCode;
    this.tbxEdDate = tbxEdDate;
    this.tbxEdReqNo = tbxEdReqNo;
    this.tbxOutPlaceCd = tbxOutPlaceCd;
    this.tbxOutPlaceNm = tbxOutPlaceNm;
    this.tbxSelOutputCnt = tbxSelOutputCnt;
    this.tbxStCode = tbxStCode;
    this.tbxStDate = tbxStDate;
    this.tbxStReqNo = tbxStReqNo;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, typed narrower than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container-specific layout
   * params; the caller must attach it.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to inflate only so the root gets layout params suited to it;
   * attaching is done separately by addView, so a true attachToParent with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // the view bind must search.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block past the return, so control reaches the
    // throw with id still holding the first id not found; later ids are never checked. The label
    // and the String below may share the name missingId because Java keeps labels apart from
    // variables.
    missingId: {
      id = R.id.btn_delOutput;
      // findChildViewById yields null when no view with this id exists under rootView; a view of
      // the wrong class throws ClassCastException here rather than breaking out.
      Button btnDelOutput = ViewBindings.findChildViewById(rootView, id);
      if (btnDelOutput == null) {
        break missingId;
      }

      id = R.id.btn_output;
      Button btnOutput = ViewBindings.findChildViewById(rootView, id);
      if (btnOutput == null) {
        break missingId;
      }

      id = R.id.btn_outputS2;
      Button btnOutputS2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOutputS2 == null) {
        break missingId;
      }

      id = R.id.btn_searchOutput;
      Button btnSearchOutput = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchOutput == null) {
        break missingId;
      }

      id = R.id.btn_selOutPlace;
      ImageButton btnSelOutPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnSelOutPlace == null) {
        break missingId;
      }

      id = R.id.btn_selOutput;
      Button btnSelOutput = ViewBindings.findChildViewById(rootView, id);
      if (btnSelOutput == null) {
        break missingId;
      }

      id = R.id.gridview;
      UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radioButton7;
      RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = R.id.radioButton8;
      RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton8 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tbl_selOutputCnt;
      TextView tblSelOutputCnt = ViewBindings.findChildViewById(rootView, id);
      if (tblSelOutputCnt == null) {
        break missingId;
      }

      id = R.id.tbx_edCode;
      EditText tbxEdCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxEdCode == null) {
        break missingId;
      }

      id = R.id.tbx_edDate;
      EditText tbxEdDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxEdDate == null) {
        break missingId;
      }

      id = R.id.tbx_edReqNo;
      EditText tbxEdReqNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxEdReqNo == null) {
        break missingId;
      }

      id = R.id.tbx_outPlaceCd;
      EditText tbxOutPlaceCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutPlaceCd == null) {
        break missingId;
      }

      id = R.id.tbx_outPlaceNm;
      EditText tbxOutPlaceNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxOutPlaceNm == null) {
        break missingId;
      }

      id = R.id.tbx_selOutputCnt;
      TextView tbxSelOutputCnt = ViewBindings.findChildViewById(rootView, id);
      if (tbxSelOutputCnt == null) {
        break missingId;
      }

      id = R.id.tbx_stCode;
      EditText tbxStCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxStCode == null) {
        break missingId;
      }

      id = R.id.tbx_stDate;
      EditText tbxStDate = ViewBindings.findChildViewById(rootView, id);
      if (tbxStDate == null) {
        break missingId;
      }

      id = R.id.tbx_stReqNo;
      EditText tbxStReqNo = ViewBindings.findChildViewById(rootView, id);
      if (tbxStReqNo == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; a root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new ActivityTestBinding((ConstraintLayout) rootView, btnDelOutput, btnOutput,
          btnOutputS2, btnSearchOutput, btnSelOutPlace, btnSelOutput, gridview, radioButton,
          radioButton5, radioButton6, radioButton7, radioButton8, rg, tblSelOutputCnt, tbxEdCode,
          tbxEdDate, tbxEdReqNo, tbxOutPlaceCd, tbxOutPlaceNm, tbxSelOutputCnt, tbxStCode,
          tbxStDate, tbxStReqNo);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, lets callers rely on a binding whose fields are
    // all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
