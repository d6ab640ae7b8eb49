/*
 * Describes the generic UPI option. The factory maps both "UPI" and "UPI_AGGR" to it, ignoring
 * case. It has no reserve-capture and a paid-from-UPI description.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class UpiWalletData implements LinkedWalletDataInterface {

    @Override
    public String getName() {
        return "UPI";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.ic_upi_logo;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid from UPI", StringUtil.getFareToDisplay(totalAmount));
    }
}
