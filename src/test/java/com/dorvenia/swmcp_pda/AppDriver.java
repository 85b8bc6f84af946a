package com.dorvenia.swmcp_pda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.adapter.AbstractTableAdapter;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.loopj.android.http.AsyncHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Predicate;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import pdaserver.PdaServer;

/**
 * Drives the app as a person would, on the Robolectric host, against the stubs/ server: opens the
 * manifest's launcher activity, follows each activity the app starts, and runs steps by view id name.
 * Used by the tests (as a @Rule, which stops the server after each test) and by AppLauncher (the
 * README's start command).
 */
public final class AppDriver extends ExternalResource {
    public final PdaServer server;
    public final Application app;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    public final List<Intent> otherIntents = new ArrayList<>();
    private final java.util.Map<Activity, Integer> requestCodes = new java.util.HashMap<>();
    /** Threads of earlier tests in this JVM (an old screen's worker may outlive its test): not this run's work. */
    private final java.util.Set<Thread> earlierThreads = new java.util.HashSet<>(Thread.getAllStackTraces().keySet());

    public AppDriver() {
        try {
            // Starting the server in the constructor means a @Rule field has it before the test
            // body runs. A failed start fails the test at once.
            server = PdaServer.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        app = RuntimeEnvironment.getApplication();
        // commit writes before returning, so the first screen already reads the stub server's URL.
        // Mode 0 is private.
        app.getSharedPreferences("SWMCP_PDA", 0).edit().putString("BASE_URL", server.baseUrl()).commit();
        // as on a device, the public folders (Download) lie in the external storage that FileProvider's external-path names
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    public void close() {
        server.stop();
    }

    @Override
    protected void after() {
        close();
    }

    /** The rows a query gives on the server's DB, each as its values joined by a space (numbers without trailing zeros). */
    public List<String> select(String sql, Object... params) throws SQLException {
        List<String> rows = new ArrayList<>();
        try (PreparedStatement statement = prepare(sql, params); ResultSet result = statement.executeQuery()) {
            while (result.next()) {
                List<String> values = new ArrayList<>();
                for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
                    Object value = result.getObject(i);
                    values.add(value instanceof BigDecimal
                            ? ((BigDecimal) value).stripTrailingZeros().toPlainString() : String.valueOf(value));
                }
                rows.add(String.join(" ", values));
            }
        }
        return rows;
    }

    /** Changes the server's DB behind the app's back (as another terminal would). */
    public void update(String sql, Object... params) throws SQLException {
        try (PreparedStatement statement = prepare(sql, params)) {
            statement.executeUpdate();
        }
    }

    private PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement statement = server.db().prepareStatement(sql);
        // JDBC counts parameters from 1.
        for (int i = 0; i < params.length; i++) statement.setObject(i + 1, params[i]);
        return statement;
    }

    /** Opens the manifest's LAUNCHER activity and follows what it starts. */
    public AppDriver launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new AssertionError("no LAUNCHER activity in the manifest");
        open(intent);
        // Settling lets the launcher's own start of the next screen be followed before this
        // returns.
        settle();
        return this;
    }

    /** Logs in from the login screen and waits for the main menu. */
    public AppDriver login(String userCode, String password) {
        type("tbx_user_id", userCode);
        type("tbx_user_pw", password);
        // click settles, so the answer to the login and the screen it opens are already handled.
        click("btn_login");
        return this;
    }

    /**
     * Starts a registered activity of the app by class name (as its manifest entry lets the host do), with
     * string extras after a '?': ".menu_old1.MainActivity?UserID=1001&Comp=...".
     */
    public AppDriver startActivity(String classAndExtras) {
        // A limit of 2 leaves a '?' in an extra's value intact.
        String[] parts = classAndExtras.split("\\?", 2);
        // A leading dot means a class of the app's package, as in the manifest.
        String className = parts[0].startsWith(".") ? app.getPackageName() + parts[0] : parts[0];
        Intent intent = new Intent().setClassName(app, className);
        if (parts.length > 1) {
            for (String pair : parts[1].split("&")) {
                // A pair without '=' gets an empty string, and a '=' inside a value is kept. Every
                // extra is a String.
                String[] kv = pair.split("=", 2);
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        open(intent);
        settle();
        return this;
    }

    /** Picks an item of the activity's options menu by its id name (as the PDA's menu key does). */
    public AppDriver menu(String idName) {
        Activity a = activity();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        // An id of 0 means no resource has that name.
        if (id == 0 || !shadowOf(a).clickMenuItem(id)) throw new AssertionError("menu item " + idName + " did nothing");
        settle();
        return this;
    }

    public Activity activity() {
        return stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(String idName) {
        Activity a = activity();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        // An id of 0 means the name is not a resource of the app.
        View v = id == 0 ? null : a.findViewById(id);
        if (v == null) throw new AssertionError("no view #" + idName + " on " + a.getClass().getSimpleName());
        return (T) v;
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    public AppDriver type(String idName, String text) {
        TextView v = view(idName);
        // Focusing first runs the focus listeners a person's tap would run.
        v.requestFocus();
        v.setText(text);
        settle();
        return this;
    }

    /** Presses Enter in a view, as a scanner does after a code. */
    public AppDriver enter(String idName) {
        View v = view(idName);
        v.requestFocus();
        // Both DOWN and UP are sent, since a key listener may act on either one.
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        return this;
    }

    public AppDriver click(String idName) {
        View v = view(idName);
        // a CheckBox with no listener of its own is still checked or unchecked by the click
        if (!v.performClick() && !(v instanceof android.widget.CompoundButton)) {
            throw new AssertionError("#" + idName + " did nothing on click");
        }
        settle();
        return this;
    }

    /** Picks an item of a Spinner or ComboBox by its position. */
    public AppDriver pick(String idName, int position) {
        View v = view(idName);
        // A ComboBox keeps its Spinner in the field spinner.
        Spinner spinner = v instanceof ComboBox ? ((ComboBox) v).spinner : (Spinner) v;
        spinner.setSelection(position);
        settle();
        return this;
    }

    /** Taps a cell of a UbiGridView (column and row from 0), as a finger does. */
    public AppDriver cell(String idName, int column, int row) {
        return tapCell(idName, column, row, 1);
    }

    /** Taps a cell of a UbiGridView twice in quick succession (column and row from 0): a double tap. */
    public AppDriver doubleCell(String idName, int column, int row) {
        return tapCell(idName, column, row, 2);
    }

    private AppDriver tapCell(String idName, int column, int row, int taps) {
        UbiGridView grid = view(idName);
        // Only shown rows have a holder, so the grid scrolls the row in before cellView looks for
        // it.
        grid.scrollToRowPosition(row);
        settle();
        View cell = cellView(idName, column, row);
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        // This is the cell's centre in window coordinates, which dispatchTouchEvent expects.
        float x = at[0] + cell.getWidth() / 2f, y = at[1] + cell.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Taps are 110 ms apart and each is held 50 ms, so the second press comes 60 ms after the
        // first release.
        for (int tap = 0; tap < taps; tap++, now += 110) {
            activity().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            activity().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        settle();
        return this;
    }

    /** The view of a shown cell of a UbiGridView. */
    private View cellView(String idName, int column, int row) {
        UbiGridView grid = view(idName);
        RecyclerView.Adapter<?> cellAdapter = grid.getAdapter().getCellRecyclerViewAdapter();
        // The grid holds several RecyclerViews. The cells' one is the view whose adapter is the
        // cell adapter.
        RecyclerView cells = (RecyclerView) find(grid, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() == cellAdapter);
        AbstractTableAdapter.CellRowViewHolder holder =
                (AbstractTableAdapter.CellRowViewHolder) cells.findViewHolderForAdapterPosition(row);
        if (holder == null) throw new AssertionError("row " + row + " of #" + idName + " is not shown");
        // column indexes the cell holders of that row. A column past the row's cells throws.
        return holder.getCellViewHolders().get(column).itemView;
    }

    /** The data of a UbiGridView's cells, row by row: of the given columns, or of all. */
    public List<List<String>> grid(String idName, int... columns) {
        UbiGridView grid = view(idName);
        List<List<String>> rows = new ArrayList<>();
        for (int row = 0; row < grid.getRowCount(); row++) {
            // This reads the adapter's items, not views, so rows off screen are included.
            List<?> items = grid.getAdapter().getCellRowItems(row);
            List<String> cells = new ArrayList<>();
            if (columns.length == 0) {
                for (Object cell : items) cells.add(String.valueOf(((Cell) cell).getData()));
            } else {
                for (int column : columns) cells.add(String.valueOf(((Cell) items.get(column)).getData()));
            }
            rows.add(cells);
        }
        return rows;
    }

    /** The first view under root (root included) that passes the test, or null. */
    private static View find(View root, Predicate<View> test) {
        // The search is depth-first, so a parent is tested before its children.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    public AppDriver back() {
        Activity a = activity();
        // The back key goes through key events, so both onBackPressed and the views' key listeners
        // run.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        return this;
    }

    /** The dialog on top, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The last shown dialog that is still showing counts as the one on top.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    public String dialogMessage() {
        Dialog d = dialog();
        if (d == null) return null;
        TextView message = d.findViewById(android.R.id.message);
        // This is null for a dialog whose layout has no standard message view.
        return message == null ? null : message.getText().toString();
    }

    /** Types into the text field of the dialog on top (a dialog's field has no id). */
    public AppDriver typeInDialog(String text) {
        Dialog d = dialog();
        if (d == null) throw new AssertionError("no dialog on top");
        TextView field = (TextView) find(d.getWindow().getDecorView(), v -> v instanceof EditText);
        if (field == null) throw new AssertionError("the dialog on top has no text field");
        field.setText(text);
        settle();
        return this;
    }

    /** Clicks the view with that id name in the dialog on top (a dialog with a layout of the app's). */
    public AppDriver clickInDialog(String idName) {
        Dialog d = dialog();
        if (d == null) throw new AssertionError("no dialog on top");
        View v = d.findViewById(d.getContext().getResources().getIdentifier(idName, "id", app.getPackageName()));
        if (v == null || !v.performClick()) throw new AssertionError("#" + idName + " of the dialog did nothing on click");
        settle();
        return this;
    }

    /** Presses the top dialog's positive (true) or negative (false) button. */
    public AppDriver dialogButton(boolean positive) {
        Dialog d = dialog();
        if (d == null) throw new AssertionError("no dialog on top");
        int which = positive ? android.content.DialogInterface.BUTTON_POSITIVE : android.content.DialogInterface.BUTTON_NEGATIVE;
        // The app shows both the platform AlertDialog and the AndroidX one, which share no
        // getButton.
        Button b = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(which);
        b.performClick();
        settle();
        return this;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** Runs the main looper until no request is in flight and nothing is left to do; follows started activities. */
    public AppDriver settle() {
        // There is a 30 s wall-clock limit. On timeout this returns without failing.
        long end = System.currentTimeMillis() + 30000;
        int quiet = 0;
        while (quiet < 15 && System.currentTimeMillis() < end) {  // 1.5 s of the app's clock with nothing to do
            // Each round advances the app's clock by 100 ms, so 15 quiet rounds make 1.5 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean busy = requestsInFlight() || followStarted();
            // Popping a finishing activity counts as busy, so the next round also covers the one
            // below as it resumes.
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                popFinished();
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            sleep(busy ? 20 : 10);  // a worker just started may wait for a CPU before it shows as busy
        }
        return this;
    }

    private void open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The one below is paused and stopped as on a device. A finishing one is left for
            // popFinished.
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().pause().stop();
            // setup runs create, start, resume and makes the window visible.
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private boolean followStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each start is followed only once.
        if (next == null) return false;
        if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
            Activity starter = stack.isEmpty() ? null : stack.peek().get();
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult =
                    starter == null ? null : shadowOf(starter).getNextStartedActivityForResult();
            open(next);
            // filterEquals ignores extras. The request code is kept under the new activity until
            // it finishes.
            if (forResult != null && forResult.intent.filterEquals(next)) requestCodes.put(activity(), forResult.requestCode);
        } else {
            // Intents for other packages are recorded but not opened.
            otherIntents.add(next);
        }
        return true;
    }

    /** Hands a finished activity's result back to the one below when that one started it for a result. */
    private void popFinished() {
        ActivityController<? extends Activity> done = stack.pop();
        done.pause().stop().destroy();
        Integer requestCode = requestCodes.remove(done.get());
        // A result goes back only to an activity that started this one for a result and is not
        // finishing itself.
        if (!stack.isEmpty() && requestCode != null && !stack.peek().get().isFinishing()) {
            shadowOf(stack.peek().get()).callOnActivityResult(requestCode, shadowOf(done.get()).getResultCode(),
                    shadowOf(done.get()).getResultIntent());
        }
        // The one below comes back through restart and resume, as on a device.
        if (!stack.isEmpty()) stack.peek().restart().resume();
    }

    private boolean requestsInFlight() {
        try {
            // client is a private static field of DorveniaRestClient, so it is reached by
            // reflection.
            Field f = DorveniaRestClient.class.getDeclaredField("client");
            f.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) ((AsyncHttpClient) f.get(null)).getThreadPool();
            // More tasks than completed ones means a request is queued or running.
            if (pool.getTaskCount() > pool.getCompletedTaskCount()) return true;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // the app's own worker threads (AppUpdater, the old screens' Http3 calls and save threads): busy while one runs app code
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            // Skipped here: the driver's own thread, dead threads and threads of earlier tests.
            if (t.getKey() == Thread.currentThread() || !t.getKey().isAlive() || earlierThreads.contains(t.getKey())) continue;
            for (StackTraceElement frame : t.getValue()) {
                // A thread counts only while its stack holds an app frame, so idle pool threads do
                // not keep settle busy.
                if (frame.getClassName().startsWith("com.dorvenia.swmcp_pda.")) return true;
            }
        }
        return false;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the caller still sees it.
            Thread.currentThread().interrupt();
        }
    }

    /** The visible screen: views with ids and texts, the dialog on top, the last toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = activity();
        sb.append("=== ").append(a.getClass().getName()).append(" ===\n");
        dump(a.getWindow().getDecorView(), a.getResources(), "", sb);
        Dialog d = dialog();
        if (d != null) {
            sb.append("--- dialog on top ---\n");
            dump(d.getWindow().getDecorView(), a.getResources(), "", sb);
        }
        if (toast() != null) sb.append("Toast: \"").append(toast()).append("\"\n");
        for (Intent i : otherIntents) sb.append("Intent sent outside the app: ").append(i).append('\n');
        return sb.toString();
    }

    private static void dump(View v, Resources res, String indent, StringBuilder sb) {
        // An invisible view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Ids above 0x7f000000 are the app's own resources. Framework views show only when they
        // hold text or are lists.
        if (v instanceof TextView || v instanceof AdapterView || v.getId() > 0x7f000000) {
            sb.append(indent).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try {
                    sb.append(" #").append(res.getResourceEntryName(v.getId()));
                } catch (Resources.NotFoundException ignored) {
                }
            }
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            if (v instanceof AdapterView && ((AdapterView<?>) v).getSelectedItem() != null) {
                sb.append(" [").append(((AdapterView<?>) v).getSelectedItem()).append(']');
            }
            if (!v.isEnabled()) sb.append(" (disabled)");
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), res, indent + "  ", sb);
        }
    }

    /** Saves the activity window as a PNG (a dialog is a separate window and is not drawn). */
    public File png(String name) throws Exception {
        View root = activity().getWindow().getDecorView();
        // createBitmap rejects a zero size, which a window not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder comes from the screenshot.dir system property, or target/screenshots when
        // that is not set.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** Picks an item of a Spinner or ComboBox of the dialog on top by its position (e.g. the year-month picker's). */
    public AppDriver pickInDialog(String idName, int position) {
        Dialog d = dialog();
        if (d == null) throw new AssertionError("no dialog on top");
        View v = d.findViewById(d.getContext().getResources().getIdentifier(idName, "id", app.getPackageName()));
        if (v == null) throw new AssertionError("no view #" + idName + " in the dialog on top");
        (v instanceof ComboBox ? ((ComboBox) v).spinner : (Spinner) v).setSelection(position);
        settle();
        return this;
    }

    /** Drags a UbiGridView sideways, as a finger does, until column C of row R (from 0) shows whole. */
    public AppDriver swipe(String idName, int column, int row) {
        View cell = cellView(idName, column, row);
        // immediate=true scrolls without animation. The cell must already be shown in its row,
        // since cellView fails otherwise.
        cell.requestRectangleOnScreen(new Rect(0, 0, cell.getWidth(), cell.getHeight()), true);
        settle();
        return this;
    }
}
