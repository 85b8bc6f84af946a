/*
 * Gives typed access to the views of the fragment_output_etc_pop2 layout: three buttons, a
 * UbiGridView inside a RelativeLayout, a TextView and an EditText. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up seven children by id in a fixed
 * order and constructs the binding only if none is missing; the first missing one aborts with an
 * exception naming its resource id. The LinearLayout root is shared by getRoot and
 * constraintLayout, which hold the same reference.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentOutputEtcPop2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnChoose;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final AppCompatButton btnSel;

    /**
     * Holds the root view itself, not a separate child, so changing its padding or children also
     * changes what getRoot returns.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final UbiGridView gridview;

    @NonNull
    public final RelativeLayout layoutGrid;

    @NonNull
    public final TextView tblTitle;

    @NonNull
    public final EditText tbxTitle;

    private FragmentOutputEtcPop2Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnChoose, @NonNull AppCompatButton btnClose,
            @NonNull AppCompatButton btnSel, @NonNull LinearLayout constraintLayout,
            @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid,
            @NonNull TextView tblTitle, @NonNull EditText tbxTitle) {
        this.rootView = rootView;
        this.btnChoose = btnChoose;
        this.btnClose = btnClose;
        this.btnSel = btnSel;
        this.constraintLayout = constraintLayout;
        this.gridview = gridview;
        this.layoutGrid = layoutGrid;
        this.tblTitle = tblTitle;
        this.tbxTitle = tbxTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutputEtcPop2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container; the caller
        // must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutputEtcPop2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the result is the layout root
        // rather than the parent. Attaching manually afterwards keeps the parent's layout params.
        // A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_output_etc_pop2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups decides which id is reported when several are missing: btn_choose
     * is checked first, tbx_title last.
     */
    @NonNull
    public static FragmentOutputEtcPop2Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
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

            id = R.id.btn_sel;
            AppCompatButton btnSel = ViewBindings.findChildViewById(rootView, id);
            if (btnSel == null) {
                break missingId;
            }

            // Cast of the root, done after the three button lookups; a non-LinearLayout root
            // surfaces here as ClassCastException rather than the missing-view error.
            LinearLayout constraintLayout = (LinearLayout) rootView;

            id = R.id.gridview;
            UbiGridView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.layout_grid;
            RelativeLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
            if (layoutGrid == null) {
                break missingId;
            }

            id = R.id.tbl_title;
            TextView tblTitle = ViewBindings.findChildViewById(rootView, id);
            if (tblTitle == null) {
                break missingId;
            }

            id = R.id.tbx_title;
            EditText tbxTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbxTitle == null) {
                break missingId;
            }

            // Reached only once all seven lookups have returned non-null, which is what lets every
            // public field be annotated @NonNull.
            return new FragmentOutputEtcPop2Binding((LinearLayout) rootView, btnChoose, btnClose,
                    btnSel, constraintLayout, gridview, layoutGrid, tblTitle, tbxTitle);
        }
        // Example: if btn_sel is absent, id was last set to R.id.btn_sel before the break, so
        // getResourceName turns it into a name ending in id/btn_sel for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
