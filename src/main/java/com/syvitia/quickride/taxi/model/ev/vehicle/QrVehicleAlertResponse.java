/*
 * Carries a bare list of vehicle alerts plus an int offset, without the vehicle and driver records
 * that QrVehicleAlertDetails attaches to each alert.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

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
public class QrVehicleAlertResponse implements Serializable {

    private static final long serialVersionUID = -4445868651794599122L;

    private List<QrVehicleAlert> qrVehicleAlertList;

    /**
     * Reads 0 when unset or missing from JSON.
     */
    private int offset;
}
