/*
 * Holds one fleet driver's profile, live position, vehicle, rides, manager assignments, shift
 * totals and instructions, for transfer as JSON or through Java serialization. Each field is set
 * on its own through a Lombok setter, and nothing here ties the fields together or checks them. A
 * caller can therefore leave primitives at zero and references null.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.taxi.model.driver.mgmt.shift.DriverShift;
import com.syvitia.quickride.taxi.model.fleet.QrFleetInstruction;
import com.syvitia.quickride.taxi.model.fleet.mgmt.DriverFleetMgrAssignment;
import com.syvitia.quickride.taxi.model.operator.ride.TaxiRideForOperator;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FleetDriverDetails implements Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long	serialVersionUID	= -8522307292439653645L;
    private long	partnerId;
    private long	mobileNo;
    private String	name;
    private String	driverImageUri;
    private double	currentLat;
    private double	currentLng;
    private String  currentLocation;
    private String	engagementStatus;
    private SupplyVehicle	supplyVehicle;
    /**
     * The lists are never initialised here, so readers must handle null as well as empty.
     */
    private List<TaxiRideForOperator> taxiRideForOperator;
    private List<DriverFleetMgrAssignment> driverFleetMgrAssignmentList;
    /**
     * Primitive counters default to zero, so a zero total cannot be told apart from a value that
     * was never set.
     */
    private long	totalRides;
    private double	totalRevenue;
    private long	loginTimeMs;
    private long  plannedLogOutTimeMs;
    private long    logOutTimeMs;
    private int totalWorkMins;
    private long totalShiftRides;
    private double totalShiftRevenue;
    private double dueBalance;
    private List<QrFleetInstruction> qrFleetInstructions;
    private String availabilityStatus;
    private DriverShift driverShift;
    private float rating;
    private int noOfReviews;
    private double distance;
    private String workLogStatus;
    private double homeLat;
    private double homeLng;
    private String homeAddress;
}
