/*
 * Wraps a page of vehicle QR code mappings together with an offset. Like its element type, it is a
 * Lombok bean that Jackson reads while ignoring unknown fields.
 */
package com.syvitia.quickride.taxi.model.supply.fleet.qrcode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleStaticQrCodeMappingDetailsResponse implements Serializable {

    private static final long serialVersionUID = -4766317698958277186L;

    private List<QrVehicleStaticQrCodeMappingDetails> qrCodeVehicleDetails;
    /**
     * This is a primitive int, so a response that lacks it reads as 0.
     */
    private int offset;

}
