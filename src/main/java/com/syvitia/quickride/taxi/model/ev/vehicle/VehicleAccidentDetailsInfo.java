/*
 * Wraps a page of accident records together with an offset for paging. Jackson can read it and
 * Lombok supplies the accessors; the list stays null until it is set.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleAccidentDetailsInfo implements Serializable {

    private static final long serialVersionUID = 6766218635106864874L;

    private List<VehicleAccidentDetails> vehicleAccidentDetailsList;
    private int offset;
}
