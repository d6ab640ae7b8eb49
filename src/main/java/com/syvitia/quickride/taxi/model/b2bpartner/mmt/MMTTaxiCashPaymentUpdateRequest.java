/*
 * Carries a cash payment update for an order as a Jackson bean with Lombok accessors and equality,
 * and ignores unknown JSON keys.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data @JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiCashPaymentUpdateRequest implements Serializable
{
    private static final long serialVersionUID = 8692390146400871673L;
    /**
     * This is a primitive int, so an absent amount reads as 0 rather than null.
     */
    private int amount_paid;
    private String order_reference_number;

    public boolean canEqual(Object o) {
        return o instanceof MMTTaxiCashPaymentUpdateRequest;
    }
}
