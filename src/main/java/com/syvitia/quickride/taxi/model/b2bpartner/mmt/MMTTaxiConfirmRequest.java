/*
 * Carries a booking confirmation for an order, with passenger details, fare amounts and partner
 * identifiers. It is a Jackson bean that ignores unknown JSON keys, and Lombok @Data generates its
 * accessors and equality.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data @JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiConfirmRequest implements Serializable {
    private static final long serialVersionUID = 8877146692843761238L;
    private PassengerDetails passenger;
    private String partner_reference_number;
    private String order_reference_number;
    /**
     * The fare fields are ints, so absent values deserialize as 0.
     */
    private int total_fare;
    private int amount_to_be_collected;
    private int platform_fee;
    private String vendor_id;
    private String partner_name;

    public boolean canEqual(Object o) {
        return o instanceof MMTTaxiConfirmRequest;
    }
}
