/*
 * Shows a two-column lookup grid as a popup inside the activity's second container
 * (output_03_layout2), which is shared through static fields with OutputEtcPopFragment. When its
 * view is created, it hides the form container and registers for a fragment result under
 * "bundleKey". That result carries the popup type code and name, which choose the column headers
 * for workplace, vendor or department and build an empty grid. The choose button replaces the form
 * container with a new OutputEtcPopFragment. The close button and removal-triggered onStop both
 * call Fragment_finish, which shows the form container again and removes this popup.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.gridview.listener.IGridViewListener;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopAdapter;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

// 기타 품목입력 팝업창 2.

public class OutputEtcPop2Fragment extends Fragment implements IGridViewListener {
    /**
     * The view given to onViewCreated; every widget lookup goes through it.
     */
    View mView;
    /**
     * Host activity, set in onAttach and cleared in onDetach; MoveFragmentNext takes its support
     * FragmentManager from here, so it needs the fragment attached.
     */
    FragmentActivity mainactivity;
    /**
     * Self reference passed to the static Fragment_finish from the close button and onStop.
     */
    Fragment fragment;

    Context mContext;
    CommonUtils Common = new CommonUtils();
    private UbiGridView mUbiGridView;
    private GridViewPopAdapter mGridViewPopAdapter;
    /**
     * Grid columns, filled by the result listener according to popGubunCode; headers are only
     * appended, so each delivered result adds two more.
     */
    private List<ColumnHeader> mGridHeader = new ArrayList<>();
    private String[] mGridColumns = new String[]{
            "COLUMN1", "COLUMN2"
    };

    /**
     * Type code and name taken from the result bundle; selDept branches on the same codes.
     */
    String popGubunName = "";
    String popGubunCode = "";
    /**
     * Values handed to the form by the choose button; both start empty.
     */
    String gubunCode = "";
    String gubunName = "";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    EditText tbx_title;
    TextView tbl_title;
    Button btn_sel;
    Button btn_choose;
    Button btn_close;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mainactivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainactivity = null;
    }

    public OutputEtcPop2Fragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings under param1/param2 in the arguments bundle so they survive recreation;
     * onCreate reads them back into mParam1 and mParam2.
     */
    public static OutputEtcPop2Fragment newInstance(String param1, String param2) {
        OutputEtcPop2Fragment fragment = new OutputEtcPop2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // isRemoving is true only when the fragment is being taken out (remove, replace or a
        // back-stack pop), so merely going to the background leaves the containers as they are.
        if (isRemoving()) {
            // 부모창 다시 보이게하는 Fragment_finish
            Fragment_finish(fragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_output_etc_pop2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 기존창 숨기기
        Output03Activity.output_03_layout.setVisibility(View.GONE);
        // The popup lives in output_03_layout2, so that container must be visible and the form
        // container hidden while it is open.
        Output03Activity.output_03_layout2.setVisibility(View.VISIBLE);

        // 이전 프래그먼트에서 넘어온 데이터
        getParentFragmentManager().setFragmentResultListener("bundleKey", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                // The result is delivered only once this fragment is at least started, i.e. after
                // onViewCreated returns, so tbl_title, tbx_title and mUbiGridView assigned below
                // are already set here; a result stored earlier under this key is delivered at
                // that point.
                popGubunCode = bundle.getString("popGubunCode");
                popGubunName = bundle.getString("popGubunName");
                Log.e("popGubunCode : ", popGubunCode);
                Log.e("popGubunName : ", popGubunName);

                tbl_title.setText(popGubunName);

                // Code 1 also disables the text box; a code other than 1, 2 or 3 adds no headers.
                if(popGubunCode.equals("1")) {
                    // 작업장(입력창 비활성화)
                    tbx_title.setEnabled(false);
                    mGridHeader.add(new ColumnHeader("WC_CD","작업장"));
                    mGridHeader.add(new ColumnHeader("WC_NM","작업장명"));
                } else if (popGubunCode.equals("2")) {
                    // 업체
                    mGridHeader.add(new ColumnHeader("VND_CD","업체"));
                    mGridHeader.add(new ColumnHeader("VND_NM","업체명"));
                } else if (popGubunCode.equals("3")) {
                    // 부서
                    mGridHeader.add(new ColumnHeader("DEPT_CD","부서코드"));
                    mGridHeader.add(new ColumnHeader("DEPT_NM","부서명"));
                }

                // A row header width of 0 leaves just the data columns visible.
                mUbiGridView.setRowHeaderWidth(0);
                mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
                // 그리드뷰 초기화
                initEmptyGrid();
            }
        });

        mView = view;
        fragment = this;
        mContext = view.getContext();

        btn_sel = mView.findViewById(R.id.btn_sel);
        btn_choose = mView.findViewById(R.id.btn_choose);
        btn_close = mView.findViewById(R.id.btn_close);
        tbl_title = mView.findViewById(R.id.tbl_title);
        tbx_title = mView.findViewById(R.id.tbx_title);

        // 그리드뷰 적용
        mUbiGridView = (UbiGridView) mView.findViewById(R.id.gridview);
        // The adapter starts with no headers or rows; initEmptyGrid supplies them once the result
        // arrives.
        mGridViewPopAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewPopAdapter);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // Routes grid touches to the IGridViewListener callbacks implemented below.
        mUbiGridView.setTableViewListener(this);

        btn_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext, "개발중입니다.", Toast.LENGTH_SHORT).show();
                selDept();

            }
        });

        // 선택 버튼
        btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the form with the current gubunCode and gubunName values.
                MoveFragmentNext(gubunCode, gubunName);
            }
        });

        // 닫기 버튼
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_finish(fragment);
            }
        });

        // Swaps between the focused and normal green backgrounds to mark which box has focus.
        tbx_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    // got focus
                    tbx_title.setBackgroundResource(R.drawable.round_button_green_focus);
                }else{
                    // lost focus
                    tbx_title.setBackgroundResource(R.drawable.round_button_green);
                }
            }
        });

    }

    /**
     * The IGridViewListener callbacks from here on take no action.
     */
    @Override
    public void onCellClicked(RecyclerView.ViewHolder viewHolder, int x, int y) {

    }

    @Override
    public void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int x, int y) {

    }

    @Override
    public void onCellLongPressed(RecyclerView.ViewHolder viewHolder, int x, int y) {

    }

    @Override
    public void onColumnHeaderClicked(RecyclerView.ViewHolder viewHolder, int x) {

    }

    @Override
    public void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int x) {

    }

    @Override
    public void onColumnHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int x) {

    }

    @Override
    public void onRowHeaderClicked(RecyclerView.ViewHolder viewHolder, int y) {

    }

    @Override
    public void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int y) {

    }

    @Override
    public void onRowHeaderLongPressed(RecyclerView.ViewHolder viewHolder, int y) {

    }

    // 그리드 비었을 때
    private void initEmptyGrid() {
        // Row headers and cells are both empty, so the grid shows only the column headers from
        // mGridHeader.
        List<RowHeader> rowHeader = new ArrayList<>();
        List<List<Cell>> cell = new ArrayList<>();

        mGridViewPopAdapter.setAllItems(mGridHeader, rowHeader, cell);
        resizeColumns();
    }

    // 그리드 리사이징
    private void resizeColumns() {
        // Fixed widths for column 0 (code) and column 1 (name), matching the two headers added per
        // popup type.
        mUbiGridView.setColumnWidth(0, 250);
        mUbiGridView.setColumnWidth(1, 400);

    }

    public void selDept() {

        // Branches on the same type codes as the result listener.
        if(popGubunCode.equals("1")) {
            // 작업장
        } else if (popGubunCode.equals("2")) {
            // 업체
        } else if (popGubunCode.equals("3")) {
            // 부서
        }

    }

    public void insertGrid(JSONArray json_grid) {
    }

    public void MoveFragmentNext(String gubunCode, String gubunName) {
        // replace swaps out whatever is in output_03_layout while this popup stays in
        // output_03_layout2, and addToBackStack lets Back undo the swap; the new form's
        // onViewCreated then shows output_03_layout and hides the popup container.
        OutputEtcPopFragment nextFrag = OutputEtcPopFragment.newInstance(gubunCode, gubunName);
        FragmentManager fragmentManager = mainactivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.output_03_layout, nextFrag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // 기존창 보여지도록 하고, 현재 창은 닫음
    public static void Fragment_finish(Fragment fragment){
        // Works on whichever fragment is passed in, which must still be attached because
        // getActivity supplies the FragmentManager; e.g. from the close button the form container
        // becomes visible, the popup container gone, and the removal is committed.
        Output03Activity.output_03_layout.setVisibility(View.VISIBLE);
        Output03Activity.output_03_layout2.setVisibility(View.GONE);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }
}
