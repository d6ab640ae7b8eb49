/*
 * Serializable preference entity for one user, extending QuickRideEntity, that bundles four single
 * preference objects (ride, vacation, communication, security) with three lists (favourite
 * locations, favourite partners, route groups). The no-argument constructor sets nothing, so the
 * fields start null or 0 and are filled through the setters. Each getter hands back exactly the
 * reference the matching setter stored, so a list read from here and then changed is changed
 * inside the entity too.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

/**
 * Entity for storing the preferences of the user
 */
public class UserPreferences extends QuickRideEntity {

    /**
     * Fixed serialization version id; UserPreferencesOld declares the same number.
     */
    private static final long serialVersionUID = -6889559638660720729L;
    /**
     * Text equals the name of the userId field.
     */
    public static final String USER_ID = "userId";

    //START: One to One attributes
    private long userId;
    /**
     * Null until setRidePreferences is called, since the default constructor assigns nothing.
     */
    private RidePreferences ridePreferences;
    private UserVacation userVacation;
    private CommunicationPreferences communicationPreferences;
    private SecurityPreferences securityPreferences;
    //END: One to One attributes

    //START: One to Many attributes
    private List<UserFavouriteLocation> favouriteLocations;
    /**
     * Stored exactly as passed to setFavouritePartners; no copy is taken and null is accepted.
     */
    private List<FavouritePartner> favouritePartners;
    private List<UserRouteGroup> userRouteGroups;
    //END: One to Many attributes


    /**
     * Default constructor
     */
    public UserPreferences(){
    }

	public CommunicationPreferences getCommunicationPreferences() {
		return communicationPreferences;
	}

	public List<UserFavouriteLocation> getFavouriteLocations() {
		return favouriteLocations;
	}

	public List<FavouritePartner> getFavouritePartners() {
		return favouritePartners;
	}

	public RidePreferences getRidePreferences() {
		return ridePreferences;
	}

	public SecurityPreferences getSecurityPreferences() {
		return securityPreferences;
	}

	public long getUserId() {
		return userId;
	}

	public List<UserRouteGroup> getUserRouteGroups() {
		return userRouteGroups;
	}

	public UserVacation getUserVacation() {
		return userVacation;
	}

	public void setCommunicationPreferences(
			CommunicationPreferences communicationPreferences) {
		this.communicationPreferences = communicationPreferences;
	}

	public void setFavouriteLocations(List<UserFavouriteLocation> favouriteLocations) {
		this.favouriteLocations = favouriteLocations;
	}

	public void setFavouritePartners(List<FavouritePartner> favouritePartners) {
		this.favouritePartners = favouritePartners;
	}

	public void setRidePreferences(RidePreferences ridePreferences) {
		this.ridePreferences = ridePreferences;
	}

	public void setSecurityPreferences(SecurityPreferences securityPreferences) {
		this.securityPreferences = securityPreferences;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserRouteGroups(List<UserRouteGroup> userRouteGroups) {
		this.userRouteGroups = userRouteGroups;
	}

	public void setUserVacation(UserVacation userVacation) {
		this.userVacation = userVacation;
	}

}
