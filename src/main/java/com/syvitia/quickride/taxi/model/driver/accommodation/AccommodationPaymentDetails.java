/*
 * Holds paid and pending amounts as doubles for one partner and accommodation pair, keyed by two
 * long ids; Lombok builds accessors and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationPaymentDetails implements Serializable {
    private static final long serialVersionUID = -737570058290202952L;

    private long partnerId;
    private long accommodationId;
    private double paidAmount;
    private double pendingAmount;
}
