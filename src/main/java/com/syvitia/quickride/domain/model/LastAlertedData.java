/*
 * Stores an instance IP string with the time it was last alerted. The all-args constructor takes
 * instanceIp first and lastAlertedTimeMs second, in field order.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LastAlertedData implements Serializable {
    private static final long serialVersionUID = -8958965451875300475L;
    private String instanceIp;
    private long lastAlertedTimeMs;
}
