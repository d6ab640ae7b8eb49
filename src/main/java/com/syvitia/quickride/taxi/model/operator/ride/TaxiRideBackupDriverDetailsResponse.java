/*
 * Carries a taxi group id with its list of backup driver details in a serializable bean; Jackson
 * skips unknown JSON properties and Lombok generates the accessors.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaxiRideBackupDriverDetailsResponse implements Serializable {
    private static final long serialVersionUID = 2530111339380329382L;
    private long taxiGroupId;
    private List<TaxiRideBackupDriverDetails> taxiRideBackupDriverDetailsList;
}
