/*
 * Carries a list of charging stations and an int offset between layers; Lombok adds getters,
 * setters and toString, and Jackson ignores unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.ev.charging;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @param chargingStationList List of chargingStation
 * @param offset offset of records
 *
 */

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChargingStationDetailsForOperator implements Serializable{

    private static final long serialVersionUID = 6968980968118993167L;
    
    private List<ChargingStation> chargingStationList;
    /**
     * Offset of records for paging, per the class doc.
     */
    private int offset;
}
