/*
 * Carries the trip, partner, vehicle and ride group identifiers of a breakdown or emergency alert;
 * Lombok equality compares all four fields and Jackson skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiBreakDownOrEmergencyAlertTopicData implements Serializable {

    /**
     * Changing this breaks Java deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 4860834076105578117L;

    @Getter
    @Setter
    private String tripId;

    @Getter
    @Setter
    private long partnerId;

    @Getter
    @Setter
    private String vehicleNo;

    @Getter
    @Setter
    private long taxiRideGroupId;
}
