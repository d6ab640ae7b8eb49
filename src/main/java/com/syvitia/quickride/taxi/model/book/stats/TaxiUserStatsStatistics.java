/*
 * Holds one user's created, completed and cancelled counts with first and last completion dates.
 * The no-args constructor lets JSON bind it.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiUserStatsStatistics implements Serializable {
    /**
     * The all-args constructor takes fields in this declared order, so reordering them changes its
     * parameter order.
     */
    private long    userId;
    private int     createdCount;
    private int     completedCount;
    private int     cancelledCount;
    private Date    firstRideCompletedTime;
    private Date    lastRideCompletedTime;
}
