/*
 * Pairs a list of driver fleet detail records with an int offset in one serializable bean; Lombok
 * supplies accessors and Jackson ignores unknown JSON properties.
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
public class DriverDetailsForFleetMgr implements Serializable {
    private static final long serialVersionUID = -5715060419276704653L;
    /**
     * Null until set, since the no-argument constructor creates no list, so callers must check
     * before iterating.
     */
    private List<DriverFleetDetails> driverFleetDetailsList;
    private int offset;

}
