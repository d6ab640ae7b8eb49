/*
 * Holds a supply partner's personal profile (birth date, gender, name, contact, image review
 * state, language and default role) as a serializable Jackson bean, with accessors and toString
 * generated by Lombok. Timestamps are kept twice, as deprecated Date fields and as
 * epoch-millisecond longs. The static helpers treat the longs as the source: fillDateFields builds
 * the Dates from them, and cloneAndRemoveDateFields returns a copy with the Dates cleared. String
 * constants give the property names, the default roles and the image verification states, and
 * SupplyPartnerStatusLog reuses the image states.
 */
package com.syvitia.quickride.taxi.model.supply;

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
public class SupplyPartnerProfile implements Serializable,Cloneable{

    private static final long serialVersionUID = 2948775529093897467L;
    /**
     * Each FIELD_ constant spells the name of its matching property, so a renamed field needs its
     * constant changed too.
     */
    public static final String FIELD_PARTNER_ID = "partnerId";
    public static final String FIELD_DOB = "dob";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_GENDER = "gender";
    public static final String FIELD_IMAGE_URI = "imageUri";
    public static final String FIELD_EMAIL = "email";
    public static final String FIELD_PREFERRED_LANGUAGE = "preferredLanguage";
    public static final String FIELD_DEFAULT_ROLE = "defaultRole";

    private long partnerId;

    private Date dob;
    private String gender;
    private String name;
    private String email;
    private String imageUri;
    private String imgVerificationStatus;
    private String imgRejectReason;

    private String preferredLanguage;

    private String defaultRole;

    /**
     * Deprecated copy of creationDateMs; fillDateFields fills it from that value and
     * cloneAndRemoveDateFields clears it.
     */
    @Deprecated
    private Date creationDate;

    @Deprecated
    private Date modifiedDate;

    /**
     * Epoch milliseconds; fillDateFields treats zero or below as unset and then leaves
     * creationDate as it was.
     */
    private long creationDateMs;

    private long modifiedDateMs;

    /**
     * Values stored in defaultRole; of these, only ROLE_MULTI_TAXI_OWNER is tested in this class.
     */
    public static final String ROLE_OWNER_CUM_DRIVER = "ownerCumDriver";
    public static final String ROLE_DRIVER_ONLY ="driverOnly";
    public static final String ROLE_DRIVER_WITHOUT_VEHICLE = "driverWithoutVehicle";
    public static final String ROLE_OWNER_ONLY="ownerOnly";
    public static final String ROLE_MULTI_TAXI_OWNER = "multiTaxiOwner";

    /**
     * Values for imgVerificationStatus; SupplyPartnerStatusLog uses these same strings as switch
     * labels, so changing one here changes what that switch matches.
     */
    public static final String IMAGE_VERIFICATION_STATUS_OPEN = "OPEN";
    public static final String IMAGE_VERIFICATION_STATUS_REJECT = "REJECT";
    public static final String IMAGE_VERIFICATION_STATUS_APPROVED = "APPROVED";
    public static final String IMAGE_UPLOADED ="imageUploaded";
    public static final int QR_FLEET_OPERATOR_ID = 10;

    /**
     * Returns a copy with creationDate and modifiedDate set to null and every other field,
     * including the millisecond timestamps, kept; null in gives null out. The copy is shallow, but
     * nulling its Date references leaves the input's Dates in place.
     */
    public static SupplyPartnerProfile cloneAndRemoveDateFields(SupplyPartnerProfile supplyPartnerProfile) {
        if (supplyPartnerProfile == null) {
            return supplyPartnerProfile;
        }

        SupplyPartnerProfile clonedSupplyPartnerProfile = supplyPartnerProfile.clone();
        clonedSupplyPartnerProfile.setCreationDate(null);
        clonedSupplyPartnerProfile.setModifiedDate(null);
        return clonedSupplyPartnerProfile;
    }

    /**
     * Mutates the given profile in place and returns that same object, with null returned as null.
     * For example, creationDateMs 1000 sets creationDate to new Date(1000), while modifiedDateMs 0
     * leaves modifiedDate as it was rather than clearing it.
     */
    public static SupplyPartnerProfile fillDateFields(SupplyPartnerProfile supplyPartnerProfile) {
        if(supplyPartnerProfile == null) {
            return supplyPartnerProfile;
        }

        if (supplyPartnerProfile.getCreationDateMs() > 0l) {
            supplyPartnerProfile.setCreationDate(new Date(supplyPartnerProfile.getCreationDateMs()));
        }

        if (supplyPartnerProfile.getModifiedDateMs() > 0l) {
            supplyPartnerProfile.setModifiedDate(new Date(supplyPartnerProfile.getModifiedDateMs()));
        }

        return supplyPartnerProfile;
    }

    /**
     * Compares defaultRole with equalsIgnoreCase, so "MULTITAXIOWNER" also matches and a null role
     * yields false.
     */
    public static boolean isMultiTaxiOwner(SupplyPartnerProfile supplyPartnerProfile) {
        if (ROLE_MULTI_TAXI_OWNER.equalsIgnoreCase(supplyPartnerProfile.getDefaultRole())) {
            return true;
        }
        return false;
    }

    /**
     * Object.clone copies each field, so the copy shares the original's Date and String objects;
     * because the class implements Cloneable, Object.clone does not throw here.
     */
    @Override
    public SupplyPartnerProfile clone() {
        try {
            return (SupplyPartnerProfile)super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
