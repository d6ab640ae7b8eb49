/*
 * Mutable bean for one user's assignment to a room slot, with its own columns first and then
 * display and billing fields such as names, amounts and check-in staff; Lombok builds accessors
 * and toString, and unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationAssignment implements Serializable {
    private static final long serialVersionUID = 9052323163828429770L;

    private long id;
    private long userId;
    private String userRole;
    private int roomId;
    private int slotNo;
    private double maxRentPerWeek;
    private String status;
    private long checkinDateMs;
    private long checkoutDateMs;
    private long creationTimeMs;
    private long modifiedTimeMs;

    private long userMobileNo;
    private String userName;
    private double rentPerSlotPerDay;
    private String pgName;
    private String roomNo;
    private long lastWorkingDayMs;
    private long shiftStartTimeMs;
    private String weekOff;
    private double paidAmount;
    private double pendingAmount;
    private String qrCityId;
    private long checkinById;
    private String checkinByName;
    private long checkoutById;
    private String checkoutByName;


    /**
     * Candidate values for userRole; the field itself is not checked against them.
     */
    public static final String USER_ROLE_DRIVER = "Driver";
    public static final String USER_ROLE_AGENT = "Agent";

    /**
     * Candidate values for status; their mixed case differs from the upper-case Accommodation
     * statuses.
     */
    public static final String STATUS_CHECKED_IN = "CheckedIn";
    public static final String STATUS_CHECKED_OUT = "CheckedOut";

}
