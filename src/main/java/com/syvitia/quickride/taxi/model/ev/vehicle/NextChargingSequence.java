/*
 * Serializable pairing of a charger type string with a sequence number, readable by Jackson.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NextChargingSequence implements Serializable {
    private static final long serialVersionUID = 5113616117553475830L;
    private String chargerType;
    private int sequenceNo;

    /**
     * The two-argument constructor removes the implicit default one, so this no-argument form is
     * needed for Jackson to build instances from JSON.
     */
    public NextChargingSequence(){}

    public NextChargingSequence(String chargerType, int sequenceNo) {
        this.chargerType = chargerType;
        this.sequenceNo = sequenceNo;
    }
}
