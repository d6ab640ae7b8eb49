/*
 * Holds a wallet's state as a Jackson-mapped Lombok bean: its id, a balance with reserved,
 * purchased and earned parts, status strings and epoch-millisecond timestamps. Status is kept as a
 * String, so Status.isValid is the check against the enum names, and getUsableBalance derives
 * spendable funds from balance and reservedAmount.
 */
package com.syvitia.quickride.ppiwallet;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.syvitia.quickride.util.NumberUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWallet extends QuickRideMessageEntity {
    public enum Status {
        Active, Inactive, Expired, Locked, Blocked, ToBeClosed, Closed;

        /**
         * Matches enum names exactly and case-sensitively, so "active" or null returns false,
         * since equals on null is false.
         */
        public static boolean isValid(String value) {
            for (Status status : Status.values()) {
                if (status.name().equals(value)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final String WALLET_ID = "walletId";
    public static final String WALLET_LOAD_ID = "PPIWallet";
    private String walletId;
    private double balance;
    private double reservedAmount;
    private double purchasedBalance;
    private double earnedBalance;
    private String status;
    private String kycStatus;
    private long expiryTimeInMillis;
    private long creationTimeInMillis;
    private long modifiedTimeInMillis;

    /**
     * Passes balance minus reservedAmount to NumberUtils.round with 2, and nothing clamps it, so a
     * balance of 100.0 with 130.0 reserved gives -30.0.
     */
    public double getUsableBalance() {
        return NumberUtils.round(balance - reservedAmount, 2);
    }
}
