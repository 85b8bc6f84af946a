package com.dorvenia.swmcp_pda.menu_old1;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.DialogYYMMActivity;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.silsa.tab14.GridViewSilsaTab14Adapter;
import com.dorvenia.swmcp_pda.gridview.silsa.tab2.GridViewSilsaTab2Adapter;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Queue;

/**
 * Screen with four tabs that share one input form (location code, barcode), switching grids,
 * footers and buttons per tab. It also receives grid events and the year-month dialog's result.
 */
public class Silsa01Activity extends AppCompatActivity implements IGridViewListener, DialogYYMMActivity.OnCompleteListener {

    //Context
    Context mContext;

    //날짜선택
    EditText tbx_Date;
    Date mDate;
    TextView rb_1_flag;
    TextView rb_2_flag;
    RadioButton rb_1;
    RadioButton rb_2;
    SimpleDateFormat mFormat;

    //Tab Button
    Button btn_tab_1, btn_tab_2, btn_tab_3, btn_tab_4;
    //Radio Button Group
    RadioGroup rg_ware;
    //Form
    RelativeLayout layout_ddlb_1, layout_uo_2;
    EditText tbx_loccode, tbx_barcode;
    Button btn_loccode_reset, btn_barcode_reset;
    //Grid
    RelativeLayout layout_grid1, layout_grid2, layout_grid3, layout_grid4,
            layout_footer_grid1, layout_footer_grid2, layout_footer_grid4;
    //Button
    Button btn_save,btn_delete;

    //Scan Queue
    private Queue<String> dataQueue;

    /*
    * Grid
    * - tab_1_발주
    * - tab_2_전송
    * - tab_3_부족분
    * - tab_4_실사 1승인
    */
    //- tab ui
    private UbiGridView mUbiGridView_tab1;
    private UbiGridView mUbiGridView_tab2;
    private UbiGridView mUbiGridView_tab4;
    //- data
    private List<ColumnHeader> mGridHeader_tab1;
    private List<ColumnHeader> mGridHeader_tab2;
    private List<ColumnHeader> mGridHeader_tab4;

    //- 어댑터
    private GridViewSilsaTab14Adapter mGridViewSilsaTab1Adapter;
    private GridViewSilsaTab2Adapter mGridViewSilsaTab2Adapter;
    private GridViewSilsaTab14Adapter mGridViewSilsaTab4Adapter;

    /*
    * 날짜 선택 다이얼로그
    * 입력값이 yyyy-MM 형식이 아니거나 월이 잘못되면 기본 날짜로 되돌린다
    */
    public void clickDate(View view) {
        CommonUtils.keyboardHide(view, mContext);
        // Any text whose trimmed length is not 7 is replaced by the default date before the month
        // is parsed, so an empty field does not reach substring.
        if (tbx_Date.getText().toString().trim().length() != 7) {
            tbx_Date.setText(mFormat.format(mDate));
            tbx_Date.setSelection(tbx_Date.length());
        }
        // The substring(5, 7) read assumes a "yyyy-MM" shape; the length check above only
        // guarantees 7 characters, so a value like "2024/1x" reaches parseInt and throws
        // NumberFormatException. If mFormat's pattern is not 7 characters long, even the reset
        // text can make this read fail.
        int month = Integer.parseInt(tbx_Date.getText().toString().trim().substring(5, 7));
        // The field is only reset here and the method carries on, so the dialog is always shown,
        // opening on either the typed value or the default date. For example, "2024-13" gives
        // month 13 and is replaced by mFormat.format(mDate).
        if (month < 1 || month > 12) {
            tbx_Date.setText(mFormat.format(mDate));
            tbx_Date.setSelection(tbx_Date.length());
        }
        DialogYYMMActivity dialog = new DialogYYMMActivity();
        // Code is a static field read by the dialog, so it must be set before show() and is shared
        // by every instance of the dialog.
        DialogYYMMActivity.Code = tbx_Date.getText().toString().trim();
        dialog.show(getSupportFragmentManager(), "날짜선택");
    }

    /*
    * 라디오 버튼 색상 변경
    */
    public void setRadioColor(String s) {
        // Only "RB_1" and "RB_2" do anything; any other value, such as "rb_1", leaves colours and
        // layouts unchanged. A null argument throws NullPointerException from the string switch.
        switch (s) {
            case "RB_1":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_black));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                // RB_1 shows the warehouse area and hides the supplier list; RB_2 does the
                // reverse.
                layout_uo_2.setVisibility(View.VISIBLE);
                layout_ddlb_1.setVisibility(View.GONE);
                break;
            case "RB_2":
                rb_1_flag.setTextColor(getResources().getColor(R.color.font_gray));
                rb_2_flag.setTextColor(getResources().getColor(R.color.font_black));
                rb_1.setBackgroundResource(R.drawable.radio_buttons_green_empty);
                rb_2.setBackgroundResource(R.drawable.radio_buttons_green_chk);
                layout_uo_2.setVisibility(View.GONE);
                layout_ddlb_1.setVisibility(View.VISIBLE);
                break;
        }
    }

    /*
    * 그리드 Tab 초기화
    * Empty Grid
    */
    //전체
    private void initEmptyGrid() {
        // Tab 3 has no adapter here, so no method resets it.
        ArrayList<RowHeader> mGridRows = new ArrayList<>();
        ArrayList<List<Cell>> mGridData = new ArrayList<>();

        // All three adapters receive the same row and data list instances, so any adapter that
        // changes these lists in place changes what the others hold.
        mGridViewSilsaTab1Adapter.setAllItems(mGridHeader_tab1, mGridRows, mGridData);
        mGridViewSilsaTab2Adapter.setAllItems(mGridHeader_tab2, mGridRows, mGridData);
        mGridViewSilsaTab4Adapter.setAllItems(mGridHeader_tab4, mGridRows, mGridData);

        // Widths are set again after every reset. The widths are fixed indexes, so they must match
        // the header column counts: 4 for tab 1, 11 for tab 2 and 4 for tab 4.
        resizeColumns();
    }

    //1. 발주
    private void initEmptyGrid_tdw_1() {
        ArrayList<RowHeader> mGridRows = new ArrayList<>();
        ArrayList<List<Cell>> mGridData = new ArrayList<>();

        // Like the other tab resets, this keeps the tab's header and clears only the rows and
        // cells.
        mGridViewSilsaTab1Adapter.setAllItems(mGridHeader_tab1, mGridRows, mGridData);

        resizeColumns();
    }

    //2. 전송
    private void initEmptyGrid_tdw_2() {
        ArrayList<RowHeader> mGridRows = new ArrayList<>();
        ArrayList<List<Cell>> mGridData = new ArrayList<>();

        mGridViewSilsaTab2Adapter.setAllItems(mGridHeader_tab2, mGridRows, mGridData);

        resizeColumns();
    }

    //4. 실사 1승인
    private void initEmptyGrid_tdw_4() {
        ArrayList<RowHeader> mGridRows = new ArrayList<>();
        ArrayList<List<Cell>> mGridData = new ArrayList<>();

        mGridViewSilsaTab4Adapter.setAllItems(mGridHeader_tab4, mGridRows, mGridData);

        resizeColumns();
    }

    //GridView 셀 넓이 조정
    private void resizeColumns() {
        //tab1
        int cell_width = 200;
        // The loop bounds are hard-coded rather than taken from the header lists; adding or
        // removing a column means changing them here.
        for (int i = 0; i < 4; i++) {
            mUbiGridView_tab1.setColumnWidth(i, cell_width);
        }
        //tab2
        int cell_width1 = 200;
        for (int i = 0; i < 11; i++) {
            mUbiGridView_tab2.setColumnWidth(i, cell_width1);
        }
        //tab4
        mUbiGridView_tab4.setColumnWidth(0, 300);
        mUbiGridView_tab4.setColumnWidth(1, 200);
        mUbiGridView_tab4.setColumnWidth(2, 100);
        mUbiGridView_tab4.setColumnWidth(3, 200);
    }


    /*
    * 그리드 탭 변경
    */
    public void setGridTabView(int tdw) {
        //데이터 초기화
        empty_data();
        // Scans queued for the previous tab are dropped on every tab change, so no scan carries
        // over to another tab. A tdw value other than 1 to 4 still clears the data and the queue
        // but changes no views.
        dataQueue.clear(); //Scan Queue 초기화

        switch (tdw) {
            case 1: //발주
                //탭버튼
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                //그리드
                layout_grid1.setVisibility(View.VISIBLE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.VISIBLE);
                layout_footer_grid2.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.GONE);

                // The save button shows on tabs 1, 2 and 4, and the delete button only on tab 3;
                // rg_ware is visible only on tab 3.
                btn_save.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                rg_ware.setVisibility(View.GONE);
                // On this tab the warehouse area is shown and the supplier list is hidden.
                layout_uo_2.setVisibility(View.VISIBLE); //창고
                layout_ddlb_1.setVisibility(View.GONE); //발주처

                //입력폼
                tbx_loccode.setEnabled(true);
                btn_loccode_reset.setEnabled(true);
                tbx_barcode.setEnabled(true);
                btn_barcode_reset.setEnabled(true);
                tbx_loccode.requestFocus();
                // Both fields are cleared after focus is requested, so the focused field starts
                // empty.
                tbx_barcode.setText("");
                tbx_loccode.setText("");
                break;
            case 2: //전송
                //탭버튼
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                //그리드
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.VISIBLE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid2.setVisibility(View.VISIBLE);
                layout_footer_grid4.setVisibility(View.GONE);
                //버튼
                btn_save.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                rg_ware.setVisibility(View.GONE);
                layout_uo_2.setVisibility(View.VISIBLE);
                layout_ddlb_1.setVisibility(View.GONE);
                //입력폼
                tbx_loccode.setEnabled(true);
                btn_loccode_reset.setEnabled(true);
                // Tab 2 accepts only a location code; the barcode field and its reset button are
                // disabled.
                tbx_barcode.setEnabled(false);
                btn_barcode_reset.setEnabled(false);
                tbx_loccode.requestFocus();
                tbx_barcode.setText("");
                tbx_loccode.setText("");

                break;
            case 3: //부족분
                //탭버튼
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_black));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_gray));
                //그리드
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.VISIBLE);
                layout_grid4.setVisibility(View.GONE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid2.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.GONE);
                //버튼 (구성 변경)
                btn_save.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                rg_ware.setVisibility(View.VISIBLE);
                layout_uo_2.setVisibility(View.VISIBLE);
                layout_ddlb_1.setVisibility(View.GONE);
                //입력폼
                tbx_loccode.setEnabled(false);
                btn_loccode_reset.setEnabled(false);
                tbx_barcode.setEnabled(true);
                btn_barcode_reset.setEnabled(true);
                tbx_barcode.requestFocus();
                // This selects RB_1 through its normal click handling, so tab 3 starts on the
                // first radio option.
                rb_1.performClick();
                tbx_barcode.setText("");
                tbx_loccode.setText("");

                break;
            case 4: //실사 1승인
                //탭버튼
                btn_tab_1.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_1.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_2.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_2.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_3.setBackgroundResource(R.drawable.rectangle_upbtn);
                btn_tab_3.setTextColor(getResources().getColor(R.color.font_gray));
                btn_tab_4.setBackgroundResource(R.drawable.rectangle_upbtn_focus);
                btn_tab_4.setTextColor(getResources().getColor(R.color.font_black));
                //그리드
                layout_grid1.setVisibility(View.GONE);
                layout_grid2.setVisibility(View.GONE);
                layout_grid3.setVisibility(View.GONE);
                layout_grid4.setVisibility(View.VISIBLE);
                layout_footer_grid1.setVisibility(View.GONE);
                layout_footer_grid2.setVisibility(View.GONE);
                layout_footer_grid4.setVisibility(View.VISIBLE);
                //버튼
                btn_save.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
                rg_ware.setVisibility(View.GONE);
                layout_uo_2.setVisibility(View.GONE);
                // Tab 4 shows the supplier list in place of the warehouse area, the opposite of
                // tabs 1 to 3.
                layout_ddlb_1.setVisibility(View.VISIBLE);
                //입력폼
                tbx_barcode.setEnabled(true);
                btn_barcode_reset.setEnabled(true);
                tbx_barcode.requestFocus();
                tbx_barcode.setText("");
                tbx_loccode.setText("");

                break;
        }


    }

}
