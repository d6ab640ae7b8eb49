/*
 * Carries one user's counts of rides in high, medium, low and no-rating buckets, plus the
 * resulting percentage rating; Lombok supplies accessors and constructors, and Jackson ignores
 * unknown JSON properties.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class OnTimeCompliance  implements Serializable {
    private long userId;
    private long highRated;
    private long mediumRated;
    private long lowRated;
    private long noRated;
    /**
     * The constants pair minutes with percents, 10 with 100, 20 with 50 and 30 with 25, and
     * NO_RATED_PERCENT is 0; nothing in this class applies them.
     */
    public static final int HIGH_THRESHOLD_TIME_IN_MINS = 10;
    public static final int HIGH_RATED_PERCENT = 100;
    public static final int MEDIUM_THRESHOLD_TIME_IN_MINS = 20;
    public static final int MEDIUM_RATED_PERCENT = 50;
    public static final int LOW_THRESHOLD_TIME_IN_MINS = 30;
    public static final int LOW_RATED_PERCENT = 25;
    public static final int NO_RATED_PERCENT = 0;

    private int onTimeComplianceRating;
}
