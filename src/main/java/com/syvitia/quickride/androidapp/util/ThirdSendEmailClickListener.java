/*
 * On a click, opens an email addressed to the detail string of the fuel-tab listener, with null
 * for the three middle arguments and false last.
 */
package com.syvitia.quickride.androidapp.util;

import android.view.View;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ThirdSendEmailClickListener implements View.OnClickListener {
    public final FuelMethodTabSelectedListener outer;

    @Override
    public void onClick(View v) {
        ClientCommunicationUtils.sendEmailWithToAddress(outer.hostActivity,outer.detail,null,null,null,false);
    }
}
