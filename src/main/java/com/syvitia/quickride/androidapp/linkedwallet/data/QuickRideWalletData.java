/*
 * Describes the in-app wallet, registered under "INAPP". It supports reserve-capture, and its
 * description is the only one here that counts the amount in points rather than "Rs".
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class QuickRideWalletData implements LinkedWalletDataInterface {

    @Override
    public String getName() {
        return "INAPP";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return true;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_quickride_wallet;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%s points reserved from Carpool Wallet", StringUtil.getFareToDisplay(totalAmount));
    }
}
