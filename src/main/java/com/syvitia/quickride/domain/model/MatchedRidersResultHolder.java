/*
 * Holds the result of matching riders: a bucket number, a match percentage and the list of matched
 * riders. It extends QuickRideEntity, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedRidersResultHolder extends QuickRideEntity 
{
	
	private static final long serialVersionUID = 3501460131100350210L;
	
	private int currentMatchBucket;
	
	private int currentRideMatchPercentageAsPassenger;
	
	/**
	 * Null after the no-argument constructor until setMatchedRiders is called; the full
	 * constructor stores the caller's list reference as it is.
	 */
	private List<MatchedRider> matchedRiders;

	
	public MatchedRidersResultHolder()
	{
		
	}
	
	
	public MatchedRidersResultHolder(int currentMatchBucket, int currentRideMatchPercentageAsPassenger,
			List<MatchedRider> matchedRiders) {
		super();
		this.currentMatchBucket = currentMatchBucket;
		// Goes through the setter, which only assigns, so the effect is the same as the direct
		// assignments around it.
		setCurrentRideMatchPercentageAsPassenger(currentRideMatchPercentageAsPassenger);
		this.matchedRiders = matchedRiders;
	}

	public int getCurrentMatchBucket() {
		return currentMatchBucket;
	}

	public int getCurrentRideMatchPercentageAsPassenger() {
		return currentRideMatchPercentageAsPassenger;
	}

	public List<MatchedRider> getMatchedRiders() {
		return matchedRiders;
	}

	public void setCurrentMatchBucket(int currentMatchBucket) {
		this.currentMatchBucket = currentMatchBucket;
	}

	public void setCurrentRideMatchPercentageAsPassenger(int currentRideMatchPercentageAsPassenger) {
		this.currentRideMatchPercentageAsPassenger = currentRideMatchPercentageAsPassenger;
	}

	public void setMatchedRiders(List<MatchedRider> matchedRiders) {
		this.matchedRiders = matchedRiders;
	}
	
	@Override
	public String toString() {
		// Embeds the list's own toString, so each MatchedRider's toString text appears inside; a
		// null list prints as "null".
		return "MatchedRidersResultHolder [currentMatchBucket=" + currentMatchBucket
				+ ", currentRideMatchPercentageAsPassenger=" + currentRideMatchPercentageAsPassenger
				+ ", matchedRiders=" + matchedRiders + "]";
	}
}
