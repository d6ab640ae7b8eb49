/*
 * Wraps a list of complaint detail records with an int offset for JSON transfer; unknown JSON
 * properties are ignored, and offset stays 0 when the field is absent.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleComplaintDetailsList implements Serializable {

    private static final long serialVersionUID = 4671215345886165689L;

    private List<QrVehicleComplaintDetails> qrVehicleComplaintDetails;

    private int  offset;
}
