/*
 * Wraps a list of vehicle notes together with an int offset, both set by callers. Lombok supplies
 * accessors and toString, and Jackson ignores unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * A list of supply vehicle notes together with an offset.
 **/
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleNotesForOperator implements Serializable{
	private static final long serialVersionUID = 7482217122080062915L;
	private List<SupplyVehicleNotes> supplyVehicleNotesList;
	private int offset;
}
