/*
 * Plain holder for how many times a dialog has been shown and when it last appeared, with getters,
 * setters and two constructors.
 */
package com.syvitia.quickride.androidapp;

import java.util.Date;

public class ActivateQRWalletDialogInfo {

    /**
     * Public, static and not final, so a change here affects every reader of this class.
     */
    public static int QR_WALLET_ACTIVATE_DISPLAY_COUNT = 3;
    public int dialogDisplayCount;
    public Date lastDisplayedTime;


    public int getDialogDisplayCount() {
        return dialogDisplayCount;
    }

    public Date getLastDisplayedTime() {
        return lastDisplayedTime;
    }

    public void setDialogDisplayCount(int dialogDisplayCount) {
        this.dialogDisplayCount = dialogDisplayCount;
    }

    public void setLastDisplayedTime(Date lastDisplayedTime) {
        this.lastDisplayedTime = lastDisplayedTime;
    }

    /**
     * Leaves the count at 0 and the time null.
     */
    public ActivateQRWalletDialogInfo() {

    }

    public ActivateQRWalletDialogInfo(int dialogDisplayCount, Date lastDisplayedTime) {
        this.dialogDisplayCount = dialogDisplayCount;
        this.lastDisplayedTime = lastDisplayedTime;
    }


}
