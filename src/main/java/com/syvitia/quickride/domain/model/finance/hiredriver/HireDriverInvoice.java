/*
 * An invoice between two users, each given by id and name, with amount, status, type, action,
 * route, times and vehicle number. Lombok generates the accessors and toString, and Jackson skips
 * unknown JSON properties. Times are plain long millisecond counts, not Date objects.
 */
package com.syvitia.quickride.domain.model.finance.hiredriver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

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
    /**
     * startTimeMs and endTimeMs, like the creation and update times below, default to 0 when never
     * set.
     */
    private long startTimeMs;
    private long endTimeMs;
    private String journeyType;
    private String vehicleNumber;
    private long creationTimeMs;
    private long updatedTimeMs;

}
