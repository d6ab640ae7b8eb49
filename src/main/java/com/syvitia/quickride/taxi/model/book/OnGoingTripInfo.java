/*
 * Snapshot of a trip in progress: its end location, the partner's latest known location and a
 * route id. It is serializable and bound from JSON with unknown fields ignored, and the Lombok
 * all-args constructor takes the fields in declaration order.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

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
public class OnGoingTripInfo implements Serializable {
    private static final long serialVersionUID = -4928772420649830915L;
    private Location endLocation;
    private PartnerRecentLocationInfo partnerLocation;
    private long routeId;
}
