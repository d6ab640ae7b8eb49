/*
 * Serializable reply carrying whether a key is valid and whether NPS was already given, plus a
 * referral code and user name.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideNPSValidateResponse implements Serializable {
    private static final long serialVersionUID = 3037293554420026790L;

    private boolean npsAlreadyGiven;
    /**
     * Lombok drops the is prefix for this boolean, giving isValidKey() and setValidKey(), so
     * Jackson names the JSON property validKey.
     */
    private boolean isValidKey;
    private String referralCode;
    private String userName;
}
