/*
 * Describes one cancellation-charge rule as a serializable bean with Lombok getters and setters,
 * keyed by partner, booking type, share type and taxi status.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareCancellationCharge implements Serializable, Cloneable {

    /**
     * A fixed serialVersionUID keeps existing serialized forms readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -7318165071050828881L;
    private long id;
    private String partnerCode;
    private String bookingType;
    private String shareType;
    private String taxiStatusCode;
    /**
     * Boxed Doubles allow null, so a missing bound or percentage stays distinct from 0.
     */
    private Double minAmount;
    private Double maxAmount;
    private Double percentage;
    private Date createdOn;
    private String createdBy;
    private Date lastUpdatedOn;
    private String lastUpdatedBy;

    /**
     * Single-quotes text fields and prints null values as null, with dates in Date's default
     * format.
     */
    @Override
    public String toString() {
        return "TaxiShareCancellationCharge{" + "id=" + id + ", partnerCode='" + partnerCode + '\'' + ", bookingType='" + bookingType + '\'' + ", shareType='" + shareType + '\'' + ", taxiStatusCode='" + taxiStatusCode + '\'' + ", minAmount=" + minAmount + ", maxAmount=" + maxAmount + ", percentage=" + percentage + ", createdOn=" + createdOn + ", createdBy='" + createdBy + '\'' + ", lastUpdatedOn=" + lastUpdatedOn + ", lastUpdatedBy='" + lastUpdatedBy + '\'' + '}';
    }
}
