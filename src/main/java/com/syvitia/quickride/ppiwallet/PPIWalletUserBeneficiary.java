/*
 * Links a wallet to a beneficiary wallet, with the beneficiary's contact number, name and a
 * status, extending QuickRideEntity; Lombok generates accessors, constructors and toString.
 */
package com.syvitia.quickride.ppiwallet;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PPIWalletUserBeneficiary extends QuickRideEntity {
    private long id;
    private String walletId;
    private String beneficiaryWalletId;
    private String beneficiaryContactNo;
    private String beneficiaryFirstName;
    private String beneficiaryLastName;
    /**
     * Held as a String, so any text is accepted here; the Status enum below names only Active and
     * Inactive.
     */
    private String status;
    private long creationTimeInMillis;
    private long modifiedTimeInMillis;

    public enum Status {
        Active, Inactive
    }
}
