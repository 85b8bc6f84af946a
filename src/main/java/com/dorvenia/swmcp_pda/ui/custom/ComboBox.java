/*
 * A Spinner wrapped in a FrameLayout that lists rows of string maps, showing each row's nameId
 * entry while also tracking its valueId entry. setComboBox loads the rows and attaches this class
 * as the spinner's selection listener. Each selection then updates the cached position, value and
 * name and is forwarded to an optional outside listener. Rows can also be selected by index, by
 * display name or by value.
 */
package com.dorvenia.swmcp_pda.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.dorvenia.swmcp_pda.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ComboBox extends FrameLayout implements AdapterView.OnItemSelectedListener {

	/**
	 * Null until setComboBox runs; getItemCount and the selection-by-name and selection-by-value
	 * methods treat null as an empty list.
	 */
	private ArrayList<HashMap<String,String>> comboData=null;
	public String valueId = "", nameId = "",  selectedValue="", selectedName="";
	public int selectedPosition = 0;
	public Spinner spinner = null;

	private OnItemSelectedListener listener = null;

	public interface OnItemSelectedListener {
		void onItemSelected(AdapterView<?> parent, View view, int position, long id);
	}

	public ComboBox(Context context) {
		super(context);
		setPadding(0,0,0,0);
		if (spinner == null) {
			Log.i("COMBOBOX", "create spinner");
			spinner = new Spinner(context);
		}
		this.addView(spinner);
	}

	/**
	 * Unlike the one-argument constructor, this one also gives the spinner the combo box
	 * background drawable.
	 */
	public ComboBox(Context context, AttributeSet tool){
		super(context, tool);
		setPadding(0,0,0,0);
		if(spinner == null){
			Log.i("COMBOBOX", "create spinner");
			spinner = new Spinner(context);
			spinner.setTop(0);
			spinner.setPadding(0,0,0,0);
			spinner.setBackgroundResource(R.drawable.drawable_ui_combobox);
			this.setTop(0);
			this.addView(spinner);
		}
	}

	/**
	 * Must be called before any selection is made by name or value, because it sets the keys those
	 * lookups use.
	 */
	public void setComboBox(String valueId, String nameId, ArrayList<HashMap<String,String>> data) {
		Log.i("comboBox","setComboBox 1");
		this.valueId = valueId;
		this.nameId = nameId;
		comboData = data;
		Log.i("comboBox","setComboBox 2");

		String[] arrData;
		arrData= new String[comboData.size()];
		for (int i=0; i < comboData.size(); i++) {
			// Label i is row i's nameId entry, so spinner positions map one-to-one onto comboData
			// indexes.
			arrData[i] = comboData.get(i).get(nameId);
		}
		Log.i("comboBox","setComboBox 3");

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.combo_item_font10, arrData);
		adapter.setDropDownViewResource(R.layout.combo_item_font10);
		spinner.setAdapter(adapter);
		spinner.setTop(30);
		spinner.setLeft(0);
		spinner.setDefaultFocusHighlightEnabled(true);
		Log.i("comboBox","setComboBox 4");

		spinner.setOnItemSelectedListener(this);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}

	/**
	 * Reads the value and name from the row at the spinner position, then passes this ComboBox
	 * rather than the inner item view to the outside listener.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		if (comboData != null && comboData.size() > 0) {
			selectedPosition = position;
			selectedValue = comboData.get(position).get(valueId);
			selectedName = comboData.get(position).get(nameId);
			Log.i("onItemSelected", selectedValue+","+selectedName);
			if (listener != null) {
				listener.onItemSelected(parent, this, position, id);
			}
		}
	}

	public void onNothingSelected(AdapterView<?> parent)
	{
	}

	public void setEnabled(boolean enable) {
		super.setEnabled(enable);
		spinner.setEnabled(enable);
	}

	public String getSelectedValue() { return this.selectedValue; }
	public String getSelectedName() { return this.selectedName; }

	public int getItemCount() {
		if (comboData == null) {
			return 0;
		} else {
			return comboData.size();
		}
	}

	public void setSelection(int index) {
		spinner.setSelection(index);
	}

	/**
	 * Only the first row whose name equals the argument is selected; later duplicates are never
	 * picked. The cached selected fields change only when the spinner calls onItemSelected.
	 */
	public void setSelectedName(String value) {
		if (comboData == null) {
		} else {
			for (int i=0; i < comboData.size(); i++) {
				if (comboData.get(i).get(nameId).equals(value)) {
					spinner.setSelection(i);
					break;
				}
			}
		}
	}

	/**
	 * Matches on the valueId entry, with the same rule as setSelectedName: the first row that
	 * matches wins.
	 */
	public void setSelectedValue(String value) {
		if (comboData == null) {
		} else {
			for (int i=0; i < comboData.size(); i++) {
				if (comboData.get(i).get(valueId).equals(value)) {
					spinner.setSelection(i);
					break;
				}
			}
		}
	}
}
