/*
 * Binds one list row of thirty views: FirstText to FourthText and columns col5 through col30. All
 * of them are TextViews except col11, which is a CheckBox. inflate builds the row from its layout
 * resource and passes it to bind. bind finds every view by id and passes them, with the
 * LinearLayout root, to the private constructor. Lookups follow the field order, which is sorted
 * by name as text rather than by number: FirstText, FourthText, SecondText, ThirdText, then col10
 * to col30, then col5 to col9. A single missing id stops binding with an exception.
 */
package com.dorvenia.swmcp_pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenia.swmcp_pda.R;

public final class ListviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other view here: bind throws rather than leaving any of the thirty fields
   * null.
   */
  @NonNull
  public final TextView FirstText;

  @NonNull
  public final TextView FourthText;

  @NonNull
  public final TextView SecondText;

  @NonNull
  public final TextView ThirdText;

  @NonNull
  public final TextView col10;

  /**
   * The only CheckBox among the columns. If the layout's col11 view is another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox col11;

  @NonNull
  public final TextView col12;

  @NonNull
  public final TextView col13;

  @NonNull
  public final TextView col14;

  @NonNull
  public final TextView col15;

  @NonNull
  public final TextView col16;

  @NonNull
  public final TextView col17;

  @NonNull
  public final TextView col18;

  @NonNull
  public final TextView col19;

  @NonNull
  public final TextView col20;

  @NonNull
  public final TextView col21;

  @NonNull
  public final TextView col22;

  @NonNull
  public final TextView col23;

  @NonNull
  public final TextView col24;

  @NonNull
  public final TextView col25;

  @NonNull
  public final TextView col26;

  @NonNull
  public final TextView col27;

  @NonNull
  public final TextView col28;

  @NonNull
  public final TextView col29;

  @NonNull
  public final TextView col30;

  /**
   * Declared after col30 because the order is textual. col5 to col9 are the lowest-numbered
   * columns, yet they come last in the fields, the constructor and the lookups.
   */
  @NonNull
  public final TextView col5;

  @NonNull
  public final TextView col6;

  @NonNull
  public final TextView col7;

  @NonNull
  public final TextView col8;

  @NonNull
  public final TextView col9;

  /**
   * Takes thirty-one arguments in field order. Because twenty-nine share the TextView type,
   * swapping two of them in a call still compiles and binds the wrong columns, so order must match
   * bind's call exactly.
   */
  private ListviewRowBinding(@NonNull LinearLayout rootView, @NonNull TextView FirstText,
      @NonNull TextView FourthText, @NonNull TextView SecondText, @NonNull TextView ThirdText,
      @NonNull TextView col10, @NonNull CheckBox col11, @NonNull TextView col12,
      @NonNull TextView col13, @NonNull TextView col14, @NonNull TextView col15,
      @NonNull TextView col16, @NonNull TextView col17, @NonNull TextView col18,
      @NonNull TextView col19, @NonNull TextView col20, @NonNull TextView col21,
      @NonNull TextView col22, @NonNull TextView col23, @NonNull TextView col24,
      @NonNull TextView col25, @NonNull TextView col26, @NonNull TextView col27,
      @NonNull TextView col28, @NonNull TextView col29, @NonNull TextView col30,
      @NonNull TextView col5, @NonNull TextView col6, @NonNull TextView col7,
      @NonNull TextView col8, @NonNull TextView col9) {
    this.rootView = rootView;
    this.FirstText = FirstText;
    this.FourthText = FourthText;
    this.SecondText = SecondText;
    this.ThirdText = ThirdText;
    this.col10 = col10;
    this.col11 = col11;
    this.col12 = col12;
    this.col13 = col13;
    this.col14 = col14;
    this.col15 = col15;
    this.col16 = col16;
    this.col17 = col17;
    this.col18 = col18;
    this.col19 = col19;
    this.col20 = col20;
    this.col21 = col21;
    this.col22 = col22;
    this.col23 = col23;
    this.col24 = col24;
    this.col25 = col25;
    this.col26 = col26;
    this.col27 = col27;
    this.col28 = col28;
    this.col29 = col29;
    this.col30 = col30;
    this.col5 = col5;
    this.col6 = col6;
    this.col7 = col7;
    this.col8 = col8;
    this.col9 = col9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row comes back detached, and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when attachToParent is true. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first; with several views absent, the message names the earliest one in this
      // sequence. For example, if col12 and col7 are both missing, col12 is looked up at step
      // seven and col7 at step twenty-eight, so the exception names col12.
      id = R.id.FirstText;
      TextView FirstText = ViewBindings.findChildViewById(rootView, id);
      if (FirstText == null) {
        break missingId;
      }

      id = R.id.FourthText;
      TextView FourthText = ViewBindings.findChildViewById(rootView, id);
      if (FourthText == null) {
        break missingId;
      }

      id = R.id.SecondText;
      TextView SecondText = ViewBindings.findChildViewById(rootView, id);
      if (SecondText == null) {
        break missingId;
      }

      id = R.id.ThirdText;
      TextView ThirdText = ViewBindings.findChildViewById(rootView, id);
      if (ThirdText == null) {
        break missingId;
      }

      id = R.id.col10;
      TextView col10 = ViewBindings.findChildViewById(rootView, id);
      if (col10 == null) {
        break missingId;
      }

      id = R.id.col11;
      // findChildViewById's generic result is cast to CheckBox on assignment, so a col11 of
      // another type throws ClassCastException here instead of reaching the break.
      CheckBox col11 = ViewBindings.findChildViewById(rootView, id);
      if (col11 == null) {
        break missingId;
      }

      id = R.id.col12;
      TextView col12 = ViewBindings.findChildViewById(rootView, id);
      if (col12 == null) {
        break missingId;
      }

      id = R.id.col13;
      TextView col13 = ViewBindings.findChildViewById(rootView, id);
      if (col13 == null) {
        break missingId;
      }

      id = R.id.col14;
      TextView col14 = ViewBindings.findChildViewById(rootView, id);
      if (col14 == null) {
        break missingId;
      }

      id = R.id.col15;
      TextView col15 = ViewBindings.findChildViewById(rootView, id);
      if (col15 == null) {
        break missingId;
      }

      id = R.id.col16;
      TextView col16 = ViewBindings.findChildViewById(rootView, id);
      if (col16 == null) {
        break missingId;
      }

      id = R.id.col17;
      TextView col17 = ViewBindings.findChildViewById(rootView, id);
      if (col17 == null) {
        break missingId;
      }

      id = R.id.col18;
      TextView col18 = ViewBindings.findChildViewById(rootView, id);
      if (col18 == null) {
        break missingId;
      }

      id = R.id.col19;
      TextView col19 = ViewBindings.findChildViewById(rootView, id);
      if (col19 == null) {
        break missingId;
      }

      // From col10 up, each column is checked in rising numeric order until col30. The columns
      // below ten are checked after that.
      id = R.id.col20;
      TextView col20 = ViewBindings.findChildViewById(rootView, id);
      if (col20 == null) {
        break missingId;
      }

      id = R.id.col21;
      TextView col21 = ViewBindings.findChildViewById(rootView, id);
      if (col21 == null) {
        break missingId;
      }

      id = R.id.col22;
      TextView col22 = ViewBindings.findChildViewById(rootView, id);
      if (col22 == null) {
        break missingId;
      }

      id = R.id.col23;
      TextView col23 = ViewBindings.findChildViewById(rootView, id);
      if (col23 == null) {
        break missingId;
      }

      id = R.id.col24;
      TextView col24 = ViewBindings.findChildViewById(rootView, id);
      if (col24 == null) {
        break missingId;
      }

      id = R.id.col25;
      TextView col25 = ViewBindings.findChildViewById(rootView, id);
      if (col25 == null) {
        break missingId;
      }

      id = R.id.col26;
      TextView col26 = ViewBindings.findChildViewById(rootView, id);
      if (col26 == null) {
        break missingId;
      }

      id = R.id.col27;
      TextView col27 = ViewBindings.findChildViewById(rootView, id);
      if (col27 == null) {
        break missingId;
      }

      id = R.id.col28;
      TextView col28 = ViewBindings.findChildViewById(rootView, id);
      if (col28 == null) {
        break missingId;
      }

      id = R.id.col29;
      TextView col29 = ViewBindings.findChildViewById(rootView, id);
      if (col29 == null) {
        break missingId;
      }

      id = R.id.col30;
      TextView col30 = ViewBindings.findChildViewById(rootView, id);
      if (col30 == null) {
        break missingId;
      }

      // col5 is reached only after col30 succeeds, so a row missing both col5 and col30 reports
      // col30.
      id = R.id.col5;
      TextView col5 = ViewBindings.findChildViewById(rootView, id);
      if (col5 == null) {
        break missingId;
      }

      id = R.id.col6;
      TextView col6 = ViewBindings.findChildViewById(rootView, id);
      if (col6 == null) {
        break missingId;
      }

      id = R.id.col7;
      TextView col7 = ViewBindings.findChildViewById(rootView, id);
      if (col7 == null) {
        break missingId;
      }

      id = R.id.col8;
      TextView col8 = ViewBindings.findChildViewById(rootView, id);
      if (col8 == null) {
        break missingId;
      }

      // Last lookup: every earlier id has been found by now, so failing here means col9 alone or
      // the views after it are absent.
      id = R.id.col9;
      TextView col9 = ViewBindings.findChildViewById(rootView, id);
      if (col9 == null) {
        break missingId;
      }

      // The root cast runs only after all thirty lookups pass. It throws ClassCastException if the
      // row's root is not a LinearLayout. Argument order must match the constructor's parameters
      // exactly.
      return new ListviewRowBinding((LinearLayout) rootView, FirstText, FourthText, SecondText,
          ThirdText, col10, col11, col12, col13, col14, col15, col16, col17, col18, col19, col20,
          col21, col22, col23, col24, col25, col26, col27, col28, col29, col30, col5, col6, col7,
          col8, col9);
    }
    // Reached only by a break. id still names the failing lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
