/*
 * Plain serializable data holder for one partner ride, with Lombok-generated getters, setters and
 * toString; Jackson skips unknown JSON properties instead of failing.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiB2BPartnerRide implements Serializable
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8703719543507720492L;
    private long taxiRideGroupId;
    private String partnerCode;
    private String partnerUserId;
    private String startAddress;
    private String endAddress;
    private double fare;
    private String status;
    private long startTimeMs;
    private long endTimeMs;
    private String callbackData;
}
