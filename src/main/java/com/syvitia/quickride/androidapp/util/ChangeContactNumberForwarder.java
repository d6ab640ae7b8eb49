/*
 * Adapts the activation dialog's callback by passing the received code to the duplicate-email
 * listener of the click listener that started the change.
 */
package com.syvitia.quickride.androidapp.util;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ChangeContactNumberForwarder implements QuickRideModalDialog.ChangeNumberResponceListner{
    public final ActivateMobileNumberResponseListener outer;

    @Override
    public void success(String otp) {
        outer.outer.duplicateEmailListener.changeContactNumber(otp);
    }
}
