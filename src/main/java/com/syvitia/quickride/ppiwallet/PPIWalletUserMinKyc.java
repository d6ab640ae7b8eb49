/*
 * Holds one minimum-KYC document record linked to a wallet by walletId, with its lifecycle dates
 * as epoch-millisecond longs; Lombok supplies the accessors and constructors.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletUserMinKyc implements Serializable {

    public enum Status {
        Active,
        Expired
    }

    @Getter @Setter
    private String id;

    @Getter @Setter
    private String walletId;

    @Getter @Setter
    private String docType;

    @Getter @Setter
    private String docNo;

    /**
     * A plain String, so values other than the Status constant names are not rejected here.
     */
    @Getter @Setter
    private String status;

    /**
     * Primitive longs default to 0 when unset or absent from JSON, so a zero date cannot be told
     * apart from a missing one.
     */
    @Getter @Setter
    private long activationDateInMillis;

    @Getter @Setter
    private long expiryDateInMillis;

    @Getter @Setter
    private long reverificationInitiatedDateInMillis;

    @Getter @Setter
    private long reminderMailSentDateInMillis;

    @Getter @Setter
    private long creationTimeInMillis;

    @Getter @Setter
    private long modifiedTimeInMillis;

}
