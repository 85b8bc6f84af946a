/*
 * Binds the fragment_output_req_disuse_reason_pop layout: close and submit buttons, a ComboBox, a
 * multi-purpose EditText and a TextView, held under a LinearLayout root. Inflation through either
 * inflate overload ends in bind. bind resolves five children by id in order and builds the binding
 * only if each is present; otherwise it throws with the first missing id's resource name. The root
 * is reachable through getRoot and, as the identical reference, constraintLayout.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class FragmentOutputReqDisuseReasonPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final ComboBox cbxDisuseReason;

    /**
     * Not looked up by id; bind assigns the cast root view, so this is the same instance getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final EditText tbxDisuseReasonDetail;

    @NonNull
    public final TextView textViewSpannable;

    private FragmentOutputReqDisuseReasonPopBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSubmit,
            @NonNull ComboBox cbxDisuseReason, @NonNull LinearLayout constraintLayout,
            @NonNull EditText tbxDisuseReasonDetail, @NonNull TextView textViewSpannable) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.cbxDisuseReason = cbxDisuseReason;
        this.constraintLayout = constraintLayout;
        this.tbxDisuseReasonDetail = tbxDisuseReasonDetail;
        this.textViewSpannable = textViewSpannable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutputReqDisuseReasonPopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching; the caller adds
        // getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutputReqDisuseReasonPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root and the binding can wrap it;
        // the addView below does the attaching instead. That path requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_output_req_disuse_reason_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go btn_close, btn_submit, cbx_disuse_reason, tbx_disuse_reason_detail,
     * textViewSpannable, and the earliest missing one in that order is what gets reported.
     */
    @NonNull
    public static FragmentOutputReqDisuseReasonPopBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cbx_disuse_reason;
            ComboBox cbxDisuseReason = ViewBindings.findChildViewById(rootView, id);
            if (cbxDisuseReason == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, but only after the
            // first three lookups succeed.
            LinearLayout constraintLayout = (LinearLayout) rootView;

            id = R.id.tbx_disuse_reason_detail;
            EditText tbxDisuseReasonDetail = ViewBindings.findChildViewById(rootView, id);
            if (tbxDisuseReasonDetail == null) {
                break missingId;
            }

            id = R.id.textViewSpannable;
            TextView textViewSpannable = ViewBindings.findChildViewById(rootView, id);
            if (textViewSpannable == null) {
                break missingId;
            }

            // Only built when all five lookups succeeded, so each public field is non-null.
            return new FragmentOutputReqDisuseReasonPopBinding((LinearLayout) rootView, btnClose,
                    btnSubmit, cbxDisuseReason, constraintLayout, tbxDisuseReasonDetail,
                    textViewSpannable);
        }
        // Example: if textViewSpannable is the only missing view, id is R.id.textViewSpannable at
        // the break and the message ends in id/textViewSpannable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
