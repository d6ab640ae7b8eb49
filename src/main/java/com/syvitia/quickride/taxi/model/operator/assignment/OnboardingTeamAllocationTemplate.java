/*
 * Serializable value object pairing a city name and coordinates with a list of agent entries, with
 * accessors generated by Lombok.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OnboardingTeamAllocationTemplate implements Serializable {

    private static final long serialVersionUID = -7725451392931326950L;
    private String cityName;
    private double latitude;
    private double longitude;
    /**
     * Jackson fills this through the no-argument constructor and the generated setters, skipping
     * unknown properties.
     */
    private List<SupportAgentLimitedInfo> supportAgentLimitedInfos;

}
