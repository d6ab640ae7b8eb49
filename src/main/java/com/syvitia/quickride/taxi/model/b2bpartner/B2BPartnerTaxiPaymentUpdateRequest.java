/*
 * Reports payment progress on a partner booking, keyed by the inherited order fields.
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
public class B2BPartnerTaxiPaymentUpdateRequest extends B2BPartnerTaxiRequest {

    private static final long serialVersionUID = -221733047509151389L;
    /**
     * Both amounts are doubles that default to 0.0 when absent from the JSON.
     */
    private double amountPaid;
    private double amountPending;
}
