/*
 * Binds the activity_calculator layout: a root ConstraintLayout holding 21 AppCompatButtons and 2
 * TextViews. The inflate overloads build the tree and call bind, which resolves every view by id
 * in a fixed order and hands them to the private constructor. It throws on the first id not found.
 * The resulting object exposes those views as final public fields and the root through getRoot.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind stores the View it was given here after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn0 to btn9, btn00 and the operator buttons are each separate required views. Removing any of
   * their ids from the layout makes bind throw, even if the calling code never touches that
   * button.
   */
  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn00;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btn5;

  @NonNull
  public final AppCompatButton btn6;

  @NonNull
  public final AppCompatButton btn7;

  @NonNull
  public final AppCompatButton btn8;

  @NonNull
  public final AppCompatButton btn9;

  @NonNull
  public final AppCompatButton btnAnswer;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnDel;

  @NonNull
  public final AppCompatButton btnDiv;

  @NonNull
  public final AppCompatButton btnDot;

  @NonNull
  public final AppCompatButton btnMod;

  @NonNull
  public final AppCompatButton btnMul;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ActivityCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn00, @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2,
      @NonNull AppCompatButton btn3, @NonNull AppCompatButton btn4, @NonNull AppCompatButton btn5,
      @NonNull AppCompatButton btn6, @NonNull AppCompatButton btn7, @NonNull AppCompatButton btn8,
      @NonNull AppCompatButton btn9, @NonNull AppCompatButton btnAnswer,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnDel,
      @NonNull AppCompatButton btnDiv, @NonNull AppCompatButton btnDot,
      @NonNull AppCompatButton btnMod, @NonNull AppCompatButton btnMul,
      @NonNull AppCompatButton btnPlus, @NonNull AppCompatButton btnSelect,
      @NonNull AppCompatButton btnSub, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn00 = btn00;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAnswer = btnAnswer;
    this.btnClear = btnClear;
    this.btnDel = btnDel;
    this.btnDiv = btnDiv;
    this.btnDot = btnDot;
    this.btnMod = btnMod;
    this.btnMul = btnMul;
    this.btnPlus = btnPlus;
    this.btnSelect = btnSelect;
    this.btnSub = btnSub;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Returns the root view passed to bind, not any parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root to the
   * screen.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params; the attachToRoot
    // argument stays false so that inflate returns the layout root itself, and adding is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 23 views under rootView in declaration order. A successful return means every one
   * was found with its expected type.
   */
  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Each step writes id before searching, so a break leaves the id of the first absent view. For
    // example, if btn_div and text_view2 are both absent, btn_div is checked first and is the one
    // reported.
    missingId: {
      id = R.id.btn_0;
      AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_00;
      AppCompatButton btn00 = ViewBindings.findChildViewById(rootView, id);
      if (btn00 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      AppCompatButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      AppCompatButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      AppCompatButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      AppCompatButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      AppCompatButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_answer;
      AppCompatButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_del;
      AppCompatButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_div;
      AppCompatButton btnDiv = ViewBindings.findChildViewById(rootView, id);
      if (btnDiv == null) {
        break missingId;
      }

      id = R.id.btn_dot;
      AppCompatButton btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btn_mod;
      AppCompatButton btnMod = ViewBindings.findChildViewById(rootView, id);
      if (btnMod == null) {
        break missingId;
      }

      id = R.id.btn_mul;
      AppCompatButton btnMul = ViewBindings.findChildViewById(rootView, id);
      if (btnMul == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCalculatorBinding((ConstraintLayout) rootView, btn0, btn00, btn1, btn2,
          btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnAnswer, btnClear, btnDel, btnDiv, btnDot,
          btnMod, btnMul, btnPlus, btnSelect, btnSub, textView1, textView2);
    }
    // Converts the numeric id back to its resource name, such as
    // com.dorvenia.swmcp_pda:id/btn_div, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never have to null-check the binding or its
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
