/*
 * Wraps a list of MatchedLocation values as one entity.
 */
package com.syvitia.quickride.domain.model;

import java.util.ArrayList;
import java.util.List;

public class MatchedLocations extends QuickRideEntity {
	private static final long serialVersionUID = -8182524119159367956L;
	
	private List<MatchedLocation> matchedLocations;
	public MatchedLocations()
	{
		// Starts with an empty list, so the getter returns null only if the setter was given null.
		// The getter hands back this same list, so a caller's additions change the holder.
		matchedLocations =  new ArrayList<>();
	}
	public List<MatchedLocation> getMatchedLocations() {
		return matchedLocations;
	}
	
	public void setMatchedLocations(List<MatchedLocation> matchedLocations) {
		this.matchedLocations = matchedLocations;
	}
}
