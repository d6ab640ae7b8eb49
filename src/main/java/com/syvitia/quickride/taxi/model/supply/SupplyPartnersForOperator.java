/*
 * Wraps a list of basic partner details for an operator so it serializes as one JSON object; the
 * list stays null until set.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnersForOperator implements Serializable {

    private static final long serialVersionUID = -5850474100826725526L;

    private List<SupplyPartnerBasicDetailsForOperator> supplyPartnerBasicDetailsForOperatorList;
}
