/*
 * Wraps a list of driver-with-vehicle records with an int offset. It is a Lombok bean that Jackson
 * reads while skipping unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriversWorkLogStatusInfoDetails implements Serializable {
    private static final long serialVersionUID = 6228637828312076900L;
    /**
     * This is null, not empty, when the JSON omits it.
     */
    private List<QrDriverBasicDetailsWithVehicleInfo> driverWorkLogStatusInfo;
    private int offset;
}
