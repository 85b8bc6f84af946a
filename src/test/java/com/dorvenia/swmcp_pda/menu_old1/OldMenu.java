package com.dorvenia.swmcp_pda.menu_old1;

import com.dorvenia.swmcp_pda.AppDriver;

/** How the tests reach the older menu: from the app's start, with the settings saved as ConfigActivity saves them. */
final class OldMenu {
    private OldMenu() {
    }

    /** Logs in, saves the settings of that employee (FIFO on or off, notices off) and opens the old main menu. */
    static AppDriver open(AppDriver app, String employee, boolean fifo) {
        // The login is always 1001/1111; the employee passed in only goes into the settings.
        app.launch().login("1001", "1111").startActivity(".menu_old1.ConfigActivity?SaveChecked=false");
        app.type("tbx_user_id", employee);
        if (fifo) app.click("chk_use_fifo");
        app.click("btn_save");
        app.back();
        // Returns the driver so that callers can chain the next step.
        return app.startActivity(OldMainMenuTest.START);
    }
}
