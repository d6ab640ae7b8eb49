/*
 * Groups one operator's taxi ride passengers and ride groups under the operator id. Unlike the
 * other models it does not implement Serializable, so Java serialization of it would fail.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class OperatorTaxiRidBookingDetails {
    private long operatorId;
    private List<TaxiRidePassenger> taxiRidePassengerList;
    private List<TaxiRideGroup> taxiRideGroupList;
}
