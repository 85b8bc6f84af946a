package com.dorvenia.swmcp_pda.gridview.model;

import android.graphics.Color;

import com.dorvenia.gridview.sort.ISortableModel;

/**
 * One grid cell: an id, the shown data and its colours. The holders read the id for row striping
 * ("row-column") and right alignment ("|RIGHT"); the grid sorts columns by the data.
 */
public class Cell implements ISortableModel {
    /**
     * The id never changes after construction, while the data and colours can. OutputPOPActivity
     * builds ids like "3-1" for row 3, column 1.
     */
    private final String mId;
    private Object mData;
    /**
     * A cell shows white with black text until a caller sets its colours.
     */
    private int mBackgroundColor = Color.WHITE;
    private int mTextColor = Color.BLACK;

    public Cell(String id, Object data) {
        this.mId = id;
        this.mData = data;
    }

    public String getId() {
        return mId;
    }

    @Override
    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }
}
