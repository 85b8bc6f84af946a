/*
 * Wraps the fragment_output_balju_pop layout so callers reach its close button, two UbiGridView
 * instances and their RelativeLayout holders through typed final fields instead of repeated id
 * lookups. Both inflate overloads end in bind. bind resolves each child by id under the root and
 * builds the binding only when all five are found; otherwise it throws, naming the first id it
 * could not find. The root must be a LinearLayout, and it is exposed both by getRoot and, as the
 * very same object, by constraintLayout.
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

public final class FragmentOutputBaljuPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnClose;

    /**
     * Not a child lookup: bind stores the root view itself here, so this field and getRoot return
     * one and the same LinearLayout.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final UbiGridView gridview1;

    @NonNull
    public final UbiGridView gridview2;

    @NonNull
    public final RelativeLayout layoutGrid1;

    @NonNull
    public final RelativeLayout layoutGrid2;

    private FragmentOutputBaljuPopBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnClose,
            @NonNull LinearLayout constraintLayout, @NonNull UbiGridView gridview1,
            @NonNull UbiGridView gridview2, @NonNull RelativeLayout layoutGrid1,
            @NonNull RelativeLayout layoutGrid2) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.constraintLayout = constraintLayout;
        this.gridview1 = gridview1;
        this.gridview2 = gridview2;
        this.layoutGrid1 = layoutGrid1;
        this.layoutGrid2 = layoutGrid2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutputBaljuPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutputBaljuPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent supply layout params but
        // still returns the layout's own root, which the addView below then attaches. With
        // attachToParent true, parent must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_output_balju_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first null, so if both grids were absent only
     * gridview1 would be reported.
     */
    @NonNull
    public static FragmentOutputBaljuPopBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a LinearLayout fails here
            // with ClassCastException, but only after btn_close has been found.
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

            return new FragmentOutputBaljuPopBinding((LinearLayout) rootView, btnClose,
                    constraintLayout, gridview1, gridview2, layoutGrid1, layoutGrid2);
        }
        // Example: with gridview2 absent, id still holds R.id.gridview2 at the break, so the
        // message ends with that id's qualified resource name, of the form package:id/gridview2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
