/*
 * Holds one promotional offer as a mutable bean: what is shown (titles, messages, image URIs, link
 * and deep link), how long it is valid, who it targets (device, role, region, coordinates and
 * radius, user status, gender, ride counts), how many impressions it may get, and who created or
 * last changed it. Three constructors fill different subsets of fields, and every field a
 * constructor skips keeps its Java default of null or 0 until a setter runs. Public string
 * constants give field keys and the values used for type, device, role, display type, status and
 * gender; no method of the class reads them.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class Offer extends QuickRideEntity {
    /**
     * Fixes the serialization version identifier, so instances serialized before a recompile of
     * this class can still be read back after it.
     */
    private static final long serialVersionUID = -3344550622861286241L;
    /**
     * Stays 0 for offers built by the no-argument constructor or by the first full constructor,
     * until setId is called.
     */
    private long id;
    private String offerImageUri;
    private String offerTitle;
    private String linkTitle;
    private String linkUrl;
    private String navigateTo;
    /**
     * The Date object is kept by reference: the getter and setter pass the same instance, so a
     * caller that mutates it changes this offer's validity too.
     */
    private Date validUpto;
    private String offerMessage;
    private String offerScreenImageUri;
    private String offerType;
    public static final String FLD_OFFER_TYPE = "offerType";
    /**
     * Offer type values differ in case ("Refer" against "RECHARGE"), so any exact string
     * comparison must use these constants as written rather than a normalised form.
     */
    public static final String OFFER_TYPE_REFER = "Refer";
    public static final String OFFER_TYPE_RECHARGE = "RECHARGE";
    private String termsAndCondtions;
    /**
     * Taken as given; no constructor or setter checks that it is positive.
     */
    private int noOfTimesToDisplay;
    private String appToDisplay;
    /**
     * Names the targetRole field that is declared a few lines below.
     */
    public static final String FLD_TARGET_ROLE ="targetRole";
    private String displayType;
    public static final String FLD_DISPLAY_TYPE = "displayType";
    private String targetDevice;
    public static final String FLD_TARGET_DEVICE = "targetDevice";
    private String targetRole;
    private String targetRegion;
    /**
     * Latitude, longitude and radius are held as text rather than numbers; this class never parses
     * or validates them.
     */
    private String latitude;
    private String longitude;
    private String radius;
    private String userStatus;
    private String gender;
    /**
     * Ride-count filters are plain ints with no range check, so zero and negative values are
     * stored unchanged.
     */
    private int noOfRidesAsRider;
    private int noOfRidesAsPassenger;
    private String inAppOffersImageUri;
    private Date lastModifiedOn;
    private String lastModifiedBy;
    private String category;
    private int priority;
    public static final String FIELD_PRIORITY = "priority";
    /**
     * Upper bound on impressions; changing it later through setMaxImpressions does not touch
     * remainingImpressions.
     */
    private long maxImpressions;
    public static final String FIELD_MAX_IMPRESSIONS = "maxImpressions";
    /**
     * Counter of impressions still allowed. Only the constructor without an id seeds it from
     * maxImpressions; nothing in this class decrements it.
     */
    private long remainingImpressions;
    private String inAppOffersSmallImageUri;
    /**
     * Several key strings do not match the Java field names they relate to: "smallImageUri"
     * against inAppOffersSmallImageUri, "subTitle" against offerSubTitle, "deeplink" against
     * deepLinkUrl. Do not derive these keys from field names.
     */
    public static final String FIELD_SMALL_IMAGE_URI ="smallImageUri";
    private String offerSubTitle;
    public static final String FIELD_SUB_TITLE ="subTitle";
    public static final String FIELD_DEEP_LINK ="deeplink";
    public static final String FIELD_CATEGORY ="category";
    private String deepLinkUrl;
    private Date createdOn;
    private String createdBy;
    public static final String STATUS_VERIFIED = "Verified";
    /**
     * GENDER_ALL, STATUS_ALL and TARGET_DEVICE_ALL share the text "ALL", so a stored "ALL" by
     * itself does not show which constant set it.
     */
    public static final String GENDER_ALL = "ALL";
    public static final String STATUS_ALL = "ALL";
    public static final String TARGET_DEVICE_IOS = "IOS";
    public static final String TARGET_DEVICE_ANDROID = "ANDROID";
    public static final String TARGET_DEVICE_ALL = "ALL";
    public static final String TARGET_ROLE_OFFERER = "Offerer";
    public static final String TARGET_ROLE_OFFER_TAKER = "RideTaker";
    /**
     * TARGET_ROLE_BOTH and DISPLAY_TYPE_BOTH are both "Both"; only the field the value is stored
     * in tells them apart.
     */
    public static final String TARGET_ROLE_BOTH = "Both";
    public static final String DISPLAY_TYPE_APPLEVEL = "AppLevel";
    public static final String DISPLAY_TYPE_INFO_GRAPHIC = "InfoGraphic";
    public static final String DISPLAY_TYPE_BLOG = "Blog";
    public static final String DISPLAY_TYPE_REFER_AND_EARN = "ReferAndEarn";
    public static final String DISPLAY_TYPE_OFFERSCREEN = "OfferScreen";
    public static final String DISPLAY_TYPE_BOTH = "Both";


    /**
     * Leaves every field at its default (null strings and dates, zero numbers), for callers that
     * fill the offer through setters.
     */
    public Offer() {}

    /**
     * Builds a new offer without an id, so id stays 0. It also records the creation stamp, which
     * the id-taking full constructor does not accept.
     */
    public Offer(String offerImageUri, String offerScreenImageUri, String offerTitle, String offerMessage,
                 String linkTitle, String linkUrl, Date validUpto, String navigateTo, String offerType, String termsAndCondtions,
                 int noOfTimesToDisplay, String appToDisplay, String displayType, String targetDevice, String targetRole,
                 String targetRegion, String latitude, String longitude, String radius, String userStatus, String gender, int noOfRidesAsRider, int noOfRidesAsPassenger,
                 String inAppOffersImageUri, Date createdOn, String createdBy, Date lastModifiedOn, String lastModifiedBy, String category, int priority, long maxImpressions, String inAppOffersSmallImageUri, String offerSubTitle, String deepLinkUrl) {

        this.offerImageUri = offerImageUri;
        this.offerScreenImageUri = offerScreenImageUri;
        this.offerTitle = offerTitle;
        this.offerMessage = offerMessage;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
        this.validUpto = validUpto;
        this.navigateTo = navigateTo;
        this.offerType = offerType;
        this.termsAndCondtions = termsAndCondtions;
        this.noOfTimesToDisplay = noOfTimesToDisplay;
        this.appToDisplay = appToDisplay;
        this.displayType = displayType;
        this.targetDevice = targetDevice;
        this.targetRole =targetRole;
        this.targetRegion = targetRegion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.userStatus = userStatus;
        this.gender = gender;
        this.noOfRidesAsRider = noOfRidesAsRider;
        this.noOfRidesAsPassenger = noOfRidesAsPassenger;
        this.inAppOffersImageUri = inAppOffersImageUri;
        this.createdOn = createdOn;
        this.createdBy = createdBy;
        this.lastModifiedOn = lastModifiedOn;
        this.lastModifiedBy = lastModifiedBy;
        this.category = category;
        this.priority = priority;
        this.maxImpressions = maxImpressions;
        // Starts the counter at the full allowance; for example, maxImpressions 500 gives
        // remainingImpressions 500 before any impression is counted.
        this.remainingImpressions = this.maxImpressions;
        this.inAppOffersSmallImageUri = inAppOffersSmallImageUri;
        this.offerSubTitle = offerSubTitle;
        this.deepLinkUrl = deepLinkUrl;
    }

    /**
     * Full constructor with an id. It has no createdOn or createdBy parameters, so those stay
     * null, and it never assigns remainingImpressions, which therefore stays 0 whatever
     * maxImpressions is.
     */
    public Offer(long id, String offerImageUri, String offerScreenImageUri, String offerTitle, String offerMessage,
                 String linkTitle, String linkUrl, Date validUpto, String navigateTo, String offerType, String termsAndCondtions,
                 int noOfTimesToDisplay, String appToDisplay, String displayType, String targetDevice, String targetRole,
                 String targetRegion, String latitude, String longitude, String radius, String userStatus, String gender, int noOfRidesAsRider, int noOfRidesAsPassenger,
                 String inAppOffersImageUri, Date lastModifiedOn, String lastModifiedBy, String category, int priority, long maxImpressions, String inAppOffersSmallImageUri, String offerSubTitle, String deepLinkUrl) {

        this.id = id;
        this.offerImageUri = offerImageUri;
        this.offerScreenImageUri = offerScreenImageUri;
        this.offerTitle = offerTitle;
        this.offerMessage = offerMessage;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
        this.validUpto = validUpto;
        this.navigateTo = navigateTo;
        this.offerType = offerType;
        this.termsAndCondtions = termsAndCondtions;
        this.noOfTimesToDisplay = noOfTimesToDisplay;
        this.appToDisplay = appToDisplay;
        this.displayType = displayType;
        this.targetDevice = targetDevice;
        this.targetRole =targetRole;
        this.targetRegion = targetRegion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.userStatus = userStatus;
        this.gender = gender;
        this.noOfRidesAsRider = noOfRidesAsRider;
        this.noOfRidesAsPassenger = noOfRidesAsPassenger;
        this.inAppOffersImageUri = inAppOffersImageUri;
        this.lastModifiedOn = lastModifiedOn;
        this.lastModifiedBy = lastModifiedBy;
        this.category = category;
        this.priority = priority;
        this.maxImpressions = maxImpressions;
        this.inAppOffersSmallImageUri = inAppOffersSmallImageUri;
        this.offerSubTitle = offerSubTitle;
        this.deepLinkUrl = deepLinkUrl;

    }

    /**
     * Parameter order differs from the full constructors: navigateTo comes before validUpto, and
     * offerScreenImageUri comes last instead of second. Swapping the String arguments still
     * compiles, so callers must follow this exact order. Targeting, impressions, audit and type
     * fields stay at their defaults.
     */
    public Offer(long id, String offerImageUri, String offerTitle, String offerMessage, String linkTitle,
                 String linkUrl, String navigateTo, Date validUpto, String offerScreenImageUri) {
        this.id = id;
        this.offerImageUri = offerImageUri;
        this.offerTitle = offerTitle;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
        this.navigateTo = navigateTo;
        this.validUpto = validUpto;
        this.offerMessage = offerMessage;
        this.offerScreenImageUri = offerScreenImageUri;
    }

    public String getAppToDisplay() {
        return appToDisplay;
    }


    public String getCategory() {
        return category;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getInAppOffersImageUri() {
        return inAppOffersImageUri;
    }

    public String getInAppOffersSmallImageUri() {
        return inAppOffersSmallImageUri;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public Date getLastModifiedOn() {
        return lastModifiedOn;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLongitude() {
        return longitude;
    }

    public long getMaxImpressions() {
        return maxImpressions;
    }

    public String getNavigateTo() {
        return navigateTo;
    }

    public int getNoOfRidesAsPassenger() {
        return noOfRidesAsPassenger;
    }
    public int getNoOfRidesAsRider() {
        return noOfRidesAsRider;
    }

    public int getNoOfTimesToDisplay() {
        return noOfTimesToDisplay;
    }

    public String getOfferImageUri() {
        return offerImageUri;
    }

    public String getOfferMessage() {
        return offerMessage;
    }

    public String getOfferSubTitle() {
        return offerSubTitle;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getOfferType() {
        return offerType;
    }

    public int getPriority() {
        return priority;
    }

    public String getRadius() {
        return radius;
    }

    /**
     * Returns the stored counter as it stands; the value is not derived from maxImpressions here.
     */
    public long getRemainingImpressions() {
        return remainingImpressions;
    }

    public String getTargetDevice() {
        return targetDevice;
    }

    public String getTargetRegion() {
        return targetRegion;
    }

    public String getTargetRole() {
        return targetRole;
    }

    public String getTermsAndCondtions() {
        return termsAndCondtions;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public Date getValidUpto() {
        return validUpto;
    }

    /**
     * This accessor pair has a lowercase "o" after get and set, unlike every other accessor, so
     * callers must use exactly this spelling.
     */
    public String getofferScreenImageUri() {
        return offerScreenImageUri;
    }

    public void setAppToDisplay(String appToDisplay) {
        this.appToDisplay = appToDisplay;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public void setDeepLinkUrl(String deepLinkUrl) {
        this.deepLinkUrl = deepLinkUrl;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInAppOffersImageUri(String inAppOffersImageUri) {
        this.inAppOffersImageUri = inAppOffersImageUri;
    }

    public void setInAppOffersSmallImageUri(String inAppOffersSmallImageUri) {
        this.inAppOffersSmallImageUri = inAppOffersSmallImageUri;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedOn(Date lastModifiedOn) {
        this.lastModifiedOn = lastModifiedOn;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Sets only the cap; call setRemainingImpressions as well if the counter should follow the new
     * value.
     */
    public void setMaxImpressions(long maxImpressions) {
        this.maxImpressions = maxImpressions;
    }

    public void setNavigateTo(String navigateTo) {
        this.navigateTo = navigateTo;
    }

    public void setNoOfRidesAsPassenger(int noOfRidesAsPassenger) {
        this.noOfRidesAsPassenger = noOfRidesAsPassenger;
    }

    public void setNoOfRidesAsRider(int noOfRidesAsRider) {
        this.noOfRidesAsRider = noOfRidesAsRider;
    }

    public void setNoOfTimesToDisplay(int noOfTimesToDisplay) {
        this.noOfTimesToDisplay = noOfTimesToDisplay;
    }

    public void setOfferImageUri(String offerImageUri) {
        this.offerImageUri = offerImageUri;
    }

    public void setOfferMessage(String offerMessage) {
        this.offerMessage = offerMessage;
    }

    public void setOfferSubTitle(String offerSubTitle) {
        this.offerSubTitle = offerSubTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    /**
     * Accepts any long, including values above maxImpressions or below zero; no bound is enforced
     * here.
     */
    public void setRemainingImpressions(long remainingImpressions) {
        this.remainingImpressions = remainingImpressions;
    }

    public void setTargetDevice(String targetDevice) {
        this.targetDevice = targetDevice;
    }

    public void setTargetRegion(String targetRegion) {
        this.targetRegion = targetRegion;
    }

    public void setTargetRole(String targetRole) {
        this.targetRole = targetRole;
    }

    public void setTermsAndCondtions(String termsAndCondtions) {
        this.termsAndCondtions = termsAndCondtions;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setValidUpto(Date validUpto) {
        this.validUpto = validUpto;
    }

    public void setofferScreenImageUri(String offerScreenImageUri) {
        this.offerScreenImageUri = offerScreenImageUri;
    }


}
