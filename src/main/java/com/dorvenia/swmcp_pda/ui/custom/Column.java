/*
 * Describes one grid column for GridAdapter: the data key it shows, its header text, its width,
 * and how its text is aligned and coloured. The shorter constructors keep the default centred
 * alignment and black text.
 */
package com.dorvenia.swmcp_pda.ui.custom;

import android.graphics.Color;
import android.view.Gravity;

public class Column {
	public String columnName, columnId;
	/**
	 * Width goes through GridView.getsp when the grid lays out a cell.
	 */
	public int Width, gravity = Gravity.CENTER, color = Color.BLACK;

	public Column(String columnId, String columnName, int Width) {
		this.columnId = columnId;
		this.columnName = columnName;
		this.Width = Width;
	}

	public Column(String columnId, String columnName, int Width, int gravity) {
		this.columnId = columnId;
		this.columnName = columnName;
		this.Width = Width;
		this.gravity = gravity;
	}

	public Column(String columnId, String columnName, int Width, int gravity, int color) {
		this.columnId = columnId;
		this.columnName = columnName;
		this.Width = Width;
		this.gravity = gravity;
		this.color = color;
	}
}
