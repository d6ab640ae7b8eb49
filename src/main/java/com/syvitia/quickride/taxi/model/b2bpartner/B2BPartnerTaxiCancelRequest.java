/*
 * Cancellation request that adds only a free-text reason to the inherited partner order, code and
 * token fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class B2BPartnerTaxiCancelRequest extends B2BPartnerTaxiRequest{

    private String taxiUnjoinReason;
}
