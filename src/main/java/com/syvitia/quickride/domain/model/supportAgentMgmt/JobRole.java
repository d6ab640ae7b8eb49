/*
 * Holds one support-agent job role as a serializable bean: its name, description, component,
 * creation and modification times, and the RolePermission entries attached to it. The static
 * strings give the fixed role names, grouped by area, plus a few property keys.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok writes the accessors and toString for every instance field, and ignoreUnknown lets
 * Jackson read JSON that carries properties this class lacks instead of failing.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobRole implements Serializable
{
    //jobRole Ids
    public static final String SUPER_ADMIN = "Super Admin";

    /*
        FLEET
     */
    public static final String FLEET_MANAGER = "Fleet Manager";
    public static final String FLEET_EXECUTIVE = "Fleet Executive";
    public static final String CASH_RECEIVER= "Cash Receiver";

    /*
        RIDE
     */
    public static final String ENGAGEMENT_EXECUTIVE = "Engagement Executive";
    public static final String CITY_LEAD = "City Lead";
    public static final String ENGAGEMENT_LEADER = "Engagement Leader";

    /*
        USER
     */
    public static final String VERIFICATION_LEADER = "Verification Leader";
    public static final String VERIFICATION_EXECUTIVE = "Verification Executive";

    /*
        CRM
     */
    public static final String SALES_EXECUTIVE = "Sales Executive";
    public static final String SALES_LEADER = "Sales Leader" ;

    /*
        CARPOOL MANAGEMENT
     */
    public static final String CARPOOL_SUPPORT_EXECUTIVE = "Carpool Support Executive";
    public static final String CARPOOL_SUPPORT_LEADER = "Carpool Support Leader";
    public static final String CARPOOL_SUPPORT_ADMINISTRATOR = "Carpool Support Administrator";

    /*
        TAXI OPERATION
     */
    public static final String TAXI_OPERATOR_EXECUTIVE = "Taxi Operation Executive";
    public static final String ACCOUNT_MANAGER = "Account Manager";

    /*
        KIOSK HUB
     */
    public static final String HUB_EXECUTIVE = "Hub Executive";
    public static final String KIOSK_BOOKING_EXECUTIVE = "Kiosk Booking Executive";

    /*
        POTENTIAL CONVERTOR
     */
    public static final String POTENTIAL_RIDE_CONVERTOR = "Potential Ride Convertor";

    /**
     * Manager and Operation Leader fall under no section heading.
     */
    public static final String MANAGER = "Manager";

    public static final String OPERATION_LEADER = "Operation Leader";
    /*
    FAQ View
         */
    public static final String COMPONENT = "component";
    /**
     * ROLE_NAME and ROLE_DESC equal the property names roleName in RolePermission and description
     * in this class; ROLE_NAMES is the plural form.
     */
    public static final String ROLE_NAME = "roleName";
    public static final String ROLE_NAMES = "roleNames";
    public static final String ROLE_DESC = "description";

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2495076128848578360L;
    private String name;

    private String description;

    private long createdTimeMs;

    private long modifiedTimeMs;

    private String componentName;

    /**
     * Starts as null; each entry keeps its own roleName, which nothing here ties to name.
     */
    private List<RolePermission> rolePermissionList;
}
