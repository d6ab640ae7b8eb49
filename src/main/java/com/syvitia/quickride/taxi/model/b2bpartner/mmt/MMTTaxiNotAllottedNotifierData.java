/*
 * Serializable Jackson bean carrying a single reason string; unknown JSON properties are skipped
 * instead of failing deserialization.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class MMTTaxiNotAllottedNotifierData implements Serializable {
    private static final long serialVersionUID = -7437075466105487527L;
    private String reason;
}
