/*
 * Shows a form for registering an extra item, with one combo box for the target type (workplace,
 * vendor, department) and one for paid or free. The two boxes are linked so that certain choices
 * force the other box's value. The add button posts the chosen type as a fragment result under
 * "bundleKey" and then opens OutputEtcPop2Fragment in the second container. That popup reads the
 * result and can reopen this form with values that arrive as arguments. The close button and
 * removal-triggered onStop call this class's Fragment_finish, which hides both shared containers
 * and removes the form.
 */
package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;
import com.dorvenia.swmcp_pda.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

// 기타 품목 등록

public class OutputEtcPopFragment extends Fragment {
    View mView;
    /**
     * Host activity, set in onAttach and cleared in onDetach; MoveFragmentNext needs it non-null.
     */
    FragmentActivity mainactivity;
    Fragment fragment;

    Context mContext;
    CommonUtils Common = new CommonUtils();

    /**
     * Type chosen in cbx_pop_gubun; MoveFragmentNext sends it to the popup.
     */
    String popGubunName = "";
    String popGubunCode = "";
    /**
     * Paid/free choice from cbx_usang_gubun.
     */
    String usangGubunName = "";
    String usangGubunCode = "";
    /**
     * Set in onViewCreated from the arguments given to newInstance.
     */
    String gubunCode = "";
    String gubunName = "";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    ComboBox cbx_usang_gubun;
    ComboBox cbx_pop_gubun;
    Button btn_save;
    Button btn_cancel;
    Button btn_close;
    ImageButton btn_selEtcPop;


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

    public OutputEtcPopFragment () {
        // Required empty public constructor
    }

    /**
     * Stores both strings under param1/param2 so they survive recreation; onCreate copies them
     * into mParam1 and mParam2.
     */
    public static OutputEtcPopFragment newInstance(String param1, String param2) {
        OutputEtcPopFragment fragment = new OutputEtcPopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // isRemoving is true only while the fragment is being taken out, so going to the
        // background does not hide the containers.
        if (isRemoving()) {
            // Fragment_finish로 현재 창 닫기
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
        return inflater.inflate(R.layout.fragment_output_etc_pop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 기존창 보이기, 팝업창 숨기기
        Output03Activity.output_03_layout.setVisibility(View.VISIBLE);
        // When reopened from the popup, this form sits in output_03_layout, so it shows that
        // container and hides the popup one.
        Output03Activity.output_03_layout2.setVisibility(View.GONE);

        mView = view;
        fragment = this;
        mContext = view.getContext();
        btn_save = mView.findViewById(R.id.btn_save);
        btn_close = mView.findViewById(R.id.btn_close);
        btn_selEtcPop = mView.findViewById(R.id.btn_selEtcPop);
        cbx_pop_gubun = mView.findViewById(R.id.cbx_pop_gubun);
        cbx_usang_gubun = mView.findViewById(R.id.cbx_usang_gubun);

        // onCreate runs before onViewCreated, so mParam1 and mParam2 are already read here, and
        // are null when no arguments were given.
        gubunCode = mParam1;
        gubunName = mParam2;

        // Each map is one option, with its value under INTER_CODE and its label under INTER_NAME,
        // the key names later passed to setComboBox.
        ArrayList<HashMap<String, String>> items1 = new ArrayList<>();
        ArrayList<HashMap<String, String>> items2 = new ArrayList<>();

        // i runs 1 to 3, giving the three popup types 1 workplace, 2 vendor, 3 department.
        for(int i = 1; i < 4; i++) {
            HashMap<String, String> item1 = new HashMap<>();
            if(i == 1) {
                item1.put("INTER_CODE", "1");
                item1.put("INTER_NAME", "작업장");
            } else if(i == 2) {
                item1.put("INTER_CODE", "2");
                item1.put("INTER_NAME", "업체");
            } else if(i == 3) {
                item1.put("INTER_CODE", "3");
                item1.put("INTER_NAME", "부서");
            }
            items1.add(item1);
        }
        // Two options: 1 paid, 2 free.
        for(int i = 1; i < 3; i++) {
            HashMap<String, String> item2 = new HashMap<>();
            if(i == 1) {
                item2.put("INTER_CODE", "1");
                item2.put("INTER_NAME", "유상");
            } else if(i == 2) {
                item2.put("INTER_CODE", "2");
                item2.put("INTER_NAME", "무상");
            }
            items2.add(item2);
        }

        // 기본 콤보박스 적용 및 이벤트 처리
        cbx_pop_gubun.setComboBox("INTER_CODE", "INTER_NAME", items1);
        // Choosing workplace (1) forces the paid/free box to free (2); since 2 is not that box's
        // trigger value, its own rule does nothing, so the two rules cannot bounce back and forth.
        cbx_pop_gubun.setOnItemSelectedListener((adapterView, v, i, l) -> {
            popGubunCode = cbx_pop_gubun.getSelectedValue();
            popGubunName = cbx_pop_gubun.getSelectedName();
            if(popGubunCode.equals("1")) {
                // 작업장 선택시 무상으로 변경
                cbx_usang_gubun.setSelectedValue("2");
            }
        });
        cbx_usang_gubun.setComboBox("INTER_CODE", "INTER_NAME", items2);
        // Choosing paid (1) forces the type to vendor (2), which is not workplace, so the type
        // box's rule does not fire back.
        cbx_usang_gubun.setOnItemSelectedListener((adapterView, v, i, l) -> {
            usangGubunCode = cbx_usang_gubun.getSelectedValue();
            usangGubunName = cbx_usang_gubun.getSelectedName();
            if(usangGubunCode.equals("1")) {
                // 유상 선택시 업체로 변경
                cbx_pop_gubun.setSelectedValue("2");
            }
        });


        // 추가버튼
        btn_selEtcPop.setOnClickListener(new View.OnClickListener() {
            // Sends the chosen type to the popup and opens it.
            @Override
            public void onClick(View view) {
                // 다음 프래그먼트로 이동
                MoveFragmentNext();
            }
        });

        // 등록버튼
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext, "개발중입니다.", Toast.LENGTH_SHORT).show();
            }
        });

        // 취소버튼
        if (btn_cancel != null) {
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mContext, "개발중입니다.", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // 닫기버튼
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_finish(fragment);
            }
        });
    }

    // 선택 팝업창 띄우기
    public void MoveFragmentNext() {
        // The result is set before the popup is added; the FragmentManager keeps it under
        // bundleKey until a started listener for that key takes it, so the popup still receives
        // popGubunCode and popGubunName even though it registers later, and a newer result
        // replaces an unclaimed one.
        Bundle bundle = new Bundle();
        bundle.putString("popGubunCode", popGubunCode);
        bundle.putString("popGubunName", popGubunName);
        getParentFragmentManager().setFragmentResult("bundleKey", bundle);

        OutputEtcPop2Fragment nextFrag = OutputEtcPop2Fragment.newInstance("", "");
        FragmentManager fragmentManager = mainactivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add rather than replace: the form stays in output_03_layout while the popup goes into
        // output_03_layout2, and addToBackStack lets Back remove the popup.
        transaction.add(R.id.output_03_layout2, nextFrag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // 두 창을 모두 숨기고, 현재 창은 닫음
    public static void Fragment_finish(Fragment fragment){
        // Unlike the popup's Fragment_finish, this hides both containers; the fragment must be
        // attached because getActivity supplies the FragmentManager.
        Output03Activity.output_03_layout.setVisibility(View.GONE);
        Output03Activity.output_03_layout2.setVisibility(View.GONE);
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

}
