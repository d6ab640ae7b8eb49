/*
 * Holds a price adjustment for local trips between a source and a destination special location,
 * with one percent value per vehicle class plus a status and remarks. Lombok generates the
 * no-argument constructor, getters, setters and toString, and Jackson ignores unknown JSON fields.
 * The class only declares the bounds and allowed values as constants; it checks no field against
 * them.
 */
package com.syvitia.quickride.taxi.model.book.speciallocation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class SpecialAreaLocalPricingConfig implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across class changes for as
     * long as this value stays the same.
     */
    private static final long serialVersionUID = 4107178376424954458L;

    /**
     * Percent bounds of plus and minus 50 for the vehicle percent fields; these are public
     * constants for other code to apply.
     */
    public static final double MAX_SPECIAL_ROUTE_PERCENTAGE = 50;
    public static final double MIN_SPECIAL_ROUTE_PERCENTAGE = -50;

    /**
     * Allowed values for routeType, which is a plain String, so nothing here stops other values
     * from being set.
     */
    public static final String ROUTE_TYPE_STARTS_AT = "StartsAt";
    public static final String ROUTE_TYPE_ENDS_AT = "EndsAt";
    public static final String ROUTE_TYPE_BOTH= "Both";

    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_INACTIVE = "InActive";

    private long id;
    private long srcSpecialLocId;
    private long destSpecialLocId;
    private String srcSpecialLocName;
    private String destSpecialLocName;
    private String routeType;
    // Price Definition
    private double hatchbackPercent ;
    private double sedanPercent ;
    private double sedanElectricPercent;
    private double suvPercent ;
    private double suvElectricPercent ;
    private double suvLuxuryPercent ;
    private double ttPercent ;
    private double autoPercent ;
    private double bikePercent ;

    //Status
    private String status;
    private String remarks;
    //Dates
    private long creationTimeMs;
    private long modifiedTimeMs;
}
