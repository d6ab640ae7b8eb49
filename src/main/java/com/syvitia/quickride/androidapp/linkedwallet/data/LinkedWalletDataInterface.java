/*
 * Contract for each wallet entry: its lookup name, reserve-capture support, logo id and amount
 * description.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

public interface LinkedWalletDataInterface {

    String getName();

    boolean isSupportReserveCapture();

    int getWalletImageId();

    String getDescription(double totalAmount);

}
