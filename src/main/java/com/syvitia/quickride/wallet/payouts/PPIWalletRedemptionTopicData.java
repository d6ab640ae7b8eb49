/*
 * Serializable payload that names a wallet, an action string and a redemption id, plus a flag
 * asking for the payout to be cancelled. Lombok supplies the accessors, toString and the
 * no-argument and four-argument constructors. Jackson ignores unknown fields when reading it.
 */
package com.syvitia.quickride.wallet.payouts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PPIWalletRedemptionTopicData implements Serializable {

    private static final long serialVersionUID = -2607690831090862948L;

    /**
     * These are named action values; nothing in this class limits action to them.
     */
    public static final String RESERVE = "RESERVE";
    public static final String RELEASE = "RELEASE";
    public static final String CREDIT = "CREDIT";
    public static final String STATUS_UPDATE = "STATUS_UPDATE";

    private String walletId;
    private String action;
    private String redemptionId;
    private boolean reqToCancelPayout;

    /**
     * Leaves reqToCancelPayout at false; the Lombok four-argument constructor takes the flag last,
     * in field order.
     */
    public PPIWalletRedemptionTopicData(String walletId, String action, String redemptionId) {
        this.walletId = walletId;
        this.action = action;
        this.redemptionId = redemptionId;
    }

}
