/*
 * Records one beneficiary status change between two wallets, with the old and new status and the
 * change time in milliseconds, as a Lombok data class that skips unknown JSON properties.
 */
package com.syvitia.quickride.ppiwallet;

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
public class PPIWalletUserBeneficiaryChangeLog {
    private long id;
    private String walletId;
    private String beneficiaryWalletId;
    private String oldStatus;
    private String newStatus;
    private long changeTimeMs;
}
