/*
 * Adds taxi route data and invite state to a matched passenger; toString also includes the
 * parent's fields.
 */
package com.syvitia.quickride.domain.model.taxishare.routematch;

import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString(callSuper = true)
public class MatchingTaxiPassenger extends MatchedPassenger {
    private String taxiRoutePolyline;
    private Long taxiRouteId;
    private double minPoints;
    private double maxPoints;
    /**
     * Boxed, so an unset value is null, while the primitive point bounds default to zero.
     */
    private Double deviation;
    private String invitationStatus;
    private boolean inviteInProgress;
}
