/*
 * Records one change to a partner's insurance entry as JSON strings of the data before and after.
 * It is keyed by partnerId and insuranceId and has only a creation timestamp.
 */
package com.syvitia.quickride.taxi.model.driver.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerInsuranceStatusChangeLog implements Serializable {
    private static final long serialVersionUID = -1156019739081823491L;

    private long id;
    private long partnerId;
    private long insuranceId;
    private String oldDataJson;
    private String newDataJson;
    private long creationDateMs;
}
