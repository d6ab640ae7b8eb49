/*
 * Serializable record of a single driver salary adjustment: the agent and partner ids, the amount,
 * a type, remarks and a salary period. It also carries the driver's name, contact number and image
 * URI. Every field has a Lombok getter and setter, and unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class QrDriverSalaryAdjustmentTransaction  implements Serializable {
    private static final long serialVersionUID = -1327212565292857872L;

    /**
     * Holds the same text as the agentId field's name, so the field can be named by a string.
     */
    public static final String FIELD_AGENT_ID = "agentId";
    /**
     * TYPE_CASH and TYPE_PENALTY are the type values the class itself defines. The type field is a
     * free String, so nothing limits it to these two.
     */
    public static final String TYPE_CASH = "Cash";
    public static final String TYPE_PENALTY = "Penalty";
    public static final String QR_DRIVER_SALARY_ADJUSTMENT_REQUEST = "qrDriverSalaryAdjustmentRequest";

    @Getter @Setter
    private long id;

    @Getter @Setter
    private long agentId;

    @Getter @Setter
    private String agentName;

    @Getter @Setter
    private long partnerId;

    @Getter @Setter
    private double amount;

    /**
     * The salary period bounds are stored as raw millisecond longs, with no check that the start
     * comes before the end.
     */
    @Getter @Setter
    private long salaryFromTimeInMs;

    @Getter @Setter
    private long salaryToTimeInMs;

    @Getter @Setter
    private String type;

    @Getter @Setter
    private String remarks;

    @Getter @Setter
    private long creationTimeInMs;

    @Getter @Setter
    private long modifiedTimeInMs;

    @Getter @Setter
    private String driverName;

    /**
     * Held as a long, so any leading zeros in the number are not kept.
     */
    @Getter @Setter
    private long driverContactNumber;

    @Getter @Setter
    private String driverImageUri;
}
