/*
 * Bundles one user's account, startup data, call credits, wallets, nominee, verification data,
 * groups, preferences, preferred pickups and routes, self-assessment, vehicles and profile into a
 * single mutable holder. Nothing is computed here: each field is read and written only through its
 * own getter and setter, and none of the setters checks or links values. Only the one-argument
 * constructor fills a field at build time, and it fills only userProfile, so every other part
 * stays null until a setter runs. Lists are stored and returned as the same references, so a
 * caller that changes a list it passed in or got back also changes this profile.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

public class UserFullProfileNew extends QuickRideEntity {


    private static final long serialVersionUID = 2882202745869062598L;

    private Account account;

    private AppStartUpData appStartUpData;

    private CallCreditDetails callCreditDetails;

    /**
     * Kept separately from linkedWallets; no code here keeps this single wallet in step with the
     * list.
     */
    private LinkedWallet linkedWallet;

    /**
     * Null until setLinkedWallets is called, so readers must handle null as well as an empty list.
     */
    private List<LinkedWallet> linkedWallets;

    private NomineeDetails nomineeDetails;

    private ProfileVerificationData profileVerificationData;

    private User user;

    private List<UserGroup> userGroups;

    private UserPreferences userPreferences;

    private List<UserPreferredPickupDrop> userPreferredPickupDrops;

    private List<UserPreferredRoute> userPreferredRoutes;

    private UserSelfAssessmentCovid userSelfAssessmentCovid;

    private List<Vehicle> vehicles;

    private UserProfile userProfile;

    /**
     * Leaves every field null, so the whole profile is built through the setters.
     */
    public UserFullProfileNew(){}

    /**
     * Seeds only the profile; user, account, vehicles and the rest remain null until set.
     */
    public UserFullProfileNew(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public Account getAccount() {
        return account;
    }

    public AppStartUpData getAppStartUpData() {
        return appStartUpData;
    }

    public CallCreditDetails getCallCreditDetails() {
        return callCreditDetails;
    }

    public LinkedWallet getLinkedWallet() {
        return linkedWallet;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<LinkedWallet> getLinkedWallets() {
        return linkedWallets;
    }

    public NomineeDetails getNomineeDetails() {
        return nomineeDetails;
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

    public UserPreferences getUserPreferences() {
        return userPreferences;
    }

    public List<UserPreferredPickupDrop> getUserPreferredPickupDrops() {
        return userPreferredPickupDrops;
    }

    public List<UserPreferredRoute> getUserPreferredRoutes() {
        return userPreferredRoutes;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public UserSelfAssessmentCovid getUserSelfAssessmentCovid() {
        return userSelfAssessmentCovid;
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

    public void setCallCreditDetails(CallCreditDetails callCreditDetails) {
        this.callCreditDetails = callCreditDetails;
    }

    public void setLinkedWallet(LinkedWallet linkedWallet) {
        this.linkedWallet = linkedWallet;
    }

    /**
     * Stores the caller's list reference as given, and accepts null.
     */
    public void setLinkedWallets(List<LinkedWallet> linkedWallets) {
        this.linkedWallets = linkedWallets;
    }

    public void setNomineeDetails(NomineeDetails nomineeDetails) {
        this.nomineeDetails = nomineeDetails;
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

    public void setUserPreferences(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    public void setUserPreferredPickupDrops(List<UserPreferredPickupDrop> userPreferredPickupDrops) {
        this.userPreferredPickupDrops = userPreferredPickupDrops;
    }

    public void setUserPreferredRoutes(List<UserPreferredRoute> userPreferredRoutes) {
        this.userPreferredRoutes = userPreferredRoutes;
    }

    /**
     * Replaces any profile given to the constructor.
     */
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public void setUserSelfAssessmentCovid(UserSelfAssessmentCovid userSelfAssessmentCovid) {
        this.userSelfAssessmentCovid = userSelfAssessmentCovid;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }
}
