/*
 * Binds the content_pdfweb_view_client layout, which exposes no child views by id, so the binding
 * holds only its ConstraintLayout root. inflate builds the layout and passes the root to bind,
 * which checks it for null and casts it; getRoot returns that same view.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvenia.swmcp_pda.R;

public final class ContentPdfwebViewClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentPdfwebViewClientBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPdfwebViewClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPdfwebViewClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pdfweb_view_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPdfwebViewClientBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only failures in bind are a null root or a root that is not a
    // ConstraintLayout, which throws ClassCastException here.
    return new ContentPdfwebViewClientBinding((ConstraintLayout) rootView);
  }
}
