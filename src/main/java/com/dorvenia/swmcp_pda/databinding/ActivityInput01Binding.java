/*
 * Binds the views of the activity_input_01 layout to typed final fields so callers can reach each
 * widget without their own findViewById calls. An instance comes from inflate, which builds the
 * view tree from the layout and hands its root to bind, or from bind directly for a tree that is
 * already inflated. bind looks up every required child by its resource id and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes all the found views
 * to the private constructor. The object holds only these references and no other state, and
 * getRoot returns the LinearLayout at the top of the tree, which is what an activity or parent has
 * to display.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Every public field is final and set once in the constructor, which only bind calls, and only
 * after every lookup has returned a non-null view. A caller holding an instance can therefore use
 * any field without a null check, as long as the view tree has not been changed since binding.
 */
public final class ActivityInput01Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the View it was given, so
   * it is the very object passed to bind or produced by inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id base_layout; it and baseLayout2 (id base_layout2) are separate FrameLayout
   * views even though their names differ only by the trailing digit.
   */
  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final FrameLayout baseLayout2;

  /**
   * The buttons from here through btnTab3Set are AppCompatButton, except btnSelect, which is an
   * ImageButton, so code that handles all of them in one loop or helper has to take View as the
   * common type.
   */
  @NonNull
  public final AppCompatButton btnBarcodeReset;

  @NonNull
  public final AppCompatButton btnBdlc;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnLoccodeReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Declared as ImageButton, which extends ImageView rather than TextView, so setText and getText
   * are not available on it as they are on the other buttons.
   */
  @NonNull
  public final ImageButton btnSelect;

  /**
   * The ids behind btnTab1, btnTab2 and btnTab3 are btn_tab_1, btn_tab_2 and btn_tab_3, with an
   * underscore before the digit, while btnTab3Link and btnTab3Set come from btn_tab3_link and
   * btn_tab3_set without one; search the layout by the id, not by the field name.
   */
  @NonNull
  public final AppCompatButton btnTab1;

  @NonNull
  public final AppCompatButton btnTab2;

  @NonNull
  public final AppCompatButton btnTab3;

  @NonNull
  public final AppCompatButton btnTab3Link;

  @NonNull
  public final AppCompatButton btnTab3Set;

  /**
   * A CheckBox paired by name with the TextView cbx1Flag; the binding keeps them as two unrelated
   * references, so any link between the box state and the flag text has to be kept by the code
   * that uses them.
   */
  @NonNull
  public final CheckBox cbx1;

  @NonNull
  public final TextView cbx1Flag;

  @NonNull
  public final CheckBox cbx2;

  @NonNull
  public final TextView cbx2Flag;

  /**
   * Typed as the app's own ComboBox even though it shares the cbx prefix with the CheckBox fields
   * cbx1 and cbx2, so the prefix alone does not tell the widget type; check the declared type
   * before calling methods on it.
   */
  @NonNull
  public final ComboBox cbxDdlb1;

  @NonNull
  public final ComboBox cbxDdlb2;

  /**
   * Typed as UbiGridView and found by the id gridview1, which, like gridview3, has no underscore,
   * unlike most ids in this layout.
   */
  @NonNull
  public final UbiGridView gridview1;

  @NonNull
  public final UbiGridView gridview3;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The layout container fields mix RelativeLayout and LinearLayout, for example layoutGrid1 is a
   * RelativeLayout while layoutGrid3 is a LinearLayout; LayoutParams built for a child must match
   * the container's class, so check the type here before adding or moving views.
   */
  @NonNull
  public final RelativeLayout layoutCbx1;

  @NonNull
  public final RelativeLayout layoutCbx2;

  @NonNull
  public final LinearLayout layoutCbx2Clicked;

  @NonNull
  public final RelativeLayout layoutFooterGrid1;

  @NonNull
  public final RelativeLayout layoutFooterGrid3;

  @NonNull
  public final RelativeLayout layoutGrid1;

  @NonNull
  public final LinearLayout layoutGrid1DataBarcode;

  @NonNull
  public final LinearLayout layoutGrid1DataSlip;

  @NonNull
  public final RelativeLayout layoutGrid2;

  @NonNull
  public final LinearLayout layoutGrid2Data;

  @NonNull
  public final LinearLayout layoutGrid3;

  /**
   * Its id is layout_progressBar and the id of progressBar is progressBar, both in mixed case, so
   * a search for snake-case ids will not find them.
   */
  @NonNull
  public final RelativeLayout layoutProgressBar;

  @NonNull
  public final RelativeLayout layoutRb1;

  @NonNull
  public final RelativeLayout layoutRb2;

  @NonNull
  public final RelativeLayout layoutRg;

  @NonNull
  public final LinearLayout layoutUo1;

  @NonNull
  public final RelativeLayout layoutUo2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rb1 and rb2 are RadioButton fields and rgWare is the RadioGroup; the binding holds them as
   * independent references and records nothing about which buttons belong to which group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final TextView rb1Flag;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView rb2Flag;

  @NonNull
  public final RadioGroup rgWare;

  /**
   * Every tbl field is a TextView. Among the tbx fields only tbxBarcode, tbxLoccode, tbxTab1InQty,
   * tbxTab2OutQty, tbxTab3Sle3 and tbxTab3Sle4 are EditText; the rest are plain TextView, so the
   * editable API is reachable only through those.
   */
  @NonNull
  public final TextView tblBarcode;

  @NonNull
  public final TextView tblFooterGrid1;

  @NonNull
  public final TextView tblFooterGrid3;

  @NonNull
  public final TextView tblLoccode;

  @NonNull
  public final TextView tblStMessage;

  /**
   * The tab 1 label set has tblTab1InspecResult in addition to the fields it shares by name with
   * the tab 2 set, so code that walks both sets in parallel cannot assume the same members on each
   * side.
   */
  @NonNull
  public final TextView tblTab1ChaSu;

  @NonNull
  public final TextView tblTab1GyGubun;

  @NonNull
  public final TextView tblTab1InspecResult;

  @NonNull
  public final TextView tblTab1ItemCd;

  @NonNull
  public final TextView tblTab1ItemNm;

  @NonNull
  public final TextView tblTab1ItemSpec;

  @NonNull
  public final TextView tblTab1LocCode;

  @NonNull
  public final TextView tblTab1OutQty;

  @NonNull
  public final TextView tblTab1PresentQty;

  @NonNull
  public final TextView tblTab1SpmGb;

  @NonNull
  public final TextView tblTab1VndCdNm;

  @NonNull
  public final TextView tblTab2ChaSu;

  @NonNull
  public final TextView tblTab2GyGubun;

  @NonNull
  public final TextView tblTab2ItemCd;

  @NonNull
  public final TextView tblTab2ItemNm;

  @NonNull
  public final TextView tblTab2ItemSpec;

  @NonNull
  public final TextView tblTab2LocCode;

  @NonNull
  public final TextView tblTab2OutQty;

  @NonNull
  public final TextView tblTab2PresentQty;

  @NonNull
  public final TextView tblTab2SpmGb;

  @NonNull
  public final TextView tblTab2VndCdNm;

  /**
   * An EditText, so its getText returns an Editable that can be cleared or changed in place.
   */
  @NonNull
  public final EditText tbxBarcode;

  @NonNull
  public final EditText tbxLoccode;

  /**
   * Although named with the tbx prefix, this and most tbxTab1 and tbxTab2 fields are TextView, not
   * EditText.
   */
  @NonNull
  public final TextView tbxTab1ChaSu;

  @NonNull
  public final TextView tbxTab1GyGubun;

  /**
   * The only editable field among the tbxTab1 ones; tab 1 has no tbxTab1OutQty, so code that
   * mirrors tab 2's tbxTab2OutQty for tab 1 has to use this field.
   */
  @NonNull
  public final EditText tbxTab1InQty;

  @NonNull
  public final TextView tbxTab1InspecResult;

  @NonNull
  public final TextView tbxTab1ItemCd;

  @NonNull
  public final TextView tbxTab1ItemNm;

  @NonNull
  public final TextView tbxTab1ItemSpec;

  @NonNull
  public final TextView tbxTab1LocCode;

  @NonNull
  public final TextView tbxTab1PresentQty;

  @NonNull
  public final TextView tbxTab1SpmGb;

  @NonNull
  public final TextView tbxTab1VndCdNm;

  @NonNull
  public final TextView tbxTab2ChaSu;

  @NonNull
  public final TextView tbxTab2GyGubun;

  @NonNull
  public final TextView tbxTab2ItemCd;

  @NonNull
  public final TextView tbxTab2ItemNm;

  @NonNull
  public final TextView tbxTab2ItemSpec;

  @NonNull
  public final TextView tbxTab2LocCode;

  /**
   * The only editable field among the tbxTab2 ones; tab 2 has no tbxTab2InQty to match
   * tbxTab1InQty.
   */
  @NonNull
  public final EditText tbxTab2OutQty;

  @NonNull
  public final TextView tbxTab2PresentQty;

  @NonNull
  public final TextView tbxTab2SpmGb;

  @NonNull
  public final TextView tbxTab2VndCdNm;

  /**
   * tbxTab3Sle3 and tbxTab3Sle4 are the only tbxTab3 fields and both are EditText.
   */
  @NonNull
  public final EditText tbxTab3Sle3;

  @NonNull
  public final EditText tbxTab3Sle4;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (dozens
   * are TextView), so swapping two same-typed arguments still compiles and silently binds the
   * wrong view. Keep the parameter order, the argument list in bind and the field order in step
   * when adding or removing a view.
   */
  private ActivityInput01Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseLayout,
      @NonNull FrameLayout baseLayout2, @NonNull AppCompatButton btnBarcodeReset,
      @NonNull AppCompatButton btnBdlc, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnLoccodeReset, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnSearch, @NonNull ImageButton btnSelect,
      @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
      @NonNull AppCompatButton btnTab3, @NonNull AppCompatButton btnTab3Link,
      @NonNull AppCompatButton btnTab3Set, @NonNull CheckBox cbx1, @NonNull TextView cbx1Flag,
      @NonNull CheckBox cbx2, @NonNull TextView cbx2Flag, @NonNull ComboBox cbxDdlb1,
      @NonNull ComboBox cbxDdlb2, @NonNull UbiGridView gridview1, @NonNull UbiGridView gridview3,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutCbx1,
      @NonNull RelativeLayout layoutCbx2, @NonNull LinearLayout layoutCbx2Clicked,
      @NonNull RelativeLayout layoutFooterGrid1, @NonNull RelativeLayout layoutFooterGrid3,
      @NonNull RelativeLayout layoutGrid1, @NonNull LinearLayout layoutGrid1DataBarcode,
      @NonNull LinearLayout layoutGrid1DataSlip, @NonNull RelativeLayout layoutGrid2,
      @NonNull LinearLayout layoutGrid2Data, @NonNull LinearLayout layoutGrid3,
      @NonNull RelativeLayout layoutProgressBar, @NonNull RelativeLayout layoutRb1,
      @NonNull RelativeLayout layoutRb2, @NonNull RelativeLayout layoutRg,
      @NonNull LinearLayout layoutUo1, @NonNull RelativeLayout layoutUo2,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rb1, @NonNull TextView rb1Flag,
      @NonNull RadioButton rb2, @NonNull TextView rb2Flag, @NonNull RadioGroup rgWare,
      @NonNull TextView tblBarcode, @NonNull TextView tblFooterGrid1,
      @NonNull TextView tblFooterGrid3, @NonNull TextView tblLoccode, @NonNull TextView tblStMessage,
      @NonNull TextView tblTab1ChaSu, @NonNull TextView tblTab1GyGubun,
      @NonNull TextView tblTab1InspecResult, @NonNull TextView tblTab1ItemCd,
      @NonNull TextView tblTab1ItemNm, @NonNull TextView tblTab1ItemSpec,
      @NonNull TextView tblTab1LocCode, @NonNull TextView tblTab1OutQty,
      @NonNull TextView tblTab1PresentQty, @NonNull TextView tblTab1SpmGb,
      @NonNull TextView tblTab1VndCdNm, @NonNull TextView tblTab2ChaSu,
      @NonNull TextView tblTab2GyGubun, @NonNull TextView tblTab2ItemCd,
      @NonNull TextView tblTab2ItemNm, @NonNull TextView tblTab2ItemSpec,
      @NonNull TextView tblTab2LocCode, @NonNull TextView tblTab2OutQty,
      @NonNull TextView tblTab2PresentQty, @NonNull TextView tblTab2SpmGb,
      @NonNull TextView tblTab2VndCdNm, @NonNull EditText tbxBarcode, @NonNull EditText tbxLoccode,
      @NonNull TextView tbxTab1ChaSu, @NonNull TextView tbxTab1GyGubun,
      @NonNull EditText tbxTab1InQty, @NonNull TextView tbxTab1InspecResult,
      @NonNull TextView tbxTab1ItemCd, @NonNull TextView tbxTab1ItemNm,
      @NonNull TextView tbxTab1ItemSpec, @NonNull TextView tbxTab1LocCode,
      @NonNull TextView tbxTab1PresentQty, @NonNull TextView tbxTab1SpmGb,
      @NonNull TextView tbxTab1VndCdNm, @NonNull TextView tbxTab2ChaSu,
      @NonNull TextView tbxTab2GyGubun, @NonNull TextView tbxTab2ItemCd,
      @NonNull TextView tbxTab2ItemNm, @NonNull TextView tbxTab2ItemSpec,
      @NonNull TextView tbxTab2LocCode, @NonNull EditText tbxTab2OutQty,
      @NonNull TextView tbxTab2PresentQty, @NonNull TextView tbxTab2SpmGb,
      @NonNull TextView tbxTab2VndCdNm, @NonNull EditText tbxTab3Sle3,
      @NonNull EditText tbxTab3Sle4) {
    // Nothing is checked here; the @NonNull annotations are not enforced at run time, and the
    // guarantee that no field is null comes from the checks in bind.
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseLayout2 = baseLayout2;
    this.btnBarcodeReset = btnBarcodeReset;
    this.btnBdlc = btnBdlc;
    this.btnCancel = btnCancel;
    this.btnLoccodeReset = btnLoccodeReset;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.btnSelect = btnSelect;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab3Link = btnTab3Link;
    this.btnTab3Set = btnTab3Set;
    this.cbx1 = cbx1;
    this.cbx1Flag = cbx1Flag;
    this.cbx2 = cbx2;
    this.cbx2Flag = cbx2Flag;
    this.cbxDdlb1 = cbxDdlb1;
    this.cbxDdlb2 = cbxDdlb2;
    this.gridview1 = gridview1;
    this.gridview3 = gridview3;
    this.layoutBottom = layoutBottom;
    this.layoutCbx1 = layoutCbx1;
    this.layoutCbx2 = layoutCbx2;
    this.layoutCbx2Clicked = layoutCbx2Clicked;
    this.layoutFooterGrid1 = layoutFooterGrid1;
    this.layoutFooterGrid3 = layoutFooterGrid3;
    this.layoutGrid1 = layoutGrid1;
    this.layoutGrid1DataBarcode = layoutGrid1DataBarcode;
    this.layoutGrid1DataSlip = layoutGrid1DataSlip;
    this.layoutGrid2 = layoutGrid2;
    this.layoutGrid2Data = layoutGrid2Data;
    this.layoutGrid3 = layoutGrid3;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutRb1 = layoutRb1;
    this.layoutRb2 = layoutRb2;
    this.layoutRg = layoutRg;
    this.layoutUo1 = layoutUo1;
    this.layoutUo2 = layoutUo2;
    this.progressBar = progressBar;
    this.rb1 = rb1;
    this.rb1Flag = rb1Flag;
    this.rb2 = rb2;
    this.rb2Flag = rb2Flag;
    this.rgWare = rgWare;
    this.tblBarcode = tblBarcode;
    this.tblFooterGrid1 = tblFooterGrid1;
    this.tblFooterGrid3 = tblFooterGrid3;
    this.tblLoccode = tblLoccode;
    this.tblStMessage = tblStMessage;
    this.tblTab1ChaSu = tblTab1ChaSu;
    this.tblTab1GyGubun = tblTab1GyGubun;
    this.tblTab1InspecResult = tblTab1InspecResult;
    this.tblTab1ItemCd = tblTab1ItemCd;
    this.tblTab1ItemNm = tblTab1ItemNm;
    this.tblTab1ItemSpec = tblTab1ItemSpec;
    this.tblTab1LocCode = tblTab1LocCode;
    this.tblTab1OutQty = tblTab1OutQty;
    this.tblTab1PresentQty = tblTab1PresentQty;
    this.tblTab1SpmGb = tblTab1SpmGb;
    this.tblTab1VndCdNm = tblTab1VndCdNm;
    this.tblTab2ChaSu = tblTab2ChaSu;
    this.tblTab2GyGubun = tblTab2GyGubun;
    this.tblTab2ItemCd = tblTab2ItemCd;
    this.tblTab2ItemNm = tblTab2ItemNm;
    this.tblTab2ItemSpec = tblTab2ItemSpec;
    this.tblTab2LocCode = tblTab2LocCode;
    this.tblTab2OutQty = tblTab2OutQty;
    this.tblTab2PresentQty = tblTab2PresentQty;
    this.tblTab2SpmGb = tblTab2SpmGb;
    this.tblTab2VndCdNm = tblTab2VndCdNm;
    this.tbxBarcode = tbxBarcode;
    this.tbxLoccode = tbxLoccode;
    this.tbxTab1ChaSu = tbxTab1ChaSu;
    this.tbxTab1GyGubun = tbxTab1GyGubun;
    this.tbxTab1InQty = tbxTab1InQty;
    this.tbxTab1InspecResult = tbxTab1InspecResult;
    this.tbxTab1ItemCd = tbxTab1ItemCd;
    this.tbxTab1ItemNm = tbxTab1ItemNm;
    this.tbxTab1ItemSpec = tbxTab1ItemSpec;
    this.tbxTab1LocCode = tbxTab1LocCode;
    this.tbxTab1PresentQty = tbxTab1PresentQty;
    this.tbxTab1SpmGb = tbxTab1SpmGb;
    this.tbxTab1VndCdNm = tbxTab1VndCdNm;
    this.tbxTab2ChaSu = tbxTab2ChaSu;
    this.tbxTab2GyGubun = tbxTab2GyGubun;
    this.tbxTab2ItemCd = tbxTab2ItemCd;
    this.tbxTab2ItemNm = tbxTab2ItemNm;
    this.tbxTab2ItemSpec = tbxTab2ItemSpec;
    this.tbxTab2LocCode = tbxTab2LocCode;
    this.tbxTab2OutQty = tbxTab2OutQty;
    this.tbxTab2PresentQty = tbxTab2PresentQty;
    this.tbxTab2SpmGb = tbxTab2SpmGb;
    this.tbxTab2VndCdNm = tbxTab2VndCdNm;
    this.tbxTab3Sle3 = tbxTab3Sle3;
    this.tbxTab3Sle4 = tbxTab3Sle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind cast the
    // root to, so callers need no cast of their own.
    return rootView;
  }

  /**
   * Builds a detached tree with no parent; the caller must attach getRoot() itself, for example by
   * passing it to setContentView.
   */
  @NonNull
  public static ActivityInput01Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build LayoutParams from, so the root's
    // own layout_width and layout_height attributes are not turned into params until the view is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent raises a NullPointerException there.
   */
  @NonNull
  public static ActivityInput01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With attach set to true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs the
    // root. Passing the parent still lets the inflater create LayoutParams of the parent's type
    // for the root.
    View root = inflater.inflate(R.layout.activity_input_01, parent, false);
    if (attachToParent) {
      // Attaches after inflating so the root gets the parent's LayoutParams from the call above
      // while still being the value returned by inflate.
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so an inflated layout that lacks any required
    // id fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Looks up each required child in the order the fields are declared, stops at the first one that
   * is missing, and otherwise builds the binding. Besides that NullPointerException, a view found
   * under an expected id with a different class raises a ClassCastException at its assignment, and
   * a root that is not a LinearLayout fails at the cast before the constructor call.
   */
  @NonNull
  public static ActivityInput01Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id being looked up when a break happens is still
    // readable after the block, where it names the missing view.
    int id;
    // A labeled block, not a loop: each break jumps straight past the closing brace to the error
    // path, and the success path returns from inside the block, so the code after the block runs
    // only on failure. The label and the later local variable are both named missingId, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      // id is assigned before every lookup, not after, so when a lookup returns null the variable
      // already holds that lookup's id for the error message.
      id = R.id.base_layout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing has the id; its generic result is cast to the declared type at this assignment.
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        // Abandons all remaining lookups; views already found are discarded and no binding is
        // built.
        break missingId;
      }

      id = R.id.base_layout2;
      FrameLayout baseLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_barcode_reset;
      AppCompatButton btnBarcodeReset = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcodeReset == null) {
        break missingId;
      }

      id = R.id.btn_bdlc;
      AppCompatButton btnBdlc = ViewBindings.findChildViewById(rootView, id);
      if (btnBdlc == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_loccode_reset;
      AppCompatButton btnLoccodeReset = ViewBindings.findChildViewById(rootView, id);
      if (btnLoccodeReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_select;
      // This lookup expects an ImageButton; if the layout declared btn_select as a plain Button,
      // the cast at this assignment would throw a ClassCastException rather than return null.
      ImageButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_tab_1;
      AppCompatButton btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      AppCompatButton btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab_3;
      AppCompatButton btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btn_tab3_link;
      AppCompatButton btnTab3Link = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3Link == null) {
        break missingId;
      }

      id = R.id.btn_tab3_set;
      AppCompatButton btnTab3Set = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3Set == null) {
        break missingId;
      }

      id = R.id.cbx_1;
      CheckBox cbx1 = ViewBindings.findChildViewById(rootView, id);
      if (cbx1 == null) {
        break missingId;
      }

      id = R.id.cbx_1_flag;
      TextView cbx1Flag = ViewBindings.findChildViewById(rootView, id);
      if (cbx1Flag == null) {
        break missingId;
      }

      id = R.id.cbx_2;
      CheckBox cbx2 = ViewBindings.findChildViewById(rootView, id);
      if (cbx2 == null) {
        break missingId;
      }

      id = R.id.cbx_2_flag;
      TextView cbx2Flag = ViewBindings.findChildViewById(rootView, id);
      if (cbx2Flag == null) {
        break missingId;
      }

      id = R.id.cbx_ddlb_1;
      // Resolves to the app's ComboBox type, so the view registered under cbx_ddlb_1 must be an
      // instance of that class or a subclass.
      ComboBox cbxDdlb1 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb1 == null) {
        break missingId;
      }

      id = R.id.cbx_ddlb_2;
      ComboBox cbxDdlb2 = ViewBindings.findChildViewById(rootView, id);
      if (cbxDdlb2 == null) {
        break missingId;
      }

      id = R.id.gridview1;
      // Resolves to UbiGridView; the same class rule applies to gridview3 below.
      UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
      if (gridview1 == null) {
        break missingId;
      }

      id = R.id.gridview3;
      UbiGridView gridview3 = ViewBindings.findChildViewById(rootView, id);
      if (gridview3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_cbx_1;
      RelativeLayout layoutCbx1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCbx1 == null) {
        break missingId;
      }

      id = R.id.layout_cbx_2;
      RelativeLayout layoutCbx2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCbx2 == null) {
        break missingId;
      }

      id = R.id.layout_cbx_2_clicked;
      LinearLayout layoutCbx2Clicked = ViewBindings.findChildViewById(rootView, id);
      if (layoutCbx2Clicked == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid1;
      RelativeLayout layoutFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_footer_grid3;
      RelativeLayout layoutFooterGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterGrid3 == null) {
        break missingId;
      }

      id = R.id.layout_grid1;
      RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1 == null) {
        break missingId;
      }

      id = R.id.layout_grid1_data_barcode;
      LinearLayout layoutGrid1DataBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1DataBarcode == null) {
        break missingId;
      }

      id = R.id.layout_grid1_data_slip;
      LinearLayout layoutGrid1DataSlip = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid1DataSlip == null) {
        break missingId;
      }

      id = R.id.layout_grid2;
      RelativeLayout layoutGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2 == null) {
        break missingId;
      }

      id = R.id.layout_grid2_data;
      LinearLayout layoutGrid2Data = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid2Data == null) {
        break missingId;
      }

      id = R.id.layout_grid3;
      LinearLayout layoutGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid3 == null) {
        break missingId;
      }

      // The id here is layout_progressBar with a capital B, and it must match the layout exactly,
      // since resource ids are case-sensitive.
      id = R.id.layout_progressBar;
      RelativeLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_rb_1;
      RelativeLayout layoutRb1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRb1 == null) {
        break missingId;
      }

      id = R.id.layout_rb_2;
      RelativeLayout layoutRb2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRb2 == null) {
        break missingId;
      }

      id = R.id.layout_rg;
      RelativeLayout layoutRg = ViewBindings.findChildViewById(rootView, id);
      if (layoutRg == null) {
        break missingId;
      }

      id = R.id.layout_uo_1;
      LinearLayout layoutUo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo1 == null) {
        break missingId;
      }

      id = R.id.layout_uo_2;
      RelativeLayout layoutUo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUo2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_1_flag;
      TextView rb1Flag = ViewBindings.findChildViewById(rootView, id);
      if (rb1Flag == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_2_flag;
      TextView rb2Flag = ViewBindings.findChildViewById(rootView, id);
      if (rb2Flag == null) {
        break missingId;
      }

      id = R.id.rg_ware;
      // The RadioGroup is found through rootView like every other view, not through rb1 or rb2, so
      // the lookup does not depend on where the radio buttons sit in the tree.
      RadioGroup rgWare = ViewBindings.findChildViewById(rootView, id);
      if (rgWare == null) {
        break missingId;
      }

      id = R.id.tbl_barcode;
      TextView tblBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tblBarcode == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid1;
      TextView tblFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid1 == null) {
        break missingId;
      }

      id = R.id.tbl_footer_grid3;
      TextView tblFooterGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (tblFooterGrid3 == null) {
        break missingId;
      }

      id = R.id.tbl_loccode;
      TextView tblLoccode = ViewBindings.findChildViewById(rootView, id);
      if (tblLoccode == null) {
        break missingId;
      }

      id = R.id.tbl_st_message;
      TextView tblStMessage = ViewBindings.findChildViewById(rootView, id);
      if (tblStMessage == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_cha_su;
      TextView tblTab1ChaSu = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1ChaSu == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_gy_gubun;
      TextView tblTab1GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1GyGubun == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_inspec_result;
      TextView tblTab1InspecResult = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1InspecResult == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_item_cd;
      TextView tblTab1ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1ItemCd == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_item_nm;
      TextView tblTab1ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1ItemNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_item_spec;
      TextView tblTab1ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_loc_code;
      TextView tblTab1LocCode = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1LocCode == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_out_qty;
      TextView tblTab1OutQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1OutQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_present_qty;
      TextView tblTab1PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1PresentQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_spm_gb;
      TextView tblTab1SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1SpmGb == null) {
        break missingId;
      }

      id = R.id.tbl_tab1_vnd_cd_nm;
      TextView tblTab1VndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab1VndCdNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_cha_su;
      TextView tblTab2ChaSu = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2ChaSu == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_gy_gubun;
      TextView tblTab2GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2GyGubun == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_item_cd;
      TextView tblTab2ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2ItemCd == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_item_nm;
      TextView tblTab2ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2ItemNm == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_item_spec;
      TextView tblTab2ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_loc_code;
      TextView tblTab2LocCode = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2LocCode == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_out_qty;
      TextView tblTab2OutQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2OutQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_present_qty;
      TextView tblTab2PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2PresentQty == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_spm_gb;
      TextView tblTab2SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2SpmGb == null) {
        break missingId;
      }

      id = R.id.tbl_tab2_vnd_cd_nm;
      TextView tblTab2VndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tblTab2VndCdNm == null) {
        break missingId;
      }

      id = R.id.tbx_barcode;
      // The first EditText lookup; from here on the tbx fields mix EditText and TextView, so the
      // declared type of each lookup must match the layout tag.
      EditText tbxBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tbxBarcode == null) {
        break missingId;
      }

      id = R.id.tbx_loccode;
      EditText tbxLoccode = ViewBindings.findChildViewById(rootView, id);
      if (tbxLoccode == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_cha_su;
      TextView tbxTab1ChaSu = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1ChaSu == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_gy_gubun;
      TextView tbxTab1GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1GyGubun == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_in_qty;
      // Expects an EditText under tbx_tab1_in_qty while its tbxTab1 neighbours are TextView; a
      // layout that makes this a plain TextView would fail the cast here.
      EditText tbxTab1InQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1InQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_inspec_result;
      TextView tbxTab1InspecResult = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1InspecResult == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_item_cd;
      TextView tbxTab1ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1ItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_item_nm;
      TextView tbxTab1ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1ItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_item_spec;
      TextView tbxTab1ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_loc_code;
      TextView tbxTab1LocCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1LocCode == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_present_qty;
      TextView tbxTab1PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1PresentQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_spm_gb;
      TextView tbxTab1SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1SpmGb == null) {
        break missingId;
      }

      id = R.id.tbx_tab1_vnd_cd_nm;
      TextView tbxTab1VndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab1VndCdNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_cha_su;
      TextView tbxTab2ChaSu = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2ChaSu == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_gy_gubun;
      TextView tbxTab2GyGubun = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2GyGubun == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_item_cd;
      TextView tbxTab2ItemCd = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2ItemCd == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_item_nm;
      TextView tbxTab2ItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2ItemNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_item_spec;
      TextView tbxTab2ItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2ItemSpec == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_loc_code;
      TextView tbxTab2LocCode = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2LocCode == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_out_qty;
      // Expects an EditText under tbx_tab2_out_qty, the editable tab 2 quantity.
      EditText tbxTab2OutQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2OutQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_present_qty;
      TextView tbxTab2PresentQty = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2PresentQty == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_spm_gb;
      TextView tbxTab2SpmGb = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2SpmGb == null) {
        break missingId;
      }

      id = R.id.tbx_tab2_vnd_cd_nm;
      TextView tbxTab2VndCdNm = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab2VndCdNm == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_sle3;
      EditText tbxTab3Sle3 = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3Sle3 == null) {
        break missingId;
      }

      id = R.id.tbx_tab3_sle4;
      // The last lookup; reaching the next statement means every id in the list was found.
      EditText tbxTab3Sle4 = ViewBindings.findChildViewById(rootView, id);
      if (tbxTab3Sle4 == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; a different root class throws
      // a ClassCastException here even after every child was found. The argument order must match
      // the constructor's parameter order.
      return new ActivityInput01Binding((LinearLayout) rootView, baseLayout, baseLayout2,
          btnBarcodeReset, btnBdlc, btnCancel, btnLoccodeReset, btnSave, btnSearch, btnSelect,
          btnTab1, btnTab2, btnTab3, btnTab3Link, btnTab3Set, cbx1, cbx1Flag, cbx2, cbx2Flag,
          cbxDdlb1, cbxDdlb2, gridview1, gridview3, layoutBottom, layoutCbx1, layoutCbx2,
          layoutCbx2Clicked, layoutFooterGrid1, layoutFooterGrid3, layoutGrid1,
          layoutGrid1DataBarcode, layoutGrid1DataSlip, layoutGrid2, layoutGrid2Data, layoutGrid3,
          layoutProgressBar, layoutRb1, layoutRb2, layoutRg, layoutUo1, layoutUo2, progressBar,
          rb1, rb1Flag, rb2, rb2Flag, rgWare, tblBarcode, tblFooterGrid1, tblFooterGrid3,
          tblLoccode, tblStMessage, tblTab1ChaSu, tblTab1GyGubun, tblTab1InspecResult,
          tblTab1ItemCd, tblTab1ItemNm, tblTab1ItemSpec, tblTab1LocCode, tblTab1OutQty,
          tblTab1PresentQty, tblTab1SpmGb, tblTab1VndCdNm, tblTab2ChaSu, tblTab2GyGubun,
          tblTab2ItemCd, tblTab2ItemNm, tblTab2ItemSpec, tblTab2LocCode, tblTab2OutQty,
          tblTab2PresentQty, tblTab2SpmGb, tblTab2VndCdNm, tbxBarcode, tbxLoccode, tbxTab1ChaSu,
          tbxTab1GyGubun, tbxTab1InQty, tbxTab1InspecResult, tbxTab1ItemCd, tbxTab1ItemNm,
          tbxTab1ItemSpec, tbxTab1LocCode, tbxTab1PresentQty, tbxTab1SpmGb, tbxTab1VndCdNm,
          tbxTab2ChaSu, tbxTab2GyGubun, tbxTab2ItemCd, tbxTab2ItemNm, tbxTab2ItemSpec,
          tbxTab2LocCode, tbxTab2OutQty, tbxTab2PresentQty, tbxTab2SpmGb, tbxTab2VndCdNm,
          tbxTab3Sle3, tbxTab3Sle4);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, if every
    // view up to tbx_barcode is found but tbx_loccode is not, id holds R.id.tbx_loccode and the
    // name ends in id/tbx_loccode.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the search stops at the first null; a layout
    // missing several views has to be fixed and bound again to reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
