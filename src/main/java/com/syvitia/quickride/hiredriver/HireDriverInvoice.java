/*
 * Describes one hire-driver invoice between a from-user and a to-user, with an amount, status,
 * type and action, the journey's locations, times and vehicle, and creation and update times in
 * milliseconds. It is a serializable bean with Lombok accessors and toString, and Jackson ignores
 * unknown JSON fields.
 */
package com.syvitia.quickride.hiredriver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HireDriverInvoice implements Serializable {
    private static final long serialVersionUID = 6722515551478626412L;

    private long id;
    private long fromUserId;
    private String fromUserName;
    private String refId;
    private String sourceRefId;
    private long toUserId;
    private String toUserName;
    private double amount;
    private String description;
    private String status;
    private String type;
    private String action;

    private String startLocation;
    private String endLocation;
    private long startTimeMs;
    private long endTimeMs;
    private String journeyType;
    private String vehicleNumber;

    private long creationTimeMs;
    private long updatedTimeMs;
}
