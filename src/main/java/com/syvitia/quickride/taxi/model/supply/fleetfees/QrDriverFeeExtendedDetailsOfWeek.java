/*
 * Describes one fee element as a name, a numeric value, a type label and free-form extra info, as
 * a Lombok bean that Jackson reads while ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeExtendedDetailsOfWeek implements Serializable {

    private static final long serialVersionUID = 7420736390905350560L;


    /**
     * Allowed labels for the type field; since type is a plain String, compare it with equals.
     */
    public static final String TYPE_AMOUNT = "Amount";
    public static final String TYPE_DISTANCE = "Distance";
    public static final String TYPE_TIME = "Time";

    private String feeElement;
    private double elementValue;
    private String feeElementName;
    private String type;
    /**
     * Null unless a setter, the all-args constructor or JSON supplies it.
     */
    private Map<String, String> extraInfo;
}
