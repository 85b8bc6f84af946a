/*
 * Lays out a table as three lists that stay aligned: column headers in a sideways scroll view, row
 * headers, and rows of cells in a second sideways scroll view. Sizes come from binding every item
 * once into hidden holders. applySizes then pushes the column widths, row height and row-header
 * width to the views on screen, and layoutHolder gives them to each holder bound later. A data
 * observer on the cell adapter keeps those sizes and the selection in step with changes.
 * setAdapter has to come before sorting, since sortColumn reads the adapter's lists. Scroll
 * listeners copy each scroll to the partner part, and touch listeners select rows and report
 * gestures to the listener.
 */
package com.dorvenia.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.adapter.AbstractTableAdapter;
import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder;
import com.dorvenia.gridview.adapter.recyclerview.holder.AbstractViewHolder.SelectionState;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.gridview.sort.ISortableModel;
import com.dorvenia.gridview.sort.SortState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A table: a row of column headers above a column of row headers and the cells, with a corner view
 * where they meet. Column headers scroll sideways with the cells, row headers up and down with
 * them. Every cell of a column gets the column's width (the widest of its header and cells, unless
 * setColumnWidth fixed it) and every row the same height, so the three parts line up.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class UbiGridView extends LinearLayout {

    private static final int DEFAULT_SELECTED_COLOR = 0xFFB3D4FC;
    // An optional minus sign, digits, then an optional fraction: "-12.5" matches, but ".5", "+3"
    // and "1e3" do not, so those sort as text.
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    // Gesture codes passed from TouchListener to the on*Gesture methods; any code other than CLICK
    // or DOUBLE_CLICK is treated as a long press there.
    private static final int CLICK = 0;
    private static final int DOUBLE_CLICK = 1;
    private static final int LONG_PRESS = 2;

    private final FrameLayout mCornerLayout;
    private final HorizontalScrollView mColumnHeaderScrollView;
    private final RecyclerView mColumnHeaderRecyclerView;
    private final RecyclerView mRowHeaderRecyclerView;
    private final HorizontalScrollView mCellScrollView;
    private final RecyclerView mCellRecyclerView;
    /**
     * Parent of the holders that only measure items; never shown.
     */
    private final LinearLayout mMeasureLayout;

    private AbstractTableAdapter mAdapter;
    private IGridViewListener mTableViewListener;

    // Widths set by setColumnWidth; getColumnWidth uses them before the measured ones.
    private final SparseIntArray mFixedColumnWidths = new SparseIntArray();
    // The widest header or cell measured so far in each column; a column never measured reads as
    // 0.
    private final SparseIntArray mMeasuredColumnWidths = new SparseIntArray();
    // Hidden holders kept per view type and reused for every item of that type; setAdapter empties
    // them because view types belong to the adapter.
    private final SparseArray<AbstractViewHolder> mMeasureCellHolders = new SparseArray<>();
    private final SparseArray<AbstractViewHolder> mMeasureColumnHeaderHolders = new SparseArray<>();
    private final SparseArray<AbstractViewHolder> mMeasureRowHeaderHolders = new SparseArray<>();
    // Measured sizes: the widest row header, the tallest column header, and one height shared by
    // every row header and cell row.
    private int mMeasuredRowHeaderWidth;
    private int mColumnHeaderHeight;
    private int mRowHeight;
    /**
     * Negative until setRowHeaderWidth: the row headers then get their measured width.
     */
    private int mRowHeaderWidth = -1;

    private int mSelectedColor = DEFAULT_SELECTED_COLOR;
    // NO_POSITION means no row is selected.
    private int mSelectedRow = RecyclerView.NO_POSITION;
    private boolean mShowCornerView;
    // Together with mSortState, what getSortingStatus reports; only one column counts as sorted at
    // a time.
    private int mSortedColumn = RecyclerView.NO_POSITION;
    private SortState mSortState = SortState.UNSORTED;
    // Set while one part scrolls its partner, so the partner's listener does not echo the scroll
    // back; the sideways and the up-and-down syncing share it.
    private boolean mSyncingScroll;

    /**
     * Keeps the measured sizes up to date with the cells. A full change also ends the selection
     * and the sorting, which sortColumn sets again after its own change.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Rows may have moved or changed, so the old row index and sort no longer hold; every
            // size is measured again from scratch.
            mSelectedRow = RecyclerView.NO_POSITION;
            mSortedColumn = RecyclerView.NO_POSITION;
            mSortState = SortState.UNSORTED;
            measureAll();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // measureRows only grows sizes, so a changed row that became narrower leaves its
            // column as wide as before.
            measureRows(positionStart, positionStart + itemCount);
            applySizes();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Rows inserted at or above the selection push it down: with row 5 selected, inserting
            // 2 rows at 3 moves it to 7. With no selection (-1) the test is false, since
            // positionStart is never negative.
            if (mSelectedRow >= positionStart) {
                mSelectedRow += itemCount;
            }
            measureRows(positionStart, positionStart + itemCount);
            applySizes();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // The selection is dropped, and nothing is measured again, so sizes keep counting the
            // removed rows until a full change.
            mSelectedRow = RecyclerView.NO_POSITION;
            applySizes();
        }
    };

    public UbiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical, so the header row sits above the body.
        setOrientation(VERTICAL);

        final LinearLayout headerLayout = new LinearLayout(context);
        mCornerLayout = new FrameLayout(context);
        // The corner starts 0 wide; applySizes gives it the row-header width.
        headerLayout.addView(mCornerLayout, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        mColumnHeaderRecyclerView = createRecyclerView(context, RecyclerView.HORIZONTAL);
        mColumnHeaderScrollView = createScrollView(context, mColumnHeaderRecyclerView, LayoutParams.WRAP_CONTENT);
        mColumnHeaderScrollView.setHorizontalScrollBarEnabled(false);
        // Weight 1 gives the column headers all the width left of the corner.
        headerLayout.addView(mColumnHeaderScrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final LinearLayout bodyLayout = new LinearLayout(context);
        mRowHeaderRecyclerView = createRecyclerView(context, RecyclerView.VERTICAL);
        bodyLayout.addView(mRowHeaderRecyclerView, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        mCellRecyclerView = createRecyclerView(context, RecyclerView.VERTICAL);
        mCellScrollView = createScrollView(context, mCellRecyclerView, LayoutParams.MATCH_PARENT);
        bodyLayout.addView(mCellScrollView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Height 0 with weight 1 lets the body fill the height below the header row.
        addView(bodyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mMeasureLayout = new LinearLayout(context);

        // The row headers and the cells scroll up and down together, the column headers and the
        // cells sideways.
        mRowHeaderRecyclerView.addOnScrollListener(new SyncScrollListener(mCellRecyclerView));
        mCellRecyclerView.addOnScrollListener(new SyncScrollListener(mRowHeaderRecyclerView));
        // The two sideways scroll views copy each other's scrollX; syncScrollX keeps the copy from
        // bouncing back.
        mColumnHeaderScrollView.setOnScrollChangeListener(
                (view, scrollX, scrollY, oldScrollX, oldScrollY) -> syncScrollX(mCellScrollView, scrollX));
        mCellScrollView.setOnScrollChangeListener(
                (view, scrollX, scrollY, oldScrollX, oldScrollY) -> syncScrollX(mColumnHeaderScrollView, scrollX));
    }

    /**
     * No list scrolls sideways by itself: the scroll views around the column headers and the cells
     * do, so a sideways drag reaches them.
     */
    private RecyclerView createRecyclerView(Context context, int orientation) {
        final RecyclerView recyclerView = new RecyclerView(context);
        // The list itself never scrolls sideways; horizontal lists still lay out their items in a
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // With no animator, inserts, removals and changes show at once in every list, so rows do
        // not drift apart during an animation.
        recyclerView.setItemAnimator(null);
        // Each list gets its own listener, which checks which list it is on when it reports a
        // gesture.
        recyclerView.addOnItemTouchListener(new TouchListener(recyclerView));
        return recyclerView;
    }

    private static HorizontalScrollView createScrollView(Context context, View child, int childHeight) {
        final HorizontalScrollView scrollView = new HorizontalScrollView(context);
        // WRAP_CONTENT width lets the list grow wider than the screen; applySizes sets its minimum
        // width to the sum of the columns.
        scrollView.addView(child, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, childHeight));
        return scrollView;
    }

    //region Members the callers use

    public void setAdapter(AbstractTableAdapter adapter) {
        // The old adapter's cells stop reporting changes to this grid.
        if (mAdapter != null) {
            mAdapter.getCellRecyclerViewAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        // The adapter calls layoutHolder on its grid from every bind, so it has to know the grid
        // before the lists below bind anything.
        adapter.setTableView(this);
        mMeasureCellHolders.clear();
        mMeasureColumnHeaderHolders.clear();
        mMeasureRowHeaderHolders.clear();
        mSelectedRow = RecyclerView.NO_POSITION;
        mSortedColumn = RecyclerView.NO_POSITION;
        mSortState = SortState.UNSORTED;

        // Any previous corner view is removed before the new adapter's corner is added.
        mCornerLayout.removeAllViews();
        mCornerLayout.addView(adapter.onCreateCornerView(mCornerLayout),
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mColumnHeaderRecyclerView.setAdapter(adapter.getColumnHeaderRecyclerViewAdapter());
        mRowHeaderRecyclerView.setAdapter(adapter.getRowHeaderRecyclerViewAdapter());
        mCellRecyclerView.setAdapter(adapter.getCellRecyclerViewAdapter());
        // Registered after the lists get their adapters; measureAll then sizes everything once for
        // the new data.
        adapter.getCellRecyclerViewAdapter().registerAdapterDataObserver(mDataObserver);
        measureAll();
    }

    public AbstractTableAdapter getAdapter() {
        return mAdapter;
    }

    public void setTableViewListener(IGridViewListener tableViewListener) {
        mTableViewListener = tableViewListener;
    }

    /**
     * Fixes a column's width in pixels; 0 hides the column.
     */
    public void setColumnWidth(int column, int width) {
        // A later call for the same column replaces the width.
        mFixedColumnWidths.put(column, width);
        applySizes();
    }

    /**
     * Width of the row headers and the corner in pixels; 0 hides them.
     */
    public void setRowHeaderWidth(int rowHeaderWidth) {
        // A negative value gives the row headers their measured width again.
        mRowHeaderWidth = rowHeaderWidth;
        applySizes();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        // Repaints the holders on screen; others get the colour when they are bound.
        applySelection();
    }

    /**
     * Paints a row's cells and row header with the selected colour; a tap on a cell or a row header
     * selects its row too.
     */
    public void setSelectedRow(int row) {
        mSelectedRow = row;
        applySelection();
    }

    /**
     * Shows the corner view also while the grid has no rows.
     */
    public void setShowCornerView(boolean showCornerView) {
        mShowCornerView = showCornerView;
        applySizes();
    }

    public int getRowCount() {
        // 0 before any adapter is set.
        return mAdapter == null ? 0 : mAdapter.getCellRecyclerViewAdapter().getItemCount();
    }

    /**
     * A row past the end scrolls to the last row.
     */
    public void scrollToRowPosition(int row) {
        // With 10 rows, row 15 scrolls to 9; with no rows the position is -1 and nothing scrolls,
        // and a negative row is ignored the same way.
        final int position = Math.min(row, getRowCount() - 1);
        if (position >= 0) {
            mRowHeaderRecyclerView.scrollToPosition(position);
            mCellRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Reorders the rows, their row headers with them, by the data of the column's cells: numbers
     * (commas allowed) by value and before text, text alphabetically.
     */
    public void sortColumn(int column, SortState sortState) {
        // Needs an adapter, a cell at the column in every row, and cells that implement
        // ISortableModel. Row indexes are sorted, and the live lists are then rewritten in that
        // order.
        final List<List> rows = mAdapter.getCellRecyclerViewAdapter().getItems();
        final List rowHeaders = mAdapter.getRowHeaderRecyclerViewAdapter().getItems();
        final List<Integer> order = new ArrayList<>();
        for (int row = 0; row < rows.size(); row++) {
            order.add(row);
        }
        Comparator<Integer> comparator = (first, second) -> compareData(
                ((ISortableModel) rows.get(first).get(column)).getData(),
                ((ISortableModel) rows.get(second).get(column)).getData());
        if (sortState == SortState.DESCENDING) {
            // List.sort is stable and the reversed comparator still ranks equal items as equal, so
            // rows with equal data keep their order in both directions.
            comparator = comparator.reversed();
        }
        order.sort(comparator);

        // Row headers follow the rows only when there is one per row; otherwise they stay as they
        // are.
        reorder(rows, order);
        if (rowHeaders.size() == rows.size()) {
            reorder(rowHeaders, order);
        }
        // The notify runs the observer's onChanged, which measures everything again; the sort
        // fields are set after it so they survive.
        mAdapter.notifyDataSetChanged();
        mSortedColumn = column;
        mSortState = sortState;
    }

    public SortState getSortingStatus(int column) {
        return column == mSortedColumn ? mSortState : SortState.UNSORTED;
    }

    //endregion

    /**
     * Called by the adapter after it binds a holder: sizes it to its column and row, and gives
     * cells and row headers their selection state. column is NO_POSITION for a row header, row for
     * a column header.
     */
    public void layoutHolder(AbstractViewHolder holder, int column, int row) {
        // A column header gets its column's width and the header height, and has no selection.
        if (row == RecyclerView.NO_POSITION) {
            setSize(holder.itemView, getColumnWidth(column), mColumnHeaderHeight);
            return;
        }
        // A row header fills the width of its list, and a cell takes its column's width; both get
        // the shared row height.
        setSize(holder.itemView, column == RecyclerView.NO_POSITION ? LayoutParams.MATCH_PARENT
                : getColumnWidth(column), mRowHeight);
        // Called for unselected rows too, so a recycled holder loses a selection it had in an
        // earlier row.
        select(holder, row == mSelectedRow);
    }

    private int getColumnWidth(int column) {
        // A fixed width wins, then the measured one; with neither set the result is 0.
        return mFixedColumnWidths.get(column, mMeasuredColumnWidths.get(column));
    }

    private void select(AbstractViewHolder holder, boolean selected) {
        // Only a selected holder gets a background colour here; an unselected one only gets its
        // state.
        holder.setSelected(selected ? SelectionState.SELECTED : SelectionState.UNSELECTED);
        if (selected) {
            holder.setBackgroundColor(mSelectedColor);
        }
    }

    private void applySelection() {
        // Only holders on screen are reached here; the rest get their state from layoutHolder when
        // bound.
        for (int i = 0; i < mRowHeaderRecyclerView.getChildCount(); i++) {
            final RecyclerView.ViewHolder holder =
                    mRowHeaderRecyclerView.getChildViewHolder(mRowHeaderRecyclerView.getChildAt(i));
            select((AbstractViewHolder) holder, holder.getBindingAdapterPosition() == mSelectedRow);
        }
        for (int i = 0; i < mCellRecyclerView.getChildCount(); i++) {
            final AbstractTableAdapter.CellRowViewHolder rowHolder = (AbstractTableAdapter.CellRowViewHolder)
                    mCellRecyclerView.getChildViewHolder(mCellRecyclerView.getChildAt(i));
            for (AbstractViewHolder cellHolder : rowHolder.getCellViewHolders()) {
                select(cellHolder, rowHolder.getBindingAdapterPosition() == mSelectedRow);
            }
        }
    }

    //region Measuring

    /**
     * Measures every header and cell once, through holders that are never shown, since the width
     * of a column depends on rows that may not be on screen.
     */
    private void measureAll() {
        // Reset first because measureRows only ever grows these values.
        mMeasuredColumnWidths.clear();
        mMeasuredRowHeaderWidth = 0;
        mColumnHeaderHeight = 0;
        mRowHeight = 0;

        final List columnHeaders = mAdapter.getColumnHeaderRecyclerViewAdapter().getItems();
        for (int column = 0; column < columnHeaders.size(); column++) {
            // One hidden holder per view type is bound again for each column of that type.
            final int viewType = mAdapter.getColumnHeaderItemViewType(column);
            AbstractViewHolder holder = mMeasureColumnHeaderHolders.get(viewType);
            if (holder == null) {
                // Created through the RecyclerView adapter, so the holder carries its view type
                // like the holders on screen.
                holder = (AbstractViewHolder) mAdapter.getColumnHeaderRecyclerViewAdapter()
                        .createViewHolder(mMeasureLayout, viewType);
                mMeasureColumnHeaderHolders.put(viewType, holder);
            }
            mAdapter.onBindColumnHeaderViewHolder(holder, columnHeaders.get(column), column);
            measureColumn(holder.itemView, column);
            // The header height is that of the tallest column header.
            mColumnHeaderHeight = Math.max(mColumnHeaderHeight, holder.itemView.getMeasuredHeight());
        }
        // The rows follow the headers, then applySizes passes everything on.
        measureRows(0, getRowCount());
        applySizes();
    }

    /**
     * Widths and the row height only grow here; measureAll starts them again.
     */
    private void measureRows(int fromRow, int toRow) {
        final List<List> rows = mAdapter.getCellRecyclerViewAdapter().getItems();
        final List rowHeaders = mAdapter.getRowHeaderRecyclerViewAdapter().getItems();

        // toRow must not pass the number of rows; both callers take it from the cell adapter's
        // counts.
        for (int row = fromRow; row < toRow; row++) {
            final List cells = rows.get(row);
            for (int column = 0; column < cells.size(); column++) {
                final int viewType = mAdapter.getCellItemViewType(column);
                AbstractViewHolder holder = mMeasureCellHolders.get(viewType);
                if (holder == null) {
                    // Created with the column, which maps to the view type used as the cache key.
                    holder = mAdapter.createCellViewHolder(mMeasureLayout, column);
                    mMeasureCellHolders.put(viewType, holder);
                }
                mAdapter.onBindCellViewHolder(holder, cells.get(column), column, row);
                measureColumn(holder.itemView, column);
                mRowHeight = Math.max(mRowHeight, holder.itemView.getMeasuredHeight());
            }
            // There may be fewer row headers than rows; rows past the end have none to measure.
            if (row < rowHeaders.size()) {
                final int viewType = mAdapter.getRowHeaderItemViewType(row);
                AbstractViewHolder holder = mMeasureRowHeaderHolders.get(viewType);
                if (holder == null) {
                    holder = (AbstractViewHolder) mAdapter.getRowHeaderRecyclerViewAdapter()
                            .createViewHolder(mMeasureLayout, viewType);
                    mMeasureRowHeaderHolders.put(viewType, holder);
                }
                mAdapter.onBindRowHeaderViewHolder(holder, rowHeaders.get(row), row);
                measure(holder.itemView);
                mMeasuredRowHeaderWidth = Math.max(mMeasuredRowHeaderWidth, holder.itemView.getMeasuredWidth());
                // A tall row header raises every row, cells included, because the row height is
                // shared.
                mRowHeight = Math.max(mRowHeight, holder.itemView.getMeasuredHeight());
            }
        }
    }

    private void measureColumn(View view, int column) {
        measure(view);
        // Keeps the larger of the earlier width and this view's width.
        mMeasuredColumnWidths.put(column, Math.max(mMeasuredColumnWidths.get(column), view.getMeasuredWidth()));
    }

    /**
     * A size the layout fixes is kept, the rest is measured as the content needs.
     */
    private static void measure(View view) {
        // A width or height that the layout fixes at 0 or more is measured exactly; MATCH_PARENT
        // and WRAP_CONTENT, both negative, let the content choose.
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        view.measure(measureSpec(params.width), measureSpec(params.height));
    }

    private static int measureSpec(int size) {
        // A width of 120 gives EXACTLY 120; WRAP_CONTENT gives UNSPECIFIED with size 0.
        return size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /**
     * Gives the corner, the row headers and every header and cell on screen the current sizes;
     * holders bound later get them from layoutHolder.
     */
    private void applySizes() {
        // Before setAdapter there is nothing to size.
        if (mAdapter == null) {
            return;
        }
        // The default of -1 falls through to the measured width.
        final int rowHeaderWidth = mRowHeaderWidth >= 0 ? mRowHeaderWidth : mMeasuredRowHeaderWidth;
        setSize(mCornerLayout, rowHeaderWidth, LayoutParams.MATCH_PARENT);
        setSize(mRowHeaderRecyclerView, rowHeaderWidth, LayoutParams.MATCH_PARENT);
        // INVISIBLE keeps the corner's width in the header row, so the column headers stay above
        // the cells while it is hidden.
        mCornerLayout.setVisibility(mShowCornerView || mAdapter.getRowHeaderRecyclerViewAdapter().getItemCount() > 0
                ? VISIBLE : INVISIBLE);

        // A RecyclerView in a HorizontalScrollView lays out only the items that fit the screen
        // unless it is given its full width.
        int width = 0;
        // Columns 100, 0 and 150 wide give 250; a hidden column adds nothing.
        for (int column = 0; column < mAdapter.getColumnHeaderRecyclerViewAdapter().getItemCount(); column++) {
            width += getColumnWidth(column);
        }
        // Both lists get the same minimum, so the header row and the cell rows are equally wide
        // and scroll over the same range.
        mColumnHeaderRecyclerView.setMinimumWidth(width);
        mCellRecyclerView.setMinimumWidth(width);

        for (int i = 0; i < mColumnHeaderRecyclerView.getChildCount(); i++) {
            final View view = mColumnHeaderRecyclerView.getChildAt(i);
            // The child's layout position is its column.
            setSize(view, getColumnWidth(mColumnHeaderRecyclerView.getChildLayoutPosition(view)), mColumnHeaderHeight);
        }
        for (int i = 0; i < mRowHeaderRecyclerView.getChildCount(); i++) {
            setSize(mRowHeaderRecyclerView.getChildAt(i), LayoutParams.MATCH_PARENT, mRowHeight);
        }
        for (int i = 0; i < mCellRecyclerView.getChildCount(); i++) {
            final List<AbstractViewHolder> cellHolders = ((AbstractTableAdapter.CellRowViewHolder)
                    mCellRecyclerView.getChildViewHolder(mCellRecyclerView.getChildAt(i))).getCellViewHolders();
            for (int column = 0; column < cellHolders.size(); column++) {
                // A row's holder list is indexed by column, so index equals column.
                setSize(cellHolders.get(column).itemView, getColumnWidth(column), mRowHeight);
            }
        }
    }

    private static void setSize(View view, int width, int height) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose size has not changed are left alone and are not asked to lay out again.
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    //endregion

    //region Sorting

    private static int compareData(Object first, Object second) {
        // Commas are dropped only for the number test and parsing, so "1,234" counts as 1234; null
        // becomes the text "null".
        final String firstText = String.valueOf(first).replace(",", "");
        final String secondText = String.valueOf(second).replace(",", "");
        final boolean firstIsNumber = NUMBER.matcher(firstText).matches();
        final boolean secondIsNumber = NUMBER.matcher(secondText).matches();

        if (firstIsNumber && secondIsNumber) {
            // Numbers compare by value: "9" comes before "10", where text order would put "10"
            // first.
            return Double.compare(Double.parseDouble(firstText), Double.parseDouble(secondText));
        }
        if (firstIsNumber != secondIsNumber) {
            // When only one side is a number, it sorts first.
            return firstIsNumber ? -1 : 1;
        }
        // Text is compared with the original strings by UTF-16 code units, so case counts: "Z"
        // comes before "a".
        return String.valueOf(first).compareTo(String.valueOf(second));
    }

    private static <T> void reorder(List<T> items, List<Integer> order) {
        // Reads come from the copy while the list is overwritten: order [2,0,1] over [a,b,c] gives
        // [c,a,b].
        final List<T> copy = new ArrayList<>(items);
        for (int i = 0; i < order.size(); i++) {
            items.set(i, copy.get(order.get(i)));
        }
    }

    //endregion

    //region Scrolling and touches

    private void syncScrollX(HorizontalScrollView scrollView, int scrollX) {
        if (!mSyncingScroll) {
            mSyncingScroll = true;
            scrollView.scrollTo(scrollX, 0);
            mSyncingScroll = false;
        }
    }

    private final class SyncScrollListener extends RecyclerView.OnScrollListener {
        private final RecyclerView mOther;

        SyncScrollListener(RecyclerView other) {
            mOther = other;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Only vertical movement is passed on, and the flag stops the partner's own onScrolled
            // from scrolling this list back.
            if (!mSyncingScroll && dy != 0) {
                mSyncingScroll = true;
                mOther.scrollBy(0, dy);
                mSyncingScroll = false;
            }
        }
    }

    /**
     * Watches the touches of one part of the grid without taking them, so buttons and checkboxes
     * in cells still get theirs, and reports taps, double taps and long presses to the listener.
     */
    private final class TouchListener extends GestureDetector.SimpleOnGestureListener
            implements RecyclerView.OnItemTouchListener {
        private final RecyclerView mRecyclerView;
        private final GestureDetector mGestureDetector;

        TouchListener(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            mGestureDetector = new GestureDetector(recyclerView.getContext(), this);
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
            // A touch stops the other list's fling, so the two stop on the same row.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && recyclerView != mColumnHeaderRecyclerView) {
                (recyclerView == mCellRecyclerView ? mRowHeaderRecyclerView : mCellRecyclerView).stopScroll();
            }
            // Every event feeds the gesture detector; returning false leaves the list and the
            // views in it to handle the touch as usual.
            mGestureDetector.onTouchEvent(event);
            return false;
        }

        /**
         * Left empty because onInterceptTouchEvent never returns true, which is what would send
         * events here.
         */
        @Override
        public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return onGesture(event, CLICK);
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return onGesture(event, DOUBLE_CLICK);
        }

        @Override
        public void onLongPress(MotionEvent event) {
            onGesture(event, LONG_PRESS);
        }

        private boolean onGesture(MotionEvent event, int gesture) {
            // Event coordinates are relative to this list, the same frame findChildViewUnder uses.
            final View child = mRecyclerView.findChildViewUnder(event.getX(), event.getY());
            if (child == null) {
                return false;
            }
            final RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
            final int position = holder.getBindingAdapterPosition();
            // NO_POSITION while the adapter is changing and the holder no longer has a place; such
            // taps are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }

            if (mRecyclerView == mColumnHeaderRecyclerView) {
                onColumnHeaderGesture(holder, position, gesture);
            } else if (mRecyclerView == mRowHeaderRecyclerView) {
                // The row is selected before the listener runs, so the listener already sees it
                // selected.
                setSelectedRow(position);
                onRowHeaderGesture(holder, position, gesture);
            } else {
                final List<AbstractViewHolder> cellHolders =
                        ((AbstractTableAdapter.CellRowViewHolder) holder).getCellViewHolders();
                // x is made relative to the row layout, the frame its cell views' left and right
                // are in; a tap between or past the cells selects and reports nothing.
                final float x = event.getX() - child.getLeft();
                for (int column = 0; column < cellHolders.size(); column++) {
                    final View cellView = cellHolders.get(column).itemView;
                    if (x >= cellView.getLeft() && x < cellView.getRight()) {
                        setSelectedRow(position);
                        onCellGesture(cellHolders.get(column), column, position, gesture);
                        break;
                    }
                }
            }
            // True only tells the detector the gesture was handled; the touch still reaches the
            // views, since intercept returns false.
            return true;
        }
    }

    private void onCellGesture(RecyclerView.ViewHolder holder, int column, int row, int gesture) {
        if (mTableViewListener == null) {
            return;
        }
        // A gesture that is neither a click nor a double click is reported as a long press.
        if (gesture == CLICK) {
            mTableViewListener.onCellClicked(holder, column, row);
        } else if (gesture == DOUBLE_CLICK) {
            mTableViewListener.onCellDoubleClicked(holder, column, row);
        } else {
            mTableViewListener.onCellLongPressed(holder, column, row);
        }
    }

    private void onColumnHeaderGesture(RecyclerView.ViewHolder holder, int column, int gesture) {
        if (mTableViewListener == null) {
            return;
        }
        // Column header gestures only reach the listener; they select nothing.
        if (gesture == CLICK) {
            mTableViewListener.onColumnHeaderClicked(holder, column);
        } else if (gesture == DOUBLE_CLICK) {
            mTableViewListener.onColumnHeaderDoubleClicked(holder, column);
        } else {
            mTableViewListener.onColumnHeaderLongPressed(holder, column);
        }
    }

    private void onRowHeaderGesture(RecyclerView.ViewHolder holder, int row, int gesture) {
        if (mTableViewListener == null) {
            return;
        }
        // Same dispatch as for cells, with the row as the only position.
        if (gesture == CLICK) {
            mTableViewListener.onRowHeaderClicked(holder, row);
        } else if (gesture == DOUBLE_CLICK) {
            mTableViewListener.onRowHeaderDoubleClicked(holder, row);
        } else {
            mTableViewListener.onRowHeaderLongPressed(holder, row);
        }
    }

    //endregion
}
