/*
 * Describes a UPI app option. The factory resolves three alias names onto its key, so each alias
 * shares this logo, the false reserve-capture flag and the paid-from description.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService({LinkedWalletDataInterface.class})
public class GpayWalletData implements LinkedWalletDataInterface {

    @Override
    public String getName() {
        return "UPI_GPAY";
    }

    @Override
    public boolean isSupportReserveCapture() {
        return false;
    }

    @Override
    public int getWalletImageId() {
        return R.drawable.gpay_logo;
    }

    @Override
    public String getDescription(double totalAmount) {
        return String.format("%sRs paid from Gpay", StringUtil.getFareToDisplay(totalAmount));
    }
}
