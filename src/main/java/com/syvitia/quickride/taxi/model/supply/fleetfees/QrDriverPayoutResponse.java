/*
 * Carries a payout list and an int offset, read by Jackson with unknown fields ignored, and is not
 * Serializable.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPayoutResponse {

    private List<QrDriverPayout> qrDriverPayoutList;
    private int offset;
}
