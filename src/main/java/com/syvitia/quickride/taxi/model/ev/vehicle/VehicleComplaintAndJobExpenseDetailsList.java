/*
 * Carries a list of expense detail entries together with an offset, so a batch of results can be
 * returned as one object.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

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
public class VehicleComplaintAndJobExpenseDetailsList implements Serializable {

    private static final long serialVersionUID = 3894085798057756320L;

    private List<VehicleComplaintAndJobExpenseDetails> vehicleComplaintAndJobExpenseDetailsList;
    /**
     * The offset defaults to 0 when it is absent, and nothing here ties it to the size of the
     * list.
     */
    private int offset;

}
