/*
 * Describes one slot within a room by the room's id, name, number and slot number, with its weekly
 * and daily rent. Jackson ignores unknown properties when reading it.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationSlot implements Serializable{
    private static final long serialVersionUID = -6738448038510300278L;

    private int roomId;
    private String pgName;
    private String roomNo;
    private int slotNo;
    /**
     * The weekly and daily rents are stored separately; neither is derived from the other here.
     */
    private double rentPerSlotPerWeek;
    private double rentPerSlotPerDay;

}
