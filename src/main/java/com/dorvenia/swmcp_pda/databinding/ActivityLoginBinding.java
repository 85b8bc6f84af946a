/*
 * Binds the activity_login layout to nineteen typed final fields, covering buttons, checkboxes,
 * text fields, labels and a progress bar. inflate builds the tree and hands its root to bind. bind
 * finds each child by id below that root and passes the complete set to the private constructor.
 * If any view is absent or has an unexpected class, or the root is not a LinearLayout, an
 * exception replaces the binding. The fields are fixed at construction, so the object holds the
 * views of exactly one inflated tree.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root reference, handed out only by getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnLogoTop;

  /**
   * Here the cbx prefix is bound as CheckBox, unlike the ComboBox fields of
   * ActivityItemStockBinding, so the type has to be checked per layout rather than inferred from
   * the prefix.
   */
  @NonNull
  public final CheckBox cbxAutologin;

  @NonNull
  public final CheckBox cbxSaveId;

  @NonNull
  public final CheckBox chkUseFifo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout loginOk;

  @NonNull
  public final FrameLayout loginframeRoot;

  /**
   * frameLayout, loginframeRoot and mProgressBar come from ids already written in camelCase, so
   * their field names equal the ids unchanged.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout pwOk;

  /**
   * pwdView is bound as ImageView and pwdViewFlag as TextView; the layout must keep those classes
   * under pwd_view and pwd_view_flag, or bind fails at the matching assignment.
   */
  @NonNull
  public final ImageView pwdView;

  @NonNull
  public final TextView pwdViewFlag;

  @NonNull
  public final TextView tblCopy;

  @NonNull
  public final TextView tblVer;

  @NonNull
  public final EditText tbxUserId;

  @NonNull
  public final EditText tbxUserPw;

  @NonNull
  public final TextView txtAutologin;

  @NonNull
  public final TextView txtFifoChk;

  @NonNull
  public final TextView txtSaveId;

  /**
   * Only bind calls this constructor, and only after all nineteen lookups succeed, so every field
   * holds a non-null view from the same tree as rootView.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnLogoTop, @NonNull CheckBox cbxAutologin,
      @NonNull CheckBox cbxSaveId, @NonNull CheckBox chkUseFifo, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout loginOk, @NonNull FrameLayout loginframeRoot,
      @NonNull ProgressBar mProgressBar, @NonNull RelativeLayout pwOk, @NonNull ImageView pwdView,
      @NonNull TextView pwdViewFlag, @NonNull TextView tblCopy, @NonNull TextView tblVer,
      @NonNull EditText tbxUserId, @NonNull EditText tbxUserPw, @NonNull TextView txtAutologin,
      @NonNull TextView txtFifoChk, @NonNull TextView txtSaveId) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLogoTop = btnLogoTop;
    this.cbxAutologin = cbxAutologin;
    this.cbxSaveId = cbxSaveId;
    this.chkUseFifo = chkUseFifo;
    this.frameLayout = frameLayout;
    this.loginOk = loginOk;
    this.loginframeRoot = loginframeRoot;
    this.mProgressBar = mProgressBar;
    this.pwOk = pwOk;
    this.pwdView = pwdView;
    this.pwdViewFlag = pwdViewFlag;
    this.tblCopy = tblCopy;
    this.tblVer = tblVer;
    this.tbxUserId = tbxUserId;
    this.tbxUserPw = tbxUserPw;
    this.txtAutologin = txtAutologin;
    this.txtFifoChk = txtFifoChk;
    this.txtSaveId = txtSaveId;
  }

  /**
   * Gives back the stored root on each call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new view, not parent; parent is
    // still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed lookup in bind throws after the view has
      // already joined parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the descendants of rootView, not
   * rootView itself.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The generic lookup casts to the declared type at this assignment, so a view of the wrong
      // class under btn_login throws ClassCastException and never reaches the null check.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logo_top;
      AppCompatButton btnLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoTop == null) {
        break missingId;
      }

      id = R.id.cbx_autologin;
      CheckBox cbxAutologin = ViewBindings.findChildViewById(rootView, id);
      if (cbxAutologin == null) {
        break missingId;
      }

      id = R.id.cbx_save_id;
      CheckBox cbxSaveId = ViewBindings.findChildViewById(rootView, id);
      if (cbxSaveId == null) {
        break missingId;
      }

      id = R.id.chk_use_fifo;
      CheckBox chkUseFifo = ViewBindings.findChildViewById(rootView, id);
      if (chkUseFifo == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.login_ok;
      RelativeLayout loginOk = ViewBindings.findChildViewById(rootView, id);
      if (loginOk == null) {
        break missingId;
      }

      id = R.id.loginframeRoot;
      FrameLayout loginframeRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginframeRoot == null) {
        break missingId;
      }

      // R.id.mProgressBar, tbl_copy and tbl_ver are the same constants that ActivityMainBinding
      // looks up; each search is limited to the rootView given, so each binding finds the view in
      // its own tree.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.pw_ok;
      RelativeLayout pwOk = ViewBindings.findChildViewById(rootView, id);
      if (pwOk == null) {
        break missingId;
      }

      id = R.id.pwd_view;
      ImageView pwdView = ViewBindings.findChildViewById(rootView, id);
      if (pwdView == null) {
        break missingId;
      }

      id = R.id.pwd_view_flag;
      TextView pwdViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (pwdViewFlag == null) {
        break missingId;
      }

      id = R.id.tbl_copy;
      TextView tblCopy = ViewBindings.findChildViewById(rootView, id);
      if (tblCopy == null) {
        break missingId;
      }

      id = R.id.tbl_ver;
      TextView tblVer = ViewBindings.findChildViewById(rootView, id);
      if (tblVer == null) {
        break missingId;
      }

      id = R.id.tbx_user_id;
      EditText tbxUserId = ViewBindings.findChildViewById(rootView, id);
      if (tbxUserId == null) {
        break missingId;
      }

      id = R.id.tbx_user_pw;
      EditText tbxUserPw = ViewBindings.findChildViewById(rootView, id);
      if (tbxUserPw == null) {
        break missingId;
      }

      id = R.id.txt_autologin;
      TextView txtAutologin = ViewBindings.findChildViewById(rootView, id);
      if (txtAutologin == null) {
        break missingId;
      }

      id = R.id.txt_fifo_chk;
      TextView txtFifoChk = ViewBindings.findChildViewById(rootView, id);
      if (txtFifoChk == null) {
        break missingId;
      }

      id = R.id.txt_save_id;
      TextView txtSaveId = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveId == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; another root class throws
      // ClassCastException after all child lookups have passed.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnLogoTop, cbxAutologin,
          cbxSaveId, chkUseFifo, frameLayout, loginOk, loginframeRoot, mProgressBar, pwOk, pwdView,
          pwdViewFlag, tblCopy, tblVer, tbxUserId, tbxUserPw, txtAutologin, txtFifoChk, txtSaveId);
    }
    // Only a break reaches this line, so id is the last constant tried; for a layout without
    // txt_save_id the message ends in com.dorvenia.swmcp_pda:id/txt_save_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so code that inflates this layout fails immediately
    // rather than holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
