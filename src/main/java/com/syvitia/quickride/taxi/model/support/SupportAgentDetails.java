/*
 * Carries a support agent's name and mobile number as a serializable, JSON-bindable bean that
 * ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentDetails implements Serializable {

    private static final long serialVersionUID = -3059500752173690407L;

    private String agentName;

    /**
     * A long keeps no leading zeros or '+', and reads as 0 when unset.
     */
    private long agentMobileNo;
}
