/*
 * On every click, calls PaymentUtils.checkLinkedWalletAndShowAddWalletDialog with all four flags
 * false, whichever view was clicked.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

public final class AddWalletClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false,false,false,false);
    }
}
