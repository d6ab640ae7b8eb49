/*
 * Carries cancellation input as a plain Jackson-mapped bean; unlike its neighbours it is not
 * Serializable.
 */
package com.syvitia.quickride.taxi.model.trip.cancel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class TaxiTripCancellationInfo {

    private String tripId;
    private String penalizeUser;
    private double amount;
    private String cancelReason;
    private String penalizedReason;
    /**
     * Starts as true, so JSON that omits this property leaves it true rather than false.
     */
    private boolean amountCanCreditToDriver = true;
    private double maxAmountCreditApplied;
}
