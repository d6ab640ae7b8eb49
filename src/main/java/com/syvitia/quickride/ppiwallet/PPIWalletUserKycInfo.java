/*
 * Holds one wallet's KYC record as a bean with Lombok accessors and constructors; Jackson skips
 * unknown JSON properties instead of failing.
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
public class PPIWalletUserKycInfo implements Serializable {

    public enum KycStatus {
        NoKyc,
        MinKyc,
        FullKyc
    }

    @Getter @Setter
    private String walletId;

    /**
     * Typed as String, so this class accepts any text; the KycStatus constant names are not
     * enforced here.
     */
    @Getter @Setter
    private String kycStatus;

    @Getter @Setter
    private String minKycId;

    @Getter @Setter
    private long creationTimeInMillis;

    @Getter @Setter
    private long modifiedTimeInMillis;

}
