/*
 * Binds the views of the activity_output_01_02 layout to typed final fields, so callers reach each
 * widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind finds all 32 required views under that root and stops at the first one it cannot find. It
 * then reports that view's resource name in a NullPointerException. Once built, an instance only
 * holds the found references and returns the root through getRoot.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Each instance wraps one inflated view tree; the fields point into that tree and are fixed for
 * the life of the binding.
 */
public final class ActivityOutput0102Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view
     * it receives to LinearLayout, so this is never another view type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnBarcode1Reset;

    @NonNull
    public final AppCompatButton btnBarcode2Reset;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnMark;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final AppCompatButton btnSearch;

    /**
     * The only ImageButton among the buttons; every other button field is an AppCompatButton, so
     * only the ImageButton API is visible through this field.
     */
    @NonNull
    public final ImageButton btnSelect;

    @NonNull
    public final AppCompatButton btnTab1;

    @NonNull
    public final AppCompatButton btnTab2;

    @NonNull
    public final AppCompatButton btnTab3;

    @NonNull
    public final AppCompatButton btnTempOut;

    /**
     * ComboBox is the app's own widget from ui.custom, yet bind finds and casts it exactly as it
     * does the platform views.
     */
    @NonNull
    public final ComboBox cbxDdlb1;

    @NonNull
    public final ComboBox cbxDdlb2;

    @NonNull
    public final UbiGridView gridview1;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutFooterGrid1;

    @NonNull
    public final RelativeLayout layoutGrid1;

    @NonNull
    public final RelativeLayout layoutProgressBar;

    @NonNull
    public final RelativeLayout layoutUo1;

    @NonNull
    public final LinearLayout layoutUo2;

    @NonNull
    public final FrameLayout output0102Layout;

    @NonNull
    public final FrameLayout output0102Layout2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tblBarcode1;

    @NonNull
    public final TextView tblBarcode2;

    @NonNull
    public final TextView tblFooterGrid1;

    @NonNull
    public final TextView tblSt4;

    @NonNull
    public final TextView tblStMessage;

    @NonNull
    public final EditText tbxBarcode1;

    @NonNull
    public final EditText tbxBarcode2;

    /**
     * Declared as TextView, unlike tbxBarcode1 and tbxBarcode2, which are EditText, so code using
     * this field sees only the TextView API.
     */
    @NonNull
    public final TextView tbxCode;

    @NonNull
    public final TextView tbxName;

    /**
     * Private, so bind is the only way in, and bind calls it only after every lookup has
     * succeeded; as a result no field of a constructed binding is null.
     */
    private ActivityOutput0102Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnBarcode1Reset, @NonNull AppCompatButton btnBarcode2Reset,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnMark,
            @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSearch,
            @NonNull ImageButton btnSelect, @NonNull AppCompatButton btnTab1,
            @NonNull AppCompatButton btnTab2, @NonNull AppCompatButton btnTab3,
            @NonNull AppCompatButton btnTempOut, @NonNull ComboBox cbxDdlb1,
            @NonNull ComboBox cbxDdlb2, @NonNull UbiGridView gridview1,
            @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutFooterGrid1,
            @NonNull RelativeLayout layoutGrid1, @NonNull RelativeLayout layoutProgressBar,
            @NonNull RelativeLayout layoutUo1, @NonNull LinearLayout layoutUo2,
            @NonNull FrameLayout output0102Layout, @NonNull FrameLayout output0102Layout2,
            @NonNull ProgressBar progressBar, @NonNull TextView tblBarcode1,
            @NonNull TextView tblBarcode2, @NonNull TextView tblFooterGrid1,
            @NonNull TextView tblSt4, @NonNull TextView tblStMessage, @NonNull EditText tbxBarcode1,
            @NonNull EditText tbxBarcode2, @NonNull TextView tbxCode, @NonNull TextView tbxName) {
        this.rootView = rootView;
        this.btnBarcode1Reset = btnBarcode1Reset;
        this.btnBarcode2Reset = btnBarcode2Reset;
        this.btnCancel = btnCancel;
        this.btnMark = btnMark;
        this.btnSave = btnSave;
        this.btnSearch = btnSearch;
        this.btnSelect = btnSelect;
        this.btnTab1 = btnTab1;
        this.btnTab2 = btnTab2;
        this.btnTab3 = btnTab3;
        this.btnTempOut = btnTempOut;
        this.cbxDdlb1 = cbxDdlb1;
        this.cbxDdlb2 = cbxDdlb2;
        this.gridview1 = gridview1;
        this.layoutBottom = layoutBottom;
        this.layoutFooterGrid1 = layoutFooterGrid1;
        this.layoutGrid1 = layoutGrid1;
        this.layoutProgressBar = layoutProgressBar;
        this.layoutUo1 = layoutUo1;
        this.layoutUo2 = layoutUo2;
        this.output0102Layout = output0102Layout;
        this.output0102Layout2 = output0102Layout2;
        this.progressBar = progressBar;
        this.tblBarcode1 = tblBarcode1;
        this.tblBarcode2 = tblBarcode2;
        this.tblFooterGrid1 = tblFooterGrid1;
        this.tblSt4 = tblSt4;
        this.tblStMessage = tblStMessage;
        this.tbxBarcode1 = tbxBarcode1;
        this.tbxBarcode2 = tbxBarcode2;
        this.tbxCode = tbxCode;
        this.tbxName = tbxName;
    }

    /**
     * Returns the same LinearLayout that bind received, so an activity can pass it to
     * setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached anywhere, and without a parent
     * the inflater cannot build layout params from the root element's layout attributes.
     */
    @NonNull
    public static ActivityOutput0102Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivityOutput0102Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when parent is given, so that the inflated
        // root itself, not the parent, is what gets bound below; the parent is still passed so the
        // inflater can create matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_output_01_02, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the layout's own root view
            // rather than at parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView by id, in the fixed order below, then builds the
     * binding. With several views missing, the message names only the first one in this order.
     */
    @NonNull
    public static ActivityOutput0102Binding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // A labeled block rather than a chain of nested ifs: every break skips straight to the
        // error code after the block, so reaching the return proves that all lookups passed.
        missingId: {
            id = R.id.btn_barcode_1_reset;
            // findChildViewById is generic and the result is cast to the declared type at this
            // assignment. A view with this id but of another class therefore fails with
            // ClassCastException here rather than taking the missing-view path.
            AppCompatButton btnBarcode1Reset = ViewBindings.findChildViewById(rootView, id);
            if (btnBarcode1Reset == null) {
                break missingId;
            }

            id = R.id.btn_barcode_2_reset;
            AppCompatButton btnBarcode2Reset = ViewBindings.findChildViewById(rootView, id);
            if (btnBarcode2Reset == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_mark;
            AppCompatButton btnMark = ViewBindings.findChildViewById(rootView, id);
            if (btnMark == null) {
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
            // Same pattern with ImageButton as the target type; the id must belong to an
            // ImageButton or a subclass of it.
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

            id = R.id.btn_temp_out;
            AppCompatButton btnTempOut = ViewBindings.findChildViewById(rootView, id);
            if (btnTempOut == null) {
                break missingId;
            }

            id = R.id.cbx_ddlb_1;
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
            // UbiGridView comes from the com.dorvenia.gridview library; the cast to it happens
            // here just as it does for platform widgets.
            UbiGridView gridview1 = ViewBindings.findChildViewById(rootView, id);
            if (gridview1 == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_footer_grid1;
            RelativeLayout layoutFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooterGrid1 == null) {
                break missingId;
            }

            id = R.id.layout_grid1;
            RelativeLayout layoutGrid1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutGrid1 == null) {
                break missingId;
            }

            id = R.id.layout_progressBar;
            RelativeLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressBar == null) {
                break missingId;
            }

            id = R.id.layout_uo_1;
            RelativeLayout layoutUo1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutUo1 == null) {
                break missingId;
            }

            id = R.id.layout_uo_2;
            LinearLayout layoutUo2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutUo2 == null) {
                break missingId;
            }

            id = R.id.output_01_02_layout;
            // Two separate FrameLayouts with ids differing only by the trailing 2; each needs its
            // own lookup and its own null check.
            FrameLayout output0102Layout = ViewBindings.findChildViewById(rootView, id);
            if (output0102Layout == null) {
                break missingId;
            }

            id = R.id.output_01_02_layout2;
            FrameLayout output0102Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (output0102Layout2 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tbl_barcode_1;
            TextView tblBarcode1 = ViewBindings.findChildViewById(rootView, id);
            if (tblBarcode1 == null) {
                break missingId;
            }

            id = R.id.tbl_barcode_2;
            TextView tblBarcode2 = ViewBindings.findChildViewById(rootView, id);
            if (tblBarcode2 == null) {
                break missingId;
            }

            id = R.id.tbl_footer_grid1;
            TextView tblFooterGrid1 = ViewBindings.findChildViewById(rootView, id);
            if (tblFooterGrid1 == null) {
                break missingId;
            }

            id = R.id.tbl_st_4;
            TextView tblSt4 = ViewBindings.findChildViewById(rootView, id);
            if (tblSt4 == null) {
                break missingId;
            }

            id = R.id.tbl_st_message;
            TextView tblStMessage = ViewBindings.findChildViewById(rootView, id);
            if (tblStMessage == null) {
                break missingId;
            }

            id = R.id.tbx_barcode_1;
            EditText tbxBarcode1 = ViewBindings.findChildViewById(rootView, id);
            if (tbxBarcode1 == null) {
                break missingId;
            }

            id = R.id.tbx_barcode_2;
            EditText tbxBarcode2 = ViewBindings.findChildViewById(rootView, id);
            if (tbxBarcode2 == null) {
                break missingId;
            }

            id = R.id.tbx_code;
            // The lookup only needs a TextView, so any TextView subclass carrying this id passes,
            // EditText included.
            TextView tbxCode = ViewBindings.findChildViewById(rootView, id);
            if (tbxCode == null) {
                break missingId;
            }

            id = R.id.tbx_name;
            TextView tbxName = ViewBindings.findChildViewById(rootView, id);
            if (tbxName == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout. Binding a tree whose
            // root is another type throws ClassCastException even after every child has been
            // found.
            return new ActivityOutput0102Binding((LinearLayout) rootView, btnBarcode1Reset,
                    btnBarcode2Reset, btnCancel, btnMark, btnSave, btnSearch, btnSelect, btnTab1,
                    btnTab2, btnTab3, btnTempOut, cbxDdlb1, cbxDdlb2, gridview1, layoutBottom,
                    layoutFooterGrid1, layoutGrid1, layoutProgressBar, layoutUo1, layoutUo2,
                    output0102Layout, output0102Layout2, progressBar, tblBarcode1, tblBarcode2,
                    tblFooterGrid1, tblSt4, tblStMessage, tbxBarcode1, tbxBarcode2, tbxCode, tbxName);
        }
        // Reached only through a break, with id holding the first id that was not found.
        // getResourceName turns that number into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so that a missing required view fails at bind time with
        // a readable name. The alternative would be a null field surfacing later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
