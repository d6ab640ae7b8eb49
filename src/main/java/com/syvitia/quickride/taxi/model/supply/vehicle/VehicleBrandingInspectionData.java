/*
 * Records a branding inspection of a partner's vehicle: its status, inspector, remarks, branding
 * type and three millisecond timestamps. Lombok's @Data generates accessors, equals, hashCode and
 * toString, and Jackson skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleBrandingInspectionData implements Serializable{

    //Define Constants
    public static final String BRANDED_TYPE_PARTIAL_BRANDING = "PartialBranding";
    public static final String BRANDED_TYPE_FULL_BRANDING = "FullBranding";
    /**
     * Equals the name of the brandingType field, so code can refer to that property by string.
     */
    public static final String FLD_BRANDING_TYPE = "brandingType";
    /**
     * Expected values for inspectionStatus; the field is a plain String, so nothing here rejects
     * other values.
     */
    public static final String STATUS_INITIATED = "Initiated";
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_REJECTED = "Rejected";
    public static final String STATUS_EXPIRED = "Expired";
    /**
     * These three constants equal the names of the inspectedBy, remarks and inspectionStatus
     * fields.
     */
    public static final String INSPECTED_BY = "inspectedBy";
    public static final String REMARKS = "remarks";
    public static final String INSPECTION_STATUS = "inspectionStatus";

    private static final long serialVersionUID = -155839329992872560L;

    private String id;
    private long partnerId;
    private String vehicleId;
    private String inspectionStatus;//[Initiated, Approved,Rejected,Expired]
    private String inspectedBy;
    private String remarks;
    private long inspectionInitiatedDateInMs;
    private long currentInspectionDateInMs;
    private long nextInspectionDateInMs;

    //Set [PartialBranding, FullBranding]
    private String brandingType;

}
