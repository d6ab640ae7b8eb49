/*
 * Holds one support agent's profile, shift, roles and regions, suspension details and ride
 * allocation as a serializable bean. Lombok generates its getters, setters and toString, and
 * Jackson skips JSON properties that have no matching field.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.sql.Time;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgent implements Serializable, Cloneable {

    /**
     * Java serialization checks this value, so changing it stops previously serialized agents from
     * deserializing.
     */
    private static final long serialVersionUID = 7340989405108331533L;
    /**
     * These keys are plain strings. Most of them, such as name, mobileNo, image, webRTCId and the
     * shift times, equal field names in this class, but region, remark and supportAgentId match no
     * field here.
     */
    public static final String SUPPORT_AGT_NAME = "name";
    public static final String MOBILE_NO = "mobileNo";
    public static final String REGION = "region";
    public static final String SUPPORT_AGT_ID = "supportAgentId";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String REMARK = "remark";
    public static final String IMAGE ="image";
    public static final String SUSPENDED_BY="suspendedByAgentId";
    public static final String SUSPENDED_BY_AGENT_NAME="suspendedByAgentName";
    public static final String DEVICE_ID="deviceIdForCommunication";
    public static final String WEB_RTC_ID = "webRTCId";
    public static final String SHIFT_FROM_TIME = "shiftFromTime";
    public static final String SHIFT_TO_TIME = "shiftToTime";
    public static final String WEEK_OFF = "weekOff";
    public static final String WORK_MAIL = "workEmail";

    private long id;
    private long mobileNo;
    private String status;
    private String name;
    private long creationDateInMs;
    private long modifiedDateInMs;
    private long activationDateInMs;
    private String deviceIdForCommunication;
    private String workEmail;
    /**
     * Roles and regions are held both as these strings and as the lists below, and each setter
     * changes only its own field.
     */
    private String assignedRoles;
    private String assignedRegions;
    private String image;
    private String countryCode;
    private String suspendRemarks;
    private String suspendedByAgentName;
    private long suspendedByAgentId;

    private List<SupportAgentRole> supportAgentRole;
    private List<SupportAgentRegion> supportAgentRegion;
    private List<String> weekOff;
    /**
     * The shift is stored both as Time values and as millisecond longs, and nothing here derives
     * one form from the other.
     */
    private Time shiftFromTime;
    private Time shiftToTime;
    private long shiftFromTimeInMs;
    private long shiftToTimeInMs;
    private SupportAgentRideAllocation supportAgentRideAllocation;

    private String webRTCId;
    private String accessKey;
}
