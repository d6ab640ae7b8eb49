/*
 * Pairs a partner's complete profile with an operator's complete profile in one serializable
 * object, with Lombok accessors, equality and string form, while Jackson skips unknown JSON fields
 * when reading it.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerAndOperatorCompleteProfile implements Serializable {

    private static final long serialVersionUID = -9127045951891826724L;

    private SupplyPartnerCompleteProfile supplyPartnerCompleteProfile;
    private SupplyOperatorCompleteProfile supplyOperatorCompleteProfile;

    public boolean canEqual(Object other) {
        return other instanceof SupplyPartnerAndOperatorCompleteProfile;
    }
}
