/*
 * Names and describes one vehicle state as a small Serializable bean; Lombok adds accessors and
 * toString, and unknown JSON keys are ignored.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleState implements Serializable {

    private static final long serialVersionUID = -2823574990012240633L;
    private String name;
    private String description;

}
