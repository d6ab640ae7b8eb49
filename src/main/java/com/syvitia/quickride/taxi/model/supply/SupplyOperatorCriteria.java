/*
 * Carries lookup filters for supply operators: lists of fleet ids, statuses and fleet manager ids,
 * plus an idle-vehicle flag.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyOperatorCriteria implements Serializable {

    private static final long serialVersionUID = 2203203933766549822L;
    public static final String SUPPLY_OPERATOR_CRITERIA = "supplyOperatorCriteria";
    private List<Long> fleetId;
    private List<String> status;
    private List<Long> fleetMgrId;
    /**
     * Starts false, so JSON that omits this property leaves the flag off.
     */
    private boolean requiredAllIdleVehicle = false;

}
