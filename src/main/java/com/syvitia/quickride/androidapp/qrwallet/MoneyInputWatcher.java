package com.syvitia.quickride.androidapp.qrwallet;

import android.text.Editable;
import android.text.TextWatcher;

import org.apache.commons.lang3.StringUtils;

/**
 * Amount field of the wallet home: the proceed button works only while an amount is typed.
 */
public final class MoneyInputWatcher implements TextWatcher {
    public final QRWalletFragment fragment;

    public MoneyInputWatcher(QRWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // only the finished text matters
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // only the finished text matters
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean hasAmount = StringUtils.isNotBlank(editable);
        fragment.binding.proceedAddMoneyBtn.setEnabled(hasAmount);
        fragment.binding.proceedAddMoneyBtn.setAlpha(hasAmount ? 1f : 0.5f);
    }
}
