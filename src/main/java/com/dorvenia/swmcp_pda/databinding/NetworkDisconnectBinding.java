/*
 * Wraps a layout whose LinearLayout root is the only view the binding keeps, so callers use
 * getRoot() to show or attach it. inflate creates the view from the layout resource, and bind
 * checks it for null before casting it.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvenia.swmcp_pda.R;

public final class NetworkDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NetworkDisconnectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the view comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Adding the view happens in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.network_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkDisconnectBinding bind(@NonNull View rootView) {
    // Checked explicitly because there are no id lookups that would fail first. A root that is not
    // a LinearLayout still throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NetworkDisconnectBinding((LinearLayout) rootView);
  }
}
