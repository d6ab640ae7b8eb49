/*
 * Wraps a list of telematics validation records with an int offset for JSON or Java serialization;
 * a missing offset deserializes as 0 and unknown properties are ignored.
 */
package com.syvitia.quickride.taxi.model.ev.telematics;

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
public class VehicleTelematicsValidationDetails implements Serializable {

    private static final long serialVersionUID = 2273680676789643849L;
    private List<VehicleTelematicsValidation> vehicleTelematicsValidations;
    private int offset;

}
