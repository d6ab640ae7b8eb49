/*
 * Models one vehicle complaint: what failed, who reported it and when, where the vehicle stands,
 * how and by whom it was resolved, the OTP step, and who is charged for damage. Every categorical
 * field is a plain String, so nothing in the type limits it to the constants below, and matching
 * against them is case-sensitive. Lombok supplies the no-arg constructor, accessors and toString,
 * and Jackson ignores unknown JSON properties when reading.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleComplaint implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible edits to
     * the class; changing it makes older serialized streams fail to deserialize.
     */
    private static final long serialVersionUID = 4410664573997256420L;

    /**
     * Priority values are upper case, so a stored "Low" would not equal PRIORITY_LOW.
     */
    public static final String PRIORITY_LOW = "LOW";
    public static final String PRIORITY_MEDIUM = "MEDIUM";
    public static final String PRIORITY_HIGH = "HIGH";
    /**
     * Status values, also upper case; OPEN, RESOLVED and CANCELLED are the only ones defined here.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_RESOLVED = "RESOLVED";
    public static final String STATUS_CANCELLED = "CANCELLED";
    /**
     * OTP status values use mixed case ("OtpInitiated", "OtpVerified"), unlike the priority and
     * status constants.
     */
    public static final String OTP_VERIFICATION_STATUS_INITIATED = "OtpInitiated";
    public static final String OTP_VERIFICATION_STATUS_VERIFIED = "OtpVerified";

    /**
     * Default description text per component; descriptions, titles and component types each cover
     * the same nineteen components, paired only by the shared name suffix, with no map here
     * linking them.
     */
    public static final String DESCRIPTION_FOR_COMPONENT_ACCIDENT = "It has been damaged in an accident";
    public static final String DESCRIPTION_FOR_COMPONENT_BATTERY = "Battery is defective and needs attention";
    public static final String DESCRIPTION_FOR_COMPONENT_CHARGING = "Not charging properly";
    public static final String DESCRIPTION_FOR_COMPONENT_ODOMETER = "Odometer is not functioning properly";
    public static final String DESCRIPTION_FOR_COMPONENT_MIRROR = "Mirror is damaged";
    public static final String DESCRIPTION_FOR_COMPONENT_AC = "Ac is not working";
    public static final String DESCRIPTION_FOR_COMPONENT_LIGHTS = "There is an issue with the lights";
    public static final String DESCRIPTION_FOR_COMPONENT_SEATS = "Problem with the seats";
    public static final String DESCRIPTION_FOR_COMPONENT_DICKY = "Dicky is experiencing some difficulties";
    public static final String DESCRIPTION_FOR_COMPONENT_MOBILE_HOLDER = "Issue with the mobile holder";
    public static final String DESCRIPTION_FOR_COMPONENT_TYRE = "Problem with the tyre";
    public static final String DESCRIPTION_FOR_COMPONENT_PUNCTURE = "Tyre is puncture that needs to be addressed";
    public static final String DESCRIPTION_FOR_COMPONENT_BREAKS = "Breaks have failed";
    public static final String DESCRIPTION_FOR_COMPONENT_WHEEL_ALIGNMENT = "WheelAlignment is not proper";
    public static final String DESCRIPTION_FOR_COMPONENT_SUSPENSION = "Issue with the suspension";
    public static final String DESCRIPTION_FOR_COMPONENT_ENGINE = "Problem with the engine";
    public static final String DESCRIPTION_FOR_COMPONENT_RADIATOR = "Issue with the radiator that requires attention";
    /**
     * The OTHERS description, title and component type are all the same string "Others".
     */
    public static final String DESCRIPTION_FOR_COMPONENT_OTHERS = "Others";
    public static final String DESCRIPTION_FOR_COMPONENT_LOCK = "Lock is malfunctioning";

    /**
     * Titles mostly equal the matching component type string, but MIRROR ("Mirror Damage"), AC
     * ("Ac not working") and BREAKS ("Breaks failed") differ, so a title cannot stand in for the
     * component value.
     */
    public static final String TITLE_FOR_COMPONENT_ACCIDENT = "Accident";
    public static final String TITLE_FOR_COMPONENT_BATTERY = "Battery";
    public static final String TITLE_FOR_COMPONENT_CHARGING = "Charging";
    public static final String TITLE_FOR_COMPONENT_ODOMETER = "Odometer";
    public static final String TITLE_FOR_COMPONENT_MIRROR = "Mirror Damage";
    public static final String TITLE_FOR_COMPONENT_LOCK = "Lock";
    public static final String TITLE_FOR_COMPONENT_AC = "Ac not working";
    public static final String TITLE_FOR_COMPONENT_LIGHTS = "Lights";
    public static final String TITLE_FOR_COMPONENT_SEATS = "Seats";
    public static final String TITLE_FOR_COMPONENT_DICKY = "Dicky";
    public static final String TITLE_FOR_COMPONENT_MOBILE_HOLDER = "MobileHolder";
    public static final String TITLE_FOR_COMPONENT_TYRE = "Tyre";
    public static final String TITLE_FOR_COMPONENT_PUNCTURE = "Puncture";
    public static final String TITLE_FOR_COMPONENT_BREAKS = "Breaks failed";
    public static final String TITLE_FOR_COMPONENT_WHEEL_ALIGNMENT = "WheelAlignment";
    public static final String TITLE_FOR_COMPONENT_SUSPENSION = "Suspension";
    public static final String TITLE_FOR_COMPONENT_ENGINE = "Engine";
    public static final String TITLE_FOR_COMPONENT_RADIATOR = "Radiator";
    public static final String TITLE_FOR_COMPONENT_OTHERS = "Others";

    /**
     * Component type values for the component field, listed alphabetically.
     */
    public static final String COMPONENT_TYPE_AC = "Ac";
    public static final String COMPONENT_TYPE_ACCIDENT = "Accident";
    public static final String COMPONENT_TYPE_BATTERY = "Battery";
    public static final String COMPONENT_TYPE_BREAKS = "Breaks";
    public static final String COMPONENT_TYPE_CHARGING = "Charging";
    public static final String COMPONENT_TYPE_DICKY = "Dicky";
    public static final String COMPONENT_TYPE_ENGINE = "Engine";
    public static final String COMPONENT_TYPE_LIGHTS = "Lights";
    public static final String COMPONENT_TYPE_LOCK = "Lock";
    public static final String COMPONENT_TYPE_MIRROR = "Mirror";
    public static final String COMPONENT_TYPE_MOBILE_HOLDER = "MobileHolder";
    public static final String COMPONENT_TYPE_ODOMETER = "Odometer";
    public static final String COMPONENT_TYPE_OTHERS = "Others";
    public static final String COMPONENT_TYPE_PUNCTURE = "Puncture";
    public static final String COMPONENT_TYPE_RADIATOR = "Radiator";
    public static final String COMPONENT_TYPE_SEATS = "Seats";
    public static final String COMPONENT_TYPE_SUSPENSION = "Suspension";
    public static final String COMPONENT_TYPE_TYRE = "Tyre";
    public static final String COMPONENT_TYPE_WHEEL_ALIGNMENT = "WheelAlignment";

    /**
     * Reporter roles for reportedByRole; REPORT_BY_DRIVER and REPORT_BY_AGENT hold the same
     * strings as DAMAGE_CAUSED_BY_DRIVER and DAMAGE_CAUSED_BY_AGENT, so either pair matches the
     * same stored value.
     */
    public static final String REPORT_BY_AGENT = "AGENT";
    public static final String REPORT_BY_SYSTEM = "SYSTEM";
    public static final String REPORT_BY_DRIVER = "DRIVER";

    /**
     * Damage-cause roles for damageCausedByRole; unlike the reporter roles there is no SYSTEM
     * variant.
     */
    public static final String DAMAGE_CAUSED_BY_DRIVER = "DRIVER";
    public static final String DAMAGE_CAUSED_BY_AGENT = "AGENT";

    /**
     * Primitive, so 0 until set; likewise the boolean flags below default to false, and Lombok
     * exposes them as isBreakdown and isDamagedByHuman.
     */
    private long id;

    /**
     * The vehicle is referenced only by this id; the location fields below are doubles, so an
     * unset position reads 0.0, 0.0 rather than null.
     */
    private String vehicleId;

    // Category of issue , ex;Battery,other,tyre
    private String component;

    // Short summary : "Battery issue"
    private String title;

    // Detailed description : Battery has issue when charging
    private String description;

    // True if vehicle stopped functioning
    private boolean breakdown;

    // True if the damage was caused by a person (accident, scratch, related damages)
    private boolean damagedByHuman;

    // Low,Medium or High
    private String priority;

    // Open,Resolved,Cancelled
    private String status;

    // Timestamp when created
    private long reportedTimeMs;

    // AGENT, DRIVER or SYSTEM
    private String reportedByRole;

    // Agent/driver id
    private long reportedById;

    // Name of agent/driver
    private String reportedByName;

    // Image uris
    private String imageUris;

    // Vehicle location as string for display
    private String vehicleLoc;

    // Vehicle parked lat
    private double vehicleLat;

    // Vehicle parked lng
    private double vehicleLng;

    // PMS job id- if vehicle is going for checkup
    private long pmsJobId;

    /**
     * Resolution fields have no initial values, so resolutionTimeMs and resolvedById read 0, and
     * resolvedByName and resolutionRemarks read null, until they are set.
     */
    private long resolutionTimeMs;

    private long resolvedById;

    private String resolvedByName;

    private String resolutionRemarks;

    // Agent/driver
    private String updatedByRole;

    // Agent/driver
    private long updatedById;

    // Agent/driver
    private String updatedByName;

    /**
     * Held as a String, so leading zeros survive; its progress is tracked separately in
     * otpVerificationStatus, and nothing in this class ties the two together.
     */
    private String otp;

    // OtpInitiated or OtpVerified
    private String otpVerificationStatus;

    // AGENT or DRIVER
    private String damageCausedByRole;

    // Name of whoever caused the damage
    private String damageCausedBy;

    // Id of whoever caused the damage
    private long damageCausedById;

    // Penalty amount for the damage
    private double damageCausedPenaltyAmount;

    /**
     * No update logic lives here, so this timestamp changes only when its setter is called.
     */
    private long modifiedTimeMs;
}
