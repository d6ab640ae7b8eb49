/*
 * Serializable bean for one verification document of a vehicle: type, number, image reference,
 * validity window, review status, reviewer and reject reason, with Lombok-generated getters,
 * setters and toString. String constants give the document type codes, status values and property
 * names that code using these records can share. A static helper turns a type code into a readable
 * label for notification text. Unknown JSON properties are ignored when the bean is read.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle.verify;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleDocument implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across class changes, and
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2797807323264853259L;

    //document Types

    public static final String DOCUMENT_TYPE_RC = "RC";
    public static final String DOCUMENT_TYPE_MOTOR_INSURANCE = "MOTOR_INSURANCE";
    public static final String DOCUMENT_TYPE_POLLUTION = "POLLUTION";
    public static final String DOCUMENT_TYPE_FITNESS_CERTIFICATE = "FITNESS_CERTIFICATE";
    public static final String DOCUMENT_TYPE_LEASE_AGREEMENT = "LEASE_AGREEMENT";
    public static final String DOCUMENT_TYPE_CARRIAGE_PERMIT = "CARRIAGE_PERMIT";
    public static final String DOCUMENT_TYPE_CHASSIS_ENGINE = "CHASSIS_ENGINE";
    public static final String DOCUMENT_TYPE_OWNER_IDENTITY = "OWNER_IDENTITY";

    //STATUS
    public static final String STATUS_REJECTED = "Rejected";
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_REVIEW = "Review";
    public static final String STATUS_EXPIRED = "Expired";

    public static final String VERIFICATION_TYPE_MANUAL = "MANUAL";
    private String docId;
    private String vehicleId;
    private String docType;
    /**
     * Still serialized and exposed through accessors, and FIELD_DOC_REF_ID still names it.
     */
    @Deprecated
    private String docRefId;
    private String docNo;
    private String imgUri;
    /**
     * Both validity dates stay null when absent, unlike the primitive fields below.
     */
    private Date validFrom;
    private Date validTo;
    private String docStatus;       // Status of document verification like Review, Approved, Rejected, Expired
    private String reviewedBy;
    /**
     * Primitive long, so it reads as 0 when the document was never reviewed or the value was
     * absent from JSON.
     */
    private long reviewedTimeMs;
    private String rejectReason;
    private Date creationDate;
    private Date modifiedDate;
    /**
     * Defaults to 0.0 when not set.
     */
    private double version;

    //Fields
    public static final String FIELD_VEHICLE_ID = "vehicleId";
    public static final String FIELD_DOC_TYPE = "docType";
    public static final String FIELD_DOC_REF_ID = "docRefId";
    public static final String FIELD_DOC_NO = "docNo";
    /**
     * Its value is docImageUri, not imgUri, the name of the image property in this class.
     */
    public static final String FIELD_IMAGE_URI = "docImageUri";
    public static final String FIELD_VALID_FROM = "validFrom";
    public static final String FIELD_VALID_TO = "validTo";
    public static final String FIELD_DOC_STATUS = "docStatus";
    public static final String FIELD_REVIEWED_BY = "reviewedBy";
    public static final String FIELD_REJECT_REASON = "rejectReason";
    /**
     * No property of this class carries this name.
     */
    public static final String FIELD_UPLOADED_BY = "uploadedBy";


    /**
     * Matches the code case-sensitively with String.equals, so "MOTOR_INSURANCE" returns
     * "Insurance" but "motor_insurance" returns null. LEASE_AGREEMENT, OWNER_IDENTITY and any
     * unknown code also return null, so callers must handle a null label, and a null argument
     * throws NullPointerException from the String switch.
     */
    public static String getDocumentTypeForNotification(String documentType){
        switch (documentType){
            case DOCUMENT_TYPE_CARRIAGE_PERMIT:
                return "Commercial carriage permit";
            case DOCUMENT_TYPE_POLLUTION:
                return "Pollution";
            case DOCUMENT_TYPE_CHASSIS_ENGINE:
                return "Chassis and Engine";
            case DOCUMENT_TYPE_RC:
                return "Registration Certificate(RC)";
            case DOCUMENT_TYPE_FITNESS_CERTIFICATE:
                return "Fitness certificate";
            case DOCUMENT_TYPE_MOTOR_INSURANCE:
                return "Insurance";
            default:
                return null;
        }
    }
}
