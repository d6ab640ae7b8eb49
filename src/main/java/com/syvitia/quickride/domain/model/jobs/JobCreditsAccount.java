/*
 * Holds a user's job credits account as a Jackson-bound Lombok bean, with string constants for its
 * status values and key names, plus a public clone.
 */
package com.syvitia.quickride.domain.model.jobs;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.util.Date;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobCreditsAccount implements Cloneable {
    /**
     * status is a plain String, so nothing forces it to equal STATUS_ACTIVE or STATUS_INACTIVE.
     */
    public static final String ACCOUNT_DATA = "account";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    public static final String USER_ID = "userId";
    public static final String BALANCE = "balance";

    private long userId;
    private double balance;
    private String status;
    private int version;
    /**
     * Written and read as a numeric epoch-millisecond timestamp instead of a date string.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date createdTime;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    private Date modifiedTime;

    public JobCreditsAccount() {
    }

    public JobCreditsAccount(long userId, double balance, String status, int version, Date createdTime, Date modifiedTime) {
        this.userId = userId;
        this.balance = balance;
        this.status = status;
        this.version = version;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    /**
     * super.clone makes a shallow copy, so the clone shares the mutable Date objects with the
     * original, and changing one Date changes both.
     */
    @Override
    public JobCreditsAccount clone() throws CloneNotSupportedException {
        return (JobCreditsAccount) super.clone();
    }
}
