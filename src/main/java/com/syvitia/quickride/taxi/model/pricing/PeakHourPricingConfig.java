/*
 * Describes one peak-hour pricing rule: a time-of-day window, a date range, applicable days and a
 * percent adjustment for a taxi type. Times are stored both as Time values and as millisecond
 * longs. It is a Lombok-generated serializable bean that Jackson reads while ignoring unknown
 * properties.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.sql.Time;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeakHourPricingConfig implements Serializable {

    private static final long serialVersionUID = 6488079443343515827L;

    public static final String FIELD_SCHEME_ID = "schemeId";
    public static final String FIELD_PEAK_HOUR_PRICING_CONFIG = "peakHourPricingConfig";

    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_INACTIVE = "INACTIVE";
    public static final String STATUS_REMOVED = "REMOVED";

    /**
     * A negative lower bound, so the percent may reduce a fare; this class declares the limit but
     * does not check it.
     */
    public static final double MIN_PEAK_HOUR_PERCENT = -75d;

    private long id;
    private String schemeId;
    /**
     * The Time and millisecond fields are set independently, so nothing here keeps them in step.
     */
    private Time startTime;
    private long startTimeInMs;
    private Time endTime;
    private long endTimeInMs;
    private long startDateInMs;
    private long endDateInMs;
    /**
     * A plain String; its format is not defined in this class.
     */
    private String applicableDays;
    private double peakHourPercent;
    private boolean applyCumulativePercent;
    private String taxiType;
    private String status;

    /**
     * Kept so older data still maps onto this field.
     */
    @Deprecated
    private boolean defaultPlan;
    private String remarks;
    private long creationDateInMs;
    private long modifiedDateInMs;

}
