/*
 * Pairs a redemption request with its extension record so both travel as one object. The accessors
 * only hold references, and toString nests each part's own string form.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped on deserialization, so the wrapper accepts payloads with
 * fields beyond its two parts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RedemptionRequestDetails extends QuickRideEntity{

    private static final long serialVersionUID = -7002723097397708252L;

    private RedemptionRequest redemptionRequest;
    private RedemptionRequestExt redemptionRequestExt;

    public RedemptionRequestDetails() {
    }

    public RedemptionRequestDetails(RedemptionRequest redemptionRequest, RedemptionRequestExt redemptionRequestExt) {
        this.redemptionRequest = redemptionRequest;
        this.redemptionRequestExt = redemptionRequestExt;
    }

    public RedemptionRequest getRedemptionRequest() {
        return redemptionRequest;
    }

    public RedemptionRequestExt getRedemptionRequestExt() {
        return redemptionRequestExt;
    }

    public void setRedemptionRequest(RedemptionRequest redemptionRequest) {
        this.redemptionRequest = redemptionRequest;
    }

    public void setRedemptionRequestExt(RedemptionRequestExt redemptionRequestExt) {
        this.redemptionRequestExt = redemptionRequestExt;
    }

    /**
     * A null part prints as null through string concatenation. The extension's text comes from its
     * Lombok-generated toString.
     */
    public String toString() {
        return "RedemptionRequestDetails(redemptionRequest=" + this.getRedemptionRequest() + ", redemptionRequestExt=" + this.getRedemptionRequestExt() + ")";
    }
}
