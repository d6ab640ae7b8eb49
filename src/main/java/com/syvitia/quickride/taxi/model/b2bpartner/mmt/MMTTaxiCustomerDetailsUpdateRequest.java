/*
 * Carries updated passenger details for an order, keyed by partner and order reference numbers, as
 * a Jackson bean that ignores unknown JSON keys.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data @JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiCustomerDetailsUpdateRequest implements Serializable {
    private static final long serialVersionUID = -5975798070111212234L;
    private PassengerDetails passenger;
    private String partner_reference_number;
    private String order_reference_number;

    /**
     * The Lombok-generated equals uses this to limit equality to this type.
     */
    public boolean canEqual(Object o) {
        return o instanceof MMTTaxiCustomerDetailsUpdateRequest;
    }
}
