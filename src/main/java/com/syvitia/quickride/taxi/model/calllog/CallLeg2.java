/*
 * Holds an id and an on-call duration for one call leg, nested inside CallLeg.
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
public class CallLeg2 implements Serializable {
    private static final long serialVersionUID = 4246020360830671069L;
    private int id;
    /**
     * Both fields are primitive ints, so absent JSON values read as zero.
     */
    private int onCallDuration;
}
