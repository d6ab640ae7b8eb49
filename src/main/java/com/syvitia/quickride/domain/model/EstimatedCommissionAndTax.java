/*
 * Holds estimated commission fees, their GST and their caps for both sides of a ride, giver and
 * taker, and lets callers pick a side by a user-type string. The three typed getters share one
 * matching rule. A caller asking for commission, GST and cap with the same userType therefore
 * always gets all three from the same side.
 */
package com.syvitia.quickride.domain.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@ToString
public class EstimatedCommissionAndTax {

	@Getter @Setter
	private double commissionFeeForRideGiver;
	@Getter @Setter
	private double commissionFeeGstForRideGiver;
	@Getter @Setter
	private double totalCommissionAndGstForRideGiver;
	@Getter @Setter
	private double maxCommissionFeeForRideGiver;
	@Getter @Setter
	private double commissionFeeForRideTaker;
	@Getter @Setter
	private double commissionFeeGstForRideTaker;
	@Getter @Setter
	private double totalCommissionAndGstForRideTaker;
	@Getter @Setter
	private double maxCommissionFeeForRideTaker;
	@Getter @Setter
	private double rideFareGstForRideTaker;
	
	/**
	 * Returns the taker's value when userType equals Passenger or RegularPassenger, ignoring case,
	 * so "passenger" selects the taker. Any other string falls to the giver, and so does null,
	 * which equalsAnyIgnoreCase never matches.
	 */
	public double getCommission(String userType) {
		if (StringUtils.equalsAnyIgnoreCase(userType, "Passenger","RegularPassenger")) {
			return commissionFeeForRideTaker;
		}
		return commissionFeeForRideGiver;
	}

	public double getCommissionGst(String userType) {
		if (StringUtils.equalsAnyIgnoreCase(userType, "Passenger","RegularPassenger")) {
			return commissionFeeGstForRideTaker;
		}
		return commissionFeeGstForRideGiver;
	}

	public double getMaxCommission(String userType) {
		if (StringUtils.equalsAnyIgnoreCase(userType, "Passenger","RegularPassenger")) {
			return maxCommissionFeeForRideTaker;
		}
		return maxCommissionFeeForRideGiver;
	}
	
	
	public EstimatedCommissionAndTax(){}
	
	/**
	 * Parameters run giver values first (fee, GST, total, cap), then taker values (fee, GST,
	 * total, cap, ride-fare GST). The totals and ride-fare GST have no user-type getter and are
	 * read through their Lombok getters.
	 */
	public EstimatedCommissionAndTax(double commissionFeeForRideGiver, double commissionFeeGstForRideGiver, 
			double totalCommissionAndGstForRideGiver, double maxCommissionFeeForRideGiver, double commissionFeeForRideTaker, 
			double commissionFeeGstForRideTaker, double totalCommissionAndGstForRideTaker, double maxCommissionFeeForRideTaker, 
			double rideFareGstForRideTaker) {
		
		super();
		this.commissionFeeForRideGiver = commissionFeeForRideGiver;
		this.commissionFeeGstForRideGiver = commissionFeeGstForRideGiver;
		this.totalCommissionAndGstForRideGiver = totalCommissionAndGstForRideGiver;
		this.maxCommissionFeeForRideGiver = maxCommissionFeeForRideGiver;
		this.commissionFeeForRideTaker = commissionFeeForRideTaker;
		this.commissionFeeGstForRideTaker = commissionFeeGstForRideTaker;
		this.totalCommissionAndGstForRideTaker = totalCommissionAndGstForRideTaker;
		this.maxCommissionFeeForRideTaker = maxCommissionFeeForRideTaker; 
		this.rideFareGstForRideTaker = rideFareGstForRideTaker;
	}
}
