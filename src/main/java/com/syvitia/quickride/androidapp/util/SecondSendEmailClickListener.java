/*
 * On click, sends an email to the fuel-tab listener's detail string, with the other three
 * arguments null and the flag false.
 */
package com.syvitia.quickride.androidapp.util;

import android.view.View;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class SecondSendEmailClickListener implements View.OnClickListener {
    public final FuelMethodTabSelectedListener outer;

    @Override
    public void onClick(View v) {
        ClientCommunicationUtils.sendEmailWithToAddress(outer.hostActivity,outer.detail,null,null,null,false);
    }
}
