/*
 * Pairs a vehicle class string with a list of SpecialLocationReturnTripQueue entries; @Data gives
 * value equality over both fields, and the all-args constructor takes them in declared order.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AllSpecialLocationReturnTripQueueResponse implements Serializable {

    private static final long serialVersionUID = -5111081799111679132L;
    private String vehicleClass;
    private List<SpecialLocationReturnTripQueue> specialLocationReturnTripQueues;
}
