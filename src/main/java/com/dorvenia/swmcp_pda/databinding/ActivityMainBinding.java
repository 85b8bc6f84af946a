/*
 * Binds the activity_main layout to eleven typed final fields: five RelativeLayout menu entries,
 * two LinearLayout containers, a progress bar and three labels. inflate produces the tree and
 * passes its root to bind. bind resolves each child by id in field order and builds the object
 * through the private constructor. A missing view, a view of the wrong class or a non-LinearLayout
 * root makes bind throw instead of returning.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgMenu1 to imgMenu5 are declared as RelativeLayout, so the views under these ids must be
   * RelativeLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout imgMenu1;

  @NonNull
  public final RelativeLayout imgMenu2;

  @NonNull
  public final RelativeLayout imgMenu3;

  @NonNull
  public final RelativeLayout imgMenu4;

  @NonNull
  public final RelativeLayout imgMenu5;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * Its id is menu_005; dropping the underscore and upper-casing the next character leaves
   * menu005, because that character is a digit.
   */
  @NonNull
  public final LinearLayout menu005;

  @NonNull
  public final TextView tblCopy;

  @NonNull
  public final TextView tblUserId;

  @NonNull
  public final TextView tblVer;

  /**
   * Private; bind passes only views that were found, so no field is ever null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imgMenu1,
      @NonNull RelativeLayout imgMenu2, @NonNull RelativeLayout imgMenu3,
      @NonNull RelativeLayout imgMenu4, @NonNull RelativeLayout imgMenu5,
      @NonNull LinearLayout layoutUserInfo, @NonNull ProgressBar mProgressBar,
      @NonNull LinearLayout menu005, @NonNull TextView tblCopy, @NonNull TextView tblUserId,
      @NonNull TextView tblVer) {
    this.rootView = rootView;
    this.imgMenu1 = imgMenu1;
    this.imgMenu2 = imgMenu2;
    this.imgMenu3 = imgMenu3;
    this.imgMenu4 = imgMenu4;
    this.imgMenu5 = imgMenu5;
    this.layoutUserInfo = layoutUserInfo;
    this.mProgressBar = mProgressBar;
    this.menu005 = menu005;
    this.tblCopy = tblCopy;
    this.tblUserId = tblUserId;
    this.tblVer = tblVer;
  }

  /**
   * Returns the stored root, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, and the manual addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so the ids shared with ActivityLoginBinding
   * (mProgressBar, tbl_copy, tbl_ver) resolve within this tree alone.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.imgMenu1;
      RelativeLayout imgMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu1 == null) {
        break missingId;
      }

      id = R.id.imgMenu2;
      RelativeLayout imgMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu2 == null) {
        break missingId;
      }

      id = R.id.imgMenu3;
      RelativeLayout imgMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu3 == null) {
        break missingId;
      }

      id = R.id.imgMenu4;
      RelativeLayout imgMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu4 == null) {
        break missingId;
      }

      id = R.id.imgMenu5;
      RelativeLayout imgMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu5 == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.menu_005;
      LinearLayout menu005 = ViewBindings.findChildViewById(rootView, id);
      if (menu005 == null) {
        break missingId;
      }

      id = R.id.tbl_copy;
      TextView tblCopy = ViewBindings.findChildViewById(rootView, id);
      if (tblCopy == null) {
        break missingId;
      }

      id = R.id.tbl_user_id;
      TextView tblUserId = ViewBindings.findChildViewById(rootView, id);
      if (tblUserId == null) {
        break missingId;
      }

      id = R.id.tbl_ver;
      TextView tblVer = ViewBindings.findChildViewById(rootView, id);
      if (tblVer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // eleven children were found.
      return new ActivityMainBinding((LinearLayout) rootView, imgMenu1, imgMenu2, imgMenu3,
          imgMenu4, imgMenu5, layoutUserInfo, mProgressBar, menu005, tblCopy, tblUserId, tblVer);
    }
    // id holds the constant whose lookup failed, because each step sets id before searching;
    // getResourceName turns it into a readable name such as com.dorvenia.swmcp_pda:id/imgMenu3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
