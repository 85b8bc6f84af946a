/*
 * Stores a grid's column-header, row-header and cell lists and serves them through three
 * RecyclerView adapters that read those lists live. Each bind calls a subclass hook and then the
 * grid's layoutHolder, so setTableView must run before anything binds. The cell adapter makes one
 * horizontal layout per row and fills it with cell holders made by a private factory, keeping
 * matching holders when a row is recycled. Edits change the lists and then notify the matching
 * adapters; notifying the cell adapter is what lets the grid measure again.
 */
package com.dorvenia.gridview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a grid's items, column headers (CH), row headers (RH) and rows of cells (C), and creates
 * and binds their views through the abstract methods a subclass implements. Rows are lists of
 * cells, one per column.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    /**
     * Replaced by setAllItems; getItems hands out these same lists, and the grid's sortColumn
     * reorders them in place.
     */
    private List<CH> mColumnHeaderItems = new ArrayList<>();
    private List<RH> mRowHeaderItems = new ArrayList<>();
    private List<List<C>> mCellItems = new ArrayList<>();

    /**
     * Inner classes, so each reads the current lists of this adapter.
     */
    private final ColumnHeaderRecyclerViewAdapter mColumnHeaderRecyclerViewAdapter =
            new ColumnHeaderRecyclerViewAdapter();
    private final RowHeaderRecyclerViewAdapter mRowHeaderRecyclerViewAdapter =
            new RowHeaderRecyclerViewAdapter();
    private final CellRecyclerViewAdapter mCellRecyclerViewAdapter = new CellRecyclerViewAdapter();

    /**
     * Creates the cell holders of a row. Going through RecyclerView's createViewHolder gives each
     * holder its view type, which onBindCellViewHolder implementations read back.
     */
    private final RecyclerView.Adapter<AbstractViewHolder> mCellViewHolderFactory =
            new RecyclerView.Adapter<AbstractViewHolder>() {
                @NonNull
                @Override
                public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return onCreateCellViewHolder(parent, viewType);
                }

                @Override
                public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    // Never holds items: it is only used to create cell holders and is never set
                    // on a list.
                    return 0;
                }
            };

    /**
     * Null until setTableView; binds call layoutHolder on it.
     */
    private UbiGridView mTableView;

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItem, int column, int row);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItem, int column);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItem, int row);

    public abstract View onCreateCornerView(ViewGroup parent);

    public abstract int getCellItemViewType(int column);

    public abstract int getColumnHeaderItemViewType(int column);

    public abstract int getRowHeaderItemViewType(int row);

    /**
     * Called by UbiGridView.setAdapter.
     */
    public void setTableView(UbiGridView tableView) {
        mTableView = tableView;
    }

    public UbiGridView getTableView() {
        return mTableView;
    }

    /**
     * The lists are copied, so a caller may pass the list getCellRecyclerViewAdapter().getItems()
     * returned; the rows themselves are kept, and changeCellItem writes into them.
     */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        // Only the outer lists are copied, so the row lists are still the caller's objects.
        mColumnHeaderItems = new ArrayList<>(columnHeaderItems);
        mRowHeaderItems = new ArrayList<>(rowHeaderItems);
        mCellItems = new ArrayList<>(cellItems);
        notifyDataSetChanged();
    }

    /**
     * Null when the grid has no cell at that place.
     */
    public C getCellItem(int column, int row) {
        // Out-of-range rows, columns and negatives all give null, including a column past the end
        // of a short row.
        if (row < 0 || row >= mCellItems.size() || column < 0 || column >= mCellItems.get(row).size()) {
            return null;
        }
        return mCellItems.get(row).get(column);
    }

    public List<C> getCellRowItems(int row) {
        return mCellItems.get(row);
    }

    public void addRow(int row, RH rowHeaderItem, List<C> cellItems) {
        // The row header goes in at the same index as the row, so the header list has to be at
        // least row long.
        mRowHeaderItems.add(row, rowHeaderItem);
        mCellItems.add(row, cellItems);
        // Row headers are notified first; the cell notify then lets the grid measure the new row.
        mRowHeaderRecyclerViewAdapter.notifyItemInserted(row);
        mCellRecyclerViewAdapter.notifyItemInserted(row);
    }

    public void removeRow(int row) {
        // The row header list may be shorter than the rows, so a row without a header removes only
        // its cells.
        if (row < mRowHeaderItems.size()) {
            mRowHeaderItems.remove(row);
            mRowHeaderRecyclerViewAdapter.notifyItemRemoved(row);
        }
        mCellItems.remove(row);
        mCellRecyclerViewAdapter.notifyItemRemoved(row);
    }

    public void changeCellItem(int column, int row, C cellItem) {
        // Writes into the row list itself; the notify makes the grid measure that row again and
        // rebind it.
        mCellItems.get(row).set(column, cellItem);
        mCellRecyclerViewAdapter.notifyItemChanged(row);
    }

    /**
     * Cells last: the grid measures every item when the cells are notified.
     */
    public void notifyDataSetChanged() {
        mColumnHeaderRecyclerViewAdapter.notifyDataSetChanged();
        mRowHeaderRecyclerViewAdapter.notifyDataSetChanged();
        mCellRecyclerViewAdapter.notifyDataSetChanged();
    }

    public ColumnHeaderRecyclerViewAdapter getColumnHeaderRecyclerViewAdapter() {
        return mColumnHeaderRecyclerViewAdapter;
    }

    public RowHeaderRecyclerViewAdapter getRowHeaderRecyclerViewAdapter() {
        return mRowHeaderRecyclerViewAdapter;
    }

    public CellRecyclerViewAdapter getCellRecyclerViewAdapter() {
        return mCellRecyclerViewAdapter;
    }

    /**
     * A holder of the view type that getCellItemViewType gives the column, for the grid to
     * measure cells with.
     */
    public AbstractViewHolder createCellViewHolder(ViewGroup parent, int column) {
        // The view type comes from the column, matching the type the grid uses to cache its hidden
        // holders.
        return mCellViewHolderFactory.createViewHolder(parent, getCellItemViewType(column));
    }

    public class ColumnHeaderRecyclerViewAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

        public List<CH> getItems() {
            return mColumnHeaderItems;
        }

        @Override
        public int getItemCount() {
            return mColumnHeaderItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The position of a column header is its column.
            return getColumnHeaderItemViewType(position);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return onCreateColumnHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int column) {
            onBindColumnHeaderViewHolder(holder, mColumnHeaderItems.get(column), column);
            // A row of NO_POSITION tells layoutHolder this is a column header.
            mTableView.layoutHolder(holder, column, RecyclerView.NO_POSITION);
        }
    }

    public class RowHeaderRecyclerViewAdapter extends RecyclerView.Adapter<AbstractViewHolder> {

        public List<RH> getItems() {
            return mRowHeaderItems;
        }

        @Override
        public int getItemCount() {
            return mRowHeaderItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            return getRowHeaderItemViewType(position);
        }

        @NonNull
        @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return onCreateRowHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int row) {
            onBindRowHeaderViewHolder(holder, mRowHeaderItems.get(row), row);
            // A column of NO_POSITION tells layoutHolder this is a row header.
            mTableView.layoutHolder(holder, RecyclerView.NO_POSITION, row);
        }
    }

    /**
     * One item per row: a horizontal LinearLayout holding that row's cell views, one per column.
     */
    public class CellRecyclerViewAdapter extends RecyclerView.Adapter<CellRowViewHolder> {

        public List<List<C>> getItems() {
            return mCellItems;
        }

        @Override
        public int getItemCount() {
            return mCellItems.size();
        }

        @NonNull
        @Override
        public CellRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LinearLayout layout = new LinearLayout(parent.getContext());
            // WRAP_CONTENT width makes the row as wide as its cells together.
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CellRowViewHolder(layout);
        }

        /**
         * A recycled row keeps the cell holders whose view type still fits their column.
         */
        @Override
        public void onBindViewHolder(@NonNull CellRowViewHolder rowHolder, int row) {
            final List<C> cellItems = mCellItems.get(row);
            final List<AbstractViewHolder> cellHolders = rowHolder.mCellViewHolders;
            final LinearLayout layout = (LinearLayout) rowHolder.itemView;

            // Recycling a row with holders of types [A,B] for cells needing [A,C,C] keeps column
            // 0, replaces column 1 and adds column 2.
            for (int column = 0; column < cellItems.size(); column++) {
                AbstractViewHolder cellHolder = column < cellHolders.size() ? cellHolders.get(column) : null;
                if (cellHolder == null || cellHolder.getItemViewType() != getCellItemViewType(column)) {
                    if (cellHolder != null) {
                        // The layout's children and the holder list share indexes, so the same
                        // index removes the matching view and holder.
                        layout.removeViewAt(column);
                        cellHolders.remove(column);
                    }
                    cellHolder = createCellViewHolder(layout, column);
                    layout.addView(cellHolder.itemView, column);
                    cellHolders.add(column, cellHolder);
                }
                onBindCellViewHolder(cellHolder, cellItems.get(column), column, row);
                mTableView.layoutHolder(cellHolder, column, row);
            }
            // Drops the holders left over when this row has fewer cells than the row the holder
            // showed before.
            while (cellHolders.size() > cellItems.size()) {
                layout.removeViewAt(cellHolders.size() - 1);
                cellHolders.remove(cellHolders.size() - 1);
            }
        }
    }

    public static class CellRowViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept in step with the row layout's children by CellRecyclerViewAdapter.onBindViewHolder.
         */
        private final List<AbstractViewHolder> mCellViewHolders = new ArrayList<>();

        CellRowViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The row's cell holders, the holder of column i at index i.
         */
        public List<AbstractViewHolder> getCellViewHolders() {
            return mCellViewHolders;
        }
    }
}
