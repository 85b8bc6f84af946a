/*
 * Builds a bare AppCompatActivity holding an UbiGridView and fills it through GridViewPopAdapter
 * with three rows of code, name and quantity, then checks the cell texts after each change.
 * Touches go as real MotionEvents through the window's decor view, and the main looper is idled
 * after each step, so clicks, long presses and adapter updates run as they would on a device. The
 * one test records a cell click, then adds, changes and removes rows. It then sorts the quantity
 * column up and down from the header's popup menu and reads the cells back in view order.
 */
package com.dorvenia.swmcp_pda.gridview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.sort.SortState;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopAdapter;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The grid library driven through the app's own pop adapter and listener, fed the way the
 * menu_old2 screens feed it.
 */
@RunWith(RobolectricTestRunner.class)
public class UbiGridViewTest {
    /**
     * Filled by the overridden onCellClicked as column,row=data; JUnit makes a new instance for
     * each test, so it starts empty.
     */
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void showsClicksChangesAndSortsRows() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set before setup() so that the activity is created with the app's own theme
        // rather than the default one.
        activity.setTheme(R.style.Theme_SPG_PDA_LIGHT);
        controller.setup();
        UbiGridView grid = new UbiGridView(activity, null);
        activity.setContentView(grid);

        GridViewPopAdapter adapter = new GridViewPopAdapter(activity);
        grid.setAdapter(adapter);
        // A width of 0 leaves no room for row headers, yet their texts are still read later
        // through row_header_textview.
        grid.setRowHeaderWidth(0);
        grid.setSelectedColor(activity.getColor(R.color.gridfocus_blue));
        grid.setTableViewListener(new GridViewPopListener(grid) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                clicks.add(column + "," + row + "=" + ((Cell) adapter.getCellItem(column, row)).getData());
            }
        });
        List<ColumnHeader> headers = Arrays.asList(new ColumnHeader("ITEM_CODE", "Code"),
                new ColumnHeader("ITEM_NAME", "Name"), new ColumnHeader("STOCK_QTY", "Qty"));
        List<RowHeader> rowHeaders = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();
        // The quantities mix a thousands comma and a decimal point; the ascending sort below
        // expects 7, then 410.5, then 1,200, an order that text comparison would not give, so they
        // are compared as numbers.
        String[][] rows = {{"A1", "Bolt", "1,200"}, {"B2", "Nut", "35"}, {"C3", "Washer", "410.5"}};
        for (int i = 0; i < rows.length; i++) {
            rowHeaders.add(new RowHeader(String.valueOf(i), String.valueOf(i)));
            cells.add(row(i, rows[i]));
        }
        adapter.setAllItems(headers, rowHeaders, cells);
        settle();
        assertEquals(Arrays.asList("Code", "Name", "Qty"), texts(grid, R.id.column_header_textView));
        assertEquals(Arrays.asList("A1", "Bolt", "1,200", "B2", "Nut", "35", "C3", "Washer", "410.5"),
                texts(grid, R.id.cell_data));

        // Nut is column 1 of row 1, so the listener records 1,1=Nut; the ACTION_UP after the down
        // completes the click.
        tap(activity, find(grid, "Nut"), MotionEvent.ACTION_UP);
        assertEquals(Arrays.asList("1,1=Nut"), clicks);

        // The new row goes at index 3, the current row count, after the last row; then cell
        // (column 1, row 0) becomes Screw and row 1 (B2) is removed, leaving A1, C3 and D4.
        adapter.addRow(grid.getRowCount(), new RowHeader("3", "3"), row(3, new String[]{"D4", "Pin", "7"}));
        grid.getAdapter().notifyDataSetChanged();
        grid.scrollToRowPosition(grid.getRowCount());
        grid.getAdapter().changeCellItem(1, 0, new Cell("0-1", "Screw"));
        grid.getAdapter().removeRow(1);
        settle();
        assertEquals(3, grid.getRowCount());
        assertEquals(Arrays.asList("A1", "Screw", "1,200", "C3", "Washer", "410.5", "D4", "Pin", "7"),
                texts(grid, R.id.cell_data));

        // Long-pressing the Qty header opens its popup, and item 1 sorts column 2 ascending.
        PopupMenu popup = longPress(activity, find(grid, "Qty"));
        popup.getMenu().performIdentifierAction(1, 0);
        settle();
        assertEquals(SortState.ASCENDING, grid.getSortingStatus(2));
        assertEquals(Arrays.asList("D4", "Pin", "7", "C3", "Washer", "410.5", "A1", "Screw", "1,200"),
                texts(grid, R.id.cell_data));
        // The row headers move with their rows: D4, C3 and A1 were built with headers 3, 2 and 0,
        // and the expected texts are each one higher.
        assertEquals(Arrays.asList("4", "3", "1"), texts(grid, R.id.row_header_textview));

        popup = longPress(activity, find(grid, "Qty"));
        // Once the column is ascending, item 1 is hidden; item 2 turns the sort to descending,
        // which gives back the A1, C3, D4 order.
        assertFalse(popup.getMenu().findItem(1).isVisible());
        popup.getMenu().performIdentifierAction(2, 0);
        settle();
        assertEquals(SortState.DESCENDING, grid.getSortingStatus(2));
        assertEquals(Arrays.asList("A1", "Screw", "1,200", "C3", "Washer", "410.5", "D4", "Pin", "7"),
                texts(grid, R.id.cell_data));
    }

    /** Cell ids are "row-column", with the quantity right-aligned, as the screens build them. */
    private static List<Cell> row(int row, String[] values) {
        List<Cell> cells = new ArrayList<>();
        for (int column = 0; column < values.length; column++) {
            // Only column 2 gets the suffix, so row 1 yields 1-0, 1-1 and 1-2\|RIGHT; the Java
            // literal holds one backslash before the pipe.
            cells.add(new Cell(row + "-" + column + (column == 2 ? "\\|RIGHT" : ""), values[column]));
        }
        return cells;
    }

    /**
     * Holds the touch down past the long-press timeout, plus a 100 ms margin, so the long-press
     * handler runs, then cancels instead of lifting so no click follows; returns the popup menu
     * Robolectric last saw shown.
     */
    private static PopupMenu longPress(Activity activity, View view) {
        tap(activity, view, -1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        tap(activity, view, MotionEvent.ACTION_CANCEL);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /** A touch down on the view's centre, through the window, then the given action (if any). */
    private static void tap(Activity activity, View view, int endAction) {
        int[] location = new int[2];
        // Coordinates are window-relative because the events enter at the decor view, which routes
        // them by hit testing to whatever view lies under the point.
        view.getLocationInWindow(location);
        float x = location[0] + view.getWidth() / 2f;
        float y = location[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View decorView = activity.getWindow().getDecorView();
        // Both events share one down time, as a single gesture needs; the end event comes 10 ms
        // later.
        decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // A negative endAction leaves the finger down and skips settle, so longPress can time the
        // hold itself.
        if (endAction >= 0) {
            decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, endAction, x, y, 0));
            settle();
        }
    }

    private static void settle() {
        // idleFor moves the main looper's clock on by 100 ms and runs everything that falls due,
        // so posted layouts and adapter updates finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null if
     * none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects the text of every view with the id, in depth-first child order; a view with that id
     * must be a TextView or the cast fails. The assertions expect this order to read row by row,
     * column by column.
     */
    private static List<String> texts(View view, int id) {
        List<String> texts = new ArrayList<>();
        if (view.getId() == id) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return texts;
    }
}
