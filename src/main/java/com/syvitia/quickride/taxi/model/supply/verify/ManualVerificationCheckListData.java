/*
 * Serializable checklist of three manual checks for one partner, each a boolean flag paired with
 * the long time stored after it. False and 0 are the defaults when a value is absent. Lombok
 * provides accessors, and unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.supply.verify;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ManualVerificationCheckListData implements Serializable {

    private long partnerId;

    private boolean vehicleQualityVerification;

    private long vehicleQualityVerifiedTimeMillis;

    private boolean videoCallDriverVerification;

    private long videoCallVerifiedTimeMillis;

    private boolean driverTraining;

    private long driverTrainingCompletedTimeMillis;

    /**
     * The time constants drop the Millis suffix, so "vehicleQualityVerifiedTime" is not the name
     * of vehicleQualityVerifiedTimeMillis. Only the three flag constants match their property
     * names exactly.
     */
    public static final String FILED_VEHICLE_QUALITY_VERIFIED_TIME = "vehicleQualityVerifiedTime";
    public static final String FILED_VIDEO_CALL_VERIFICATION = "videoCallDriverVerification";
    public static final String FIELD_VEHICLE_QUALITY_VERIFICATION = "vehicleQualityVerification";
    public static final String FIELD_VIDEO_CALL_VERIFIED_TIME = "videoCallVerifiedTime";
    public static final String FIELD_DRIVER_TRAINING_COMPLETED_TIME = "driverTrainingCompletedTime";
    public static final String FIELD_DRIVER_TRAINING = "driverTraining";
}
