/*
 * Mutable record of how many units of one service type a user holds, with a status string and
 * three timestamps. Lombok generates accessors, and JSON reading ignores unknown fields. Status
 * values and JSON key names are kept as string constants. clone gives a shallow copy for callers
 * that need an independent instance.
 */
package com.syvitia.quickride.domain.model.jobs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobServiceUserBalance implements Cloneable{
    public static final String ID = "id";
    public static final String JS_BALANCE_DATA = "data";
    public static final String SERVICE_TYPE = "serviceType";
    public static final String USER_ID = "userId";
    public static final String AVAILABLE_UNIT = "availableUnit";

    /**
     * Allowed status strings. The status field is a plain String, and nothing here checks it
     * against these values.
     */
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_USED = "USED";
    public static final String STATUS_PARTIALLY_USED = "PARTIALLY_USED";
    public static final String STATUS_EXPIRED = "EXPIRED";

    private long id;
    private long userId;
    private String serviceType;
    /**
     * totalUnit and availableUnit are independent ints. Neither the constructor nor the setters
     * check that availableUnit stays between zero and totalUnit.
     */
    private int totalUnit;
    private int availableUnit;
    private String status;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date createdTime;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date lastUpdatedTime;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date expiryTime;

    /**
     * Required for Jackson, because the nine-argument constructor below removes Java's implicit
     * default constructor.
     */
    public JobServiceUserBalance(){}

    public JobServiceUserBalance(long id,  long userId, String serviceType, int totalUnit, int availableUnit, String status, Date createdTime, Date lastUpdatedTime, Date expiryTime){
        this.id = id;
        this.userId = userId;
        this.serviceType = serviceType;
        this.totalUnit = totalUnit;
        this.availableUnit = availableUnit;
        this.status = status;
        this.createdTime = createdTime;
        this.lastUpdatedTime = lastUpdatedTime;
        this.expiryTime = expiryTime;
    }

    /**
     * The copy is shallow, so the clone shares its createdTime, lastUpdatedTime and expiryTime
     * Date instances with the original. Mutating one of them changes both objects.
     */
    @Override
    public JobServiceUserBalance clone() throws CloneNotSupportedException {
        return (JobServiceUserBalance)super.clone();
    }
}
