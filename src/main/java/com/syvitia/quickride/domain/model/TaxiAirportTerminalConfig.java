/*
 * Describes one airport terminal: an int id, an airport id, a terminal number, the terminal's own
 * coordinates and address, and a separate pickup point with its own coordinates, plus creation and
 * modification times.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiAirportTerminalConfig implements Serializable {
    private static final long serialVersionUID = -4836759954463584223L;
    private int id;
    private String airportId;
    private String terminalNo;
    private double terminalLat;
    private double terminalLng;
    private String address;
    private String pickupPoint;
    private double pickupLat;
    private double pickupLng;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
