/*
 * Describes payment made by scanning a UPI QR code. It shares the UPI logo, has no reserve-capture
 * support, and describes the amount as paid. @AutoService lists it for discovery.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.google.auto.service.AutoService;

@AutoService(LinkedWalletDataInterface.class)
public class UpiQRScanWalletData implements LinkedWalletDataInterface {

    @Override
    public String getName() {
        return "UPI_QRSCAN";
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
        return String.format("%sRs paid from QR Scan", StringUtil.getFareToDisplay(totalAmount));
    }
}
