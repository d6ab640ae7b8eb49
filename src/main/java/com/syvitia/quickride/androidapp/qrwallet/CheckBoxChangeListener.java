package com.syvitia.quickride.androidapp.qrwallet;

import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.qrwallet.QRWalletPojo.QRWalletSpinnerCheckBoxItem;

/**
 * Checkbox of one spinner row. A change made by the adapter while binding a row is ignored;
 * a change by the user marks the row's item and tells the adapter's receiver the item's title.
 */
public final class CheckBoxChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final QRWalletCheckBoxSpinnerAdapter adapter;
    public final int position;

    public CheckBoxChangeListener(QRWalletCheckBoxSpinnerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapter.ignoreCheckChanges) {
            return;
        }
        QRWalletSpinnerCheckBoxItem item = (QRWalletSpinnerCheckBoxItem) adapter.items.get(position);
        item.setSelected(isChecked);
        adapter.receiver.checkBoxChanged(item.getTitle(), isChecked);
    }
}
