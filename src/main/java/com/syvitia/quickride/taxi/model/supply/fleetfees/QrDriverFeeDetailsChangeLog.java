/*
 * Holds one recorded change to a driver fee amount as a plain bean; Lombok generates accessors and
 * equality, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeDetailsChangeLog implements Serializable {

    private static final long serialVersionUID = -1884407102252229764L;

    private long id;
    private long partnerId;
    private long feeDateInMs;
    private long refId;
    /**
     * Both amounts are kept side by side, so a change of 120.0 to 150.0 gives a difference of
     * 30.0.
     */
    private double oldAmount;
    private double newAmount;
    private String feeElement;
    private long updatedById;
    private String updatedByName;
    private String updatedReason;
    private long creationTimeInMs;
}
