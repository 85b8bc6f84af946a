package com.dorvenia.swmcp_pda.menu_old1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvenia.gridview.UbiGridView;
import com.dorvenia.swmcp_pda.R;
import com.dorvenia.swmcp_pda.gridview.model.Cell;
import com.dorvenia.swmcp_pda.gridview.model.ColumnHeader;
import com.dorvenia.swmcp_pda.gridview.model.RowHeader;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopAdapter;
import com.dorvenia.swmcp_pda.gridview.pop.GridViewPopListener;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.utils.CommonUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The out-place picker of TestActivity.selOutPlace: lists the out-places of M_WAREHOUSE_CD, keeps the rows whose code
 * (fCheck "CD" or "") or name ("NM") holds the typed text (extra data), and answers the chosen row as resultCd/resultNm.
 */
public class OutputPOPActivity extends AppCompatActivity {
    Context mContext;
    CommonUtils Common = new CommonUtils();
    EditText tbx_ware;
    RadioButton rb_wareCd, rb_wareNm;
    Button btn_search, btn_choose, btn_close;
    UbiGridView mUbiGridView;
    GridViewPopAdapter mGridViewPopAdapter;
    List<ColumnHeader> mGridHeader = new ArrayList<>();
    /**
     * An empty code means no row is picked. chooseClick refuses then, and every new search empties
     * both.
     */
    String checkData_cd = "", checkData_nm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output_pop);
        getSupportActionBar().hide();
        mContext = this;

        tbx_ware = findViewById(R.id.tbx_ware);
        rb_wareCd = findViewById(R.id.rb_wareCd);
        rb_wareNm = findViewById(R.id.rb_wareNm);
        btn_search = findViewById(R.id.btn_search);
        btn_choose = findViewById(R.id.btn_choose);
        btn_close = findViewById(R.id.btn_close);
        mUbiGridView = findViewById(R.id.gridview);

        mGridViewPopAdapter = new GridViewPopAdapter(mContext);
        mUbiGridView.setAdapter(mGridViewPopAdapter);
        // A tap only picks the row. A double tap picks it and answers at once.
        mUbiGridView.setTableViewListener(new GridViewPopListener(mUbiGridView) {
            @Override
            public void onCellClicked(RecyclerView.ViewHolder holder, int column, int row) {
                pick(row);
            }

            @Override
            public void onCellDoubleClicked(RecyclerView.ViewHolder holder, int column, int row) {
                pick(row);
                chooseClick();
            }
        });
        mGridHeader.add(new ColumnHeader("CODE", "출고처코드"));
        mGridHeader.add(new ColumnHeader("NAME", "출고처명"));
        // Width 0 hides the row numbers that setRows adds.
        mUbiGridView.setRowHeaderWidth(0);
        mUbiGridView.setSelectedColor(getResources().getColor(R.color.gridfocus_blue));
        // The grid shows its two headers and no rows until the first answer arrives.
        setRows(new ArrayList<>());

        Intent intent = getIntent();
        tbx_ware.setText(intent.getStringExtra("data"));
        // Only "NM" searches by name. "CD", "" or a missing extra search by code.
        if ("NM".equals(intent.getStringExtra("fCheck"))) {
            rb_wareNm.setChecked(true);
        } else {
            rb_wareCd.setChecked(true);
        }

        btn_search.setOnClickListener(v -> selOutPlace());
        btn_choose.setOnClickListener(v -> chooseClick());
        btn_close.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // The search runs at once with the text the caller passed.
        selOutPlace();
    }

    void pick(int row) {
        List<Cell> rowItems = mGridViewPopAdapter.getCellRowItems(row);
        // Column 0 holds the code and column 1 the name, as setRows builds each row.
        checkData_cd = rowItems.get(0).getData().toString();
        checkData_nm = rowItems.get(1).getData().toString();
    }

    void chooseClick() {
        if (checkData_cd.isEmpty()) {
            CommonUtils.showMessage(mContext, getString(R.string.msg_not_exists_seleted));
            return;
        }
        Intent result = new Intent();
        result.putExtra("resultCd", checkData_cd);
        result.putExtra("resultNm", checkData_nm);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Lists the out-places in use, then keeps those whose code or name holds the typed text. */
    void selOutPlace() {
        // The query does not filter by the typed text. The rows are filtered when the answer
        // arrives.
        String sql = "SELECT WAREHOUSE_CD AS CODE, WAREHOUSE_NM AS NAME FROM M_WAREHOUSE_CD WHERE USE_YN = 'Y' ORDER BY WAREHOUSE_CD";
        RequestParams params = new RequestParams();
        params.put("encrypt", CommonUtils.encode("TEST"));
        params.put("sql", CommonUtils.ChangeSqlText(sql, false));
        // The text and the radio choice are read now, so changing them while the request runs does
        // not affect this answer.
        final String typed = tbx_ware.getText().toString().trim();
        final boolean byName = rb_wareNm.isChecked();
        // Both callbacks stop this progress dialog.
        Common.ProgressDialogLib(this, 0, getString(R.string.com_wait));
        DorveniaRestClient.post("/pda/selSql", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (Common.ProgressStatus()) Common.ProgressStop();
                List<String[]> rows = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(new String(responseBody, StandardCharsets.UTF_8));
                    // An answer with rtnCode "-1" empties the grid without a message.
                    if (((String) json.get("rtnCode")).equals("-1")) {
                        setRows(rows);
                        return;
                    }
                    JSONArray data = json.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        String code = data.getJSONObject(i).getString("CODE");
                        String name = data.getJSONObject(i).getString("NAME");
                        // A case-sensitive substring match. Empty typed text keeps every row.
                        if ((byName ? name : code).contains(typed)) rows.add(new String[] {code, name});
                    }
                } catch (JSONException e) {
                    // On a malformed answer the rows read before the error are still shown, after
                    // the message.
                    CommonUtils.showMessage(mContext, getString(R.string.msg_not_match_user_info));
                }
                setRows(rows);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (Common.ProgressStatus()) Common.ProgressStop();
                // On a failed request the grid keeps the previous search's rows and pick.
                CommonUtils.showMessage(mContext, String.format(getString(R.string.out_error_network_msg), "[HTTP Status : " + statusCode + "]"));
            }
        });
    }

    void setRows(List<String[]> rows) {
        List<RowHeader> rowHeaders = new ArrayList<>();
        List<List<Cell>> cells = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // Row headers count from 0, but they are hidden by width 0.
            rowHeaders.add(new RowHeader(String.valueOf(i), String.valueOf(i)));
            List<Cell> row = new ArrayList<>();
            row.add(new Cell(i + "-0", rows.get(i)[0]));
            row.add(new Cell(i + "-1", rows.get(i)[1]));
            cells.add(row);
        }
        mGridViewPopAdapter.setAllItems(mGridHeader, rowHeaders, cells);
        mUbiGridView.setColumnWidth(0, 230);
        mUbiGridView.setColumnWidth(1, 400);
        // The pick is cleared because row indexes now refer to the new rows.
        checkData_cd = "";
        checkData_nm = "";
    }
}
