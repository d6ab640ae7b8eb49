/*
 * Wraps a list of alert-detail bundles with an int offset for one response; Lombok generates the
 * accessors, and Jackson skips unknown JSON fields.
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
public class QrVehicleAlertOverallResponse implements Serializable {

    private static final long serialVersionUID = 8469214108811125502L;

    private List<QrVehicleAlertDetails> qrVehicleAlertDetailsList;
    /**
     * Primitive, so it reads 0 when absent from JSON.
     */
    private int offset;
}
