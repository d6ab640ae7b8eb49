/*
 * Wraps a single CallLeg2, so each element of the CallDetails leg list carries one nested leg
 * object.
 */
package com.syvitia.quickride.taxi.model.calllog;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CallLeg implements Serializable {
    private static final long serialVersionUID = -1343405708620004928L;
    /**
     * Null when the JSON element lacks this property.
     */
    private CallLeg2 callLeg2;
}
