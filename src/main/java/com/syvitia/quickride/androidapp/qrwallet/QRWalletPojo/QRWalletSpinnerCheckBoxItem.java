/*
 * Holds one checkbox row: its title text and whether it is checked, both readable and writable
 * through the accessors.
 */
package com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo;

public class QRWalletSpinnerCheckBoxItem {

    public boolean selected;
    public String title;

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
