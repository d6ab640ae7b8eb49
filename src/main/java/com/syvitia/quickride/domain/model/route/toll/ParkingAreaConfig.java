package com.syvitia.quickride.domain.model.route.toll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * A parking area that charges a fee: where it lies and the radius around it within which a trip uses it. Its fares are ParkingAreaFareConfig entries with its id as parkingAreaId.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParkingAreaConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String parkingAreaName;

    private double lat;

    private double lng;

    private double radius;

    private long cellId;
}
