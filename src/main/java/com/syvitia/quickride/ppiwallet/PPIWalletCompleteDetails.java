/*
 * Gathers one wallet's data into a single object: the wallet, its user, settings, KYC info and
 * min-KYC record, plus a balance cap and the last statement time in epoch milliseconds.
 */
package com.syvitia.quickride.ppiwallet;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletCompleteDetails extends QuickRideEntity {
    /**
     * Stored apart from ppiWallet's own walletId, and nothing here keeps the two equal.
     */
    private String walletId;
    private PPIWallet ppiWallet;
    private PPIWalletUser ppiWalletUser;
    private PPIWalletUserSettings ppiWalletUserSettings;
    private PPIWalletUserKycInfo ppiWalletUserKycInfo;
    private PPIWalletUserMinKyc ppiWalletUserMinKyc;
    private double maxBalanceInWallet;
    private long lastWalletStatementSentTimeInMillis;
}
