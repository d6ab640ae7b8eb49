/*
 * Holds one supply partner's verification document record (type, number, image reference, review
 * status, reviewer, validity window and timestamps) as a serializable bean whose accessors and
 * toString come from Lombok, and ignores unknown JSON properties when it is bound. The string
 * constants give the proof categories, statuses, verification channels, document types and field
 * keys that go with these records. One static helper turns a document type into a short label for
 * notifications.
 */
package com.syvitia.quickride.taxi.model.supply.verify;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class SupplyPartnerDocument implements Serializable {

    /**
     * Changing this breaks Java deserialization of instances serialized under the current value.
     */
    private static final long serialVersionUID = 8192207053749564574L;

    /**
     * Several proof-type values are the same strings as document-type values (DRIVER_BADGE,
     * BANK_PASSBOOK, LOCAL_ADDRESS, EMERGENCY_CONTACTS, and EXPERIENCE here and in
     * DOCUMENT_TYPE_SUPPLY_PARTNER_EXPERIENCE), so a bare string cannot tell the two groups apart.
     */
    public static final String PROOF_TYPE_IDENTITY = "IDENTITY";

    public static final String PROOF_TYPE_ADDRESS = "ADDRESS";

    public static final String PROOF_TYPE_DRIVING = "DRIVING";

    public static final String PROOF_TYPE_POLICE = "POLICE";

    public static final String PROOF_TYPE_EXPERIENCE = "EXPERIENCE";

    public static final String PROOF_TYPE_DRIVER_BADGE = "DRIVER_BADGE";

    public static final String PROOF_TYPE_BANK_PASSBOOK = "BANK_PASSBOOK";

    public static final String PROOF_TYPE_LOCAL_ADDRESS = "LOCAL_ADDRESS";

    public static final String PROOF_TYPE_EMERGENCY_CONTACTS = "EMERGENCY_CONTACTS";

    /**
     * Status values are mixed case, unlike the upper-case type constants, and String equality is
     * case-sensitive, so "REJECTED" will not match.
     */
    public static final String STATUS_REJECTED = "Rejected";

    public static final String STATUS_APPROVED = "Approved";

    public static final String STATUS_REVIEW = "Review";

    public static final String VERIFICATION_TYPE_HYPER_MERGE = "HYPER_MERGE";

    public static final String VERIFICATION_TYPE_ADRILLA = "ADRILLA";

    public static final String VERIFICATION_TYPE_MANUAL = "MANUAL";

    public static final String DOCUMENT_TYPE_AADHAR = "AADHAR";

    public static final String DOCUMENT_TYPE_PAN = "PAN";

    public static final String DOCUMENT_TYPE_DL = "DL";

    public static final String DOCUMENT_TYPE_SUPPLY_PARTNER_EXPERIENCE = "EXPERIENCE";

    public static final String DOCUMENT_TYPE_POLICE_VERIFICATION = "POLICE_VERIFICATION";

    public static final String DOCUMENT_TYPE_DRIVER_BADGE = "DRIVER_BADGE";

    public static final String DOCUMENT_TYPE_BANK_PASSBOOK = "BANK_PASSBOOK";

    public static final String DOCUMENT_TYPE_LOCAL_ADDRESS = "LOCAL_ADDRESS";

    public static final String DOCUMENT_TYPE_OWNER_DETAILS = "OWNER_DETAILS";

    public static final String DOCUMENT_TYPE_EMERGENCY_CONTACTS = "EMERGENCY_CONTACTS";

    /**
     * The key spellings are not uniform ("AadharNumber" and "DLNumber" start upper case, the
     * others are camelCase), so look-ups must use these constants as spelled.
     */
    public static final String FIELD_AADHAR_NUMBER = "AadharNumber";

    public static final String FIELD_PAN_NUMBER = "panNo";

    public static final String FIELD_DL_NUMBER = "DLNumber";

    public static final String FIELD_NO_OF_RIDES = "noOfRides";

    public static final String FIELD_PAST_EXP_IN_YEARS = "pastExpInYears";

    public static final String FIELD_RATING = "rating";

    public static final String FIELD_DOC_TYPE = "docType";

    public static final String FIELD_DOC_STATUS = "docStatus";

    public static final String FIELD_DOC_NO = "docNo";

    public static final String FIELD_DOC_REF_ID = "docRefId";

    public static final String FIELD_STATUS = "status";

    public static final String FIELD_UPLOADED_BY = "uploadedBy";

    public static final String FIELD_REVIEWED_BY = "reviewedBy";

    public static final String FIELD_VALID_FROM = "validFrom";

    public static final String FIELD_VALID_TO = "validTo";

    /**
     * There are two image keys, "docImageUri" and "imgUri"; only the second matches the bean
     * property name imgUri.
     */
    public static final String FIELD_IMAGE_URI = "docImageUri";

    public static final String FIELD_IMG_URI = "imgUri";

    public static final String FIELD_REJECT_REASON = "rejectReason";

    public static final String FIELD_ADDRESS = "address";

    private String docId;

    /**
     * Primitive, so a missing value reads as 0 and never as null.
     */
    private long partnerId;

    private String docType;

    private String docNo;

    /**
     * Still serialized and printed by toString, so it stays in the JSON and the logs.
     */
    @Deprecated
    private String docRefId;

    private String imgUri;

    private String docStatus;

    private String reviewedBy;

    /**
     * Primitive long, so a document that has not been reviewed holds 0 here, not null.
     */
    private long reviewedTimeMs;

    private String rejectReason;

    private Date validFrom;

    private Date validTo;

    private Date creationDate;

    private Date modifiedDate;

    private String optional1;

    private String optional2;

    private String optional3;

    private String optional4;

    /**
     * Primitive double; an unset version reads as 0.0.
     */
    private double version;

    /**
     * Matches the type exactly and case-sensitively, for example "PAN" gives "Pan card" and "pan"
     * gives null. DRIVER_BADGE, OWNER_DETAILS and EMERGENCY_CONTACTS have no case and also give
     * null, so callers must handle null. A null argument throws NullPointerException because the
     * switch is on a String. The case labels need the constants to stay compile-time constants
     * with distinct values.
     */
    public static String getDocumentTypeForNotification(String documentType) {
        switch(documentType) {
            case DOCUMENT_TYPE_AADHAR:
                return "Aadhar card";
            case DOCUMENT_TYPE_PAN:
                return "Pan card";
            case DOCUMENT_TYPE_DL:
                return "Driving Licence";
            case DOCUMENT_TYPE_SUPPLY_PARTNER_EXPERIENCE:
                return "Experience details";
            case DOCUMENT_TYPE_POLICE_VERIFICATION:
                return "Police";
            case DOCUMENT_TYPE_BANK_PASSBOOK:
                return "Bank passbook";
            case DOCUMENT_TYPE_LOCAL_ADDRESS:
                return "Local Address";
            default:
                return null;
        }
    }
}
