/*
 * Gives typed fields for the fragment_output_req_review_pop layout: four buttons, a UbiGridView in
 * a RelativeLayout and a TextView, under a LinearLayout root. Both inflate overloads hand the
 * inflated root to bind. bind looks up seven children by id in a fixed sequence and returns a
 * binding only when all exist; the first absent id ends the search with an exception carrying its
 * resource name. getRoot and constraintLayout return one shared root reference.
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

public final class FragmentOutputReqReviewPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final AppCompatButton btnReviewSend;

    @NonNull
    public final AppCompatButton btnSelReview;

    @NonNull
    public final AppCompatButton btnSelReview2;

    /**
     * Assigned the root view itself in bind, so it is identical to getRoot's result, not a nested
     * layout.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final UbiGridView gridview;

    @NonNull
    public final RelativeLayout layoutGrid;

    @NonNull
    public final TextView tbxItemName;

    private FragmentOutputReqReviewPopBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnReviewSend,
            @NonNull AppCompatButton btnSelReview, @NonNull AppCompatButton btnSelReview2,
            @NonNull LinearLayout constraintLayout, @NonNull UbiGridView gridview,
            @NonNull RelativeLayout layoutGrid, @NonNull TextView tbxItemName) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnReviewSend = btnReviewSend;
        this.btnSelReview = btnSelReview;
        this.btnSelReview2 = btnSelReview2;
        this.constraintLayout = constraintLayout;
        this.gridview = gridview;
        this.layoutGrid = layoutGrid;
        this.tbxItemName = tbxItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutputReqReviewPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and container-dependent layout params of
        // the root are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Keeps attachToRoot false so the returned view is the layout root even when a parent is
     * given. The parent still shapes its layout params, and attaching happens through addView only
     * when asked, which needs a non-null parent.
     */
    @NonNull
    public static FragmentOutputReqReviewPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_output_req_review_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because the search stops at the first null, a layout missing both btn_selReview and gridview
     * reports only btn_selReview, which is checked earlier.
     */
    @NonNull
    public static FragmentOutputReqReviewPopBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_review_send;
            AppCompatButton btnReviewSend = ViewBindings.findChildViewById(rootView, id);
            if (btnReviewSend == null) {
                break missingId;
            }

            id = R.id.btn_selReview;
            AppCompatButton btnSelReview = ViewBindings.findChildViewById(rootView, id);
            if (btnSelReview == null) {
                break missingId;
            }

            id = R.id.btn_selReview2;
            AppCompatButton btnSelReview2 = ViewBindings.findChildViewById(rootView, id);
            if (btnSelReview2 == null) {
                break missingId;
            }

            // This cast runs after four button lookups; a root of another type fails with
            // ClassCastException here instead of the missing-view error.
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

            id = R.id.tbx_item_name;
            TextView tbxItemName = ViewBindings.findChildViewById(rootView, id);
            if (tbxItemName == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null, which backs the @NonNull
            // annotations on the fields.
            return new FragmentOutputReqReviewPopBinding((LinearLayout) rootView, btnClose,
                    btnReviewSend, btnSelReview, btnSelReview2, constraintLayout, gridview,
                    layoutGrid, tbxItemName);
        }
        // Example: with tbx_item_name missing, id holds R.id.tbx_item_name at the break, so the
        // thrown message ends with a resource name of the form package:id/tbx_item_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
