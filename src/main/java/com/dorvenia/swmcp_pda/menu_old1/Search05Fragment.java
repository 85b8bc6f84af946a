/*
 * Runs a search over outgoing item records for one date and shows the rows in a grid. The date,
 * two filter combo boxes and an item-code prefix are built into a SQL query. A worker thread sends
 * the query through CommonUtils.okHttp3Query2 and stores each returned row in dw_1 under the keys
 * data0, data1, and so on. It then posts a message to the handler, which on the main thread
 * rebuilds the grid through insert_dw_1, writes the footer total and plays a sound. The fragment
 * opens over a caller screen named by its first argument: that screen's static layout is shown
 * when the view is created and hidden again in Fragment_finish, which both the close button and
 * the back key call.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.output.sel.detailPop.GridViewOutputSelDetailPOPAdapter;
import com.dorvenia.swmcp_pda.gridview.output.sel.detailPop.GridViewOutputSelDetailPOPListener;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.dorvenia.swmcp_pda.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Search05Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Search05Fragment extends Fragment implements IGridViewListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * The second argument is read into mParam2, but only the first argument changes behaviour,
     * through returnTo.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Each query trigger sets this true just before starting its worker thread, and the handler
     * sets it false on message codes 1, 2, 3 and 5. The worker sleeps while it is false.
     */
    boolean workState = false;
    Context mContext;
    View mView;
    Fragment fragment;
    CommonUtils Common = new CommonUtils();

    RelativeLayout layout_grid1, layout_footer_grid1;
    EditText tbx_code;
    TextView tbl_footer_grid1;
    Button btn_retrieve, btn_close;
    ComboBox cbx_ddlb_1, cbx_ddlb_2;
    ImageButton tbx_date_btn, btn_search;
    EditText tbx_date;

    String cbx_ddlb_1_code = "", cbx_ddlb_1_name = "";
    String cbx_ddlb_2_code = "", cbx_ddlb_2_name = "";
    /**
     * Holds the yyyy-MM-dd form that tbx_date shows and that the date button parses at fixed
     * character offsets.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Captured once in onViewCreated. mDate restores tbx_date after a search rejects the date, and
     * mNow refills it when the date button finds text of the wrong length.
     */
    Date mDate;
    long mNow;

    /**
     * Copied from the first argument. It selects which caller layout is shown on view creation and
     * hidden on finish. Without arguments it stays empty, so no branch matches.
     */
    String returnTo = "";


    private String mParam1;
    private String mParam2;

    public Search05Fragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Search05Fragment.
     */
    public static Search05Fragment newInstance(String param1, String param2) {
        Search05Fragment fragment = new Search05Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The values go into the arguments bundle because Android restores a fragment's arguments
        // when it recreates the fragment, and onCreate reads them back from there.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Cached for the BAR_NO branch of sendErr, which posts to it. onDetach sets it back to
        // null.
        mainactivity = (FragmentActivity) getActivity();

        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle, so the back key closes this screen only while the fragment exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // 프래그먼트가 비활성화된 경우 FragmentActivity 객체를 해제
        mainactivity = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            returnTo = mParam1;

            // The sound pool is built only here, so sndPlaySoundW and handler code 5 depend on the
            // fragment being created with arguments, as newInstance does. With one stream, a new
            // sound cuts off the one already playing.
            mSounPool = new SoundPool.Builder().setMaxStreams(1).build();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search05, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the layout of the screen named by returnTo visible. Fragment_finish sets the same
        // layout back to GONE.
        if (returnTo.equals("Output01_01")) {
            Output01_01Activity.output_01_01_layout.setVisibility(View.VISIBLE);
        } else if (returnTo.equals("Output01_02")) {
            Output01_02Activity.output_01_02_layout.setVisibility(View.VISIBLE);
        } else if (returnTo.equals("Output01_03")) {
            Output01_03Activity.output_01_03_layout.setVisibility(View.VISIBLE);
        } else if (returnTo.equals("Output02_01")) {
            Output02_01Activity.output_02_01_layout.setVisibility(View.VISIBLE);
        } else if (returnTo.equals("Output02_02")) {
            Output02_02Activity.output_02_02_layout.setVisibility(View.VISIBLE);
        }
        mView = v;
        fragment=this;

        mContext = v.getContext();

        layout_grid1 = v.findViewById(R.id.layout_grid1);

        btn_retrieve =  v.findViewById(R.id.btn_retrieve);
        btn_close = v.findViewById(R.id.btn_close);

        tbx_date = v.findViewById(R.id.tbx_date);
        tbx_date_btn = v.findViewById(R.id.tbx_date_btn);

        cbx_ddlb_1 = v.findViewById(R.id.cbx_ddlb_1);

        btn_search =  v.findViewById(R.id.btn_search);

        cbx_ddlb_2 = v.findViewById(R.id.cbx_ddlb_2);
        tbx_code = v.findViewById(R.id.tbx_code);

        layout_footer_grid1 = v.findViewById(R.id.layout_footer_grid1);
        tbl_footer_grid1 = v.findViewById(R.id.tbl_footer_grid1);



        ViewUtils.addDateRegex1(mContext, tbx_date);
        ViewUtils.addEditFocusColor(mContext, tbx_code);

        //grid
        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);
        tbx_date.setText(mFormat.format(mDate));

        mUbiGridView = v.findViewById(R.id.gridview1);
        mDw1Adapter = new GridViewOutputSelDetailPOPAdapter(mContext);
        mUbiGridView.setAdapter(mDw1Adapter);

        // The cell click handler only logs the clicked cell's data. The fragment's own
        // IGridViewListener methods are not used for these clicks.
        mUbiGridView.setTableViewListener(new GridViewOutputSelDetailPOPListener(mUbiGridView) {
            // (optional) Listen cell's click event on the Table View.
            @Override
            public void onCellClicked(@NonNull RecyclerView.ViewHolder viewHolder, int column, int row) {
                Log.e("Cell Value : ",((Cell)mDw1Adapter.getCellItem(column, row)).getData().toString());
                mDw1Adapter.getCellRowItems(row);
            }
        });

        // The header order must match the order in which insert_dw_1 fills First to col7. The
        // trailing numbers are column indexes, and index 2 is the quantity column whose cell ids
        // get the RIGHT suffix.
        mGridHeader.add(new ColumnHeader("ROW", "No"));//0
        mGridHeader.add(new ColumnHeader("ITEM_CD", "품번"));//1
        mGridHeader.add(new ColumnHeader("OUT_QTY", "출고수량"));//2
        mGridHeader.add(new ColumnHeader("OUT_USAGE", "유상/무상"));//3
        mGridHeader.add(new ColumnHeader("OUT_PLACE", "출고처"));//4
        mGridHeader.add(new ColumnHeader("BAR_CODE", "바코드 No"));//5
        mGridHeader.add(new ColumnHeader("ITEM_SPEC", "규격"));//6

        // A zero width hides the row header, so the row numbers appear only in the No column.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // Until the first search, the grid shows headers with no rows.
        initEmptyGrid();



        // Builds the first filter. sel_dw_1 turns code 0 into the % wildcard and matches codes 1
        // to 3 exactly against out_place_div.
        ArrayList<HashMap<String, String>> ListString_ddlb_1 = new ArrayList<>();
        for( int i = 0; i < 4 ; i++) {
            HashMap<String, String> itm = new HashMap<>();
            String INTER_CODE = "", INTER_NAME = "";
            switch (i) {

                case 0:
                    INTER_CODE = "0";
                    INTER_NAME = "0.전체";
                    itm.put("INTER_CODE", INTER_CODE);
                    itm.put("INTER_NAME", INTER_NAME);
                    break;
                case 1:
                    INTER_CODE = "1";
                    INTER_NAME = "1.작업장";
                    itm.put("INTER_CODE", INTER_CODE);
                    itm.put("INTER_NAME", INTER_NAME);
                    break;
                case 2:
                    INTER_CODE = "2";
                    INTER_NAME = "2.업체";
                    itm.put("INTER_CODE", INTER_CODE);
                    itm.put("INTER_NAME", INTER_NAME);
                    break;
                case 3:
                    INTER_CODE = "3";
                    INTER_NAME = "3.부서";
                    itm.put("INTER_CODE", INTER_CODE);
                    itm.put("INTER_NAME", INTER_NAME);
                    break;

            }
            ListString_ddlb_1.add(itm);
        }

        cbx_ddlb_1.setComboBox("INTER_CODE", "INTER_NAME", ListString_ddlb_1);

        // Builds the second filter. sel_dw_1 turns code 0 into %, code 1 into the pattern pair
        // 2%/2%, and code 2 into the pair 1%/3%.
        ArrayList<HashMap<String, String>> ListString_ddlb_2 = new ArrayList<>();
        for( int i = 0; i < 3 ; i++) {
            HashMap<String, String> itm = new HashMap<>();
            String INTER_CODE = "", INTER_NAME = "";
            switch (i) {

                case 0:
                    INTER_CODE = "0";
                    INTER_NAME = "0.전체";
                    itm.put("INTER_CODE", INTER_CODE);
                    itm.put("INTER_NAME", INTER_NAME);
                    break;
                case 1:
                    INTER_CODE = "1";
                    INTER_NAME = "1.유상";
                    itm.put("INTER_CODE", INTER_CODE);
                    itm.put("INTER_NAME", INTER_NAME);
                    break;
                case 2:
                    INTER_CODE = "2";
                    INTER_NAME = "2.무상";
                    itm.put("INTER_CODE", INTER_CODE);
                    itm.put("INTER_NAME", INTER_NAME);
                    break;

            }
            ListString_ddlb_2.add(itm);
        }

        cbx_ddlb_2.setComboBox("INTER_CODE", "INTER_NAME", ListString_ddlb_2);



        //이벤트 처리 부분
        cbx_ddlb_1.setOnItemSelectedListener((adapterView, view1, i, l) -> {
            // The selection is not stored here; sel_dw_1 reads the combo boxes again when the
            // query runs.
            cbx_ddlb_1.getSelectedValue();
            cbx_ddlb_1.getSelectedName();

        });

        cbx_ddlb_2.setOnItemSelectedListener((adapterView, view1, i, l) -> {
            cbx_ddlb_2.getSelectedValue();
            cbx_ddlb_2.getSelectedName();
        });

        //닫기버튼
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the fragment is removed, while the view is still
                // attached.
                Common.keyboardHide(view, mContext);

                Fragment_finish(fragment);
            }
        });

        //조회버튼
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                // When the date fails the format check, the text is reset to the date captured at
                // view creation, the caret moves to the end, focus returns to the field and no
                // query runs.
                if(!Common.regex_date1(tbx_date.getText().toString().trim())) {
                    Common.showMessage(mContext, getString(R.string.msg_format_date));
                    tbx_date.setText(mFormat.format(mDate));
                    tbx_date.setSelection(tbx_date.getText().length());
                    tbx_date.requestFocus();
                    return;
                }

                //DB call
                Common.ProgressDialogLib(mContext, ProgressDialog.STYLE_SPINNER, getString(R.string.com_wait));
                workState = true;
                Thread th = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // The loop sleeps in 100 ms steps while workState is false. Because
                            // workState was set true just above, the worker normally goes straight
                            // to sel_dw_1.
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // The query runs on this worker thread, and the result reaches the
                            // main thread only through handler messages.
                            sel_dw_1();
                        }

                        catch (Exception ex)
                        {
                            // Any exception escaping sel_dw_1 closes the dialog here, because no
                            // handler message may follow it.
                            if (Common.ProgressStatus())
                                Common.ProgressStop();

                            Log.e("tbx_input_customer_no.setOnKeyListener_err : ", ex.getMessage());
                        }


                    }
                });
                th.start();//This is start DB call
            }

        });






        //처리부분-entry data
        tbx_code.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only ENTER on key down starts a search and consumes the event. Key up, and every
                // other key, returns false and passes through.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (i) {

                        case KeyEvent.KEYCODE_ENTER:

                            Common.keyboardHide(view, mContext);

                            // Uses the same date check and query path as the search button.
                            if(!Common.regex_date1(tbx_date.getText().toString().trim())) {
                                Common.showMessage(mContext, getString(R.string.msg_format_date));
                                tbx_date.setText(mFormat.format(mDate));
                                tbx_date.setSelection(tbx_date.getText().length());
                                tbx_date.requestFocus();
                                return true;
                            }

                            //DB call
                            Common.ProgressDialogLib(mContext, ProgressDialog.STYLE_SPINNER, getString(R.string.com_wait));
                            workState = true;
                            Thread th = new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        while (!workState) {
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        sel_dw_1();
                                    }

                                    catch (Exception ex)
                                    {
                                        if (Common.ProgressStatus())
                                            Common.ProgressStop();

                                        Log.e("tbx_input_customer_no.setOnKeyListener_err : ", ex.getMessage());
                                    }


                                }
                            });
                            th.start();//This is start DB call

                            // Consuming ENTER keeps the EditText from handling it as well.
                            return true;


                    }

                }
                return false;
            }
        });



        // Runs the same validate-then-query path as the search button; only the log tag differs.
        btn_retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Common.keyboardHide(view, mContext);

                if(!Common.regex_date1(tbx_date.getText().toString().trim())) {
                    Common.showMessage(mContext, getString(R.string.msg_format_date));
                    tbx_date.setText(mFormat.format(mDate));
                    tbx_date.setSelection(tbx_date.getText().length());
                    tbx_date.requestFocus();
                    return;
                }

                //DB call
                Common.ProgressDialogLib(mContext, ProgressDialog.STYLE_SPINNER, getString(R.string.com_wait));
                workState = true;
                Thread th = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            while (!workState) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            sel_dw_1();
                        }

                        catch (Exception ex)
                        {
                            if (Common.ProgressStatus())
                                Common.ProgressStop();

                            Log.e("spg silsabtn_ALL-builder.setPositiveButton : ", ex.getMessage());
                        }


                    }
                });
                th.start();//This is start DB call
            }
        });



        tbx_date_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.keyboardHide(view, mContext);

                // Any text that is not exactly 10 characters, the length of yyyy-MM-dd, is
                // replaced with today's date, so the substring offsets below stay within the
                // string.
                if( tbx_date.length() != 10) {
                    tbx_date.setText(mFormat.format(mNow));
                }

                int year = Integer.parseInt(tbx_date.getText().toString().trim().substring(0,4));
                int month = Integer.parseInt(tbx_date.getText().toString().trim().substring(5,7));
                int day = Integer.parseInt(tbx_date.getText().toString().trim().substring(8,10));

                // DatePickerDialog months start at zero, so the parsed month is lowered by one
                // here and dateListener adds it back.
                new DatePickerDialog(mContext, dateListener, year, month-1, day).show();
            }
        });
    }

    /**
     * Pads month and day to two digits. For example, picker month 0 and day 7 give year +
     * "-01-07", which matches mFormat.
     */
    DatePickerDialog.OnDateSetListener dateListener = (datePicker, year, month, day) -> {
        String msg = year + "-" + CommonUtils.padLeft(String.valueOf(month + 1), 2, "0") + "-" + CommonUtils.padLeft(String.valueOf(day), 2, "0");

        tbx_date.setText(msg);
    };



    //----- Form component event
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // The callback is enabled from construction, so once onAttach registers it, every back
            // press closes this fragment instead of going to the activity.
            Fragment_finish(fragment);
        }

    };


    //----- Form default method
    //--------------------------------------------------------------------------


    //FragmentActivity 객체를 멤버 변수로 선언하고, onAttach 메서드에서 이 변수에 할당하고,
    // 프래그먼트가 비활성화된 경우 onDetach 메서드에서 null로 초기화합니다.
    FragmentActivity mainactivity;

    //--6.Handler/////////////////////////////////////////////////////////////////////////////////
    //DB 연결하는 쓰레드로부터 메세지 받음, UI 제어 가능
    Handler handler = new Handler() {
        // Runs on the looper of the thread that constructed the fragment. Code 1 with arg1 1
        // redraws the grid from dw_1. Code 2 with arg1 1 empties it. Code 3 only closes the
        // dialog. Code 5 plays the sound resource whose id arrives as text in errMsg. Code 4 does
        // nothing.
        @Override public void    handleMessage(Message msg) {

            if (msg.what == 1) {

                workState = false;

                if( Common.ProgressStatus() )
                    Common.ProgressStop();

                Bundle b = msg.getData();

                if (msg.arg1 == 1) {
                    // The grid and footer are cleared first. If dw_1 has no rows, insert_dw_1
                    // returns early and this empty state is what remains.
                    initEmptyGrid();
                    insert_dw_1(dw_1);
                    sndPlaySoundW(R.raw.search_ok);

                } else if (msg.arg1 == 2) {

                } else if (msg.arg1 == 3) {

                }

            }else if (msg.what == 2) {

                workState = false;

                if( Common.ProgressStatus() )
                    Common.ProgressStop();

                Bundle b = msg.getData();

                if (msg.arg1 == 1) {
                    // Reached when the query returned null. Resetting dw_1 means a later redraw
                    // cannot show rows from an earlier search.
                    dw_1 = new JSONObject();
                    initEmptyGrid();
                    sndPlaySoundW(R.raw.search_ok);

                } else if (msg.arg1 == 2) {

                }

            }else if (msg.what == 3) {

                workState = false;

                if( Common.ProgressStatus() )
                    Common.ProgressStop();


            }else if (msg.what == 4) {

            }else if (msg.what == 5) {

                workState = false;

                if( Common.ProgressStatus() )
                    Common.ProgressStop();


                // errMsg must hold a decimal resource id. A blank or non-numeric value throws
                // NumberFormatException at parseInt.
                String sound = msg.getData().getString("errMsg");
                sound = sound.trim();
                int soundcode = Integer.parseInt(sound);
                mSoundId = mSounPool.load(mContext, soundcode, 1);

                // Play waits for the load-complete callback because SoundPool loads
                // asynchronously.
                mSounPool.setOnLoadCompleteListener((soundPool, i, i1) ->
                        mSounPool.play( mSoundId,1f,1f,1,0,1f));

            }

        }
    };
    //6.object end--------------------------


    //--1.Global variables//////////////////////////////////////////////////////////////////////////
    SharedPreferences Prefs;
    SharedPreferences.Editor PrefsEditor;

    /**
     * Holds the query result, one row per key from data0 to data(n-1). sel_dw_1 writes it on the
     * worker thread and the handler reads it on the main thread.
     */
    JSONObject 	dw_1;
    ListView list;
    /**
     * Keys into the row maps built by insert_dw_1. Only the first seven are reached, because the
     * column count comes from the size of a row map.
     */
    private String[] mGridColumns = {"First", "Second", "Third", "Fourth", "col5", "col6", "col7", "col8", "col9", "col10", "col11", "col12", "col13", "col14", "col15", "col16",
            "col17", "col18", "col19", "col20", "col21", "col22", "col23", "col24", "col25", "col26", "col27", "col28", "col29", "col30"};
    /**
     * Shared by sndPlaySoundW and handler code 5. The load-complete listener plays whatever id is
     * stored here when it fires.
     */
    int mSoundId;
    SoundPool mSounPool;
    //--1.object end------------------------


    //--2.Gridview list, adapter////////////////////////////////////////////////////////////////////
    private UbiGridView mUbiGridView;
    private GridViewOutputSelDetailPOPAdapter mDw1Adapter;
    /**
     * Filled once in onViewCreated and passed unchanged to every setAllItems call.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    //2.End--------------------------------------


    //--8.Listview list, array, simple//////////////////////////////////////////////////////////////////
    ArrayList<HashMap> datalist;
    //--8.object end------------------------





    //--3.User define method////////////////////////////////////////////////////////////////////////
    public void sndPlaySoundW(int code) {
        // Loads the resource again on every call and replaces the load-complete listener. Play
        // uses full left and right volume, priority 1, no loop and normal rate.
        mSoundId = mSounPool.load(mContext, code, 1);

        mSounPool.setOnLoadCompleteListener((soundPool, i, i1) ->
                mSounPool.play( mSoundId,1f,1f,1,0,1f));
    }


    private void initEmptyGrid() {
        // Keeps the headers, sets no rows and clears the footer total.
        List<RowHeader> tempRowList = new ArrayList<>();
        List<List<Cell>> cellList = new ArrayList<>();
        mDw1Adapter.setAllItems(mGridHeader, tempRowList, cellList);
        resizeColumns();
        tbl_footer_grid1.setText("");
    }

    private void resizeColumns() {

    }
    //3.End--------------------------------------


    //--4.Webservice results and load dw, insert, update, etc///////////////////////////////////////
    public void sel_dw_1() {

        // Runs on a worker thread. It reads the date, both combo boxes and the code box, builds
        // the query, stores the rows in a new dw_1 and then posts code 1 with arg1 1.
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();

        dw_1 = new JSONObject();

        JSONArray SourceArray = null;

        // The yyyy-MM-dd text becomes yyyyMMdd for the comparison with out_dt.
        String svr_dt = tbx_date.getText().toString().trim().replace("-", "");

        String code1 = cbx_ddlb_1.getSelectedValue();

        String code2 = cbx_ddlb_2.getSelectedValue();

        String code3 = tbx_code.getText().toString().trim();
        // quotes doubled so the typed code stays inside the SQL literal
        code3 = code3.replace("'", "''") + "%";

        String where1 = code1;
        String where2 = code2;
        // where3 stays % unless the usage filter sets it, so with code 0 both usage patterns are %
        // and every row passes.
        String where3 = "%";

        // Code 0 widens to %, which matches every out_place_div. Codes 1 to 3 stay as LIKE
        // patterns without wildcards, so they match only that exact value.
        if(code1.equals("0"))
            where1= "%";
        else if(code1.equals("1"))
            where1 = "1";
        else if(code1.equals("2"))
            where1 = "2";
        else if(code1.equals("3"))
            where1 = "3";

        // With code 1, both patterns are 2%, so only out_usage values starting with 2 pass. With
        // code 2, values starting with 1 or with 3 pass.
        if(code2.equals("0"))
            where2= "%";
        else if(code2.equals("1")) {
            where2 = "2%";
            where3 = "2%";
        }
        else if(code2.equals("2")) {
            where2 = "1%";
            where3 = "3%";
        }



        try {
            // NVL returns a space for blank text columns and 0 for a missing out_qty. The join to
            // rti_item_master supplies item_spec, and entp_cd is fixed at '11'. insert_dw_1 reads
            // the values under upper-case keys such as ITEM_CD.
            String _query = CommonUtils.ChangeSqlText(
                    "select \n"+
                        "NVL(A.item_cd, ' ') AS item_cd,\n" +
                        "NVL(A.out_qty, 0) AS out_qty, \n"+
                        "NVL(A.out_usage, ' ') AS out_usage, \n"+
                        "NVL(A.out_method, ' ') AS out_method,\n"+
                        "NVL(A.out_place, ' ') AS out_place,\n"+
                        "NVL(A.bar_code, ' ') AS bar_code,\n" +
                        "NVL(Trim(B.item_spec), ' ') AS  item_spec\n"+
                        "from bmm_out_tran A, rti_item_master B\n"+
                        "where A.item_cd = B.item_cd\n"+
                        "and A.entp_cd = '11'\n"+
                        "and A.out_dt = '"+svr_dt+"'\n" +
                        "and A.out_place_div like '"+where1+"'\n"+
                        "and (A.out_usage like '"+where2+"' or A.out_usage like '"+where3+"')\n"+
                        "and A.item_cd like '"+code3+"'", false);
            SourceArray = CommonUtils.okHttp3Query2(mContext, _query);

            // A null result counts as a failed query: code 2 with arg1 1 empties the grid, and the
            // method returns without sending code 1.
            if( SourceArray == null) {
                sendErr("", 2, 1);
                return;
            }

            // Rows keep their server order in the keys data0 to data(n-1). An empty array leaves
            // dw_1 empty, which insert_dw_1 treats as having no rows.
            for (int i = 0; i < SourceArray.length(); i++) {
                JSONObject object = SourceArray.getJSONObject(i);

                dw_1.put("data" + i, object);
            }
        }catch (JSONException e) {
        	e.printStackTrace();
        	Log.e("@@sel_dw_1_err : ", e.getMessage());
        	// Passing 0 leaves arg1 at its default, so the handler only closes the dialog.
        	// Execution then falls through and still sends code 1 with the rows stored before the
        	// error.
        	sendErr("", 3, 0);
        }

        msg.what = 1;
        msg.arg1 = 1;
        handler.sendMessage(msg);
    }

    //-- 그리드 아답터에 적용, 표출하기 위한 작업 부분
    public void insert_dw_1(JSONObject obj) {

        // Turns dw_1 into grid rows. Each data<i> object is formatted into seven strings and
        // stored in a map under First to col7. Those values are then copied into Cell lists in
        // mGridColumns order.
        JSONObject 	single_dw;
        String[] 	single_data;

        // For a null or empty object, any existing rows are removed one by one from index 0 and
        // the footer is left untouched.
        if( obj != null && obj.length() != 0) {
            single_data = new String[obj.length()];
            datalist = new ArrayList<>();		// 테이블 길이 만큼 생성
        }else{
            if(mUbiGridView.getRowCount()>0){
                while(mUbiGridView.getRowCount() != 0)
                    mUbiGridView.getAdapter().removeRow(0);
            }
            return;
        }

        double sum2 = 0.0;
        int i = 0, j = 0;


        try {
            for (i = 0; i < obj.length(); i++) {

                // Only the first seven of the twenty slots are filled. j ends at 7, so j-7 to j-1
                // address slots 0 to 6.
                single_data = new String[20];

                HashMap map = new HashMap();

                single_dw = (JSONObject) obj.get("data" + i);

                j = 0;
                //0
                single_data[j++] = String.valueOf(i+1);

                // The map is added before it is filled; the puts below reach the same object
                // through datalist.get(i).
                datalist.add(i, map);

                //1
                single_data[j++] = CommonUtils.codeFormat_10(single_dw.getString("ITEM_CD"));

                //2
                single_data[j++] = CommonUtils.FormatString(single_dw.getString("OUT_QTY"));

                // The raw quantity is summed as a double for the footer, separately from the
                // formatted cell text. A non-numeric OUT_QTY throws JSONException, which stops the
                // loop before the grid is set.
                sum2 = sum2 + single_dw.getDouble("OUT_QTY");

                //3
                single_data[j++] = CommonUtils.Display_Data_Value(single_dw.getString("OUT_USAGE"), "OUT_USAGE");
                //4
                single_data[j++] = single_dw.getString("OUT_PLACE");

                //5
                single_data[j++] = single_dw.getString("BAR_CODE");
                //6
                single_data[j++] = single_dw.getString("ITEM_SPEC");

                datalist.get(i).put("First", single_data[j-7]);
                datalist.get(i).put("Second", single_data[j-6]);
                datalist.get(i).put("Third", single_data[j-5]);
                datalist.get(i).put("Fourth", single_data[j-4]);
                datalist.get(i).put("col5", single_data[j-3]);
                datalist.get(i).put("col6", single_data[j-2]);
                datalist.get(i).put("col7", single_data[j-1]);
            }

            // r is the row count, and c is 7, the size of the first row's map.
            final int r = obj.length();    //grid data row length
            final int c = datalist.get(0).size();    //grid data row col length
            //for preparation
            List<RowHeader> rowDatas = new ArrayList<>();
            // Each row header carries its zero-based index as both id and text. The header stays
            // hidden because the row-header width is zero.
            for (int r_cnt = 0; r_cnt < r; r_cnt++) {
                rowDatas.add(new RowHeader(String.valueOf(r_cnt), r_cnt + ""));
            }
            //for gridview data set
            List<List<Cell>> dataList = new ArrayList<>();

            // col_cnt walks the rows. For each row, c cells are made with ids such as 0-2, and
            // each value is read from the map by its column key.
            for (int col_cnt = 0; col_cnt < r; col_cnt++) {
                List<Cell>  columnTmpList = new ArrayList<>();
                for (int c_cnt = 0; c_cnt < c; c_cnt++) {
                    String cellStr = col_cnt + "-" + c_cnt;
                    Object object = datalist.get(col_cnt).get(mGridColumns[c_cnt]);

                    // Only the quantity column's cell id gets the \|RIGHT suffix; for example, row
                    // 0 gives 0-2\|RIGHT.
                    if(c_cnt==2) {
                        cellStr = cellStr+"\\|RIGHT";
                    }

                    Cell cellTmp = new Cell(cellStr, object);
                    columnTmpList.add(cellTmp);
                }
                // add the row
                dataList.add(columnTmpList);
            }
            mDw1Adapter.setAllItems(mGridHeader, rowDatas, dataList);
            resizeColumns();

            // Shows the row count and the quantity total. With two rows of 3 and 5, the value
            // passed to FormatString is "8.0".
            String msg = "총 " + CommonUtils.FormatString(String.valueOf(r)) + " 건" + getString(R.string.com_tab) + "출고수량 합 : " + CommonUtils.FormatString(String.valueOf(sum2));
            tbl_footer_grid1.setText(msg);

        } catch (JSONException jsone) {
            // A missing key or bad value leaves the grid as initEmptyGrid left it, with an empty
            // footer.
            jsone.printStackTrace();
        }
    }


    /**
     * Hides the caller layout chosen by returnTo and removes the fragment in one transaction.
     * commit schedules the removal rather than running it at once, and fra must still be attached
     * to reach its activity.
     */
    public void Fragment_finish(Fragment fra){
        if(returnTo.equals("Output01_01")) {
            Output01_01Activity.output_01_01_layout.setVisibility(View.GONE);
        }else if(returnTo.equals("Output01_02")){
            Output01_02Activity.output_01_02_layout.setVisibility(View.GONE);
        }else if(returnTo.equals("Output01_03")){
            Output01_03Activity.output_01_03_layout.setVisibility(View.GONE);
        }else if(returnTo.equals("Output02_01")){
            Output02_01Activity.output_02_01_layout.setVisibility(View.GONE);
        }else if(returnTo.equals("Output02_02")){
            Output02_02Activity.output_02_02_layout.setVisibility(View.GONE);
        }

        FragmentTransaction transaction = fra.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.remove(fra);
        transaction.commit();
    }


    /**
     * Posts code i to the handler with errMsg in the bundle. arg1 is set only when i2 is positive;
     * otherwise it stays 0, which none of the handler's arg1 checks match.
     */
    public void sendErr(String errMsg, int i, int i2){
        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();

        b = new Bundle();
        b.putString("errMsg", errMsg);
        msg.setData(b);
        msg.what = i;

        if(i2 > 0 )
            msg.arg1 = i2;

        handler.sendMessage(msg);
    }
    public void sendErr(String errMsg, int i, int i2, String flag){
        // flag is compared with equals, so it must not be null. The BAR_NO branch goes through
        // mainactivity, which is null after onDetach.
        if( flag.equals("BAR_NO")){
            mainactivity.runOnUiThread( new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        Message msg = handler.obtainMessage();
        Bundle b = new Bundle();

        b = new Bundle();
        b.putString("errMsg", errMsg);
        msg.setData(b);
        msg.what = i;
        if(i2 > 0 )
            msg.arg1 = i2;

        handler.sendMessage(msg);
    }
    //4.End--------------------------------------


    //--5.Events///////////////////////////////////////////////////////////////////////////////////
    //5.EndEvent------------------------------------------
    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder viewHolder, int column, int row) {

    }

    /**
     * Cell clicks go to the listener installed in onViewCreated; these interface methods do
     * nothing.
     */
    @Override
    public void onCellDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int column, int row) {

    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int column, int row) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int column) {

    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onRowHeaderDoubleClicked(@NonNull RecyclerView.ViewHolder viewHolder, int row) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder viewHolder, int row) {

    }
}
