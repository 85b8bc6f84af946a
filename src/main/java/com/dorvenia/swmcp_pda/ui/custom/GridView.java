/*
 * A horizontally scrollable table. A header row of column titles with draggable splitters sits
 * above a ListView, whose rows come from a GridAdapter built from the column list, the row maps
 * and the style list. Every data or mode change goes through reflesh, which replaces the adapter.
 * Selection, checks and row lookups are passed on to whichever adapter is current. Row taps run
 * onItemClick, while splitter drags run onTouch, which writes the new width back into the Column
 * list and rebuilds the header. The static density helpers read the context stored by the most
 * recent constructor.
 */
package com.dorvenia.swmcp_pda.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class GridView extends HorizontalScrollView implements AdapterView.OnItemClickListener, View.OnTouchListener, View.OnClickListener {

    /**
     * Static, so every instance shares the context of the most recently built GridView. getsp and
     * setDP need a GridView to exist first, since with a null context they throw
     * NullPointerException.
     */
    static private Context context;

    /**
     * Multiplies by the screen density and truncates: with density 2.0, getsp(30) gives 60 pixels.
     */
    static public int getsp(int dp)
    {
        return (int)(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Inverse of getsp, also truncating: with density 2.0, 151 pixels gives 75, so a round trip
     * can lose a pixel.
     */
    static public int setDP(int pixel)
    {
        return (int)( pixel / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Both flags go into each new adapter in reflesh. checkList also decides whether onItemClick
     * sets checks or the selection, and whether setCheck and getChecked do anything.
     */
    private boolean selectList = true;
    private boolean checkList = false;

    /**
     * Rows as field-name to value maps. setData stores the caller's list itself, so insertItem,
     * deleteItem and setDataUpdate then change that list too.
     */
    ArrayList<HashMap<String , String >> _listData = new ArrayList<>();
    /**
     * Style rules for the adapter; changes here reach the screen only at the next reflesh.
     */
    ArrayList<RowColor> _listStyle = new ArrayList<>();
    ArrayList<Column> _colums = null;
    GridAdapter _rowdat = null;

    private Context _columHeaderContext = null;
    private Context _listContext = null;

    private ListView _listView = null;
    private LinearLayout _columHeader = null;

    /**
     * Header height in dp, converted by getsp in the constructors.
     */
    private int _columHeight = 30;
    private boolean _ableHScroll = true;

    GridVewDoubleClick _dblFunc = null;
    GridViewClick _clickFunc = null;

    private final static int columnID = 1000;           // tag offset for header column views
    private final static int splitID = 2000;            // tag offset for splitter views

    private TextView _selectedView = null;                  // header column being resized

    private int _selectedWidth = 0;                         // column width when the drag started
    private float _positionOfSpliter = 0;               // touch x when the drag started
    private boolean _isTuch = false;                    // true while a splitter is being dragged

    public GridView(Context ctx){
        super(ctx);

        context = ctx;
        // Lets the inner layout stretch to at least the view's width, while a column set wider
        // than the screen scrolls sideways.
        setFillViewport(true);

        LinearLayout baseLayout= new LinearLayout(ctx);
        this.addView(baseLayout);
        baseLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT));
        baseLayout.setOrientation(LinearLayout.VERTICAL);

        //Columns Setting
        _columHeader  = new LinearLayout(baseLayout.getContext());
        _columHeader.setOrientation(LinearLayout.HORIZONTAL);
        _columHeader.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getsp(_columHeight) , 1));
        _columHeader.setBackgroundColor(0xFFC60527);
        baseLayout.addView(_columHeader);
        _columHeaderContext = _columHeader.getContext();

        _listView =new ListView(baseLayout.getContext());
        _listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT, 1));
        _listView.setBackgroundColor(0xFFFFFFFF);
        _listView.setHeaderDividersEnabled(true);
        _listContext = _listView.getContext();
        // Row taps for this list go to onItemClick below.
        _listView.setOnItemClickListener(this);
        baseLayout.addView(_listView);

        if(_colums!=null){
            createColumnsView();
        }

        // _listData already holds the empty list here, so reflesh runs and _rowdat is set before
        // any other method can use it.
        if(_listData!=null) {
            reflesh();
        }

    }
    /**
     * Builds the same layout as the one-argument constructor and also passes attrs to the base
     * layout. It also makes the list unfocusable and draws its scrollbar over the content.
     */
    public GridView(Context ctx, AttributeSet attrs){
        super(ctx, attrs);
        context = ctx;
        setFillViewport(true);

        LinearLayout baseLayout= new LinearLayout(ctx, attrs);
        this.addView(baseLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT));
        baseLayout.setOrientation(LinearLayout.VERTICAL);

        //Columns Setting
        _columHeader  = new LinearLayout(baseLayout.getContext());
        _columHeader.setOrientation(LinearLayout.HORIZONTAL);
        _columHeader.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getsp(_columHeight) , 1));
        _columHeader.setBackgroundColor(0xFF058DC6);
        baseLayout.addView(_columHeader);
        _columHeaderContext = _columHeader.getContext();

        _listView =new ListView(baseLayout.getContext());
        _listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT, 1));
        _listView.setBackgroundColor(0xFFFFFFFF);
        _listView.setHeaderDividersEnabled(true);
        _listView.setFocusable(false);
        _listView.setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        _listContext = _listView.getContext();

        _listView.setOnItemClickListener(this);

        baseLayout.addView(_listView);

        if(_colums!=null){
            createColumnsView();
        }

        if(_listData!=null) {
            reflesh();
        }

    }

    public void setSelectedPosition(int idx) {
        _listView.setSelection(idx);
    }

    /**
     * Changes the map at dataIdx in place and rebuilds; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void setDataUpdate(int dataIdx , String fieldName , String value){
        HashMap<String  , String> map = _listData.get(dataIdx);
        map.put(fieldName , value);
        _listData.set(dataIdx ,map );
        reflesh();
    }

    /**
     * The list is not copied, so onTouch later writes new widths into the caller's Column objects.
     */
    public void setColumns(ArrayList<Column> cols) {
        _colums = cols;
        createColumnsView();
    }

    public ArrayList<Column> getColumns(){
        return _colums;
    }

    // Rebuilds the header: one text view per column, each followed by a draggable splitter
    public void createColumnsView(){
        // Clearing first keeps the children in strict pairs: child 2i is the title of column i and
        // child 2i+1 is its splitter.
        _columHeader.removeAllViews();

        // Needs _colums to be set; a null list throws NullPointerException here.
        for(int i=0 ; i<_colums.size() ; i++){

            TextView _columView = new TextView(_columHeader.getContext());

            int width = getsp(_colums.get(i).Width);

            _columView.setLayoutParams(new FrameLayout.LayoutParams(width , FrameLayout.LayoutParams.MATCH_PARENT));

            _columView.setText(_colums.get(i).columnName);

            //color
            _columView.setTextColor(0xFFFFFFFF);

            _columView.setTextSize(15);
            _columView.setSingleLine(true);
            _columView.setPadding(getsp(3), 0  , getsp(3) , 0);
            _columView.setGravity(Gravity.CENTER);

            // Tag 1000+i lets onTouch find this title from splitter tag 2000+i by subtracting
            // 1000.
            _columView.setTag(columnID+i);
            _columHeader.addView(_columView);

            FrameLayout splitLayout = new FrameLayout(_columHeader.getContext());
            // Raw pixels, not converted by getsp. The 21-px frame with 10 px of padding on each
            // side centres the 1-px divider line, while the whole frame takes touches.
            FrameLayout.LayoutParams splitParams = new FrameLayout.LayoutParams(21  ,  ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.MarginLayoutParams margeParams = new ViewGroup.MarginLayoutParams((ViewGroup.LayoutParams) splitParams);
            splitLayout.setLayoutParams(splitParams);
            splitLayout.setPadding(10 , 0,10, 0);

            splitLayout.setTag(splitID+i);
            splitLayout.setOnTouchListener(this);

            View viewdata = new View(splitLayout.getContext());
            viewdata.setLayoutParams(new FrameLayout.LayoutParams(1 ,  FrameLayout.LayoutParams.MATCH_PARENT ));
            viewdata.setBackgroundColor(0xFFB4B4B4);
            splitLayout.addView(viewdata);

            _columHeader.addView(splitLayout);

            int colwidth =  getsp(_colums.get(i).Width) ;

        }
    }

    /**
     * Builds a fresh adapter from the current columns, rows, styles and both mode flags and
     * installs it. Nothing is copied from the previous adapter, so any selection or check state it
     * held is not carried over by this step.
     */
    public void reflesh() {
        _rowdat = new GridAdapter(_listContext , _colums , _listData);
        _rowdat.setStyle(_listStyle);
        _rowdat.setSelectAble(selectList);
        _rowdat.setCheckAble(checkList);
        _rowdat.layoutChange = false;

        _listView.setAdapter(_rowdat);
    }

    public void setData(ArrayList<HashMap<String , String >> data){
        _listData = data;
        reflesh();
    }

    /**
     * Appends each row of data to the current list and refreshes after every row; an empty data
     * list adds nothing and skips the refresh.
     */
    public void setData2(ArrayList<HashMap<String , String >> data){

        for(int i=0; i<data.size(); i++){
            _listData.add(data.get(i));
            reflesh();
        }
    }


    /**
     * Swaps in a new empty list, so a list passed earlier to setData keeps its rows.
     */
    public void clear(){

        _listData = new ArrayList<>();
        reflesh();
    }

    public void setDataWithCheck(ArrayList<HashMap<String , String >> data, boolean checklist){
        _listData = data;
        checkList = checklist;
        reflesh();
    }

    public void setCheckList(boolean check){

        checkList = check;
        reflesh();
    }
    /**
     * Does nothing outside check mode; otherwise it passes the position to the adapter and
     * redraws.
     */
    public void setCheck(int position){
        if(checkList){
            _rowdat.setChecked(position);
            _rowdat.notifyDataSetChanged();
        }
    }

    public void setSelectList(boolean sel){
        selectList = sel;
        reflesh();
    }

    public void setSelectedItem(int position){
        _rowdat.setSelectedItem(position);
    }

    /**
     * Keeps the caller's list, so addStyle then appends to it. Neither method rebuilds the
     * adapter, so follow them with reflesh or a data setter.
     */
    public void setStyle(ArrayList<RowColor> style) {
        _listStyle = style;
    }

    public void addStyle(RowColor rowColor){
        _listStyle.add(rowColor);
    }

    public HashMap<String , String> getSelectedItem(){
        return _rowdat.getSelectedItem();
    }

    public int getSelectedPosition(){
        return _rowdat.getSelectedPosition();
    }

    public int getCount(){
        if(_rowdat!=null)
            return _rowdat.getCount();
        return 0;
    }

    public HashMap<String , String> getItem(int position){
        return _rowdat.getItem(position);
    }

    public ArrayList<HashMap<String,String>> getData(){
        return _listData;
    }

    public void updateSetChanged(){

        _rowdat.notifyDataSetChanged();
    }

    /**
     * Rebuilds the adapter after the row is added.
     */
    public void insertItem(HashMap<String,String> map){
        _listData.add(map);
        reflesh();
    }

    /**
     * remove(int) throws IndexOutOfBoundsException for a position outside the list.
     */
    public void deleteItem(int position){
        _listData.remove(position);
        reflesh();
    }

    public boolean getChecked(int position){
        return _rowdat.getChecked(position);
    }

    //Interface regist -- onClick func...
    // A click on the already selected row also fires the double-click callback
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // In check mode a tap only changes checks; the click and double-click callbacks fire only
        // in selection mode.
        if(checkList){
            _rowdat.setChecked(position);
        }
        else {
            // This comparison runs before setSelectedItem records the new position; otherwise
            // every tap would match.
            if (_rowdat.getSelectedPosition() == position) {
                if (_dblFunc != null) {
                    _dblFunc.onDoubleClick();
                }
            }
            _rowdat.setSelectedItem(position);

            if (_clickFunc != null) {
                _clickFunc.onClick();
            }
        }
        // Redraws in both modes so that the new check or selection shows.
        _rowdat.notifyDataSetChanged();
    }

    public void setDoubleClickListener(GridVewDoubleClick func){
        _dblFunc = func;
    }

    /**
     * Returns null outside check mode, so callers must test for it.
     */
    public ArrayList<HashMap<String,String>> getChecked(){
        if(checkList){
           return _rowdat.getChecked();
        }
        return null;
    }

    public interface GridVewDoubleClick {
        abstract  void onDoubleClick();
    }

    public interface GridViewClick {
        abstract  void onClick();
    }


    public void setClickListener(GridViewClick func){
        _clickFunc = func;
    }




    /**
     * One style rule passed to the adapter through setStyle or addStyle. The Boolean argument is
     * unboxed into isEqual, so passing null throws NullPointerException.
     */
    public static class RowColor {

        public RowColor(String col , String rPrag , String state ,Boolean equal){

            this.color = col;
            this.rowName = rPrag;
            this.state = state;
            this.isEqual=equal;
        }
        public String color;
        public String rowName;
        public String state;
        public boolean isEqual = true;
    }


    @Override
    public void onClick(View v) {

    }


    // Dragging a splitter resizes the header column in front of it
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Log.i("GRID VIEW", ""+v.getTag().toString());

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                Log.i("GRID VIEW", "ACTION_DOWN");
                // splitter tag minus 1000 is the tag of its column
                _selectedView = _columHeader.findViewWithTag(Integer.parseInt(v.getTag().toString())-1000);

                // Pixel width at touch down; each move sizes the column from this value, not from
                // the previous move.
                _selectedWidth = _selectedView.getWidth();

                _positionOfSpliter = (float) event.getX();
                _isTuch = true;
                // Stops the HorizontalScrollView and its parents from treating the drag as a
                // scroll while a column is being resized.
                this.requestDisallowInterceptTouchEvent(true);
                Log.i("GRID VIEW", "ACTION_DOWN END");

                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("GRID VIEW", "ACTION_MOVE");
                if(_isTuch) {

                            // Offset from the down position: on a 120-px column, going down at x
                            // 10 and moving to x 40 sets the width to 150 px.
                            final int widthPM = (int)(event.getX() - _positionOfSpliter);
                            // The width change is posted to the view's handler, so it runs after
                            // this event returns.
                            this.getHandler().post(new Runnable() {
                                public void run() {

                                    String txt = new String();
                                    Log.i("GRID VIEW", String.format("SIZE CHANGE %d", _selectedWidth + widthPM));
                                    _selectedView.setWidth(_selectedWidth + widthPM);

                                }
                            });

                }
                break;
            case MotionEvent.ACTION_UP:
                Log.i("GRID VIEW", "ACTION_UP");

                // Lets the scroll view intercept touches again.
                this.requestDisallowInterceptTouchEvent(false);

                // Splitter tag 2000+i minus splitID gives i. The final pixel width is converted
                // back to dp, so 150 px at density 2.0 stores 75.
                _colums.get(Integer.parseInt(v.getTag().toString())-splitID).Width = setDP(_selectedWidth + (int)(event.getX() - _positionOfSpliter));

                // The rebuild redraws every title from the stored widths; the adapter then gets
                // the same list and is notified to redraw its rows.
                createColumnsView();

                _rowdat.columns =_colums;

                _rowdat.notifyDataSetChanged();
                _isTuch = false;
                break;

        }

        // Consuming every event keeps the move and up events coming to this splitter.
        return true;
    }
}
