/*
 * Holds a user's contact details together with either a favourite route or a favourite location,
 * with Lombok generating the getters, setters and no-argument constructor. The two constructors
 * fill different groups of fields. The route form sets ride type, start and end points and
 * lastRideCreatedTime. The location form sets the start point, leavingTime and location. Fields
 * outside the chosen group keep their defaults, null for objects and 0 for numbers.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@Getter
public class UserDetailsForFavouriteRoutesAndLocation extends QuickRideEntity {
    private static final long serialVersionUID = -2830307596675784974L;
    private long userId;
    private String userName;
    private long contactNo;
    private String email;
    private String companyName;
    private boolean verificationStatus;
    private String startAddress;
    private double startLatitude;
    private double startLongitude;
    private Date leavingTime;
    private String location;
    private String rideType;
    private String endAddress;
    private double endLatitude;
    private double endLongitude;
    /**
     * Jackson writes and reads this date as an abbreviated month, day, four-digit year and 12-hour
     * time with an AM/PM marker. leavingTime has no pattern and follows the mapper's default date
     * handling.
     */
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date lastRideCreatedTime;


    /**
     * Route form: leavingTime and location stay null.
     */
    public UserDetailsForFavouriteRoutesAndLocation(long userId, String userName, long contactNo, String email, String companyName,
                                                    boolean verificationStatus, String rideType, String startAddress, double startLatitude, double startLongitude, String endAddress, double endLatitude, double endLongitude, Date lastRideCreatedTime) {
        this.userId = userId;
        this.userName = userName;
        this.contactNo = contactNo;
        this.email = email;
        this.companyName = companyName;
        this.verificationStatus = verificationStatus;
        this.rideType = rideType;
        this.startAddress = startAddress;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endAddress = endAddress;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.lastRideCreatedTime = lastRideCreatedTime;
    }

    /**
     * Location form: rideType, endAddress and lastRideCreatedTime stay null, and the end
     * coordinates stay 0.0.
     */
    public UserDetailsForFavouriteRoutesAndLocation(long userId, String userName, long contactNo, String email, String companyName,
                                                    boolean verificationStatus, String startAddress, double startLatitude, double startLongitude, Date leavingTime, String location) {
        this.userId = userId;
        this.userName = userName;
        this.contactNo = contactNo;
        this.email = email;
        this.companyName = companyName;
        this.verificationStatus = verificationStatus;
        this.startAddress = startAddress;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.leavingTime = leavingTime;
        this.location = location;
    }
}
