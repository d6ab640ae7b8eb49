/*
 * Pairs a charge percentage with a latitude and longitude; Lombok's @Data generates equals and
 * hashCode over all three fields, and unknown JSON fields are ignored on read.
 */
package com.syvitia.quickride.taxi.model.ev.charging;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @param chargingPercent charge percentage
 * @param lat latitude of location
 * @param lng longitude of location
 *
 */

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@Data 
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProbableLocationAndChargeInfo implements Serializable{
		
    private static final long serialVersionUID = -2859864878151072129L;
    
    private int chargingPercent;
    private double lat;
    private double lng;

    /**
     * Lombok keeps this method rather than generating one; its generated equals calls it on the
     * other object, so a non-instance of this type never compares equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof ProbableLocationAndChargeInfo;
    }

}
