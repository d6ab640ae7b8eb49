/*
 * Describes one reported damage on a vehicle, linked to a work log and a partner, with a component
 * type, title, description, image URI, and creation and modification times. Alongside the fields
 * it declares three parallel constant groups: component types, titles and descriptions. Each
 * component has one entry in every group, and entries are matched by their shared name suffix, for
 * example COMPONENT_TYPE_AC, TITLE_FOR_COMPONENT_AC and DESCRIPTION_FOR_COMPONENT_AC. Unknown JSON
 * properties are ignored on deserialization.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleDamageDetails implements Serializable {

    /**
     * Nineteen component names, with multi-word names written without spaces such as
     * "MobileHolder" or "WheelAlignment"; every one has a TITLE_FOR_COMPONENT_ and a
     * DESCRIPTION_FOR_COMPONENT_ constant with the same suffix below.
     */
    public static final String COMPONENT_TYPE_TYRE = "Tyre";
    public static final String COMPONENT_TYPE_BATTERY = "Battery";
    public static final String COMPONENT_TYPE_MIRROR = "Mirror";
    public static final String COMPONENT_TYPE_LIGHTS = "Lights";
    public static final String COMPONENT_TYPE_SUSPENSION = "Suspension";
    public static final String COMPONENT_TYPE_LOCK = "Lock";
    public static final String COMPONENT_TYPE_ENGINE = "Engine";
    public static final String COMPONENT_TYPE_BREAKS = "Breaks";
    public static final String COMPONENT_TYPE_SEATS = "Seats";
    public static final String COMPONENT_TYPE_TRUNK = "Trunk";
    public static final String COMPONENT_TYPE_PUNCTURE = "Puncture";
    public static final String COMPONENT_TYPE_AC = "Ac";
    public static final String COMPONENT_TYPE_CHARGING = "Charging";
    public static final String COMPONENT_TYPE_ODOMETER = "Odometer";
    public static final String COMPONENT_TYPE_RADIATOR = "Radiator";
    public static final String COMPONENT_TYPE_MOBILE_HOLDER = "MobileHolder";
    public static final String COMPONENT_TYPE_WHEEL_ALIGNMENT = "WheelAlignment";
    public static final String COMPONENT_TYPE_ACCIDENT = "Accident";
    public static final String COMPONENT_TYPE_OTHERS = "Others";


    /**
     * Short titles, one per component constant above, listed in a different order from the type
     * constants, so the suffix, not the position, links a title to its component. OTHERS uses the
     * same text "Others" as its type and description.
     */
    public static final String TITLE_FOR_COMPONENT_AC = "Ac not working";
    public static final String TITLE_FOR_COMPONENT_BATTERY = "Battery damages";
    public static final String TITLE_FOR_COMPONENT_BREAKS = "Breaks failed";
    public static final String TITLE_FOR_COMPONENT_CHARGING = "Charging is not working";
    public static final String TITLE_FOR_COMPONENT_ENGINE = "Engine not working";
    public static final String TITLE_FOR_COMPONENT_LIGHTS = "Lights damaged";
    public static final String TITLE_FOR_COMPONENT_LOCK = "Lock not working";
    public static final String TITLE_FOR_COMPONENT_MIRROR = "Mirror damage";
    public static final String TITLE_FOR_COMPONENT_ODOMETER = "Odometer problem";
    public static final String TITLE_FOR_COMPONENT_PUNCTURE = "Puncture problem";
    public static final String TITLE_FOR_COMPONENT_RADIATOR = "Radiator not working";
    public static final String TITLE_FOR_COMPONENT_SEATS = "Seats are damaged";
    public static final String TITLE_FOR_COMPONENT_SUSPENSION = "Suspension not working";
    public static final String TITLE_FOR_COMPONENT_TRUNK = "Trunk makes sound";
    public static final String TITLE_FOR_COMPONENT_TYRE = "Tyre are flat";
    public static final String TITLE_FOR_COMPONENT_MOBILE_HOLDER = "Mobile holder is damaged";
    public static final String TITLE_FOR_COMPONENT_WHEEL_ALIGNMENT = "Wheel alignment not proper";
    public static final String TITLE_FOR_COMPONENT_ACCIDENT = "Accident issue";
    public static final String TITLE_FOR_COMPONENT_OTHERS = "Others";


    /**
     * Longer descriptive sentences, again one per component and linked by suffix. This class has
     * no method that maps a type value to its title or description.
     */
    public static final String DESCRIPTION_FOR_COMPONENT_AC = "Ac system is not working";
    public static final String DESCRIPTION_FOR_COMPONENT_BATTERY = "Battery is defective and needs attention";
    public static final String DESCRIPTION_FOR_COMPONENT_BREAKS = "Breaks are unresponsive and require immediate repair";
    public static final String DESCRIPTION_FOR_COMPONENT_CHARGING = "Charging system is not functioning correctly";
    public static final String DESCRIPTION_FOR_COMPONENT_ENGINE = "Engine is making unusual noises and requires inspection";
    public static final String DESCRIPTION_FOR_COMPONENT_LIGHTS = "There is a problem with the vehicle's lighting system";
    public static final String DESCRIPTION_FOR_COMPONENT_LOCK = "Lock is not working properly";
    public static final String DESCRIPTION_FOR_COMPONENT_MIRROR = "Mirror is cracked and needs replacement";
    public static final String DESCRIPTION_FOR_COMPONENT_ODOMETER = "Odometer readings are inaccurate and need calibration";
    public static final String DESCRIPTION_FOR_COMPONENT_PUNCTURE = "Tyre has a puncture and needs to be patched";
    public static final String DESCRIPTION_FOR_COMPONENT_RADIATOR = "Radiator is leaking and needs immediate attention";
    public static final String DESCRIPTION_FOR_COMPONENT_SEATS = "Seats are uncomfortable and need adjustment";
    public static final String DESCRIPTION_FOR_COMPONENT_SUSPENSION = "Issue with the suspension";
    public static final String DESCRIPTION_FOR_COMPONENT_TRUNK = "Trunk has some issues";
    public static final String DESCRIPTION_FOR_COMPONENT_TYRE = "Problem with the tyre";
    public static final String DESCRIPTION_FOR_COMPONENT_MOBILE_HOLDER = "Mobile holder is loose and needs to be secured";
    public static final String DESCRIPTION_FOR_COMPONENT_WHEEL_ALIGNMENT = "Wheel alignment is misaligned and needs correction";
    public static final String DESCRIPTION_FOR_COMPONENT_ACCIDENT = "It has been damaged in an accident";
    public static final String DESCRIPTION_FOR_COMPONENT_OTHERS = "Others";

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 3407207921847209439L;

    private long id;

    private long workLogId;

    private long partnerId;

    private String vehicleId;

    /**
     * Plain String; no check here ties it to the COMPONENT_TYPE_ values, so a title or description
     * set on the same object need not match it.
     */
    private String type;

    private String title;

    private String description;

    private String imgUri;

    /**
     * Both stay 0 until set, as do the primitive ids above, because Jackson leaves missing
     * primitive fields at their default.
     */
    private long creationTimeMs;
    private long modifiedTimeMs;
}
