/*
 * Holds one user's commute totals: completed trips, cancelled and delayed pickups, and an
 * approximate cost stored as a double.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
/****
 *Domain class for employee commute statistics.
 */
public class EmployeeStats implements Serializable {
    private static final long serialVersionUID = 755244789484488402L;
    private long userId;
    /**
     * The counts are int and default to 0 when absent from the JSON.
     */
    private int completedTripCount;
    private int cancelledPickupCount;
    private int delayedPickupCount;
    private double approxCostIncurred;
}
