/*
 * Holds a supply partner and a supply operator together as one serializable value, built on
 * Lombok-generated accessors and equality.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerAndOperatorData implements Serializable {

    private static final long serialVersionUID = 1669927381851371621L;

    private SupplyPartner supplyPartner;
    private SupplyOperator supplyOperator;

    public boolean canEqual(Object other) {
        return other instanceof SupplyPartnerAndOperatorData;
    }

}
