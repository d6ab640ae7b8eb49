/*
 * Stores, per city and b2bPartnerCode, an on-demand allocation setting with a status and audit
 * times. Only getters, setters and toString are generated, so Jackson builds it through the
 * implicit no-argument constructor.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter @Setter @ToString
public class OnDemandAllocationEnabledPartnerCityConfig implements Serializable {
    private static final long serialVersionUID = -2653352894308696593L;
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    private int id;
    private String cityId;
    private long b2bPartnerCode;
    private boolean explicitStatusChangeRequired;
    /**
     * A free String: the two constants above are the values defined here, but nothing in this
     * class rejects others.
     */
    private String status;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
