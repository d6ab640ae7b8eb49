/*
 * Carries the start-up settings for a client as one mutable holder: a client configuration,
 * offers, help and chat file addresses, payment and adhaar values, search and masking settings,
 * and a block of fields marked deprecated. Each instance field is read and written only through
 * its own plain getter and setter, which neither check nor copy what they pass. toString is the
 * one method that reads several fields together. The class shares no state between instances apart
 * from the static petrolcards array, and no call order is needed beyond setting a field before
 * reading it.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import java.util.List;

public class AppStartUpData extends QuickRideEntity {

    /**
     * Fixed version id for Java serialization; once instances have been serialized, changing it
     * makes those stored forms fail to load.
     */
    private static final long serialVersionUID = -1673342167287676381L;

    /**
     * Class-level and shared by every instance, and separate from the per-instance
     * availablePetrolCards list; final fixes only the array reference, so its two entries should
     * be treated as read-only.
     */
    public static final String[] petrolcards = {"HP","Shell"};

    private ClientConfiguration clientConfiguration;

    @Deprecated
    private List<String> eventBrokerUrls;

    @Deprecated
    private String locationUpdateBrokerUrl;

    @Deprecated
    private String mqttBroker;

    @Deprecated
    private int mqttPort;

    @Deprecated
    private String locationUpdateBrokerIp;

    @Deprecated
    private int locationUpdateBrokerPort;

    @Deprecated
    private boolean publishLocUpdatesToRideMgmtBroker;
    
    /**
     * An int that stays 0 until set, so callers get 0 whenever no limit was supplied.
     */
    private int maxLengthToRestrictLocationSearchString;

    private List<Offer> offersList;
    
    @Deprecated
    private List<LinkedWalletOffer> linkedWalletOffers;
    
    private String customerSupportFileURL;
    
    private String chatMessageFileURL;

    /**
     * Stored as given with no unit conversion; stays 0 until set.
     */
    private long emailVerificationInitiatedTime;
    
    @Deprecated
    private List<String> defEmergencyContactList;

    @Deprecated
    private List<RideEtiquette> etiquetteList;

    private String payuResponseURL;

    private String freechargeMerchantId;

    private String freechargeMerchantKey;

    private String freechargeProductInfo;

    private String freechargeAddMoneyURL;

    private String freechargeSuccessURL;

    private String freechargeFailureURL;
    
    private String freechargeAddMoneyCallbackURL;

    private String paytmAddMoneyURL;

    /**
     * Starts at 90000, i.e. 90 seconds, so an instance whose setter is never called reports that
     * value rather than 0.
     */
    @Deprecated
    private int thresholdTimeForLocationUpdateEventServerMillis = 90000;
    
    @Deprecated
    private String referAndEarnTermsAndConditionsFileURL;
    
    private String adhaarApiKey;

    private String adhaarClientCode;

    private String adhaarSalt;
    
    private String adhaarApiKeyForWeb;

    private String adhaarClientCodeForWeb;

    private String adhaarSaltForWeb;
    
    @Deprecated
    private List<Blog> blogList;

    private GoogleAPIConfiguration googleAPIConfiguration;
    
    private GoogleAPIConfigurationNew googleAPIConfigurationNew;

    @Deprecated
    private List<String> availableWalletOptions;

    /**
     * Starts true, unlike the other booleans here, which start false until set.
     */
    @Deprecated
    private boolean subscriptionMandatory = true;

    /**
     * Starts at 100, unlike the other ints here, which start at 0.
     */
    @Deprecated
    private int subscriptionAmount = 100;

    private String tmwRetailerId;

    /**
     * Held as text, not as a boolean, so readers compare the string themselves; it is null until
     * set.
     */
    private String isUpgradeRequired;

    @Deprecated
    private List<String> availableRedemptionOptions;

    @Deprecated
    private List<String> availableRedemptionWalletOptions;

    @Deprecated
    private List<String> availableUpiOptions;

    private boolean enableNumberMasking;

    @Deprecated
    private List<String> availablePayLaterOptions;

    @Deprecated
    private List<String> availableRechargeOptions;

    private RideEtiquette rideEtiquette;

    @Deprecated
    private boolean adhaarEnabledForRegion;

    @Deprecated
    private boolean helmetMandatoryForRegion;

    @Deprecated
    private List<String> availablePetrolCards;

    @Deprecated
    private List<String> trustedLevelConfiguredCompanies;

    /**
     * Starts as a four-entry array created per instance; the getter hands out this same array, so
     * writing into the returned array changes this object.
     */
    @Deprecated
    private String[] weRideDomains = {"corp-one.example", "corp-two.example","corp-three.example","corp-four.example"};

    @Override
    public String toString() {
        // Prints only the client configuration, emergency contacts, broker settings, the two file
        // addresses, the email time and the terms address; the payment, adhaar, Google and offer
        // fields are left out. Null fields print as "null", and lists use their own toString. The
        // 512 is only a starting capacity and the buffer grows past it. The output order differs
        // from the declaration order, with defEmergencyContactList placed second.
        return new StringBuffer(512).append("clientConfiguration[").append(this.clientConfiguration).append("]")
                .append(", defEmergencyContactList[").append(this.defEmergencyContactList).append("]")
                .append(", eventBrokerUrls[").append(this.eventBrokerUrls).append("]")
                .append(", locationUpdateBrokerUrl[").append(this.locationUpdateBrokerUrl).append("]")
                .append(", mqttBroker[").append(this.mqttBroker).append("]")
                .append(", mqttPort[").append(this.mqttPort).append("]")
                .append(", locationUpdateBrokerIp[").append(this.locationUpdateBrokerIp).append("]")
                .append(", locationUpdateBrokerPort[").append(this.locationUpdateBrokerPort).append("]")
                .append(", publishLocUpdatesToRideMgmtBroker[").append(this.publishLocUpdatesToRideMgmtBroker).append("]")
                .append(", customerSupportFileURL[").append(this.customerSupportFileURL).append("], ")
                .append("chatMessageFileURL[").append(this.chatMessageFileURL)
                .append("], emailVerificationInitiatedTime[").append(this.emailVerificationInitiatedTime).append("]")
                .append(", referAndEarnTermsAndConditionsFileURL[").append(this.referAndEarnTermsAndConditionsFileURL).append("]")
                .toString();
    }

    /**
     * The plain and ForWeb adhaar values are independent fields; each getter returns its own field
     * and never falls back to the other, so a null here is not filled from the ForWeb value.
     */
    public String getAdhaarApiKey() {
        return adhaarApiKey;
    }

    public String getAdhaarApiKeyForWeb() {
        return adhaarApiKeyForWeb;
    }

    public String getAdhaarClientCode() {
        return adhaarClientCode;
    }

    public String getAdhaarClientCodeForWeb() {
        return adhaarClientCodeForWeb;
    }

    /**
     * A boolean read through a get prefix, which JavaBeans introspection accepts, so the property
     * name is still adhaarEnabledForRegion; it returns false until set.
     */
    @Deprecated
    public boolean getAdhaarEnabledForRegion() {
        return adhaarEnabledForRegion;
    }

    public String getAdhaarSalt() {
        return adhaarSalt;
    }

    public String getAdhaarSaltForWeb() {
        return adhaarSaltForWeb;
    }

    @Deprecated
    public List<String> getAvailablePayLaterOptions() {
        return availablePayLaterOptions;
    }

    @Deprecated
    public List<String> getAvailablePetrolCards() {
        return availablePetrolCards;
    }

    @Deprecated
    public List<String> getAvailableRechargeOptions() {
        return availableRechargeOptions;
    }

    @Deprecated
    public List<String> getAvailableRedemptionOptions() {
        return availableRedemptionOptions;
    }

    @Deprecated
    public List<String> getAvailableRedemptionWalletOptions() {
        return availableRedemptionWalletOptions;
    }

    @Deprecated
    public List<String> getAvailableUpiOptions() {
        return availableUpiOptions;
    }

    @Deprecated
    public List<String> getAvailableWalletOptions() {
        return availableWalletOptions;
    }

    @Deprecated
    public List<Blog> getBlogList() {
        return blogList;
    }

    /**
     * Returns null until setChatMessageFileURL is called; no default address exists.
     */
    public String getChatMessageFileURL() {
        return chatMessageFileURL;
    }

    /**
     * Returns the stored object itself, so changes made through it are visible to every holder of
     * this instance.
     */
    public ClientConfiguration getClientConfiguration() {
        return clientConfiguration;
    }

    public String getCustomerSupportFileURL() {
        return customerSupportFileURL;
    }

    @Deprecated
    public List<String> getDefEmergencyContactList() {
        return defEmergencyContactList;
    }

    public long getEmailVerificationInitiatedTime() {
        return emailVerificationInitiatedTime;
    }

    @Deprecated
    public List<RideEtiquette> getEtiquetteList() {
        return etiquetteList;
    }

    @Deprecated
    public List<String> getEventBrokerUrls() {
        return eventBrokerUrls;
    }

    /**
     * Uses the is prefix, so bean tools expose this as the property enableNumberMasking.
     */
    public boolean isEnableNumberMasking() {
        return enableNumberMasking;
    }

    public String getFreechargeAddMoneyCallbackURL() {
        return freechargeAddMoneyCallbackURL;
    }

    public String getFreechargeAddMoneyURL() {
        return freechargeAddMoneyURL;
    }

    public String getFreechargeFailureURL() {
        return freechargeFailureURL;
    }

    public String getFreechargeMerchantId() {
        return freechargeMerchantId;
    }

    public String getFreechargeMerchantKey() {
        return freechargeMerchantKey;
    }

    public String getFreechargeProductInfo() {
        return freechargeProductInfo;
    }

    public String getFreechargeSuccessURL() {
        return freechargeSuccessURL;
    }

    /**
     * The old and New Google configurations are separate fields; reading one never consults the
     * other.
     */
    public GoogleAPIConfiguration getGoogleAPIConfiguration() {
        return googleAPIConfiguration;
    }

    public GoogleAPIConfigurationNew getGoogleAPIConfigurationNew() {
        return googleAPIConfigurationNew;
    }

    @Deprecated
    public boolean getHelmetMandatoryForRegion() {
        return helmetMandatoryForRegion;
    }

    /**
     * Because of the get prefix, bean tools name this property isUpgradeRequired, matching the
     * field name.
     */
    public String getIsUpgradeRequired() {
        return isUpgradeRequired;
    }

    @Deprecated
    public List<LinkedWalletOffer> getLinkedWalletOffers() {
        return linkedWalletOffers;
    }

    @Deprecated
    public String getLocationUpdateBrokerIp() {
        return locationUpdateBrokerIp;
    }

    @Deprecated
    public int getLocationUpdateBrokerPort() {
        return locationUpdateBrokerPort;
    }

    @Deprecated
    public String getLocationUpdateBrokerUrl() {
        return locationUpdateBrokerUrl;
    }

    public int getMaxLengthToRestrictLocationSearchString() {
        return maxLengthToRestrictLocationSearchString;
    }

    @Deprecated
    public String getMqttBroker() {
        return mqttBroker;
    }

    @Deprecated
    public int getMqttPort() {
        return mqttPort;
    }

    /**
     * Returns the live list reference or null when unset; adding or removing items through it
     * alters this object's offers.
     */
    public List<Offer> getOffersList() {
        return offersList;
    }

    public String getPaytmAddMoneyURL() {
        return paytmAddMoneyURL;
    }

    public String getPayuResponseURL() {
        return payuResponseURL;
    }

    @Deprecated
    public boolean getPublishLocUpdatesToRideMgmtBroker() {
        return publishLocUpdatesToRideMgmtBroker;
    }

    @Deprecated
    public String getReferAndEarnTermsAndConditionsFileURL() {
        return referAndEarnTermsAndConditionsFileURL;
    }

    /**
     * The single rideEtiquette object is held apart from the deprecated etiquetteList, and neither
     * is derived from the other.
     */
    public RideEtiquette getRideEtiquette() {
        return rideEtiquette;
    }

    @Deprecated
    public int getSubscriptionAmount() {
        return subscriptionAmount;
    }

    @Deprecated
    public boolean getSubscriptionMandatory() {
        return subscriptionMandatory;
    }

    @Deprecated
    public int getThresholdTimeForLocationUpdateEventServerMillis() {
        return thresholdTimeForLocationUpdateEventServerMillis;
    }

    public String getTmwRetailerId() {
        return tmwRetailerId;
    }

    @Deprecated
    public List<String> getTrustedLevelConfiguredCompanies() {
        return trustedLevelConfiguredCompanies;
    }

    /**
     * Returns the internal array, not a copy, so edits by callers change this instance's domains.
     */
    @Deprecated
    public String[] getWeRideDomains() {
        return weRideDomains;
    }

    /**
     * Like the other setters here, this stores the value as given, null included, with no trimming
     * or checking.
     */
    public void setAdhaarApiKey(String adhaarApiKey) {
        this.adhaarApiKey = adhaarApiKey;
    }

    public void setAdhaarApiKeyForWeb(String adhaarApiKeyForWeb) {
        this.adhaarApiKeyForWeb = adhaarApiKeyForWeb;
    }

    public void setAdhaarClientCode(String adhaarClientCode) {
        this.adhaarClientCode = adhaarClientCode;
    }

    public void setAdhaarClientCodeForWeb(String adhaarClientCodeForWeb) {
        this.adhaarClientCodeForWeb = adhaarClientCodeForWeb;
    }

    @Deprecated
    public void setAdhaarEnabledForRegion(boolean adhaarEnabledForRegion) {
        this.adhaarEnabledForRegion = adhaarEnabledForRegion;
    }

    public void setAdhaarSalt(String adhaarSalt) {
        this.adhaarSalt = adhaarSalt;
    }

    public void setAdhaarSaltForWeb(String adhaarSaltForWeb) {
        this.adhaarSaltForWeb = adhaarSaltForWeb;
    }

    @Deprecated
    public void setAvailablePayLaterOptions(List<String> availablePayLaterOptions) {
        this.availablePayLaterOptions = availablePayLaterOptions;
    }

    /**
     * Sets only this instance's list and leaves the static petrolcards array untouched.
     */
    @Deprecated
    public void setAvailablePetrolCards(List<String> availablePetrolCards) {
        this.availablePetrolCards = availablePetrolCards;
    }

    @Deprecated
    public void setAvailableRechargeOptions(List<String> availableRechargeOptions) {
        this.availableRechargeOptions = availableRechargeOptions;
    }

    @Deprecated
    public void setAvailableRedemptionOptions(List<String> availableRedemptionOptions) {
        this.availableRedemptionOptions = availableRedemptionOptions;
    }

    @Deprecated
    public void setAvailableRedemptionWalletOptions(List<String> availableRedemptionWalletOptions) {
        this.availableRedemptionWalletOptions = availableRedemptionWalletOptions;
    }

    @Deprecated
    public void setAvailableUpiOptions(List<String> availableUpiOptions) {
        this.availableUpiOptions = availableUpiOptions;
    }

    @Deprecated
    public void setAvailableWalletOptions(List<String> availableWalletOptions) {
        this.availableWalletOptions = availableWalletOptions;
    }

    @Deprecated
    public void setBlogList(List<Blog> blogList) {
        this.blogList = blogList;
    }

    public void setChatMessageFileURL(String chatMessageFileURL) {
        this.chatMessageFileURL = chatMessageFileURL;
    }

    /**
     * Stores the reference, so later changes the caller makes to the passed object show up here.
     */
    public void setClientConfiguration(ClientConfiguration clientConfiguration) {
        this.clientConfiguration = clientConfiguration;
    }

    public void setCustomerSupportFileURL(String customerSupportFileURL) {
        this.customerSupportFileURL = customerSupportFileURL;
    }

    @Deprecated
    public void setDefEmergencyContactList(List<String> defEmergencyContactList) {
        this.defEmergencyContactList = defEmergencyContactList;
    }

    public void setEmailVerificationInitiatedTime(long emailVerificationInitiatedTime) {
        this.emailVerificationInitiatedTime = emailVerificationInitiatedTime;
    }

    public void setEnableNumberMasking(boolean enableNumberMasking) {
        this.enableNumberMasking = enableNumberMasking;
    }

    @Deprecated
    public void setEtiquetteList(List<RideEtiquette> etiquetteList) {
        this.etiquetteList = etiquetteList;
    }

    @Deprecated
    public void setEventBrokerUrls(List<String> eventBrokerUrls) {
        this.eventBrokerUrls = eventBrokerUrls;
    }

    public void setFreechargeAddMoneyCallbackURL(String freechargeAddMoneyCallbackURL) {
        this.freechargeAddMoneyCallbackURL = freechargeAddMoneyCallbackURL;
    }

    public void setFreechargeAddMoneyURL(String freechargeAddMoneyURL) {
        this.freechargeAddMoneyURL = freechargeAddMoneyURL;
    }

    public void setFreechargeFailureURL(String freechargeFailureURL) {
        this.freechargeFailureURL = freechargeFailureURL;
    }

    public void setFreechargeMerchantId(String freechargeMerchantId) {
        this.freechargeMerchantId = freechargeMerchantId;
    }

    public void setFreechargeMerchantKey(String freechargeMerchantKey) {
        this.freechargeMerchantKey = freechargeMerchantKey;
    }

    public void setFreechargeProductInfo(String freechargeProductInfo) {
        this.freechargeProductInfo = freechargeProductInfo;
    }

    public void setFreechargeSuccessURL(String freechargeSuccessURL) {
        this.freechargeSuccessURL = freechargeSuccessURL;
    }

    public void setGoogleAPIConfiguration(GoogleAPIConfiguration googleAPIConfiguration) {
        this.googleAPIConfiguration = googleAPIConfiguration;
    }

    public void setGoogleAPIConfigurationNew(GoogleAPIConfigurationNew googleAPIConfigurationNew) {
        this.googleAPIConfigurationNew = googleAPIConfigurationNew;
    }

    @Deprecated
    public void setHelmetMandatoryForRegion(boolean helmetMandatoryForRegion) {
        this.helmetMandatoryForRegion = helmetMandatoryForRegion;
    }

    public void setIsUpgradeRequired(String isUpgradeRequired) {
        this.isUpgradeRequired = isUpgradeRequired;
    }

    @Deprecated
    public void setLinkedWalletOffers(List<LinkedWalletOffer> linkedWalletOffers) {
        this.linkedWalletOffers = linkedWalletOffers;
    }

    @Deprecated
    public void setLocationUpdateBrokerIp(String locationUpdateBrokerIp) {
        this.locationUpdateBrokerIp = locationUpdateBrokerIp;
    }

    @Deprecated
    public void setLocationUpdateBrokerPort(int locationUpdateBrokerPort) {
        this.locationUpdateBrokerPort = locationUpdateBrokerPort;
    }

    @Deprecated
    public void setLocationUpdateBrokerUrl(String locationUpdateBrokerUrl) {
        this.locationUpdateBrokerUrl = locationUpdateBrokerUrl;
    }

    /**
     * Any int is accepted, including 0 and negative values.
     */
    public void setMaxLengthToRestrictLocationSearchString(int maxLengthToRestrictLocationSearchString) {
        this.maxLengthToRestrictLocationSearchString = maxLengthToRestrictLocationSearchString;
    }

    @Deprecated
    public void setMqttBroker(String mqttBroker) {
        this.mqttBroker = mqttBroker;
    }

    @Deprecated
    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    /**
     * Keeps the caller's list reference; later edits the caller makes to that list are seen
     * through getOffersList.
     */
    public void setOffersList(List<Offer> offersList) {
        this.offersList = offersList;
    }

    public void setPaytmAddMoneyURL(String paytmAddMoneyURL) {
        this.paytmAddMoneyURL = paytmAddMoneyURL;
    }

    public void setPayuResponseURL(String payuResponseURL) {
        this.payuResponseURL = payuResponseURL;
    }

    @Deprecated
    public void setPublishLocUpdatesToRideMgmtBroker(boolean publishLocUpdatesToRideMgmtBroker) {
        this.publishLocUpdatesToRideMgmtBroker = publishLocUpdatesToRideMgmtBroker;
    }

    @Deprecated
    public void setReferAndEarnTermsAndConditionsFileURL(String referAndEarnTermsAndConditionsFileURL) {
        this.referAndEarnTermsAndConditionsFileURL = referAndEarnTermsAndConditionsFileURL;
    }

    public void setRideEtiquette(RideEtiquette rideEtiquette) {
        this.rideEtiquette = rideEtiquette;
    }

    /**
     * Overwrites the starting value of 100; passing 0 stores 0.
     */
    @Deprecated
    public void setSubscriptionAmount(int subscriptionAmount) {
        this.subscriptionAmount = subscriptionAmount;
    }

    @Deprecated
    public void setSubscriptionMandatory(boolean subscriptionMandatory) {
        this.subscriptionMandatory = subscriptionMandatory;
    }

    /**
     * Overwrites the 90000 starting value; passing 0 stores 0 rather than restoring the default.
     */
    @Deprecated
    public void setThresholdTimeForLocationUpdateEventServerMillis(int thresholdTimeForLocationUpdateEventServerMillis) {
        this.thresholdTimeForLocationUpdateEventServerMillis = thresholdTimeForLocationUpdateEventServerMillis;
    }

    public void setTmwRetailerId(String tmwRetailerId) {
        this.tmwRetailerId = tmwRetailerId;
    }

    @Deprecated
    public void setTrustedLevelConfiguredCompanies(List<String> trustedLevelConfiguredCompanies) {
        this.trustedLevelConfiguredCompanies = trustedLevelConfiguredCompanies;
    }

    /**
     * Replaces the four starting entries with the given array reference; passing null leaves
     * getWeRideDomains returning null.
     */
    @Deprecated
    public void setWeRideDomains(String[] weRideDomains) {
        this.weRideDomains = weRideDomains;
    }
}
