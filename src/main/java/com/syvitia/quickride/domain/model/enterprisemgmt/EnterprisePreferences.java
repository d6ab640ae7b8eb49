/*
 * Holds an enterprise's preference settings as a Jackson-bound, Java-serializable bean that
 * extends OldEnterprisePreferences. Values come in through the setters or JSON binding and go out
 * through the getters and toString. No method here validates, converts or cross-checks them, so
 * related values such as enableSafetyHours and the safety-hour times are stored independently. The
 * public string constants give expected values and key names for callers to compare against; no
 * method in this class reads them.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped on deserialization instead of failing, so payloads with
 * extra keys still bind. A field that the JSON leaves out keeps its Java default: 0, 0.0, false or
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterprisePreferences extends OldEnterprisePreferences implements Serializable{
    /**
     * Java serialization checks this value when reading, so changing it makes instances serialized
     * under the current value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4584808104416583669L;
    public static final String ENTERPRISE_PREFERENCES = "enterprisePreferences";

    //Trip request by constants
    public static final String TRIP_REQUEST_BY_BOTH = "Both";
    /**
     * TRIP_REQUEST_BY_BOTH has the same value, "Both", as MODULE_TYPE_BOTH, so a bare string
     * cannot show which group it came from; compare it only against the field it belongs to.
     */
    public static final String TRIP_REQUEST_BY_EMPLOYEE = "Employee";
    public static final String TRIP_REQUEST_BY_ADMIN = "Admin";

    //Trip category allowed constants
    public static final String TRIP_CATEGORY_ADHOC = "Adhoc";
    public static final String TRIP_CATEGORY_RENTAL = "Rental";
    /**
     * String values match only when they are equal character for character, so the office-commute
     * category must be written exactly as DailyOfficeCommute, with no spaces.
     */
    public static final String TRIP_CATEGORY_OFFICE_COMMUTE = "DailyOfficeCommute";

    //Module Type constants
    public static final String MODULE_TYPE_CARPOOL = "Carpool";
    public static final String MODULE_TYPE_TAXI = "Taxi";
    /**
     * modulesEnabled is a plain String and its setter accepts anything, so code that checks it
     * against these three values should also handle null and other strings.
     */
    public static final String MODULE_TYPE_BOTH = "Both";

    //Employee Tagging Constants
    public static final String EMPLOYEE_TAGGING_NOT_ALLOWED = "NotAllowed";
    public static final String EMPLOYEE_TAGGING_ALLOW_WITH_APPROVAL = "AllowedWithApproval";
    /**
     * employeeTagging is null until it is set, and null matches none of these three values.
     */
    public static final String EMPLOYEE_TAGGING_ALLOW_WITH_OFFICIAL_MAIL_VERIFICATION = "AllowWithOfficialMailVerification";

    //Taxi preference keys
    public static final String ALLOW_TAXI_VEHICLE_TYPES = "allowedTaxiVehicleTypes";
    public static final String APPROVAL_REQUIRED_FOR_TAXI = "approvalRequiredForTaxi";
    /**
     * The key text is maxAmountPerEmployeePerMonthForTaxi, with no per-trip part, and any lookup
     * through this constant matches that exact text.
     */
    public static final String MAX_AMOUNT_PER_EMPLOYEE_PER_MONTH_PER_TAXI_TRIP = "maxAmountPerEmployeePerMonthForTaxi";
    public static final String MAX_AMOUNT_PER_EMPLOYEE_PER_TAXI_TRIP = "maxAmountPerEmployeePerTaxiTrip";
    public static final String MAX_TAXI_TRIP_PER_EMPLOYEE_PER_DAY = "maxTaxiTripsPerEmployeePerDay";
    public static final String MAX_TAXI_TRIP_PER_EMPLOYEE_PER_MONTH = "maxTaxiTripsPerEmployeePerMonth";
    public static final String TAXI_SAFETY_FROM_TIME = "taxiSafetyFromTime";
    public static final String TAXI_SAFETY_TO_TIME = "taxiSafetyToTime";
    public static final String TAXI_SHARE_TYPE = "taxiShareType";
    public static final String TAXI_TRIP_ALLOWED_FROM_TIME = "taxiTripAllowedFromTime";
    public static final String TAXI_TRIP_ALLOWED_TO_TIME = "taxiTripAllowedToTime";

    /**
     * enterpriseId stays 0 until it is set, and nothing here rejects 0 or negative ids.
     */
    private int enterpriseId;
    private String enableTripRequestBy;
    private boolean approvalNeededForEmpTripRequest;
    /**
     * This flag only records whether safety hours are on; the start and end times below are stored
     * whatever its value.
     */
    private boolean enableSafetyHours;
    private String modulesEnabled;

    //Trip Category Criteria
    private String tripCategoriesAllowed;
    private String tripTypesAllowedForAdhoc;
    private String vehicleCategoriesAllowed;
    private String shareType;
    /**
     * The limits are primitives, so an unset limit reads as 0 and the getters cannot tell it apart
     * from an explicit 0.
     */
    private int maxTripsPerEmployeePerDay;
    private double maxAmountPerLocalTrip;
    private double maxAmountPerOutstationTrip;
    private double maxAmountPerEmployeePerMonth;
    /**
     * The safety-hour start and end are two independent longs; nothing checks that start comes
     * before end or that either is set.
     */
    private long safetyHourStartTimeMs;
    private long safetyHourEndTimeMs;
    private String employeeTagging;
    private String emergencyContactNumbers;
    private String paymentType;
    /**
     * overDueAmount is a plain double with no sign or range check, so any value, including a
     * negative one, is stored as given.
     */
    private double overDueAmount;
    /**
     * The creation and modification times change only through their setters; nothing here stamps
     * or updates them when other fields change.
     */
    private long creationTimeMs;
    private long modifiedTimeMs;

    public long getCreationTimeMs() {
        return creationTimeMs;
    }

    public String getEmergencyContactNumbers() {
        return emergencyContactNumbers;
    }

    public String getEmployeeTagging() {
        return employeeTagging;
    }

    public String getEnableTripRequestBy() {
        return enableTripRequestBy;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public double getMaxAmountPerEmployeePerMonth() {
        return maxAmountPerEmployeePerMonth;
    }

    public double getMaxAmountPerLocalTrip() {
        return maxAmountPerLocalTrip;
    }

    public double getMaxAmountPerOutstationTrip() {
        return maxAmountPerOutstationTrip;
    }

    public int getMaxTripsPerEmployeePerDay() {
        return maxTripsPerEmployeePerDay;
    }

    public long getModifiedTimeMs() {
        return modifiedTimeMs;
    }

    public String getModulesEnabled() {
        return modulesEnabled;
    }

    public double getOverDueAmount() {
        return overDueAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public long getSafetyHourEndTimeMs() {
        return safetyHourEndTimeMs;
    }

    public long getSafetyHourStartTimeMs() {
        return safetyHourStartTimeMs;
    }

    public String getShareType() {
        return shareType;
    }

    public String getTripCategoriesAllowed() {
        return tripCategoriesAllowed;
    }

    public String getTripTypesAllowedForAdhoc() {
        return tripTypesAllowedForAdhoc;
    }

    public String getVehicleCategoriesAllowed() {
        return vehicleCategoriesAllowed;
    }

    public boolean isApprovalNeededForEmpTripRequest() {
        return approvalNeededForEmpTripRequest;
    }

    public boolean isEnableSafetyHours() {
        return enableSafetyHours;
    }

    public void setApprovalNeededForEmpTripRequest(boolean approvalNeededForEmpTripRequest) {
        this.approvalNeededForEmpTripRequest = approvalNeededForEmpTripRequest;
    }

    public void setCreationTimeMs(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    public void setEmergencyContactNumbers(String emergencyContactNumbers) {
        this.emergencyContactNumbers = emergencyContactNumbers;
    }

    public void setEmployeeTagging(String employeeTagging) {
        this.employeeTagging = employeeTagging;
    }

    public void setEnableSafetyHours(boolean enableSafetyHours) {
        this.enableSafetyHours = enableSafetyHours;
    }

    public void setEnableTripRequestBy(String enableTripRequestBy) {
        this.enableTripRequestBy = enableTripRequestBy;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setMaxAmountPerEmployeePerMonth(double maxAmountPerEmployeePerMonth) {
        this.maxAmountPerEmployeePerMonth = maxAmountPerEmployeePerMonth;
    }

    public void setMaxAmountPerLocalTrip(double maxAmountPerLocalTrip) {
        this.maxAmountPerLocalTrip = maxAmountPerLocalTrip;
    }

    public void setMaxAmountPerOutstationTrip(double maxAmountPerOutstationTrip) {
        this.maxAmountPerOutstationTrip = maxAmountPerOutstationTrip;
    }

    public void setMaxTripsPerEmployeePerDay(int maxTripsPerEmployeePerDay) {
        this.maxTripsPerEmployeePerDay = maxTripsPerEmployeePerDay;
    }

    public void setModifiedTimeMs(long modifiedTimeMs) {
        this.modifiedTimeMs = modifiedTimeMs;
    }

    public void setModulesEnabled(String modulesEnabled) {
        this.modulesEnabled = modulesEnabled;
    }

    public void setOverDueAmount(double overDueAmount) {
        this.overDueAmount = overDueAmount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSafetyHourEndTimeMs(long safetyHourEndTimeMs) {
        this.safetyHourEndTimeMs = safetyHourEndTimeMs;
    }

    public void setSafetyHourStartTimeMs(long safetyHourStartTimeMs) {
        this.safetyHourStartTimeMs = safetyHourStartTimeMs;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setTripCategoriesAllowed(String tripCategoriesAllowed) {
        this.tripCategoriesAllowed = tripCategoriesAllowed;
    }

    public void setTripTypesAllowedForAdhoc(String tripTypesAllowedForAdhoc) {
        this.tripTypesAllowedForAdhoc = tripTypesAllowedForAdhoc;
    }

    public void setVehicleCategoriesAllowed(String vehicleCategoriesAllowed) {
        this.vehicleCategoriesAllowed = vehicleCategoriesAllowed;
    }

    /**
     * Prints only the fields declared in this class, not those inherited from
     * OldEnterprisePreferences. Values are read through the getters, so a subclass that overrides
     * a getter changes this output. Null strings print as null and doubles use Java's default
     * form, for example a limit of 2500 prints as 2500.0.
     */
    @Override
    public String toString() {
        return "EnterprisePreferences(" +
                "enterpriseId=" + getEnterpriseId() +
                ", modulesEnabled=" + getModulesEnabled() +
                ", enableTripRequestBy=" + getEnableTripRequestBy() +
                ", approvalNeededForEmpTripRequest=" + isApprovalNeededForEmpTripRequest() +
                ", tripCategoriesAllowed=" + getTripCategoriesAllowed() +
                ", tripTypesAllowedForAdhoc=" + getTripTypesAllowedForAdhoc() +
                ", vehicleCategoriesAllowed=" + getVehicleCategoriesAllowed() +
                ", shareType=" + getShareType() +
                ", maxTripsPerEmployeePerDay=" + getMaxTripsPerEmployeePerDay() +
                ", maxAmountPerLocalTrip=" + getMaxAmountPerLocalTrip() +
                ", maxAmountPerOutstationTrip=" + getMaxAmountPerOutstationTrip() +
                ", maxAmountPerEmployeePerMonth=" + getMaxAmountPerEmployeePerMonth() +
                ", enableSafetyHours=" + isEnableSafetyHours() +
                ", safetyHourStartTimeMs=" + getSafetyHourStartTimeMs() +
                ", safetyHourEndTimeMs=" + getSafetyHourEndTimeMs() +
                ", employeeTagging=" + getEmployeeTagging() +
                ", emergencyContactNumbers=" + getEmergencyContactNumbers() +
                ", paymentType=" + getPaymentType() +
                ", overDueAmount=" + getOverDueAmount() +
                ", creationTimeMs=" + getCreationTimeMs() +
                ", modifiedTimeMs=" + getModifiedTimeMs() +
                ")";
    }
}
