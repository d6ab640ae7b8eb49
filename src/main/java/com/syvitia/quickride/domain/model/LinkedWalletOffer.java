/*
 * Pairs an offer text with the wallet type it applies to; both start null, are set only through
 * the setters, and the type is not checked against any list.
 */
package com.syvitia.quickride.domain.model;

public class LinkedWalletOffer extends QuickRideEntity {
    private static final long serialVersionUID = 630530744898997953L;
    private String offerText;
    private String walletType;

    public String getOfferText() {
        return offerText;
    }

    public String getWalletType() {
        return walletType;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
