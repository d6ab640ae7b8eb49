/*
 * Gathers a user's complete profile into one Serializable object: user, account, vehicles, linked
 * wallet, verification data, startup data, groups, preferred routes, preferences and profile. It
 * has no logic; parts are filled through setters or by Jackson, and getters return exactly what
 * was stored. The list getters return the stored list itself, not a copy, so a change made by a
 * caller is seen by every other holder.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of raising an error, so a payload with extra
 * sections still maps onto the known fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFullProfile implements Serializable {
	private static final long serialVersionUID = -7144262734163507939L;

	private User user;
	private Account account;
	private List<Vehicle> vehicles;
    private LinkedWallet linkedWallet;
    private ProfileVerificationData profileVerificationData;
    private AppStartUpData appStartUpData;
    private List<UserGroup> userGroups;
    private List<UserPreferredRoute> userPreferredRoutes;
    private UserPreferencesOld userPreferences;
    private UserProfile userProfile;

    public UserFullProfile(){}

    /**
     * Only userProfile is set here; every other part stays null until its setter is called.
     */
    public UserFullProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public Account getAccount() {
		return account;
	}
	public AppStartUpData getAppStartUpData() {
        return appStartUpData;
    }
    public LinkedWallet getLinkedWallet() {
        return linkedWallet;
    }
    public ProfileVerificationData getProfileVerificationData() {
        return profileVerificationData;
    }
    public User getUser() {
		return user;
	}
    public List<UserGroup> getUserGroups() {
        return userGroups;
    }
    public UserPreferencesOld getUserPreferences() {
        return userPreferences;
    }
    public List<UserPreferredRoute> getUserPreferredRoutes() {
        return userPreferredRoutes;
    }
    public UserProfile getUserProfile() {
        return userProfile;
    }
    public List<Vehicle> getVehicles() {
		return vehicles;
	}

	public void setAccount(Account account) {
		this.account = account;
	}

	public void setAppStartUpData(AppStartUpData appStartUpData) {
        this.appStartUpData = appStartUpData;
    }
    /**
     * The argument is stored as linkedWallet, so the bean property name is linkedWallet despite
     * the parameter name.
     */
    public void setLinkedWallet(LinkedWallet linkedWalletAccount) {
        this.linkedWallet = linkedWalletAccount;
    }

    public void setProfileVerificationData(ProfileVerificationData profileVerificationData) {
        this.profileVerificationData = profileVerificationData;
    }
    public void setUser(User user) {
		this.user = user;
	}
    public void setUserGroups(List<UserGroup> userGroups) {
        this.userGroups = userGroups;
    }
    public void setUserPreferences(UserPreferencesOld userPreferences) {
        this.userPreferences = userPreferences;
    }

    public void setUserPreferredRoutes(List<UserPreferredRoute> userPreferredRoutes) {
        this.userPreferredRoutes = userPreferredRoutes;
    }
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public void setVehicles(List<Vehicle> vehicles) {
		this.vehicles = vehicles;
	}
}
