/*
 * Represents one enterprise route as a Jackson-bound, Java-serializable bean. It holds ownership
 * ids, a hub position, a shift, start and end points, and three separately stored legs: the main
 * route, hub-to-pickup and drop-to-hub, each kept as an id, a polyline string and a distance. It
 * also carries its pickups, the shift object and a preferred vehicle and driver as nested objects.
 * Every member is a plain getter or setter apart from toString, and no method derives, validates
 * or keeps any two fields consistent.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.syvitia.quickride.domain.model.enterprisemgmt.route.EnterpriseRoutePreferredVehicleDriver;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON properties are ignored on deserialization. Fields the JSON leaves out keep their
 * Java defaults, so ids and coordinates read 0 and strings and nested objects read null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseRoute implements Serializable {
    /**
     * Java serialization checks this value when reading, so changing it breaks reading of routes
     * serialized under the current value.
     */
    private static final long serialVersionUID = -7444734185790808522L;

    /**
     * Expected spellings for status; the setter accepts any string, including null, without
     * complaint.
     */
    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_SUSPENDED = "Suspended";

    /**
     * Expected values for routeType; the setter accepts any string, so code that branches on
     * pickup versus drop should also handle null and other values.
     */
    public static final String ROUTE_TYPE_PICKUP = "Pickup";
    public static final String ROUTE_TYPE_DROP = "Drop";

    /**
     * id (int) and routeId (long) are separate fields, and setting one never changes the other.
     */
    private int id;
    private int enterpriseId;
    private int branchId;
    private int hubId;
    /**
     * The hub coordinates are stored next to hubId but are not looked up from it, so changing
     * hubId leaves them unchanged.
     */
    private double hubLatitude;
    private double hubLongitude;
    /**
     * shiftId and the shift object are set independently; they agree only when a caller sets both.
     */
    private int shiftId;
    private String routeName;
    private String routeDescription;
    private String routeType;
    private String vehicleClass;
    /**
     * A single long; this class neither converts it to a clock time nor relates it to the shift.
     */
    private long routeStartTimeMs;
    private String startAddress;
    /**
     * Coordinates are doubles with no range check. An unset point reads as 0.0, 0.0 rather than
     * null, so the getters cannot show that a point is missing.
     */
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    /**
     * Main leg: the id, polyline and distance are set separately, and none is derived from another
     * or from the start and end points.
     */
    private long routeId;
    private String routePathPolyline;
    private double routeDistance;
    /**
     * The hub-to-pickup leg is stored like the main leg; when unset it reads as id 0, a null
     * polyline and distance 0.0.
     */
    private long hubToPickupRouteId;
    private String hubToPickupRoutePathPolyline;
    private double hubToPickupRouteDistance;
    /**
     * The drop-to-hub leg mirrors the hub-to-pickup leg. This class does not add up the three
     * distances, so a caller needing a total must compute it, for example 3.2 + 12.5 + 2.8 = 18.5.
     */
    private long dropToHubRouteId;
    private String dropToHubRoutePathPolyline;
    private double dropToHubRouteDistance;
    private String status;
    /**
     * workDays is kept as one String and is never parsed here.
     */
    private String workDays;
    private long creationTimeMs;
    private long modifiedTimeMs;
    /**
     * Defaults to 0 until set, with no link to creationTimeMs or modifiedTimeMs.
     */
    private long lastInstanceCreationTimeMs;
    /**
     * The pickups list is held by reference: the getter returns the same list the setter received,
     * so changes made through either are seen by this route. For Java serialization, the list and
     * its elements, shift and preferredVehicleDriver must each be Serializable or null, or writing
     * the route throws NotSerializableException.
     */
    private List<EnterpriseRoutePickup> enterpriseRoutePickups;
    private EnterpriseShift shift;
    private EnterpriseRoutePreferredVehicleDriver preferredVehicleDriver;

    public int getBranchId() {
        return branchId;
    }

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public double getDropToHubRouteDistance() {
        return dropToHubRouteDistance;
    }

    public long getDropToHubRouteId() {
        return dropToHubRouteId;
    }

    public String getDropToHubRoutePathPolyline() {
        return dropToHubRoutePathPolyline;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public List<EnterpriseRoutePickup> getEnterpriseRoutePickups() {
        return enterpriseRoutePickups;
    }

    public int getHubId() {
        return hubId;
    }

    public double getHubLatitude() {
        return hubLatitude;
    }

    public double getHubLongitude() {
        return hubLongitude;
    }

    public double getHubToPickupRouteDistance() {
        return hubToPickupRouteDistance;
    }

    public long getHubToPickupRouteId() {
        return hubToPickupRouteId;
    }

    public String getHubToPickupRoutePathPolyline() {
        return hubToPickupRoutePathPolyline;
    }

    public int getId() {
        return id;
    }

    public long getLastInstanceCreationTimeMs() {
        return lastInstanceCreationTimeMs;
    }

    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }

    public EnterpriseRoutePreferredVehicleDriver getPreferredVehicleDriver() {
        return preferredVehicleDriver;
    }

    public String getRouteDescription() {
        return routeDescription;
    }

    public double getRouteDistance() {
        return routeDistance;
    }

    public long getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getRoutePathPolyline() {
        return routePathPolyline;
    }

    public long getRouteStartTimeMs() {
        return routeStartTimeMs;
    }

    public String getRouteType() {
        return routeType;
    }

    public EnterpriseShift getShift() {
        return shift;
    }

    public int getShiftId() {
        return shiftId;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getWorkDays() {
        return workDays;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    public void setDropToHubRouteDistance(double dropToHubRouteDistance) {
        this.dropToHubRouteDistance = dropToHubRouteDistance;
    }

    public void setDropToHubRouteId(long dropToHubRouteId) {
        this.dropToHubRouteId = dropToHubRouteId;
    }

    public void setDropToHubRoutePathPolyline(String dropToHubRoutePathPolyline) {
        this.dropToHubRoutePathPolyline = dropToHubRoutePathPolyline;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseRoutePickups(List<EnterpriseRoutePickup> enterpriseRoutePickups) {
        this.enterpriseRoutePickups = enterpriseRoutePickups;
    }

    public void setHubId(int hubId) {
        this.hubId = hubId;
    }

    public void setHubLatitude(double hubLatitude) {
        this.hubLatitude = hubLatitude;
    }

    public void setHubLongitude(double hubLongitude) {
        this.hubLongitude = hubLongitude;
    }

    public void setHubToPickupRouteDistance(double hubToPickupRouteDistance) {
        this.hubToPickupRouteDistance = hubToPickupRouteDistance;
    }

    public void setHubToPickupRouteId(long hubToPickupRouteId) {
        this.hubToPickupRouteId = hubToPickupRouteId;
    }

    public void setHubToPickupRoutePathPolyline(String hubToPickupRoutePathPolyline) {
        this.hubToPickupRoutePathPolyline = hubToPickupRoutePathPolyline;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastInstanceCreationTimeMs(long lastInstanceCreationTimeMs) {
        this.lastInstanceCreationTimeMs = lastInstanceCreationTimeMs;
    }

    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public void setPreferredVehicleDriver(EnterpriseRoutePreferredVehicleDriver preferredVehicleDriver) {
        this.preferredVehicleDriver = preferredVehicleDriver;
    }

    public void setRouteDescription(String routeDescription) {
        this.routeDescription = routeDescription;
    }

    public void setRouteDistance(double routeDistance) {
        this.routeDistance = routeDistance;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setRoutePathPolyline(String routePathPolyline) {
        this.routePathPolyline = routePathPolyline;
    }

    public void setRouteStartTimeMs(long routeStartTimeMs) {
        this.routeStartTimeMs = routeStartTimeMs;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public void setShift(EnterpriseShift shift) {
        this.shift = shift;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setWorkDays(String workDays) {
        this.workDays = workDays;
    }

    /**
     * Builds a one-line dump of every declared field through the getters. The pickups list, shift
     * and preferred driver print through their own toString, and all three polylines print in
     * full, so the result grows with route length and pickup count.
     */
    @Override
    public String toString() {
        return "EnterpriseRoute(" +
                "id=" + getId() +
                ", enterpriseId=" + getEnterpriseId() +
                ", branchId=" + getBranchId() +
                ", hubId=" + getHubId() +
                ", hubLatitude=" + getHubLatitude() +
                ", hubLongitude=" + getHubLongitude() +
                ", shiftId=" + getShiftId() +
                ", routeName=" + getRouteName() +
                ", routeDescription=" + getRouteDescription() +
                ", routeType=" + getRouteType() +
                ", vehicleClass=" + getVehicleClass() +
                ", routeStartTimeMs=" + getRouteStartTimeMs() +
                ", startAddress=" + getStartAddress() +
                ", startLat=" + getStartLat() +
                ", startLng=" + getStartLng() +
                ", endAddress=" + getEndAddress() +
                ", endLat=" + getEndLat() +
                ", endLng=" + getEndLng() +
                ", routeId=" + getRouteId() +
                ", routePathPolyline=" + getRoutePathPolyline() +
                ", routeDistance=" + getRouteDistance() +
                ", hubToPickupRouteId=" + getHubToPickupRouteId() +
                ", hubToPickupRoutePathPolyline=" + getHubToPickupRoutePathPolyline() +
                ", hubToPickupRouteDistance=" + getHubToPickupRouteDistance() +
                ", dropToHubRouteId=" + getDropToHubRouteId() +
                ", dropToHubRoutePathPolyline=" + getDropToHubRoutePathPolyline() +
                ", dropToHubRouteDistance=" + getDropToHubRouteDistance() +
                ", status=" + getStatus() +
                ", workDays=" + getWorkDays() +
                ", creationTimeMs=" + getCreationTimeMs() +
                ", modifiedTimeMs=" + getModifiedTimeMs() +
                ", lastInstanceCreationTimeMs=" + getLastInstanceCreationTimeMs() +
                ", enterpriseRoutePickups=" + getEnterpriseRoutePickups() +
                ", shift=" + getShift() +
                ", preferredVehicleDriver=" + getPreferredVehicleDriver() +
                ")";
    }
}
