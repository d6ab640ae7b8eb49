/*
 * Holds a list of VehicleOwnershipTransfer records with an int offset; Lombok generates accessors
 * and toString, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleOwnershipHistoryDetails implements Serializable {

    private static final long serialVersionUID = 959009418759764596L;
    private List<VehicleOwnershipTransfer> vehicleOwnershipTransferList;
    private int offset;

}
