/*
 * Drives the two outsourcing screens, opened by tiles imgMenu1 and imgMenu2 after the login in
 * start(). Each test types lot numbers, saves, and reads OUTSIDE_ORDER back through app.select to
 * check what the save wrote. One test receives a lot that is already shipped. The other ships lot
 * O24010001 on one screen and then receives it on the other, so its second half depends on the
 * first save within the same test.
 */
package com.dorvenia.swmcp_pda.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvenia.swmcp_pda.AppDriver;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutSideTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.launch().login("1001", "1111");
    }

    @Test
    public void aShippedLotIsReceived() throws Exception {
        app.click("imgMenu1");
        assertTrue(app.activity() instanceof OutSideInActivity);
        app.click("btn_save");
        // Saving before any lot is scanned must bring up a dialog rather than write.
        assertEquals("LOT_NO 를 먼저 스캔 해주세요.", app.dialogMessage());

        // dialogButton(true) returns the driver, so the first dialog is dismissed before typing;
        // O24010001 has no match on this receiving screen because it has not been shipped in this
        // test.
        app.dialogButton(true).type("txt_lot_no", "O24010001").enter("txt_lot_no");
        assertEquals("스캔한 바코드번호와 일치하는 정보가 존재하지 않습니다.", app.dialogMessage());
        // A failed lookup empties the field, so the next scan starts blank.
        assertEquals("", app.text("txt_lot_no"));

        // dialog() being null checks that dismissing left no dialog open before the next scan.
        assertNull(app.dialogButton(true).dialog());
        app.type("txt_lot_no", "O24010003").enter("txt_lot_no");
        assertEquals("P-3001", app.text("txt_item_code"));
        assertEquals("로터 어셈블리", app.text("txt_item_name"));
        assertEquals("도금", app.text("txt_prog_name"));
        assertEquals("대성정밀", app.text("txt_cust_name"));
        assertEquals("50", app.text("txt_qty"));

        app.click("btn_save");
        assertEquals("외주입고 처리되었습니다.", app.dialogMessage());
        assertEquals("", app.text("txt_lot_no"));
        assertEquals("", app.text("txt_item_code"));
        // select gives one string per row, with the columns joined by a space, so "Y 홍길동" is
        // IN_CHK followed by IN_EMP_NAME.
        assertEquals(Arrays.asList("Y 홍길동"),
                app.select("SELECT IN_CHK, IN_EMP_NAME FROM OUTSIDE_ORDER WHERE OUT_SIDE_OUT_KEY = ?", "OS2401-003"));
    }

    @Test
    public void aLotIsShippedAndThenReceived() throws Exception {
        app.click("imgMenu2");
        assertTrue(app.activity() instanceof OutSideOutActivity);
        app.type("txt_lot_no", "O24010001").enter("txt_lot_no");
        assertEquals("로터 어셈블리", app.text("txt_item_name"));
        assertEquals("Ø80 x 60", app.text("txt_item_spec"));
        assertEquals("100", app.text("txt_qty"));

        app.click("btn_save");
        assertEquals("외부반출 처리되었습니다.", app.dialogMessage());
        assertEquals("", app.text("txt_item_name"));
        assertEquals(Arrays.asList("Y 100"),
                app.select("SELECT OUT_CHK, OUT_QTY FROM OUTSIDE_ORDER WHERE OUT_SIDE_OUT_KEY = ?", "OS2401-001"));

        // Closes the result dialog, leaves the shipping screen with btn_close and opens the
        // receiving tile, where the lot just shipped can now be found.
        app.dialogButton(true).click("btn_close").click("imgMenu1");
        // The lot is looked up with btn_inputChk here instead of Enter, and it must fill the same
        // fields.
        app.type("txt_lot_no", "O24010001").click("btn_inputChk");
        assertEquals("P-3001", app.text("txt_item_code"));
        app.click("btn_save");
        assertEquals("외주입고 처리되었습니다.", app.dialogMessage());
        assertEquals(Arrays.asList("Y"), app.select("SELECT IN_CHK FROM OUTSIDE_ORDER WHERE OUT_SIDE_OUT_KEY = ?", "OS2401-001"));
    }
}
