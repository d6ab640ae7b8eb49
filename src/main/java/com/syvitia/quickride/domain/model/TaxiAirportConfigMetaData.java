/*
 * Groups the lists of airport terminal configurations and location configurations for JSON
 * reading. Unlike TaxiAirportTerminalConfig, it does not implement Serializable.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class TaxiAirportConfigMetaData {

    private List<TaxiAirportTerminalConfig> taxiAirportTerminalConfigList;
    private List<TaxiAirportLocationConfig> taxiAirportLocationConfigList;
}
