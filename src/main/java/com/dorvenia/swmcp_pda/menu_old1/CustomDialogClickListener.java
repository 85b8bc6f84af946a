/*
 * Declares three no-argument callbacks: positive click, negative click, checked.
 */
package com.dorvenia.swmcp_pda.menu_old1;

public interface CustomDialogClickListener {
    void onPositiveClick();

    void onNegativeClick();

    void onChecked();
}
