package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 *
 * Represent hold amount status with Reason
 * (Amount can be hold or not , Reason why hold amount is not allowed)
 * **/
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TripHoldAmountDetailsWithReason implements Serializable {

    /**
     * Keep this UID fixed so stored instances still deserialize. Unknown JSON properties are
     * skipped when reading.
     */
    private static final long serialVersionUID = -74937422927743521L;

    //Flag telling whether the amount can be held

    private boolean amountCanBeHold;
    //reason why holding the amount is not allowed
    private String reason ;

}
