/*
 * Exposes the fragment_output_item_pop layout's close button, its UbiGridView and the
 * RelativeLayout around it as typed fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds the three children by id and throws, naming the first missing id, if
 * any is absent. constraintLayout and getRoot refer to the same LinearLayout root.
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

public final class FragmentOutputItemPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnClose;

    /**
     * Same object as the root, assigned by casting in bind rather than found by id.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final UbiGridView gridview;

    @NonNull
    public final RelativeLayout layoutGrid;

    private FragmentOutputItemPopBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnClose, @NonNull LinearLayout constraintLayout,
            @NonNull UbiGridView gridview, @NonNull RelativeLayout layoutGrid) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.constraintLayout = constraintLayout;
        this.gridview = gridview;
        this.layoutGrid = layoutGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutputItemPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the root view, not parent, comes back. It is added to
     * parent only when attachToParent is true, in which case parent must not be null.
     */
    @NonNull
    public static FragmentOutputItemPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_output_item_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run btn_close, gridview, layout_grid; the first null stops the search.
     */
    @NonNull
    public static FragmentOutputItemPopBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after btn_close was found.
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

            return new FragmentOutputItemPopBinding((LinearLayout) rootView, btnClose,
                    constraintLayout, gridview, layoutGrid);
        }
        // Example: a layout without layout_grid leaves id at R.id.layout_grid, so the message
        // names a resource ending in id/layout_grid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
