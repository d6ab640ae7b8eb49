/*
 * Bundles a list of matched passengers with a current match bucket and the current ride's match
 * percentage as rider, so they travel as one entity. It stores the list it is given and exposes it
 * through plain getters and setters. toString prints all three values, with the list rendered
 * element by element through each MatchedPassenger's toString.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

public class MatchedPassengersResultHolder extends QuickRideEntity {

	private static final long serialVersionUID = 3501460131100350210L;

	private int currentMatchBucket;
	private int currentRideMatchPercentageAsRider;
	private List<MatchedPassenger> matchedPassengers;

	/**
	 * The list stays null and both numbers stay zero until they are set.
	 */
	public MatchedPassengersResultHolder() {
		super();
	}

	public MatchedPassengersResultHolder(int currentMatchBucket, int currentRideMatchPercentageAsRider, List<MatchedPassenger> matchedPassengers) {
		super();
		this.currentMatchBucket = currentMatchBucket;
		this.currentRideMatchPercentageAsRider = currentRideMatchPercentageAsRider;
		this.matchedPassengers = matchedPassengers;
	}

	public int getCurrentMatchBucket() {
		return currentMatchBucket;
	}

	public int getCurrentRideMatchPercentageAsRider() {
		return currentRideMatchPercentageAsRider;
	}

	public List<MatchedPassenger> getMatchedPassengers() {
		return matchedPassengers;
	}

	public void setCurrentMatchBucket(int currentMatchBucket) {
		this.currentMatchBucket = currentMatchBucket;
	}

	public void setCurrentRideMatchPercentageAsRider(int currentRideMatchPercentageAsRider) {
		this.currentRideMatchPercentageAsRider = currentRideMatchPercentageAsRider;
	}

	public void setMatchedPassengers(List<MatchedPassenger> matchedPassengers) {
		this.matchedPassengers = matchedPassengers;
	}

	@Override
	public String toString() {
		return "MatchedPassengersResultHolder [currentMatchBucket=" + currentMatchBucket + ", currentRideMatchPercentageAsRider=" + currentRideMatchPercentageAsRider
				+ ", matchedPassengers=" + matchedPassengers + "]";
	}

}
