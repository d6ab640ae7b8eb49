/*
 * Holds one wallet's channel switches, notification choices and daily, monthly and yearly debit
 * caps, extending QuickRideMessageEntity; Lombok generates accessors and constructors, and Jackson
 * skips unknown properties.
 */
package com.syvitia.quickride.ppiwallet;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletUserSettings extends QuickRideMessageEntity {

    @Getter @Setter
    private String walletId;

    /**
     * Boxed fields stay null when unset or absent from JSON, which differs from false or zero;
     * unboxing a null one throws NullPointerException.
     */
    @Getter @Setter
    private Boolean enableQRTxn;

    @Getter @Setter
    private Boolean enableReceiveQRTxn;

    @Getter @Setter
    private Boolean enableAtmTxn;

    @Getter @Setter
    private Boolean enablePosTxn;

    @Getter @Setter
    private Boolean enableEcomTxn;

    @Getter @Setter
    private Boolean enableNfcTxn;

    @Getter @Setter
    private Boolean enableUpiTxn;

    @Getter @Setter
    private Boolean enableExtRedeemTxn;

    @Getter @Setter
    private Boolean notifyTxnByAppNotification;

    @Getter @Setter
    private Boolean notifyTxnBySms;

    @Getter @Setter
    private Boolean notifyTxnByEmail;

    @Getter @Setter
    private Integer maxDebitTxnCountPerDay;

    @Getter @Setter
    private Double maxDebitTxnAmountPerDay;

    @Getter @Setter
    private Integer maxDebitTxnCountPerMonth;

    @Getter @Setter
    private Double maxDebitTxnAmountPerMonth;

    @Getter @Setter
    private Integer maxDebitTxnCountPerYear;

    @Getter @Setter
    private Double maxDebitTxnAmountPerYear;

    /**
     * Unlike the boxed fields above, version and the timestamps are primitives that default to 0.
     */
    @Getter @Setter
    private int version;

    @Getter @Setter
    private long creationTimeInMillis;

    @Getter @Setter
    private long modifiedTimeInMillis;

}
