/*
 * Holds one matched ride candidate: the other user's identity and profile details, their route
 * ends, the pickup and drop points proposed for the match, and the times, distances, fare points
 * and match scores that go with it. Times are kept twice, as Date fields and as epoch-millisecond
 * long fields (pkTime, dpTime, stTime, psgReachToPk). Two constructors fill some longs from the
 * Dates they receive, and updateMatchedUserTimeValues copies nonzero longs back into the Dates, so
 * when only the longs were filled the Date getters return null until that method runs.
 * prepareParameterQueryString writes a fixed subset of fields as encoded request parameters, and
 * toString lists many fields for logging.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

/**
 * Jackson skips JSON properties with no matching member, so extra fields in a payload do not make
 * reading fail. Cloneable is declared here so the clone override below can be reached through this
 * type.
 */
@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedUser extends QuickRideEntity implements MatchedOption, Cloneable
{

    private static final long serialVersionUID = 7879780837156052151L;

    public static final String MATCHED_USER = "MatchedUser";
    public static final String RIDE_ID = "RIDE_ID";
    public static final String USER_ID = "USER_ID";

    /**
     * Role strings named by the comment on userRole; no constructor or setter here checks a role
     * against them, so any string is stored as given.
     */
    public static final String PASSENGER = "Passenger";
    public static final String RIDER = "Rider";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String ENABLE_CALL_OPTION_TO_INACTIVE_USER = "ENABLE_CALL_OPTION_TO_INACTIVE_USER";

    public static final String REGULAR_RIDER   = "RegularRider";
    public static final String REGULAR_PASSENGER   = "RegularPassenger";
    public static final String BEST = "Best";
    public static final String NORMAL = "Normal";
    public static final String GOOD = "Good";
    /**
     * Spelled exactly as the field pickupTimeRecalculationRequired, so it can name that property;
     * renaming the field without this constant breaks the match.
     */
    public static final String FLD_PICKUP_TIME_RECALCULATION_REQUIRED = "pickupTimeRecalculationRequired";

    private long userid;
    private long rideid;
    private String name;
    private String imageURI;
    private String userRole;// PASSENGER / RIDER
    private String gender;
    private float rating;
    private Date startDate;
    private String fromLocationAddress;
    private double fromLocationLatitude;
    private double fromLocationLongitude;
    private String toLocationAddress;
    private double toLocationLatitude;
    private double toLocationLongitude;
	private String pickupLocationAddress;
    private double pickupLocationLatitude;
    private double pickupLocationLongitude;
    /**
     * Null until a constructor, a setter or updateMatchedUserTimeValues supplies a pickup time.
     */
    private Date pickupTime=null;
	private String dropLocationAddress;
    private boolean savePickupDrop;
    private double dropLocationLatitude;
    private double dropLocationLongitude;
    /**
     * Set from psgReachToPk only by updateMatchedUserTimeValues or directly through its setter; no
     * constructor fills it.
     */
    private Date passengerReachTimeToPickup;
    private Date dropTime=null;
    private double distance;
    private double points;
    private int matchPercentage;
    private int matchPercentageOnMatchingUserRoute;
    private String routePolyline;
    private int noOfReviews;
    private String callSupport;
    private boolean verificationStatus;
    private double rideDistance;
    private double passengerDistance;
    private long prefPickupDropId;
    private String companyName;
    private Date lastRideCreatedTime;
    private long routeId;
    private String rideNotes;
    /**
     * Starts at -1 and keeps that value until setNewFare is called, so callers reading getNewFare
     * see -1 when no new fare was set.
     */
    private double newFare = -1;
    private boolean fareChange = false;
    private String pickupLandmark;
    private String dropLandmark;
    private long noOfRidesShared;
    /**
     * The four longs are millisecond forms of pickupTime, dropTime, startDate and
     * passengerReachTimeToPickup; 0 is the unset value, which updateMatchedUserTimeValues skips.
     */
    private long pkTime;
    private long dpTime;
    private long stTime;
    private long psgReachToPk;
    /**
     * Held by reference; the getters and setters hand over the same list instance with no copy.
     */
    private List<ProbablePickup> additionalPickupPoints;
    private List<ProbableDrop> additionalDropPoints;
    private String matchingSortingStatus;
    /**
     * Starts at -1; getDistOnPsgrRoute treats any value at or below 0 as not computed and falls
     * back to distance.
     */
    private double distOnPsgrRoute = -1;
    /**
     * These flags start true, unlike the other boolean fields, which start false.
     */
    private boolean allowFareChange = true;
    private double pickupPointDistanceFromRiderStart;
    private double pickupPointDistanceFromPassengerStart;
    private double dropPointDistanceFromRiderEnd;
    private double dropPointDistanceFromPassengerEnd;
    private double riderPoints;
    private double psgrPoints;
    private String contactNo;
    private boolean pickupTimeRecalculationRequired = true;
    private String userOnTimeComplianceRating = null;
    private long totalNoOfRideShared;
    private boolean matchedUserActive = true;
    /**
     * App versions are kept as float, so a version string such as one with two dots cannot be held
     * exactly.
     */
    private float androidAppVersionName;
    private float iosAppVersionName;
    private boolean enableChatAndCall;
    private long lastResponseTime;
    private long ridePassId;
    private ProfileVerificationData profileVerificationData;
    private Date rideCreatedTime;
    private boolean hasCovid19Badge;
    private boolean shownAlready;
    private Date rideEndTime;

    public MatchedUser() {
    }

    /**
     * Falls back when the stored value is 0 or negative: with the default -1 and distance 12.5 it
     * returns 12.5, and with a stored 8.0 it returns 8.0 whatever distance holds.
     */
    public double getDistOnPsgrRoute() {
        return distOnPsgrRoute<=0?getDistance():distOnPsgrRoute;
    }

    /**
     * @param matchedUser
     * Converts the millisecond time values to java.util.Date objects
     */
    public static void updateMatchedUserTimeValues(MatchedUser matchedUser) {
        // A null argument is ignored. Each Date is replaced only when its long is nonzero, so a 0
        // leaves the existing Date as it was instead of setting it to the epoch instant: pkTime
        // 1000000 with dpTime 0 sets pickupTime to new Date(1000000) and keeps dropTime unchanged.
        if(matchedUser != null){
            if(matchedUser.getPkTime() != 0){
                matchedUser.setPickupTime(new Date(matchedUser.getPkTime()));
            }
            if(matchedUser.getDpTime() != 0){
                matchedUser.setDropTime(new Date(matchedUser.getDpTime()));
            }
            if(matchedUser.getStTime() != 0){
                matchedUser.setStartDate(new Date(matchedUser.getStTime()));
            }
            if(matchedUser.getPsgReachToPk() != 0){
                matchedUser.setPassengerReachTimeToPickup(new Date(matchedUser.getPsgReachToPk()));
            }
        }

    }

    /**
     * Sets identity and display fields and the start date. Coordinates, other times, distances and points stay at
     * their field defaults, and pkTime, stTime and dpTime stay 0.
     */
    public MatchedUser( long userid, long rideId,String name, String imageURI, String userRole, String gender, float rating,
            Date startDate, String fromLocationAddress, String toLocationAddress,
            int noOfReviews, String callSupport, String companyName)
    {

        // This overload takes userid before rideId, while the route-detail constructor takes
        // rideId first; both are long, so swapped arguments compile without error.
        this.userid = userid;
        this.rideid = rideId;
        this.name = name;
        this.imageURI = imageURI;
        this.userRole = userRole;
        this.gender = gender;
        this.rating = rating;
        this.startDate = startDate;
        this.fromLocationAddress = fromLocationAddress;
        this.toLocationAddress = toLocationAddress ;
        this.noOfReviews = noOfReviews;
        this.callSupport = callSupport;
        this.companyName = companyName;
    }

    /**
     * Builds a profile-level match with no ride id or role, so rideid stays 0 and userRole null. A
     * non-null startTime goes into startDate and its milliseconds into pkTime, while stTime stays
     * 0; a later updateMatchedUserTimeValues call then sets pickupTime to that start time and
     * leaves startDate as given.
     */
    public MatchedUser(long userid,String name,String imageURI,String gender,Date startTime,
                       String fromLocationAddress,String toLocationAddress,String companyName){
        this.userid = userid;
        this.name = name;
        this.imageURI = imageURI;
        this.gender = gender;
        this.startDate = startTime;
        this.fromLocationAddress = fromLocationAddress;
        this.toLocationAddress = toLocationAddress ;
        this.companyName = companyName;
        if (startTime != null)
            this.pkTime = startTime.getTime();
    }
    
    /**
     * Fills the pickup and drop detail and mirrors pickupTime and dropTime into pkTime and dpTime
     * so the Date and millisecond forms agree; a null Date leaves its long at 0. Name, start date,
     * stTime and the from and to route fields stay unset.
     */
    public MatchedUser( long rideId, long userid, String userRole, String pickupLocationAddress,
                       double pickupLocationLatitude, double pickupLocationLongitude, Date pickupTime, String dropLocationAddress,
                       double dropLocationLatitude, double dropLocationLongitude, Date dropTime,
                       double distance, double points, String callSupport, String companyName) 
    {

    	this.rideid=rideId;
    	this.userid = userid;
        this.userRole = userRole;
        this.pickupLocationAddress = pickupLocationAddress;
        this.pickupLocationLatitude = pickupLocationLatitude;
        this.pickupLocationLongitude = pickupLocationLongitude;
        this.pickupTime =  pickupTime;
        this.dropLocationAddress = dropLocationAddress;
        this.dropLocationLatitude = dropLocationLatitude;
        this.dropLocationLongitude = dropLocationLongitude;
        this.dropTime =  dropTime;
        this.distance = distance;
        this.points = points;
        this.callSupport = callSupport;
        this.companyName = companyName;
        if(pickupTime != null)
            this.pkTime = pickupTime.getTime();
        if(dropTime!=null)
            this.dpTime = dropTime.getTime();

    }

    /**
     * Pure function of its five flags: true when the first part holds, meaning either the
     * inactive-user option and active status are both set, or the chat status and the allow flag
     * are both false, and the second part holds, meaning the user is active or chat is open to all
     * users. Example: an inactive user with both status flags false and the all-users flag true
     * gives true; the same user with the all-users flag false gives false. The first alternative
     * already implies the second part.
     */
    public static boolean getCallAndChatCanBeEnabled(boolean enableCallOptionToInActiveUser, boolean
                                                     isActiveUserToCallAndChat, boolean  AllowChatAndCall, boolean call_and_chat_status, boolean callAndChatCanBeEnabledForAllUsers ){

        return (((enableCallOptionToInActiveUser && isActiveUserToCallAndChat) || (!call_and_chat_status && !(AllowChatAndCall)))
                && (isActiveUserToCallAndChat || callAndChatCanBeEnabledForAllUsers));
    }

    /**
     * Widens clone to public and returns what the superclass clone gives; nothing here copies the
     * lists or profileVerificationData, so those are shared with the copy unless the superclass
     * copies them.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public List<ProbableDrop> getAdditionalDropPoints() {
        return additionalDropPoints;
    }

    public List<ProbablePickup> getAdditionalPickupPoints() {
        return additionalPickupPoints;
    }

    /**
     * A boolean getter with a get prefix; Jackson still maps it to the property allowFareChange,
     * as it does the other get-prefixed boolean getters here.
     */
    public boolean getAllowFareChange() {
        return allowFareChange;
    }

    public float getAndroidAppVersionName() {
        return androidAppVersionName;
    }

    public String getCallSupport() {
        return callSupport;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public double getDistance() {
        return distance;
    }

    public long getDpTime() {
        return dpTime;
    }

    public String getDropLandmark() {
        return dropLandmark;
    }

    public String getDropLocationAddress() {
        return dropLocationAddress;
    }

    public double getDropLocationLatitude() {
        return dropLocationLatitude;
    }

    public double getDropLocationLongitude() {
        return dropLocationLongitude;
    }

    public double getDropPointDistanceFromPassengerEnd() {
        return dropPointDistanceFromPassengerEnd;
    }

    public double getDropPointDistanceFromRiderEnd() {
        return dropPointDistanceFromRiderEnd;
    }

    public Date getDropTime() {
        return dropTime;
    }

    public boolean getEnableChatAndCall() {
        return enableChatAndCall;
    }

    public boolean getFareChange() {
        return fareChange;
    }

    public String getFromLocationAddress() {
        return fromLocationAddress;
    }

    public double getFromLocationLatitude() {
        return fromLocationLatitude;
    }

    public double getFromLocationLongitude() {
        return fromLocationLongitude;
    }

    public String getGender() {
        return gender;
    }

    public String getImageURI() {
        return imageURI;
    }

    public float getIosAppVersionName() {
        return iosAppVersionName;
    }

    public long getLastResponseTime() {
        return lastResponseTime;
    }

    public Date getLastRideCreatedTime() {
        return lastRideCreatedTime;
    }

    public int getMatchPercentage() {
        return matchPercentage;
    }

    public int getMatchPercentageOnMatchingUserRoute() {
        return matchPercentageOnMatchingUserRoute;
    }

    public String getMatchingSortingStatus() {
        return matchingSortingStatus;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns -1 while no new fare has been set.
     */
    public double getNewFare() {
        return newFare;
    }

    public int getNoOfReviews() {
        return noOfReviews;
    }

    public long getNoOfRidesShared() {
        return noOfRidesShared;
    }

    public double getPassengerDistance() {
        return passengerDistance;
    }

    public Date getPassengerReachTimeToPickup() {
        return passengerReachTimeToPickup;
    }

    public String getPickupLandmark() {
        return pickupLandmark;
    }

    public String getPickupLocationAddress() {
        return pickupLocationAddress;
    }

    public double getPickupLocationLatitude() {
        return pickupLocationLatitude;
    }

    public double getPickupLocationLongitude() {
        return pickupLocationLongitude;
    }

    public double getPickupPointDistanceFromPassengerStart() {
        return pickupPointDistanceFromPassengerStart;
    }

    public double getPickupPointDistanceFromRiderStart() {
        return pickupPointDistanceFromRiderStart;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public boolean getPickupTimeRecalculationRequired() {
        return pickupTimeRecalculationRequired;
    }

    public long getPkTime() {
        return pkTime;
    }

    public double getPoints()
    {
        return points;
    }

    public long getPrefPickupDropId() {
        return prefPickupDropId;
    }

    public ProfileVerificationData getProfileVerificationData() {
        return profileVerificationData;
    }

    public long getPsgReachToPk() {
        return psgReachToPk;
    }

    public double getPsgrPoints() {
        return psgrPoints;
    }

    public float getRating() {
        return rating;
    }

    public Date getRideCreatedTime() {
        return rideCreatedTime;
    }

    public double getRideDistance() {
        return rideDistance;
    }

    public Date getRideEndTime() {
        return rideEndTime;
    }

    public String getRideNotes() {
        return rideNotes;
    }

    public long getRidePassId() {
        return ridePassId;
    }

    public long getRideid() {
        return rideid;
    }

    public double getRiderPoints() {
        return riderPoints;
    }

    public long getRouteId() {
        return routeId;
    }

    public String getRoutePolyline() {
        return routePolyline;
    }

    public boolean getSavePickupDrop() {
        return savePickupDrop;
    }

    public boolean getShownAlready() {
        return shownAlready;
    }

    public long getStTime() {
        return stTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getToLocationAddress() {
        return toLocationAddress;
    }

    public double getToLocationLatitude() {
        return toLocationLatitude;
    }

    public double getToLocationLongitude() {
        return toLocationLongitude;
    }

    public long getTotalNoOfRideShared() {
        return totalNoOfRideShared;
    }

    /**
     * Same value for every instance, whatever userRole holds.
     */
    @Override
    public String getType()
    {
        return "Ride";
    }

    public String getUserOnTimeComplianceRating() {
        return userOnTimeComplianceRating;
    }

    public String getUserRole()
    {
        return userRole;
    }

    public long getUserid()
    {
        return userid;
    }

    public boolean getVerificationStatus() {
        return verificationStatus;
    }


    /**
     * Jackson takes the property name hasCovid19Badge from this is-prefixed getter, matching the
     * field.
     */
    public boolean isHasCovid19Badge() {
        return hasCovid19Badge;
    }


    public boolean isMatchedUserActive() {
        return matchedUserActive;
    }


    public void setAdditionalDropPoints(List<ProbableDrop> additionalDropPoints) {
        this.additionalDropPoints = additionalDropPoints;
    }


    public void setAdditionalPickupPoints(List<ProbablePickup> additionalPickupPoints) {
        this.additionalPickupPoints = additionalPickupPoints;
    }


    public void setAllowFareChange(boolean allowFareChange) {
        this.allowFareChange = allowFareChange;
    }


    public void setAndroidAppVersionName(float androidAppVersionName) {
        this.androidAppVersionName = androidAppVersionName;
    }


    public void setCallSupport(String callSupport) {
        this.callSupport = callSupport;
    }


    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }


    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }


    /**
     * Storing 0 or a negative value makes getDistOnPsgrRoute fall back to distance again.
     */
    public void setDistOnPsgrRoute(double distOnPsgrRoute) {
        this.distOnPsgrRoute = distOnPsgrRoute;
    }


    public void setDistance(double distance) {
        this.distance = distance;
    }


    /**
     * Changes only the long; dropTime keeps its old Date until updateMatchedUserTimeValues runs or
     * setDropTime is called.
     */
    public void setDpTime(long dpTime) {
        this.dpTime = dpTime;
    }

    public void setDropLandmark(String dropLandmark) {
        this.dropLandmark = dropLandmark;
    }

    public void setDropLocationAddress(String dropLocationAddress) {
        this.dropLocationAddress = dropLocationAddress;
    }

    public void setDropLocationLatitude(double dropLocationLatitude) {
        this.dropLocationLatitude = dropLocationLatitude;
    }

    public void setDropLocationLongitude(double dropLocationLongitude) {
        this.dropLocationLongitude = dropLocationLongitude;
    }

    public void setDropPointDistanceFromPassengerEnd(double dropPointDistanceFromPassengerEnd) {
        this.dropPointDistanceFromPassengerEnd = dropPointDistanceFromPassengerEnd;
    }

    public void setDropPointDistanceFromRiderEnd(double dropPointDistanceFromRiderEnd) {
        this.dropPointDistanceFromRiderEnd = dropPointDistanceFromRiderEnd;
    }

    public void setDropTime(Date dropTime) {
        this.dropTime = dropTime;
    }

    public void setEnableChatAndCall(boolean enableChatAndCall) {
        this.enableChatAndCall = enableChatAndCall;
    }

    public void setFareChange(boolean fareChange) {
        this.fareChange = fareChange;
    }


    public void setFromLocationAddress(String fromLocationAddress) {
        this.fromLocationAddress = fromLocationAddress;
    }

    public void setFromLocationLatitude(double fromLocationLatitude) {
        this.fromLocationLatitude = fromLocationLatitude;
    }


    public void setFromLocationLongitude(double fromLocationLongitude) {
        this.fromLocationLongitude = fromLocationLongitude;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasCovid19Badge(boolean hasCovid19Badge) {
        this.hasCovid19Badge = hasCovid19Badge;
    }

    public void setImageURI(String imageURI) {
        this.imageURI = imageURI;
    }

    public void setIosAppVersionName(float iosAppVersionName) {
        this.iosAppVersionName = iosAppVersionName;
    }

    public void setLastResponseTime(long lastResponseTime) {
        this.lastResponseTime = lastResponseTime;
    }

    public void setLastRideCreatedTime(Date lastRideCreatedTime) {
        this.lastRideCreatedTime = lastRideCreatedTime;
    }


    public void setMatchPercentage(int matchPercentage) {
        this.matchPercentage = matchPercentage;
    }


    public void setMatchPercentageOnMatchingUserRoute(int matchPercentageOnMatchingUserRoute) {
        this.matchPercentageOnMatchingUserRoute = matchPercentageOnMatchingUserRoute;
    }


    public void setMatchedUserActive(boolean matchedUserActive) {
        this.matchedUserActive = matchedUserActive;
    }


    public void setMatchingSortingStatus(String matchingSortingStatus) {
        this.matchingSortingStatus = matchingSortingStatus;
    }


    public void setName(String name) {
        this.name = name;
    }


    /**
     * No range check; passing -1 restores the initial not-set value.
     */
    public void setNewFare(double newFare) {
        this.newFare = newFare;
    }


    public void setNoOfReviews(int noOfReviews) {
        this.noOfReviews = noOfReviews;
    }


    public void setNoOfRidesShared(long noOfRidesShared) {
        this.noOfRidesShared = noOfRidesShared;
    }


    public void setPassengerDistance(double passengerDistance) {
        this.passengerDistance = passengerDistance;
    }

    public void setPassengerReachTimeToPickup(Date passengerReachTimeToPickup) {
        this.passengerReachTimeToPickup = passengerReachTimeToPickup;
    }

    public void setPickupLandmark(String pickupLandmark) {
        this.pickupLandmark = pickupLandmark;
    }

    public void setPickupLocationAddress(String pickupLocationAddress) {
        this.pickupLocationAddress = pickupLocationAddress;
    }

    public void setPickupLocationLatitude(double pickupLocationLatitude) {
        this.pickupLocationLatitude = pickupLocationLatitude;
    }

    public void setPickupLocationLongitude(double pickupLocationLongitude) {
        this.pickupLocationLongitude = pickupLocationLongitude;
    }

    public void setPickupPointDistanceFromPassengerStart(double pickupPointDistanceFromPassengerStart) {
        this.pickupPointDistanceFromPassengerStart = pickupPointDistanceFromPassengerStart;
    }

    public void setPickupPointDistanceFromRiderStart(double pickupPointDistanceFromRiderStart) {
        this.pickupPointDistanceFromRiderStart = pickupPointDistanceFromRiderStart;
    }

    /**
     * Does not touch pkTime, so the Date and long forms can disagree until pkTime is set as well.
     */
    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setPickupTimeRecalculationRequired(boolean pickupTimeRecalculationRequired) {
        this.pickupTimeRecalculationRequired = pickupTimeRecalculationRequired;
    }

    /**
     * Changes only the long; pickupTime picks it up on the next updateMatchedUserTimeValues call,
     * and a value of 0 is ignored there.
     */
    public void setPkTime(long pkTime) {
        this.pkTime = pkTime;
    }


    public void setPoints(double points) {
        this.points = points;
    }


    public void setPrefPickupDropId(long prefPickupDropId) {
        this.prefPickupDropId = prefPickupDropId;
    }


    public void setProfileVerificationData(ProfileVerificationData profileVerificationData) {
        this.profileVerificationData = profileVerificationData;
    }


    /**
     * Changes only the long; passengerReachTimeToPickup is filled from it by
     * updateMatchedUserTimeValues when nonzero.
     */
    public void setPsgReachToPk(long psgReachToPk) {
        this.psgReachToPk = psgReachToPk;
    }


    public void setPsgrPoints(double psgrPoints) {
        this.psgrPoints = psgrPoints;
    }


    public void setRating(float rating) {
        this.rating = rating;
    }


    public void setRideCreatedTime(Date rideCreatedTime) {
        this.rideCreatedTime = rideCreatedTime;
    }


    public void setRideDistance(double rideDistance) {
        this.rideDistance = rideDistance;
    }


    public void setRideEndTime(Date rideEndTime) {
        this.rideEndTime = rideEndTime;
    }


    public void setRideNotes(String rideNotes) {
        this.rideNotes = rideNotes;
    }


    public void setRidePassId(long ridePassId) {
        this.ridePassId = ridePassId;
    }


    public void setRideid(long rideid) {
        this.rideid = rideid;
    }


    public void setRiderPoints(double riderPoints) {
        this.riderPoints = riderPoints;
    }


    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }


    public void setRoutePolyline(String routePolyline) {
        this.routePolyline = routePolyline;
    }


    public void setSavePickupDrop(boolean savePickupDrop) {
        this.savePickupDrop = savePickupDrop;
    }


    public void setShownAlready(boolean shownAlready) {
        this.shownAlready = shownAlready;
    }


    /**
     * Changes only the long; startDate is rebuilt from it by updateMatchedUserTimeValues when
     * nonzero.
     */
    public void setStTime(long stTime) {
        this.stTime = stTime;
    }


    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }


    public void setToLocationAddress(String toLocationAddress) {
        this.toLocationAddress = toLocationAddress;
    }


    public void setToLocationLatitude(double toLocationLatitude) {
        this.toLocationLatitude = toLocationLatitude;
    }


    public void setToLocationLongitude(double toLocationLongitude) {
        this.toLocationLongitude = toLocationLongitude;
    }


    public void setTotalNoOfRideShared(long totalNoOfRideShared) {
        this.totalNoOfRideShared = totalNoOfRideShared;
    }


    public void setUserOnTimeComplianceRating(String userOnTimeComplianceRating) {
        this.userOnTimeComplianceRating = userOnTimeComplianceRating;
    }


    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }


    public void setUserid(long userid) {
        this.userid = userid;
    }


    public void setVerificationStatus(boolean verificationStatus) {
        this.verificationStatus = verificationStatus;
    }
    /**
     * Appends name and value pairs in a fixed order through the parent's encoding helper. Numbers
     * and booleans go through String.valueOf, so unset values appear as text such as 0.0 or false.
     * name and the from and to addresses are passed as they are, while the pickup and drop
     * addresses go through String.valueOf and become the text null when unset.
     */
    @Override
    public void prepareParameterQueryString(StringBuilder parametersString)	throws UnsupportedEncodingException
    {
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "userid",String.valueOf(userid));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "rideid",String.valueOf(rideid));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "name",name);	
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "rating",String.valueOf(rating));
        // startTime is sent only when startDate is set, formatted by DateUtils; this method sends
        // no pickup or drop time.
        if (startDate != null) {
            QuickRideEntity.addEncodedParameterToParameterString(parametersString, "startTime", DateUtils.getFormattedStringForStorageFromDateTime(startDate));
        }
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "fromLocationAddress",fromLocationAddress);
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "fromLocationLatitude",String.valueOf(fromLocationLatitude));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "fromLocationLongitude",String.valueOf(fromLocationLongitude));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "toLocationAddress",toLocationAddress);
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "toLocationLatitude",String.valueOf(toLocationLatitude));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "toLocationLongitude",String.valueOf(toLocationLongitude));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "distance",String.valueOf(distance));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "points",String.valueOf(points));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "matchPercentage",String.valueOf(matchPercentage));
    	// verificationStatus goes out under the parameter name isVerifiedUser.
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "isVerifiedUser",String.valueOf(verificationStatus));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "pickupLocationAddress",String.valueOf(pickupLocationAddress));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "pickupLocationLatitude",String.valueOf(pickupLocationLatitude));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "pickupLocationLongitude",String.valueOf(pickupLocationLongitude));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "dropLocationAddress",String.valueOf(dropLocationAddress));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "dropLocationLatitude",String.valueOf(dropLocationLatitude));
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "dropLocationLongitude",String.valueOf(dropLocationLongitude));
   
    	// Sends the raw field rather than the getter, so an uncomputed value goes as -1.0 instead
    	// of the distance fallback.
    	QuickRideEntity.addEncodedParameterToParameterString(parametersString, "distOnPsgrRoute",String.valueOf(distOnPsgrRoute));
        QuickRideEntity.addEncodedParameterToParameterString(parametersString, "lastResponseTime",String.valueOf(lastResponseTime));
    }
    /**
     * Starts with the parent's text, then lists fields by name; riderPoints, psgrPoints,
     * matchedUserActive, hasCovid19Badge, rideEndTime, matchingSortingStatus and the pickup and
     * drop point distances are left out, and profileVerificationData appears under the label
     * profIDVerif.
     */
    @Override
    public String toString()
    {
        return super.toString()+"MatchedUser [userid=" + userid
                + ", rideid=" + rideid
                + ", name=" + name
                + ", imageURI=" + imageURI
                + ", userRole=" + userRole
                + ", gender=" + gender 
                + ", rating=" + rating 
                + ", startDate=" + startDate
                + ", fromLocationAddress=" + fromLocationAddress 
                + ", fromLocationLatitude=" + fromLocationLatitude 
                + ", fromLocationLongitude=" + fromLocationLongitude
                + ", toLocationAddress=" + toLocationAddress
                + ", toLocationLatitude=" + toLocationLatitude
                + ", toLocationLongitude=" + toLocationLongitude
                + ", pickupLocationAddress=" + pickupLocationAddress 
                + ", pickupLocationLatitude=" + pickupLocationLatitude 
                + ", pickupLocationLongitude=" + pickupLocationLongitude
                + ", pickupTime=" + pickupTime
                + ", dropLocationAddress=" + dropLocationAddress
                + ", savePickupDrop=" + savePickupDrop
                + ", dropLocationLatitude=" + dropLocationLatitude
                + ", dropLocationLongitude=" + dropLocationLongitude
                + ", passengerReachTimeToPickup=" + passengerReachTimeToPickup
                + ", dropTime=" + dropTime
                + ", distance=" + distance
                + ", points=" + points
                + ", matchPercentage=" + matchPercentage
                + ", matchPercentageOnMatchingUserRoute=" + matchPercentageOnMatchingUserRoute
                + ", routePolyline=" + routePolyline
                + ", noOfReviews=" + noOfReviews
                +", callSupport=" + callSupport
                +", rideDistance=" + rideDistance
                +", passengerDistance=" + passengerDistance
                +", prefPickupDropId=" + prefPickupDropId
                +", verificationStatus=" + verificationStatus 
                +", companyName=" + companyName
                +", lastRideCreatedTime=" + lastRideCreatedTime
                +", routeId=" + routeId 
                +", rideNotes=" + rideNotes
                +", newFare=" + newFare
                +", fareChange=" + fareChange 
                +", pickupLandmark=" + pickupLandmark
                +", dropLandmark=" + dropLandmark
                +", pkTime=" + pkTime
                +", dpTime=" + dpTime
                +", stTime=" + stTime
                +", psgReachToPk=" + psgReachToPk
                +", additionalPickupPoints=" + additionalPickupPoints
                +", additionalDropPoints=" + additionalDropPoints
                +", distOnPsgrRoute=" + distOnPsgrRoute
                +", allowFareChange=" + allowFareChange
                +", contactNo=" + contactNo
                +", pickupTimeRecalculationRequired=" + pickupTimeRecalculationRequired
                +", userOnTimeComplianceRating=" + userOnTimeComplianceRating
                +", totalNoOfRideShared=" + totalNoOfRideShared
                +", androidAppVersionName=" + androidAppVersionName
                +", iosAppVersionName=" + iosAppVersionName
                +", enableChatAndCall=" + enableChatAndCall
                +", lastResponseTime=" + lastResponseTime
                +", ridePassId=" + ridePassId
                +", profIDVerif=" + profileVerificationData
                +", rideCreatedTime=" + rideCreatedTime
                +", shownAlready=" + shownAlready +
                "]";
    }

}
