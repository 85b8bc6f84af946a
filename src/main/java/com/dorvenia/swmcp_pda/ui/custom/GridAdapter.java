/*
 * Adapter that turns a list of string-map rows into horizontal grid rows, one TextView per Column,
 * with an optional leading checkbox and thin separators. getView builds a row's views the first
 * time and tags them by index, so later calls can find and refill the same views. Row backgrounds
 * come from the selected position, or else from the first RowColor style whose condition the row
 * meets. A checked flag is kept for each row index, and setData resizes these flags when the row
 * count changes.
 */
package com.dorvenia.swmcp_pda.ui.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvenia.swmcp_pda.R;

import java.util.ArrayList;
import java.util.HashMap;

public class GridAdapter extends BaseAdapter {

	Context mContext;
	LayoutInflater inflater;
	ArrayList<HashMap<String,String>> datatable;
	ArrayList<Column> columns;
	public int listCount = 0;
	Resources res;
	/**
	 * Row height passed through GridView.getsp for each cell.
	 */
	int columnHeight = 30;
	/**
	 * -1 means no row is selected; only a non-negative value gets the selection highlight.
	 */
	int selectedPosition = -1;

	boolean selectAble = true;

	boolean useCheckBox = false;
	/**
	 * One flag per row, indexed like datatable; null when there are no rows.
	 */
	boolean[] checkedData = null;

	/**
	 * Checked in list order, and only the first style that matches colours a row.
	 */
	ArrayList<GridView.RowColor> Styles = new ArrayList<GridView.RowColor>();

	public GridAdapter(Context context, ArrayList<Column> column, ArrayList<HashMap<String,String>> data) {
		mContext = context;
		datatable = data;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		res = context.getResources();
		if (datatable != null ) {
			listCount =  data.size();
		}

		columns=column;

		if (datatable != null && datatable.size() > 0)
			checkedData = new boolean[data.size()];
	}

	public GridAdapter(Context context, ArrayList<Column> column, ArrayList<HashMap<String,String>> data, int columnHeigth) {
		mContext = context;
		datatable = data;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		res = context.getResources();
		if (datatable != null ) {
			listCount =  data.size();
		}

		columns=column;

		if (datatable != null && datatable.size() > 0)
			checkedData = new boolean[data.size()];

		this.columnHeight = columnHeigth;
	}

	/**
	 * The flags are replaced only when the length changes. For example, 5 rows swapped for 5 other
	 * rows keep their checks, while a switch to 3 rows resets all of them to unchecked.
	 */
	public void setData(ArrayList<HashMap<String,String>> data) {
		datatable = data;
		listCount = (data != null) ? data.size() : 0;
		if (checkedData == null || checkedData.length != listCount)
			checkedData = (listCount > 0) ? new boolean[listCount] : null;
	}

	public void setStyle(ArrayList<GridView.RowColor> styles) {
		if (styles != null)
			Styles = styles;
	}

	public void addStyle(GridView.RowColor style) {
		Styles.add(Styles.size(), style);
	}

	/**
	 * Returns false whenever checkboxes are off, whatever the stored flag says.
	 */
	public boolean getChecked(int index) {
		boolean rtn = false;
		if (useCheckBox)
			rtn = checkedData[index];
		return rtn;
	}

	public void setCheckAble(boolean chk) {
		useCheckBox = chk;
	}

	public void setSelectAble(boolean value) { selectAble = value; }

	/**
	 * Flips the flag for the given row each time it is called.
	 */
	public void setChecked(int index) {
		boolean value = false;
		if (checkedData[index])
			value = false;
		else
			value = true;
		checkedData[index] = value;
	}

	/**
	 * Returns the checked rows in index order.
	 */
	public ArrayList<HashMap<String,String>> getChecked() {
		int count = (checkedData == null) ? 0 : checkedData.length;

		ArrayList<HashMap<String,String>> rtn = new ArrayList<HashMap<String,String>>();
		for (int i=0; i < count; i++) {
			if (checkedData[i]) {
				rtn.add(datatable.get(i));
			}
		}
		return rtn;
	}

	@Override
	public int getCount() {
		return listCount;
	}

	@Override
	public HashMap<String, String> getItem(int i) {
		return datatable.get(i);
	}

	/**
	 * Requires a selection to have been set; the default of -1 is not a valid index.
	 */
	public HashMap<String, String> getSelectedItem() { return datatable.get(selectedPosition); }
	public int getSelectedPosition() { return selectedPosition; }

	public void setSelectedItem(int position) { this.selectedPosition = position; }

	@Override
	public long getItemId(int i) {
		return i;
	}


	/**
	 * Set by notifyDataSetChanged and never reset here, so after the first notification every
	 * getView builds a new row instead of reusing convertView.
	 */
	boolean layoutChange = false;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		if(row == null || layoutChange == true){
			row = new LinearLayout(parent.getContext());

			LinearLayout Rowlayout = new LinearLayout(parent.getContext());
			Rowlayout.setTag("row");

			final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.WRAP_CONTENT, GridView.getsp(columnHeight)
			);

			Rowlayout.setLayoutParams(params);

			LinearLayout layout = new LinearLayout(mContext);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			// Child tags count up from 0. The checkbox takes 0 when present, and the columns
			// follow in order; the reuse branch depends on this numbering.
			int tag = 0;

			((LinearLayout) row).addView(layout);

			if (useCheckBox) {
				CheckBox checkBox = new CheckBox(parent.getContext());
				WindowManager.LayoutParams checkBoxParams = new WindowManager.LayoutParams(
						GridView.getsp(30), GridView.getsp(30), 0, 0, 0
				);

				ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(checkBoxParams);

				margins.setMargins(0, 0, 0, 0);
				checkBox.setLayoutParams(checkBoxParams);
				checkBox.setClickable(false);
				checkBox.setFocusable(false);
				checkBox.setChecked(checkedData[position]);
				checkBox.setTag(0);

				layout.addView(checkBox);

				tag++;
			}

			for (int i = 0; i < columns.size(); i++) {

				int width = GridView.getsp(columns.get(i).Width);

				// The first column gives up the checkbox's width so the row keeps its total width.
				// For example, Width 100 becomes getsp(100) - getsp(30).
				if (i==0 && useCheckBox)
					width = GridView.getsp(columns.get(i).Width) - GridView.getsp(30);

				final WindowManager.LayoutParams textLayout = new WindowManager.LayoutParams(width, GridView.getsp(columnHeight), 0, 0, 0);

				TextView TV = new TextView(parent.getContext());
				TV.setLayoutParams(textLayout);
				TV.setTextColor(columns.get(i).color);
				TV.setPadding(GridView.getsp(3), 0, GridView.getsp(3), 0);
				TV.setGravity(columns.get(i).gravity);
				TV.setFocusable(false);
				TV.setSingleLine(true);
				TV.setTag(tag++);

				if (datatable.get(position).containsKey(columns.get(i).columnId)) {
					TV.setText(datatable.get(position).get(columns.get(i).columnId));
				}

				layout.addView(TV);

				TV.bringToFront();

				final  FrameLayout LineLay = new FrameLayout(parent.getContext());

				// The separator frame is 21 wide with 10 padding on each side, which leaves room
				// for the 1-wide grey line.
				WindowManager.LayoutParams lineParam = new WindowManager.LayoutParams(21, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0);
				ViewGroup.MarginLayoutParams lineMargin = new ViewGroup.MarginLayoutParams(lineParam);

				LineLay.setLayoutParams(lineParam);
				LineLay.setPadding(10, 0, 10, 0);

				View line = new View(LineLay.getContext());

				line.setLayoutParams(new WindowManager.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, 0));
				LineLay.addView(line);
				line.setBackgroundColor(0xffb4b4b4);

				layout.addView(LineLay);
				LineLay.bringToFront();
			}
		} else {
			// Child views are tagged by index: checkbox first (if any), then one per column
			int tag = 0;

			if (useCheckBox) {
				CheckBox checkBox = (CheckBox) row.findViewWithTag(0);
				checkBox.setChecked(checkedData[position]);
				tag++;
			}

			for (int i = 0; i < columns.size(); i++) {
				TextView text = (TextView) row.findViewWithTag(tag);
				if (datatable.get(position).containsKey(columns.get(i).columnId)) {
					text.setText(datatable.get(position).get(columns.get(i).columnId));
				} else {
					// A reused row may still show text from another row, so missing keys clear the
					// cell.
					text.setText("");
				}
				tag++;
			}
		}

		// When selection is disabled the background is never set here.
		if (selectAble) {
			if (selectedPosition >= 0) {
				if (selectedPosition == position) {
					row.setBackgroundColor(res.getColor(R.color.colorGridRowSelect));
					// The selection highlight overrides the styles, so the method returns before
					// they are checked.
					return row;
				}
			}

			boolean configStyle = true;

			for (int i=0; i < Styles.size(); i++) {

				if (datatable.get(position).containsKey(Styles.get(i).rowName)) {
					// A style applies when the equality result matches isEqual. For example,
					// rowName "status", state "DONE" and isEqual false colour every row whose
					// status is not DONE.
					if (datatable.get(position).get(Styles.get(i).rowName).equals(Styles.get(i).state) == Styles.get(i).isEqual) {
						configStyle = false;
						row.setBackgroundColor(Color.parseColor(Styles.get(i).color));
						break;
					}
				}
			}

			if (configStyle) {
				// Sets a transparent background so a recycled row loses any colour left from
				// earlier use.
				row.setBackgroundColor(Color.parseColor("#00ffffff"));
			}
		}
		return row;
	}

	@Override
	public void notifyDataSetChanged() {
		// Sets the flag before notifying, so the redraw that follows rebuilds the row views, for
		// example after the checkbox setting has changed.
		layoutChange = true;
		super.notifyDataSetChanged();
	}
}
