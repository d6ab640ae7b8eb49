/*
 * Holds one wallet user's full KYC record: a workflow and its status, PAN details, video KYC image
 * URLs, the customer's location, the results and times of PAN and face checks, and the reviewer's
 * name, email, remarks and review time. Lombok generates the accessors, toString, equals, hashCode
 * and an empty constructor, and Jackson can bind it from JSON.
 */
package com.syvitia.quickride.ppiwallet;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class PPIWalletUserFullKyc extends QuickRideMessageEntity {
    private static final long serialVersionUID = 915962015871043526L;
    private long id;
    private String walletId;
    private String requestId;
    private String transactionId;
    private String workFlowId;
    private String startKycUrl;
    private String applicationStatus;
    private String panNo;
    private String nameFromPan;
    private String vkycAadhaarImageUrl;
    private String vkycRecordingImageUrl;
    private String vkycFaceImageUrl;
    private String vkycPanImageUrl;
    /**
     * Primitive coordinates default to 0.0, so a location that was never set cannot be told apart
     * from one at exactly zero.
     */
    private double customerLat;
    private double customerLng;
    private boolean customerLocationCompliant;
    private String panVerificationStatus;
    private long panVerificationTimeMs;
    private boolean faceMatchStatusWithPan;
    private boolean faceMatchStatusWithAadhaar;
    private boolean liveFace;
    private String faceVerificationStatus;
    private long faceVerificationTimeMs;
    private String nameFromAadhaar;
    private String vkycVerificationStatus;
    private String approverName;
    private String approverEmail;
    private String reviewRemarks;
    private long reviewTimeMs;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
