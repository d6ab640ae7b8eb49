/*
 * Pairs a list of DriverReferralDetails with an int offset; the list is null until set, and
 * unknown JSON fields are ignored.
 */
package com.syvitia.quickride.taxi.model.supply.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverReferralDetailsInfo {
    private List<DriverReferralDetails> driverReferralDetails;
    private int offset;
}
