/*
 * Describes one entry in a supply partner's status history: the new status, who made the change, a
 * reason, and creation, block and unblock times in epoch milliseconds. The static helpers turn a
 * vehicle, vehicle document or vehicle image status into a log status string built from the
 * constants declared here. Each helper matches case-sensitively and returns its input unchanged
 * when no case matches, so unrecognised statuses are logged exactly as they arrive.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerStatusLog implements Serializable {

    private static final long serialVersionUID = -3727332760836229248L;

    public static final String UPDATED_BY_SYSTEM = "SYSTEM";
    public static final String STATUS_VEHICLE_REVIEW = "VehicleReview";
    public static final String STATUS_VEHICLE_DOC_REVIEW = "VehicleDocumentUploaded";
    public static final String STATUS_VEHICLE_DOC_APPROVED = "VehicleDocumentApproved";
    public static final String STATUS_VEHICLE_DOC_EXPIRED = "VehicleDocumentExpired";
    public static final String STATUS_VEHICLE_DOC_REJECTED = "VehicleDocumentRejected";
    public static final String STATUS_PARTNER_ACTIVE = "PartnerActive";
    public static final String STATUS_VEHICLE_IMAGES_OPEN = "VehicleImagesUploaded";
    public static final String STATUS_VEHICLE_IMAGES_APPROVED = "VehicleImagesApproved";
    public static final String STATUS_VEHICLE_ACTIVE = "VehicleActive";
    public static final String STATUS_VEHICLE_REVERIFICATION = "VehicleReverification";
    public static final String STATUS_VEHICLE_REJECTED = "VehicleRejected";
    public static final String STATUS_VEHICLE_EXPIRED = "VehicleExpired";

    private long id;

    private long partnerId;

    private String status;

    private String updatedBy;

    private String suspendBySelf;

    private String reason;

    private long creationTimeMS;

    private long unblockTimeMs;

    private long blockTimeMs;

    /**
     * "ReadyForService" and "Active" both map to VehicleActive, and "Review", "Re-Verification",
     * "Expired" and "Rejected" each map to their own constant; any other input, such as
     * "Suspended", comes back as "Suspended". The argument must be non-null, because a switch on a
     * null String throws NullPointerException.
     */
    public static String getPartnerStatusLogForVehicleStatus(String vehicleStatus) {
        switch (vehicleStatus) {
            case "ReadyForService":
            case "Active": return STATUS_VEHICLE_ACTIVE;

            case "Review": return STATUS_VEHICLE_REVIEW;

            case "Re-Verification": return STATUS_VEHICLE_REVERIFICATION;

            case "Expired": return STATUS_VEHICLE_EXPIRED;

            case "Rejected": return STATUS_VEHICLE_REJECTED;

            default: return vehicleStatus;
        }
    }

    /**
     * Only the approval label is upper case: "APPROVED" becomes VehicleDocumentApproved, but
     * "Approved" falls to the default and comes back unchanged. "Review" maps to
     * VehicleDocumentUploaded, and null input throws as in the vehicle mapping.
     */
    public static String getPartnerStatusLogForVehicleDocumentStatus(String vehicleStatus) {
        switch (vehicleStatus) {
            case "APPROVED": return STATUS_VEHICLE_DOC_APPROVED;

            case "Expired": return STATUS_VEHICLE_DOC_EXPIRED;

            case "Rejected": return STATUS_VEHICLE_DOC_REJECTED;

            case "Review": return STATUS_VEHICLE_DOC_REVIEW;

            default: return vehicleStatus;
        }
    }

    /**
     * The case labels are SupplyPartnerProfile's image verification constants, which must stay
     * compile-time constants for this switch to compile; "OPEN" becomes VehicleImagesUploaded and
     * "APPROVED" becomes VehicleImagesApproved.
     */
    public static String getPartnerStatusLogForVehicleImagesStatus(String vehicleStatus) {
        switch ((vehicleStatus)) {
            case SupplyPartnerProfile.IMAGE_VERIFICATION_STATUS_APPROVED: return STATUS_VEHICLE_IMAGES_APPROVED;

            case SupplyPartnerProfile.IMAGE_VERIFICATION_STATUS_OPEN: return STATUS_VEHICLE_IMAGES_OPEN;

            case SupplyPartnerProfile.IMAGE_VERIFICATION_STATUS_REJECT: return STATUS_VEHICLE_DOC_REJECTED;

            default: return vehicleStatus;
        }
    }
}
