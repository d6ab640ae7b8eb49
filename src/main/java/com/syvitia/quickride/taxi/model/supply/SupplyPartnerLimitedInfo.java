/*
 * Gathers a reduced record of one supply partner. It holds identity and contact, city and state,
 * three separate status strings, rating, the assigning user and operator agent with their times, a
 * follow-up record, the vehicles, and the documents still pending for the partner and for the
 * vehicles. It is a plain Jackson bean with no logic: each accessor only reads or writes its
 * field, and unknown JSON properties are ignored. Equality and toString are those of Object. The
 * public constants are string keys and status values, and several of them match no property of
 * this class.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.operator.assignment.SupplyPartnerFollowUp;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerLimitedInfo implements Serializable {

    /**
     * Of these keys only status matches a property here. The others, such as city, supportAgentId,
     * offset and vehicleType, name no field of this class, so renaming fields leaves them
     * unchanged.
     */
    public static final String FIELD_CITY = "city";
    public static final String FIELD_STATUS = "status";
    public static final String SUPPORT_AGENT_ID = "supportAgentId";
    public static final String FLD_RECOMMENDED_DRIVER = "recommendedDriver";
    public static final String FLD_OFFSET = "offset";
    public static final String FLD_ALL = "All";
    public static final String SEARCH_MAKE_OR_BRAND = "searchMakeOrBrand";
    public static final String FLD_VEHICLE_TYPE = "vehicleType";
    public static final String FILED_VEHICLE_CLASS = "vehicleClass";
    public static final String FLD_YEAR_OF_MANUFACTURE = "yearOfManufacture";
    public static final String BRANDING_TYPE = "brandingType";
    public static final String FLD_FROM_DATE = "fromDate";
    public static final String FLD_TO_DATE = "toDate";
    /**
     * Comparisons with these values are case-sensitive, so "AlldocsVerified", with its lower-case
     * d, must be matched exactly. This class does not tie them to a particular field among status,
     * overAllStatus and verificationStatus.
     */
    public static final String STATUS_ALL_DOCS_VERIFIED = "AlldocsVerified";
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_PARTIAL_DONE = "PartialDone";
    public static final String STATUS_REGISTERED = "Registered";

    public static final String AREA_LAT_LNG = "areaLatLng";
    /**
     * A city name used as a value, unlike the property keys around it.
     */
    public static final String FLD_DEFAULT_CITY = "Bengaluru";

    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes older
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2738415721043587336L;

    private String gender;
    /**
     * partnerId, assignedById and operatorAgentId are primitive longs, so an absent value reads as
     * 0, not null.
     */
    private long partnerId;
    /**
     * Held as a number, so it keeps no leading zeros or formatting characters.
     */
    private long mobileNo;
    private String cityName;
    private String stateName;
    private String status;
    private SupplyPartnerAvailabilityStatus supplyPartnerAvailabilityStatus;
    /**
     * A float that reads 0.0 when absent, which cannot be told apart from a real zero rating.
     */
    private float driverRating;
    private String name;
    private String imageUri;
    /**
     * The setter and getter share the mutable Date reference with the caller, so changing that
     * Date object changes this record too.
     */
    private Date creationDate;
    private long assignedById;
    private String assignedByName;
    /**
     * Stored by reference and null when absent, so callers that iterate over it must check for
     * null first.
     */
    private List<SupplyVehicle> vehicles;
    private String overAllStatus;
    private long operatorAgentId;
    private String operatorAgentName;
    private SupplyPartnerFollowUp supplyPartnerFollowUp;
    /**
     * Held as a long, unlike creationDate, which is a Date; this class does not keep the two in
     * step.
     */
    private long modifiedDateMs;
    private long operatorAgentAssignedTime;
    private String verificationStatus;
    /**
     * These are two separate lists, one for the partner's own documents and one for vehicle
     * documents. Both are stored by reference and are null when absent.
     */
    private List<String> pendingPartnerDocs;
    private List<String> pendingVehicleDocs;

    public long getAssignedById() {
        return assignedById;
    }

    public String getAssignedByName() {
        return assignedByName;
    }

    public String getCityName() {
        return cityName;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public float getDriverRating() {
        return driverRating;
    }

    public String getGender() {
        return gender;
    }

    public String getImageUri() {
        return imageUri;
    }

    public long getMobileNo() {
        return mobileNo;
    }

    public long getModifiedDateMs() {
        return modifiedDateMs;
    }

    public String getName() {
        return name;
    }

    public long getOperatorAgentAssignedTime() {
        return operatorAgentAssignedTime;
    }

    public long getOperatorAgentId() {
        return operatorAgentId;
    }

    public String getOperatorAgentName() {
        return operatorAgentName;
    }

    public String getOverAllStatus() {
        return overAllStatus;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public List<String> getPendingPartnerDocs() {
        return pendingPartnerDocs;
    }

    public List<String> getPendingVehicleDocs() {
        return pendingVehicleDocs;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStatus() {
        return status;
    }

    public SupplyPartnerAvailabilityStatus getSupplyPartnerAvailabilityStatus() {
        return supplyPartnerAvailabilityStatus;
    }

    public SupplyPartnerFollowUp getSupplyPartnerFollowUp() {
        return supplyPartnerFollowUp;
    }

    public List<SupplyVehicle> getVehicles() {
        return vehicles;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setAssignedById(long assignedById) {
        this.assignedById = assignedById;
    }

    public void setAssignedByName(String assignedByName) {
        this.assignedByName = assignedByName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setDriverRating(float driverRating) {
        this.driverRating = driverRating;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setMobileNo(long mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setModifiedDateMs(long modifiedDateMs) {
        this.modifiedDateMs = modifiedDateMs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorAgentAssignedTime(long operatorAgentAssignedTime) {
        this.operatorAgentAssignedTime = operatorAgentAssignedTime;
    }

    public void setOperatorAgentId(long operatorAgentId) {
        this.operatorAgentId = operatorAgentId;
    }

    public void setOperatorAgentName(String operatorAgentName) {
        this.operatorAgentName = operatorAgentName;
    }

    public void setOverAllStatus(String overAllStatus) {
        this.overAllStatus = overAllStatus;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPendingPartnerDocs(List<String> pendingPartnerDocs) {
        this.pendingPartnerDocs = pendingPartnerDocs;
    }

    public void setPendingVehicleDocs(List<String> pendingVehicleDocs) {
        this.pendingVehicleDocs = pendingVehicleDocs;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplyPartnerAvailabilityStatus(SupplyPartnerAvailabilityStatus supplyPartnerAvailabilityStatus) {
        this.supplyPartnerAvailabilityStatus = supplyPartnerAvailabilityStatus;
    }

    public void setSupplyPartnerFollowUp(SupplyPartnerFollowUp supplyPartnerFollowUp) {
        this.supplyPartnerFollowUp = supplyPartnerFollowUp;
    }

    public void setVehicles(List<SupplyVehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }
}
