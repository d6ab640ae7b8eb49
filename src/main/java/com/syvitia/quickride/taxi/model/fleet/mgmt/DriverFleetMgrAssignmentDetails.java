/*
 * Pairs a list of fleet manager assignment records with an int offset in a serializable bean;
 * Lombok supplies accessors and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.fleet.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverFleetMgrAssignmentDetails implements Serializable {
    private static final long serialVersionUID = 3970354032427376351L;
    private List<DriverFleetMgrAssignment> driverFleetMgrAssignments;
    private int offset;

}
