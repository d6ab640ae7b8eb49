/*
 * Serializable reply holder that pairs a result string with a payload of any type; Lombok
 * generates the accessors, toString and no-argument constructor, and Jackson ignores unknown JSON
 * fields when reading it.
 */
package com.syvitia.quickride.taxi.model.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class QRTaxiResult implements Serializable {

    private static final long serialVersionUID = -2836497513413076744L;
    private String result;
    private Object resultData;

    public QRTaxiResult(String result, Object resultData) {
        this.resultData = resultData;
        this.result = result;
    }

}
