/*
 * Carries the card delivery address as separate line, area, city, state and pin code fields, tied
 * to one wallet by walletId.
 */
package com.syvitia.quickride.ppiwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The postal address that a wallet's physical card is sent to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@ToString
public class PPIWalletUserAddress implements Serializable {
    private static final long serialVersionUID = 1L;

    private String walletId;
    private String addressLine1;
    private String addressLine2;
    private String area;
    private String city;
    private String state;
    /**
     * A String, so leading zeros and any formatting are kept exactly as sent.
     */
    private String pinCode;
}
