/*
 * Mutable bean for a route trip with its approval and reminder details. Lombok supplies the
 * accessors and toString, and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseRouteTrip implements Serializable {

	private static final long serialVersionUID = -5603256560154231288L;

	private long id;
    private long enterpriseId;
    private int enterpriseRouteId;
    private long taxiRideGroupId;
    private long taxiRidePsgrId;
    private String approvalStatus;
    private long approverId;
    private String approverName;
    private String approvalRemarks;
    private long approvalTime;
    /**
     * Lombok names the boolean getter isReminderSent, not getReminderSent. A JSON reminderSent
     * property still binds through setReminderSent.
     */
    private boolean reminderSent;
    private long reminderTime;
    private long creationTimeMs;
    private long modifiedTimeMs;

    public EnterpriseRouteTrip() {
    }

}
