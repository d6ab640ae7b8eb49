/*
 * Mutable pricing record that pairs a service type and role with a credit cost and a minimum unit
 * count. String constants name JSON keys, roles and service types. Lombok supplies accessors, and
 * clone gives a shallow copy that callers can change without touching the original's primitive and
 * String fields.
 */
package com.syvitia.quickride.domain.model.jobs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobServicePricing implements Cloneable{
    /**
     * Key names held as constants, and nothing in this class reads them.
     */
    public static final String ID = "id";
    public static final String PRICE_DATA = "priceData";
    public static final String ROLE = "role";

    public static final String ROLE_USER = "USER";
    public static final String ROLE_HR = "HR";
    public static final String ROLE_CONSULTANT = "CONSULTANT";

    public static final String JOB_SERVICE_TYPE_APPLY_JOB = "APPLY_JOB";
    public static final String JOB_SERVICE_TYPE_RESUME_ACCESS = "RESUME_ACCESS";
    public static final String JOB_SERVICE_TYPE_JOB_POST = "JOB_POST";
    public static final String JOB_SERVICE_TYPE_JOB_PROMOTION = "JOB_PROMOTION";
    public static final String JOB_SERVICE_TYPE_REFERRAL_REQUEST = "REFERRAL_REQUEST";

    private long id;
    private String serviceType;
    private double requiredCredits;
    private int minimumUnit;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date createdTime;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date modifiedTime;
    private String role;
    /**
     * Declaring the seven-argument constructor stops Java from adding a default one, so this
     * no-argument constructor is what lets Jackson build the object before it sets fields.
     */
    public JobServicePricing(){

    }

    public JobServicePricing(long id, String serviceType, double requiredCredits, int minimumUnit, Date createdTime, Date modifiedTime, String role){
        this.id = id;
        this.serviceType = serviceType;
        this.requiredCredits = requiredCredits;
        this.minimumUnit = minimumUnit;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
        this.role = role;
    }

    /**
     * Object.clone copies every field shallowly, so the clone and the original share the same
     * createdTime and modifiedTime Date objects. The covariant return type spares callers a cast.
     */
    @Override
    public JobServicePricing clone() throws CloneNotSupportedException {
        return (JobServicePricing)super.clone();
    }
}
