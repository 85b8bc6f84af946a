/*
 * Binds the fragment_output_etc_pop layout: close and save buttons, an ImageButton, two ComboBox
 * views, two EditText fields and a TextView, all under a LinearLayout root. The inflate overloads
 * inflate the layout and delegate to bind, which fetches eight children by id one after another.
 * If any child is absent, bind raises NullPointerException with that id's resource name; otherwise
 * it returns a binding whose fields stay fixed for its lifetime. constraintLayout is not a
 * separate view but the root itself, so it and getRoot return the same object.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

public final class FragmentOutputEtcPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final ImageButton btnSelEtcPop;

    @NonNull
    public final ComboBox cbxPopGubun;

    @NonNull
    public final ComboBox cbxUsangGubun;

    /**
     * Set from the root view in bind, not from an id lookup; identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final EditText tbxOutPlaceCd;

    @NonNull
    public final EditText tbxOutPlaceNm;

    @NonNull
    public final TextView textViewSpannable;

    private FragmentOutputEtcPopBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave,
            @NonNull ImageButton btnSelEtcPop, @NonNull ComboBox cbxPopGubun,
            @NonNull ComboBox cbxUsangGubun, @NonNull LinearLayout constraintLayout,
            @NonNull EditText tbxOutPlaceCd, @NonNull EditText tbxOutPlaceNm,
            @NonNull TextView textViewSpannable) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.btnSelEtcPop = btnSelEtcPop;
        this.cbxPopGubun = cbxPopGubun;
        this.cbxUsangGubun = cbxUsangGubun;
        this.constraintLayout = constraintLayout;
        this.tbxOutPlaceCd = tbxOutPlaceCd;
        this.tbxOutPlaceNm = tbxOutPlaceNm;
        this.textViewSpannable = textViewSpannable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so root layout attributes that need a container are not applied and
     * nothing is attached.
     */
    @NonNull
    public static FragmentOutputEtcPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutputEtcPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the inflated view the parent's layout
        // params yet returns that view itself. addView then attaches it only on request. Callers
        // passing true must also pass a non-null parent, since it is dereferenced.
        View root = inflater.inflate(R.layout.fragment_output_etc_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in a fixed order from btn_close to textViewSpannable, so the reported id is the
     * earliest missing one in that order, not every missing one.
     */
    @NonNull
    public static FragmentOutputEtcPopBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.btn_close;
            AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_save;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_selEtcPop;
            ImageButton btnSelEtcPop = ViewBindings.findChildViewById(rootView, id);
            if (btnSelEtcPop == null) {
                break missingId;
            }

            id = R.id.cbx_pop_gubun;
            ComboBox cbxPopGubun = ViewBindings.findChildViewById(rootView, id);
            if (cbxPopGubun == null) {
                break missingId;
            }

            id = R.id.cbx_usang_gubun;
            ComboBox cbxUsangGubun = ViewBindings.findChildViewById(rootView, id);
            if (cbxUsangGubun == null) {
                break missingId;
            }

            // Root cast placed after five lookups: if any of those ids is missing, the
            // missing-view error wins; otherwise a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout constraintLayout = (LinearLayout) rootView;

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

            id = R.id.textViewSpannable;
            TextView textViewSpannable = ViewBindings.findChildViewById(rootView, id);
            if (textViewSpannable == null) {
                break missingId;
            }

            // Only reached once all eight children were found. The ComboBox and EditText fields
            // are therefore non-null for callers, and the root is passed for both rootView and
            // constraintLayout.
            return new FragmentOutputEtcPopBinding((LinearLayout) rootView, btnClose, btnSave,
                    btnSelEtcPop, cbxPopGubun, cbxUsangGubun, constraintLayout, tbxOutPlaceCd,
                    tbxOutPlaceNm, textViewSpannable);
        }
        // Example: with tbx_outPlaceNm absent and all earlier views present, id equals
        // R.id.tbx_outPlaceNm at the break, so the message carries its name, ending in
        // id/tbx_outPlaceNm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
