/*
 * Wraps a list of insurance status records together with an int offset. Jackson deserializes it
 * and ignores unknown JSON keys.
 */
package com.syvitia.quickride.taxi.model.driver.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerInsuranceStatusDetails implements Serializable {
    private static final long serialVersionUID = -467219603012808647L;

    private List<SupplyPartnerInsuranceStatus> supplyPartnerInsuranceStatuses;
    /**
     * This is a primitive int, so it defaults to 0 when the JSON leaves it out.
     */
    private int offset;
}
