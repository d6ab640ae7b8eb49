/*
 * Serializable per-partner, per-city billing rates (per kilometre and per minute) with audit
 * fields, written out as plain fields with hand-written accessors instead of Lombok. Jackson fills
 * it through the setters and ignores unknown JSON properties. toString lists every field in
 * declaration order.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSharePartnerBillingConfig implements Serializable, Cloneable {
    private static final long serialVersionUID = -7318165071050823331L;
    private long id;
    private String partnerCode;
    private String city;
    /**
     * Boxed Double, so a rate can be absent (null); unboxing it to double, for example in
     * arithmetic, throws NullPointerException.
     */
    private Double perKmFare;
    private Double perMinuteFare;
    private Date createdOn;
    private String createdBy;
    private Date lastUpdatedOn;
    private String lastUpdatedBy;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nulls print as text: with id 5,
        // partnerCode "P1" and a null city, the output starts "TaxiSharePartnerBillingConfig{id=5,
        // partnerCode='P1', city='null', perKmFare=null".
        final StringBuilder sb = new StringBuilder("TaxiSharePartnerBillingConfig{");
        sb.append("id=").append(id);
        sb.append(", partnerCode='").append(partnerCode).append('\'');
        sb.append(", city='").append(city).append('\'');
        sb.append(", perKmFare=").append(perKmFare);
        sb.append(", perMinuteFare=").append(perMinuteFare);
        sb.append(", createdOn=").append(createdOn);
        sb.append(", createdBy='").append(createdBy).append('\'');
        sb.append(", lastUpdatedOn=").append(lastUpdatedOn);
        sb.append(", lastUpdatedBy='").append(lastUpdatedBy).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public String getCity() {
        return this.city;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public Date getCreatedOn() {
        return this.createdOn;
    }

    public long getId() {
        return this.id;
    }

    public String getLastUpdatedBy() {
        return this.lastUpdatedBy;
    }

    public Date getLastUpdatedOn() {
        return this.lastUpdatedOn;
    }

    public String getPartnerCode() {
        return this.partnerCode;
    }

    /**
     * Returns the boxed value unchanged, so callers must check for null before using it as a
     * number.
     */
    public Double getPerKmFare() {
        return this.perKmFare;
    }

    public Double getPerMinuteFare() {
        return this.perMinuteFare;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdatedOn(Date lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public void setPerKmFare(Double perKmFare) {
        this.perKmFare = perKmFare;
    }

    public void setPerMinuteFare(Double perMinuteFare) {
        this.perMinuteFare = perMinuteFare;
    }
}
