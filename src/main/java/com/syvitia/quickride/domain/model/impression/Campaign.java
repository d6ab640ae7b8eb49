/*
 * Holds one advertising campaign as a mutable bean. Lombok generates accessors, equals, hashCode,
 * toString and both constructors, and Jackson binds it from JSON while skipping unknown
 * properties. The constants give property names and the expected string values for status, screens
 * and banner type.
 */
package com.syvitia.quickride.domain.model.impression;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Campaign {
    /**
     * Key names for lookups; CAMPAIGN_ID is "id", matching the id property rather than a
     * campaignId name.
     */
    public static final String USER_ID = "userId";
    public static final String CAMPAIGN_ID = "id";
    public static final String STATUS = "status";
    public static final String CAMPAIGN_DATA = "campaignData";
    public static final String CAMPAIGN_TYPE_JOB = "JOB";

    /**
     * Status is a plain String, so nothing here keeps it within these values.
     */
    public static final String STATUS_APPROVED = "APPROVED";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_USED = "USED";
    public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_SUSPENDED = "SUSPENDED";

    /**
     * Screen names for the screens property, which is one String, not a collection.
     */
    public static final String SCREEN_RIDE_MATCHING = "RideMatching";
    public static final String SCREEN_LIVE_RIDE = "LiveRide";
    public static final String SCREEN_TRIP_REPORT = "TripReport";
    public static final String SCREEN_HOME_PAGE = "Homepage";
    public static final String SINGLE_IMAGE_BANNER = "SingleImage";
    public static final String DOUBLE_IMAGE_BANNER = "DoubleImage";
    public static final String FULL_IMAGE_BANNER = "FullImage";

    private long id;
    private long userId;
    private String name;
    private double budget;
    /**
     * NUMBER shape reads and writes these dates as epoch milliseconds rather than formatted text.
     */
    @JsonFormat(shape = JsonFormat.Shape.NUMBER) private Date startTime;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER) private Date endTime;
    private String status;
    private double costPerImpression;
    private double availableBudget;
    private String type;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER) private Date createdTime;
    @JsonFormat(shape = JsonFormat.Shape.NUMBER) private Date modifiedTime;
    private String targetCohort;
    private String screens;
    private String bannerType;
    private String imageUrl;
    private long referenceId;
    private int displayDurationInSeconds;
    private int maxImpressionsPerUser;
    private String html;
    private String fallbackUrl;
    private String deeplinkForPostedJob;

    /**
     * Lombok's generated equals calls this on the other object, so equality holds only against
     * Campaign instances.
     */
    public boolean canEqual(Object other) {
        return other instanceof Campaign;
    }
}
