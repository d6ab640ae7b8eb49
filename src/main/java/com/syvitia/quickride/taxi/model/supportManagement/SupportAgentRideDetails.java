/*
 * Bundles ride data for a support agent: passenger info, ride groups keyed by long id, potential
 * group ids, fare changes, feedback and cancelled trip details. It only holds references, while
 * Lombok supplies accessors and toString and Jackson skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.supportManagement;

import com.syvitia.quickride.domain.model.notification.TaxiRidePassengerInfo;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.fare.TaxiRideFareChange;
import com.syvitia.quickride.taxi.model.trip.TaxiTripInfoDetails;
import com.syvitia.quickride.taxi.model.trip.request.TaxiRideFeedBack;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentRideDetails implements Serializable {
    private static final long serialVersionUID = 2109191208427821788L;

    private List<TaxiRidePassengerInfo> taxiRidePassengerInfoList;
    /**
     * In JSON these Long keys travel as object-key strings, and Jackson converts them back to Long
     * when reading.
     */
    private Map<Long,TaxiRideGroup> map;
    private List<Long> listOfPotentialTaxiGroupIds;
    private List<TaxiRideFareChange> taxiRideFareChangeList;
    private List<TaxiRideFeedBack> taxiRideFeedBackList;
    private List<TaxiTripInfoDetails> cancelledTaxiTripInfoDetails;
}
