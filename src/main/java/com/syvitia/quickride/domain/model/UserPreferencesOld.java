/*
 * Same user preference bundle as UserPreferences, except that communication preferences are held
 * as CommunicationPreferencesOld and favourite partners as a list of FavouritePartnerOld. The
 * other one-to-one and one-to-many members use the same types. Everything starts null or 0 from
 * the no-argument constructor and changes only through the plain getter and setter pairs, which
 * pass references through without copying.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

/**
 * Entity for storing the preferences of the user
 */
public class UserPreferencesOld extends QuickRideEntity {

    /**
     * Same number as in UserPreferences, so both classes carry an identical serialization version
     * id.
     */
    private static final long serialVersionUID = -6889559638660720729L;
    public static final String USER_ID = "userId";

    //START: One to One attributes
    private long userId;
    private RidePreferences ridePreferences;
    private UserVacation userVacation;
    /**
     * Typed CommunicationPreferencesOld, so a CommunicationPreferences object cannot be stored
     * here or read back from getCommunicationPreferences.
     */
    private CommunicationPreferencesOld communicationPreferences;
    private SecurityPreferences securityPreferences;
    //END: One to One attributes

    //START: One to Many attributes
    private List<UserFavouriteLocation> favouriteLocations;
    /**
     * Holds FavouritePartnerOld elements rather than FavouritePartner, so a list taken from
     * UserPreferences cannot be passed to setFavouritePartners without conversion.
     */
    private List<FavouritePartnerOld> favouritePartners;
    private List<UserRouteGroup> userRouteGroups;
    //END: One to Many attributes


    /**
     * Default constructor
     */
    public UserPreferencesOld(){
    }

	public CommunicationPreferencesOld getCommunicationPreferences() {
		return communicationPreferences;
	}

	public List<UserFavouriteLocation> getFavouriteLocations() {
		return favouriteLocations;
	}

	public List<FavouritePartnerOld> getFavouritePartners() {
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

	/**
	 * Stores the given reference as is; passing null clears the field.
	 */
	public void setCommunicationPreferences(
			CommunicationPreferencesOld communicationPreferences) {
		this.communicationPreferences = communicationPreferences;
	}

	public void setFavouriteLocations(List<UserFavouriteLocation> favouriteLocations) {
		this.favouriteLocations = favouriteLocations;
	}

	public void setFavouritePartners(List<FavouritePartnerOld> favouritePartners) {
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
