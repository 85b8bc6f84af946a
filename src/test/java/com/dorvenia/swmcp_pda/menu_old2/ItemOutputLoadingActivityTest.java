/*
 * Exercises the truck loading screen. The user picks a truck and a loading date. Each scanned LOT
 * is accepted only if a shipment request for it matches that date, and is listed with order and
 * product data. Saving writes PRODUCT_LOADING rows and sets LOAD_CHK on the matching
 * SHIPMENT_REQUEST rows. pickDate is the one way the tests set the date, and each test calls it
 * before scanning.
 */
package com.dorvenia.swmcp_pda.menu_old2;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;

import com.dorvenia.swmcp_pda.AppDriver;
import com.dorvenia.swmcp_pda.network.DorveniaRestClient;
import com.dorvenia.swmcp_pda.ui.custom.ComboBox;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemOutputLoadingActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.launch().login("1001", "1111").startActivity(".menu_old2.ItemOutputLoadingActivity");
    }

    @Test
    public void loadsTheRequestedLotsOntoTheChosenTruck() throws Exception {
        // Three trucks are listed and 12가3456 is preselected. Index 1 is chosen and is saved as
        // TRANS_PORT_ID 2, so the stored id is not the list position.
        ComboBox trucks = app.view("cbx_01");
        assertEquals(3, trucks.getItemCount());
        assertEquals("12가3456", trucks.getSelectedName());
        app.pick("cbx_01", 1);
        // The month is passed 1-based; pickDate subtracts one because DatePickerDialog.updateDate
        // takes 0-based months. So (2024, 1, 16) shows as 2024-01-16.
        pickDate(2024, 1, 16);
        assertEquals("2024-01-16", app.text("tbx_out_date"));

        app.type("tbx_lot_no", "PL24010004").enter("tbx_lot_no");
        // An accepted scan clears the field so the next LOT can be typed straight away.
        assertEquals("", app.text("tbx_lot_no"));
        app.type("tbx_lot_no", "PL24010006").enter("tbx_lot_no");
        assertEquals(Arrays.asList(Arrays.asList("PL24010004", "5001", "에나멜 동선", "1,000"),
                Arrays.asList("PL24010006", "5003", "전력 케이블", "750")), app.grid("gridview1", 0, 1, 2, 5));

        app.click("btn_save");
        assertEquals("정상적으로 저장되었습니다.", app.dialogMessage());
        assertEquals(0, app.grid("gridview1").size());
        // Both loading rows carry the picked date 20240116, their own request ids 1 and 2, truck
        // id 2 and user 1001.
        assertEquals(Arrays.asList("PL24010004 20240116 1 5001 2 1001", "PL24010006 20240116 2 5003 2 1001"),
                app.select("SELECT LOT_NO, SET_DATE, REQUEST_ID, ORDER_DET_ID, TRANS_PORT_ID, SYS_EMP_NO"
                        + " FROM PRODUCT_LOADING WHERE REQUEST_ID IN (?, ?) ORDER BY LOT_NO", 1, 2));
        assertEquals(Arrays.asList("Y", "Y"),
                app.select("SELECT LOAD_CHK FROM SHIPMENT_REQUEST WHERE REQUEST_ID IN (?, ?)", 1, 2));
    }

    @Test
    public void lotsWithoutADueShipmentRequestAreNotLoaded() {
        // With the 15th picked instead of the 16th, even PL24010006, which the first test loads,
        // is refused as having no shipment request.
        pickDate(2024, 1, 15);
        for (String lot : new String[]{"PL24010006", "PL24010005"}) {
            app.type("tbx_lot_no", lot).enter("tbx_lot_no");
            assertEquals("출하요청이 안되어 상차할 수 없습니다.", app.dialogMessage());
            app.dialogButton(true);
        }
        // PL24010001 gets a different refusal, the one for a LOT with no customer request at all.
        app.type("tbx_lot_no", "PL24010001").enter("tbx_lot_no");
        assertEquals("LOT 번호가 없습니다. 고객사 요청정보를 확인하세요!", app.dialogMessage());
        app.dialogButton(true);
        assertEquals(0, app.grid("gridview1").size());
        app.click("btn_save");
        assertEquals("LOT를 스캔후 진행하세요.", app.dialogMessage());
    }

    @Test
    public void aLotLookupThatGetsNoReplyLoadsNothing() {
        // The date is the one on which PL24010004 loads in the first test, so only the missing
        // reply keeps the grid empty.
        pickDate(2024, 1, 16);
        DorveniaRestClient.BASE_URL = "http://127.0.0.1:9/swmcp";  // nothing answers: the request fails without a body
        app.type("tbx_lot_no", "PL24010004").enter("tbx_lot_no");
        assertEquals(0, app.grid("gridview1").size());
    }

    /** Sets the loading date through the screen's date picker, as the field takes no typing. */
    private void pickDate(int year, int month, int day) {
        app.click("tbx_out_date_btn");
        ((DatePickerDialog) app.dialog()).updateDate(year, month - 1, day);
        // The positive button commits the date to the field. Cancelling would leave the field's
        // previous value in place.
        app.dialogButton(true);
    }
}
