/*
 * Pairs a wallet with a token string as the result of an activation, and ignores unknown JSON
 * fields when it is read.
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
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletActivateResponse extends QuickRideEntity {
    private PPIWallet ppiWallet;
    private String token;

    /**
     * Sets only the token, so ppiWallet stays null until setPpiWallet is called.
     */
    public PPIWalletActivateResponse(String accessToken) {
        this.token = accessToken;
    }
}
