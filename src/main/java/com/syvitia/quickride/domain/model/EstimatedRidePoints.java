/*
 * Holds the estimated money figures for one ride: the fare, what the giver earns, what the taker
 * pays, the taker's discount, and a commission-and-tax breakdown. The values come in through the
 * full constructor or the setters. The get method then chooses between the taker's total and the
 * fare by role name. No field is computed or checked here, so any relation between the figures
 * depends on whoever fills them in.
 */
package com.syvitia.quickride.domain.model;

import org.apache.commons.lang3.StringUtils;

public class EstimatedRidePoints {
    private double rideFare;
    private double totalPointsToBeEarnedByRideGiver;
    private double totalPointsToBePaidByRideTaker;
    private double discountForRideTaker;
    private EstimatedCommissionAndTax estimatedCommissionAndTax;

    public EstimatedRidePoints() {}

    /**
     * getter() method to return the total points to be paid by ride taker
     * or ride fare based on the role of the partiphant in the ride.
     * @param partiphantRole Role of the partiphant in the ride
     */
    public double get(String partiphantRole) {
        // The match ignores case, so "passenger" or "REGULARPASSENGER" return the taker's total,
        // and any other role, including null, falls through to the fare. For example, role "Rider"
        // with fare 120 and taker total 110 returns 120, while role "Passenger" returns 110.
        if(StringUtils.equalsAnyIgnoreCase(partiphantRole, "Passenger", "RegularPassenger")) {
            return totalPointsToBePaidByRideTaker;
        }
        return rideFare;
    }

    /**
     * Arguments are stored as given, with no checks. The four doubles share one type, so callers
     * must keep their order exactly as in the parameter list, because a swapped pair still
     * compiles.
     */
    public EstimatedRidePoints(double rideFare, double totalPointsToBeEarnedByRideGiver,
                               double totalPointsToBePaidByRideTaker, double discountForRideTaker, EstimatedCommissionAndTax estimatedCommissionAndTax) {
        this.rideFare = rideFare;
        this.totalPointsToBeEarnedByRideGiver = totalPointsToBeEarnedByRideGiver;
        this.totalPointsToBePaidByRideTaker = totalPointsToBePaidByRideTaker;
        this.discountForRideTaker = discountForRideTaker;
        this.estimatedCommissionAndTax = estimatedCommissionAndTax;
    }

    public double getDiscountForRideTaker() {
        return discountForRideTaker;
    }

    public EstimatedCommissionAndTax getEstimatedCommissionAndTax() {
        return estimatedCommissionAndTax;
    }

    public double getRideFare() {
        return rideFare;

    }

    public double getTotalPointsToBeEarnedByRideGiver() {
        return totalPointsToBeEarnedByRideGiver;
    }

    public double getTotalPointsToBePaidByRideTaker() {
        return totalPointsToBePaidByRideTaker;
    }

    public void setDiscountForRideTaker(double discountForRideTaker) {
        this.discountForRideTaker = discountForRideTaker;
    }

    public void setEstimatedCommissionAndTax(EstimatedCommissionAndTax estimatedCommissionAndTax) {
        this.estimatedCommissionAndTax = estimatedCommissionAndTax;
    }

    public void setRideFare(double rideFare) {
        this.rideFare = rideFare;
    }

    public void setTotalPointsToBeEarnedByRideGiver(double totalPointsToBeEarnedByRideGiver) {
        this.totalPointsToBeEarnedByRideGiver = totalPointsToBeEarnedByRideGiver;
    }

    public void setTotalPointsToBePaidByRideTaker(double totalPointsToBePaidByRideTaker) {
        this.totalPointsToBePaidByRideTaker = totalPointsToBePaidByRideTaker;
    }

    public String toString() {
        // The commission-and-tax object is printed through its own toString, or as "null" when it
        // was never set.
        return "EstimatedRidePoints(rideFare=" + this.getRideFare() + ", totalPointsToBeEarnedByRideGiver=" + this.getTotalPointsToBeEarnedByRideGiver() + ", totalPointsToBePaidByRideTaker=" + this.getTotalPointsToBePaidByRideTaker() + ", discountForRideTaker=" + this.getDiscountForRideTaker() + ", estimatedCommissionAndTax=" + this.getEstimatedCommissionAndTax() + ")";
    }
}
