/*
 * Turns the activity_output_01_01 layout into a typed holder of its views, so callers can reach
 * each button, grid, text field and container without doing their own id lookups. Callers get an
 * instance from one of the two inflate overloads, or from bind when the view tree already exists.
 * Both inflate paths end in bind, the only place an instance is built. bind resolves 29 child
 * views in a fixed order and then either hands them all to the private constructor or, at the
 * first absent id, throws with that id's resource name.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding, so getRoot gives the top view of the bound tree; every public field
 * below is final and is non-null once bind has returned.
 */
public final class ActivityOutput0101Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnBarcode1Reset;

    @NonNull
    public final AppCompatButton btnBarcode2Reset;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final AppCompatButton btnSearch;

    @NonNull
    public final AppCompatButton btnTab1;

    @NonNull
    public final AppCompatButton btnTab2;

    @NonNull
    public final AppCompatButton btnTab3;

    @NonNull
    public final AppCompatButton btnTempOut;

    @NonNull
    public final UbiGridView gridview1;

    @NonNull
    public final UbiGridView gridview2;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutFooterGrid1;

    @NonNull
    public final RelativeLayout layoutFooterGrid2;

    @NonNull
    public final RelativeLayout layoutGrid1;

    @NonNull
    public final RelativeLayout layoutGrid2;

    /**
     * The container and the bar inside it are bound as two separate fields, so each can be reached
     * on its own.
     */
    @NonNull
    public final RelativeLayout layoutProgressBar;

    @NonNull
    public final RelativeLayout layoutUo1;

    @NonNull
    public final LinearLayout layoutUo2;

    @NonNull
    public final FrameLayout output0101Layout;

    @NonNull
    public final FrameLayout output0101Layout2;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The tbl fields are plain TextViews while the tbx fields are EditTexts, so only the two tbx
     * views accept typed input.
     */
    @NonNull
    public final TextView tblBarcode1;

    @NonNull
    public final TextView tblBarcode2;

    @NonNull
    public final TextView tblFooterGrid1;

    @NonNull
    public final TextView tblFooterGrid2;

    @NonNull
    public final TextView tblStMessage;

    @NonNull
    public final EditText tbxBarcode1;

    @NonNull
    public final EditText tbxBarcode2;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Many parameters
     * share a type, so a swapped pair in bind's call would still compile; the argument order there
     * must match this list.
     */
    private ActivityOutput0101Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBarcode1Reset,
            @NonNull AppCompatButton btnBarcode2Reset, @NonNull AppCompatButton btnCancel,
            @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSearch,
            @NonNull AppCompatButton btnTab1, @NonNull AppCompatButton btnTab2,
            @NonNull AppCompatButton btnTab3, @NonNull AppCompatButton btnTempOut,
            @NonNull UbiGridView gridview1, @NonNull UbiGridView gridview2,
            @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutFooterGrid1,
            @NonNull RelativeLayout layoutFooterGrid2, @NonNull RelativeLayout layoutGrid1,
            @NonNull RelativeLayout layoutGrid2, @NonNull RelativeLayout layoutProgressBar,
            @NonNull RelativeLayout layoutUo1, @NonNull LinearLayout layoutUo2,
            @NonNull FrameLayout output0101Layout, @NonNull FrameLayout output0101Layout2,
            @NonNull ProgressBar progressBar, @NonNull TextView tblBarcode1,
            @NonNull TextView tblBarcode2, @NonNull TextView tblFooterGrid1,
            @NonNull TextView tblFooterGrid2, @NonNull TextView tblStMessage,
            @NonNull EditText tbxBarcode1, @NonNull EditText tbxBarcode2) {
        // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
        // rejected each null before this call.
        this.rootView = rootView;
        this.btnBarcode1Reset = btnBarcode1Reset;
        this.btnBarcode2Reset = btnBarcode2Reset;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.btnSearch = btnSearch;
        this.btnTab1 = btnTab1;
        this.btnTab2 = btnTab2;
        this.btnTab3 = btnTab3;
        this.btnTempOut = btnTempOut;
        this.gridview1 = gridview1;
        this.gridview2 = gridview2;
        this.layoutBottom = layoutBottom;
        this.layoutFooterGrid1 = layoutFooterGrid1;
        this.layoutFooterGrid2 = layoutFooterGrid2;
        this.layoutGrid1 = layoutGrid1;
        this.layoutGrid2 = layoutGrid2;
        this.layoutProgressBar = layoutProgressBar;
        this.layoutUo1 = layoutUo1;
        this.layoutUo2 = layoutUo2;
        this.output0101Layout = output0101Layout;
        this.output0101Layout2 = output0101Layout2;
        this.progressBar = progressBar;
        this.tblBarcode1 = tblBarcode1;
        this.tblBarcode2 = tblBarcode2;
        this.tblFooterGrid1 = tblFooterGrid1;
        this.tblFooterGrid2 = tblFooterGrid2;
        this.tblStMessage = tblStMessage;
        this.tbxBarcode1 = tbxBarcode1;
        this.tbxBarcode2 = tbxBarcode2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so callers and this holder share one
        // view tree.
        return rootView;
    }

    @NonNull
    public static ActivityOutput0101Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without a parent's layout
        // parameters and is left detached; the caller has to place getRoot in a window or
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build the root's layout parameters from it, even when
     * attachToParent is false.
     */
    @NonNull
    public static ActivityOutput0101Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards. That way the
        // inflater returns the layout's own root rather than the parent, which is the view bind
        // must receive and cast.
        View root = inflater.inflate(R.layout.activity_output_01_01, parent, false);
        // When attachToParent is true the parent must be non-null; with a null parent this addView
        // call throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view is reported only once the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any already built tree, not just one inflated here. Every view is required, so the
     * result is either a complete holder or an exception, never a partial binding.
     */
    @NonNull
    public static ActivityOutput0101Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path, while the found views stay local to the block. Control leaves the block
        // normally only by the return at its end, so the code after it runs only after a break.
        missingId: {
            id = R.id.btn_barcode_1_reset;
            // findChildViewById returns null when the id is not found. Its result type is inferred
            // from the local variable, so a view that has this id but another class fails with a
            // ClassCastException here instead of reaching the missing-view message.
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

            id = R.id.layout_footer_grid2;
            RelativeLayout layoutFooterGrid2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutFooterGrid2 == null) {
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

            // Lookups stop at the first failure. For example, if both layout_progressBar and
            // progressBar were absent, id would hold R.id.layout_progressBar when the break
            // happens, and only that name would appear in the message.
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

            id = R.id.output_01_01_layout;
            FrameLayout output0101Layout = ViewBindings.findChildViewById(rootView, id);
            if (output0101Layout == null) {
                break missingId;
            }

            id = R.id.output_01_01_layout2;
            FrameLayout output0101Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (output0101Layout2 == null) {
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

            id = R.id.tbl_footer_grid2;
            TextView tblFooterGrid2 = ViewBindings.findChildViewById(rootView, id);
            if (tblFooterGrid2 == null) {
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

            // The cast is applied only after all 29 lookups have passed. An outer element of
            // another class therefore throws a ClassCastException here rather than the
            // missing-view error.
            return new ActivityOutput0101Binding((LinearLayout) rootView, btnBarcode1Reset, btnBarcode2Reset,
                    btnCancel, btnSave, btnSearch, btnTab1, btnTab2, btnTab3, btnTempOut, gridview1, gridview2,
                    layoutBottom, layoutFooterGrid1, layoutFooterGrid2, layoutGrid1, layoutGrid2,
                    layoutProgressBar, layoutUo1, layoutUo2, output0101Layout, output0101Layout2, progressBar,
                    tblBarcode1, tblBarcode2, tblFooterGrid1, tblFooterGrid2, tblStMessage, tbxBarcode1,
                    tbxBarcode2);
        }
        // id still holds the last value assigned before the break, which is exactly the lookup
        // that returned null. getResourceName turns it into the full package:type/entry name so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException carrying the fixed prefix joined to that name, not a
        // dedicated exception type, so catching code must match NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
