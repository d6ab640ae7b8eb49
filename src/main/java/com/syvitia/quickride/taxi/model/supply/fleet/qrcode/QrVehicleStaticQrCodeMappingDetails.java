/*
 * Holds one vehicle's static QR code mapping as a serializable bean. Lombok generates its getters,
 * setters and toString, and Jackson skips unknown JSON fields when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.fleet.qrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleStaticQrCodeMappingDetails implements Serializable {

    private static final long serialVersionUID = -280707276543733765L;

    private String vehicleId;
    private String regNo;
    private String qrCityId;
    private String vpa;
    private String status;
    /**
     * This is a primitive long, so a JSON body without this field leaves it at 0 rather than null.
     */
    private long creationDate;
    private String vehicleClass;
    private String make;
}
