/*
 * Checks the material stock search after login. A search with the starting choices lists both lots
 * of RM-CU80, with quantities shown with digit grouping. Picking a warehouse narrows the list,
 * reset empties it, and a material with no stock shows the no-data message and leaves the grid
 * empty.
 */
package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatrStockActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.launch().login("1001", "1111").startActivity(".menu_old2.MatrStockActivity");
    }

    @Test
    public void listsTheStockOfTheChosenWarehouseAndMaterial() {
        // warehouses 전체, 원자재창고, 부자재창고; materials 동 선재, PVC 컴파운드, 에나멜 바니시
        app.click("btn_search");
        assertEquals(Arrays.asList(
                Arrays.asList("RM-CU80", "동 선재", "KG", "ML24010003", "1,500", "원자재창고"),
                Arrays.asList("RM-CU80", "동 선재", "KG", "ML24010004", "350.5", "부자재창고")),
                app.grid("gridview1"));

        // Entry 1 is 원자재창고, since entry 0 is 전체.
        app.pick("cbx_01", 1).click("btn_search");
        assertEquals(Collections.singletonList(
                Arrays.asList("RM-CU80", "동 선재", "KG", "ML24010003", "1,500", "원자재창고")), app.grid("gridview1"));

        app.click("btn_reset");
        assertEquals(0, app.grid("gridview1").size());

        // Entry 1 of the materials is PVC 컴파운드, which has no stock, so the search finds nothing.
        app.pick("cbx_02", 1).click("btn_search");
        assertEquals(app.app.getString(R.string.msg_matr_stock_001), app.dialogMessage());
        assertEquals(0, app.grid("gridview1").size());
    }
}
