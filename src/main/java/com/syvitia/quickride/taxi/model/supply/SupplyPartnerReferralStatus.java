/*
 * Records one driver referred by a supply partner: the partnerId, the driver's name and mobile
 * number, a status, and creation and modification times in epoch milliseconds. Lombok's @Data
 * supplies the accessors, equals and hashCode.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerReferralStatus implements Serializable {

    private static final long serialVersionUID = 1999639838477413559L;
    /**
     * Expected values of driverStatus.
     */
    public static final String DRIVER_STATUS_REGISTERED = "Registered";
    public static final String DRIVER_STATUS_PENDING = "Pending";
    public static final String DRIVER_STATUS_ACTIVE = "Active";
    public static final String FIELD_DRIVER_NAME = "driverName";
    public static final String FIELD_DRIVER_MOBILE_NO = "driverMobileNo";

    private long id;
    private long partnerId;
    private String driverName;
    private long driverMobileNo;
    private String driverStatus;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
