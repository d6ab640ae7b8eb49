/*
 * Carries one matched participant of a ride: profile, route start and end, pickup and drop points
 * with their times, distances, points, fare flags and extra pickup or drop options. Instances are
 * filled through the constructors, the setters or JSON deserialization.
 * prepareParameterQueryString then writes a chosen subset as encoded request parameters, toString
 * dumps most fields for logs, and the static getMatchedUserObject copies the state field by field
 * into a MatchedUser. Several fields have sentinel defaults: -1 for newFare and distOnPsgrRoute,
 * and true for allowFareChange. getDistOnPsgrRoute is the one getter that reads two fields,
 * falling back to distance.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of raising an error, so payloads with more fields
 * than this class declares still map onto it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedUserOld extends QuickRideEntity implements MatchedOption, Cloneable {

    /**
     * Fixed value, so Java-serialized instances stay readable across builds as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 7879780837156052151L;

    /**
     * Plain string keys for ride id, user id and user type; no method in this class reads them.
     */
    public static final String RIDE_ID = "RIDE_ID";

    public static final String USER_ID = "USER_ID";

    public static final String USER_TYPE = "USER_TYPE";

    /**
     * Role labels; userRole is a free String, and nothing in this class checks it against these
     * values.
     */
    public static final String RIDER = "Rider";

    public static final String REGULAR_RIDER = "RegularRider";

    public static final String PASSENGER = "Passenger";

    public static final String REGULAR_PASSENGER = "RegularPassenger";

    public static final String MATCHED_USER = "MatchedUser";

    private long userid;

    private long rideid;

    private String name;

    private String imageURI;

    private String userRole;

    private String gender;

    /**
     * Stored as float and sent through String.valueOf, so a rating of 4.5f goes out as the text
     * 4.5.
     */
    private float rating;

    private Date startDate;

    private String fromLocationAddress;

    private double fromLocationLatitude;

    private double fromLocationLongitude;

    private String toLocationAddress;

    private double toLocationLatitude;

    private double toLocationLongitude;

    private String pickupLocationAddress;

    private String dropLocationAddress;

    private double pickupLocationLatitude;

    private double pickupLocationLongitude;

    private double dropLocationLatitude;

    private double dropLocationLongitude;

    private Date passengerReachTimeToPickup;

    /**
     * Null until a constructor, setter or JSON sets it; toString then prints it as null.
     */
    private Date pickupTime = null;

    private Date dropTime = null;

    private double distance;

    private double points;

    private int matchPercentage;

    private String pickupLandmark;

    private String dropLandmark;

    private String routePolyline;

    private int noOfReviews;

    private String callSupport;

    private double rideDistance;

    /**
     * Zero until set; toString prints it, but it is not sent as a parameter.
     */
    private long prefPickupDropId;

    /**
     * Not copied by getMatchedUserObject, which copies lastRideCreatedTime instead.
     */
    private Date rideCreatedTime;

    private boolean verificationStatus;

    private String companyName;

    private Date lastRideCreatedTime;

    private long routeId;

    private String rideNotes;

    /**
     * Starts at -1 until a fare is stored; nothing here compares it, and getMatchedUserObject
     * copies it as is, so a -1 carries over to the MatchedUser.
     */
    private double newFare = -1;

    /**
     * Starts false; it is copied unchanged into MatchedUser and is never sent as a parameter.
     */
    private boolean fareChange = false;

    /**
     * Neither sent by prepareParameterQueryString nor copied by getMatchedUserObject, so it lives
     * only on this object.
     */
    private boolean shownAlready;

    /**
     * Copied into MatchedUser, but neither sent as a parameter nor printed by toString.
     */
    private String contactNo;

    /**
     * Copied into MatchedUser, but neither sent nor printed.
     */
    private boolean savePickupDrop;

    /**
     * Null until set; the getters return the held list itself, so changes made through a getter
     * are visible here.
     */
    private List<ProbablePickup> additionalPickupPoints;

    private List<ProbableDrop> additionalDropPoints;

    /**
     * -1 marks that no value is stored. getDistOnPsgrRoute treats anything at or below 0 as
     * missing, while prepareParameterQueryString and toString show the raw field.
     */
    private double distOnPsgrRoute = -1;

    /**
     * Starts true, so fare changes are allowed unless a setter or JSON says otherwise.
     */
    private boolean allowFareChange = true;

    /**
     * Zero until set; it is sent and printed as its plain number.
     */
    private long lastResponseTime;

    /**
     * Worked cases: a stored -1 with distance 8.0 returns 8.0, a stored 0 also returns 8.0, and a
     * stored 3.2 returns 3.2. getMatchedUserObject calls this getter, so the MatchedUser receives
     * the fallback value.
     */
    public double getDistOnPsgrRoute() {
        // Falls back to the overall distance when no distance on the passenger route is known
        if(distOnPsgrRoute <= 0) {
            return getDistance();
        }
        return distOnPsgrRoute;
    }

    /**
     * Appends name-value pairs in a fixed order through the inherited encoding helper, turning
     * numbers and booleans into text with String.valueOf. Only a subset of fields is sent: image,
     * role, gender, pickup and drop times, fare fields, landmarks and extra points are left out.
     * Any UnsupportedEncodingException from the helper reaches the caller unchanged.
     */
    @Override
    public void prepareParameterQueryString(StringBuilder aStringBuilder)
            throws UnsupportedEncodingException {

        // The ids go first as decimal text, so an id that was never set is sent as 0.
        addEncodedParameterToParameterString(aStringBuilder, "userid", String.valueOf(userid));
        addEncodedParameterToParameterString(aStringBuilder, "rideid", String.valueOf(rideid));
        // name and the from and to addresses go to the helper as they are, possibly null. The
        // pickup and drop addresses below are wrapped in String.valueOf and become the text null
        // when unset.
        addEncodedParameterToParameterString(aStringBuilder, "name", name);
        addEncodedParameterToParameterString(aStringBuilder, "rating", String.valueOf(rating));
        // startTime is added only when a start date exists, formatted with the DateUtils storage
        // date-time format; without a start date the parameter is absent rather than empty.
        if (startDate != null)
        {
            addEncodedParameterToParameterString(aStringBuilder, "startTime", DateUtils.getFormattedStringForStorageFromDateTime(startDate));
        }

        addEncodedParameterToParameterString(aStringBuilder, "fromLocationAddress", fromLocationAddress);
        addEncodedParameterToParameterString(aStringBuilder, "fromLocationLatitude", String.valueOf(fromLocationLatitude));
        addEncodedParameterToParameterString(aStringBuilder, "fromLocationLongitude", String.valueOf(fromLocationLongitude));

        addEncodedParameterToParameterString(aStringBuilder, "toLocationAddress", toLocationAddress);
        addEncodedParameterToParameterString(aStringBuilder, "toLocationLatitude", String.valueOf(toLocationLatitude));
        addEncodedParameterToParameterString(aStringBuilder, "toLocationLongitude", String.valueOf(toLocationLongitude));

        addEncodedParameterToParameterString(aStringBuilder, "distance", String.valueOf(distance));
        // points is a double, so a value of 40 is sent as 40.0.
        addEncodedParameterToParameterString(aStringBuilder, "points", String.valueOf(points));

        addEncodedParameterToParameterString(aStringBuilder, "matchPercentage", String.valueOf(matchPercentage));
        // The parameter name isVerifiedUser differs from the field name verificationStatus; a
        // receiver must read this key.
        addEncodedParameterToParameterString(aStringBuilder, "isVerifiedUser", String.valueOf(verificationStatus));

        addEncodedParameterToParameterString(aStringBuilder, "pickupLocationAddress", String.valueOf(pickupLocationAddress));
        addEncodedParameterToParameterString(aStringBuilder, "pickupLocationLatitude", String.valueOf(pickupLocationLatitude));
        addEncodedParameterToParameterString(aStringBuilder, "pickupLocationLongitude", String.valueOf(pickupLocationLongitude));
        addEncodedParameterToParameterString(aStringBuilder, "dropLocationAddress", String.valueOf(dropLocationAddress));
        addEncodedParameterToParameterString(aStringBuilder, "dropLocationLatitude", String.valueOf(dropLocationLatitude));
        addEncodedParameterToParameterString(aStringBuilder, "dropLocationLongitude", String.valueOf(dropLocationLongitude));
        // Sends the raw field rather than getDistOnPsgrRoute, so an unset value goes out as -1.0
        // instead of the distance.
        addEncodedParameterToParameterString(aStringBuilder, "distOnPsgrRoute", String.valueOf(distOnPsgrRoute));
        addEncodedParameterToParameterString(aStringBuilder, "lastResponseTime", String.valueOf(lastResponseTime));
    }

    /**
     * Builds on the superclass text and appends one "[name: value ]" segment per listed field.
     * StringBuilder.append prints null references as null and prints Dates through Date.toString,
     * not the storage format used for parameters; the lists print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(super.toString());
        result.append("[userid: " + userid + " ]");
        result.append("[rideid: " + rideid + " ]");
        result.append("[name: ").append(name).append(" ]").
                append("[userRole: ").append(userRole).append(" ]").
                append("[rating: ").append(rating).append(" ]");
        result.append("[startDate: ").append(startDate).append(" ]").
                append("[fromLocationAddress: ").append(fromLocationAddress).append(" ]").
                append("[fromLocationLatitude: ").append(fromLocationLatitude).append(" ]");
        result.append("[fromLocationLongitude: " + fromLocationLongitude + " ]");
        result.append("[toLocationAddress: ").append(toLocationAddress).append(" ]").
                append("[toLocationLatitude: ").append(toLocationLatitude).append(" ]");
        result.append("[toLocationLongitude: " + toLocationLongitude + " ]");
        result.append("[pickupLocationAddress: ").append(pickupLocationAddress).append(" ]").
                append("[pickupLocationLatitude: ").append(pickupLocationLatitude).append(" ]");
        result.append("[pickupLocationLongitude: " + pickupLocationLongitude + " ]");
        result.append("[pickupTime: ").append(pickupTime).append(" ]").
                append("[dropLocationAddress: ").append(dropLocationAddress).append(" ]").
                append("[dropLocationLatitude: ").append(dropLocationLatitude).append(" ]");
        result.append("[dropLocationLongitude: " + dropLocationLongitude + " ]");
        result.append("[dropTime: ").append(dropTime).append(" ]").
            append("[distance: ").append(distance).append(" ]");
        result.append("[points: " + points + " ]");
        result.append("[matchPercentage: ").append(matchPercentage).append(" ]");
        result.append("[noOfReviews: ").append(noOfReviews).append(" ]");

        result.append("[prefPickupDropId: ").append(prefPickupDropId).append(" ]");
        result.append("[pickupLandMark: ").append(pickupLandmark).append(" ]");
        result.append("[dropLandmark: ").append(dropLandmark).append(" ]");
        result.append("[additionalPickupPoints: ").append(additionalPickupPoints).append(" ]");
        result.append("[additionalDropPoints: " + additionalDropPoints + " ]");
        result.append("[distOnPsgrRoute: " + distOnPsgrRoute + " ]");
        result.append("[lastResponseTime: " + lastResponseTime + " ]");
        return result.toString();
    }

    /**
     * Makes a new MatchedUser and passes each value from this object's getters into the matching
     * setter. prevUser must not be null, or the first getter call throws NullPointerException. The
     * Date and List values handed over are the references the source holds. rideCreatedTime and
     * shownAlready are not copied.
     */
    public static MatchedUser getMatchedUserObject(MatchedUserOld prevUser) {
        MatchedUser newUser = new MatchedUser();
        newUser.setUserid(prevUser.getUserid());
        newUser.setRideid(prevUser.getRideid());
        newUser.setName(prevUser.getName());
        newUser.setImageURI(prevUser.getImageURI());
        newUser.setUserRole(prevUser.getUserRole());
        newUser.setGender(prevUser.getGender());
        newUser.setRating(prevUser.getRating());
       newUser.setStartDate(prevUser.getStartDate());
        newUser.setFromLocationAddress(prevUser.getFromLocationAddress());
        newUser.setFromLocationLatitude(prevUser.getFromLocationLatitude());
        newUser.setFromLocationLongitude(prevUser.getFromLocationLongitude());
        newUser.setToLocationAddress(prevUser.getToLocationAddress());
        newUser.setToLocationLatitude(prevUser.getToLocationLatitude());
        newUser.setToLocationLongitude(prevUser.getToLocationLongitude());
        newUser.setPickupLocationAddress(prevUser.getPickupLocationAddress());
        newUser.setPickupLocationLatitude(prevUser.getPickupLocationLatitude());
        newUser.setPickupLocationLongitude(prevUser.getPickupLocationLongitude());
        newUser.setPickupTime(prevUser.getPickupTime());
        newUser.setDropLocationAddress(prevUser.getDropLocationAddress());
        newUser.setSavePickupDrop(prevUser.getSavePickupDrop());
        newUser.setDropLocationLatitude(prevUser.getDropLocationLatitude());
        newUser.setDropLocationLongitude(prevUser.getDropLocationLongitude());
        newUser.setPassengerReachTimeToPickup(prevUser.getPassengerReachTimeToPickup());
        newUser.setDropTime(prevUser.getDropTime());
        newUser.setDistance(prevUser.getDistance());
        newUser.setPoints(prevUser.getPoints());
        newUser.setMatchPercentage(prevUser.getMatchPercentage());
        newUser.setRoutePolyline(prevUser.getRoutePolyline());
        newUser.setNoOfReviews(prevUser.getNoOfReviews());
        newUser.setCallSupport(prevUser.getCallSupport());
        // Always true, whatever the source holds, because this class has no chat or call field to
        // copy from.
        newUser.setEnableChatAndCall(true);
        newUser.setRideDistance(prevUser.getRideDistance());
        newUser.setPrefPickupDropId(prevUser.getPrefPickupDropId());
        newUser.setVerificationStatus(prevUser.getVerificationStatus());
        newUser.setCompanyName(prevUser.getCompanyName());
        newUser.setLastRideCreatedTime(prevUser.getLastRideCreatedTime());
        newUser.setRouteId(prevUser.getRouteId());
        newUser.setRideNotes(prevUser.getRideNotes());
        // Copied raw, so the -1 default reaches the MatchedUser unchanged when no fare was stored.
        newUser.setNewFare(prevUser.getNewFare());
        newUser.setFareChange(prevUser.getFareChange());
        newUser.setPickupLandmark(prevUser.getPickupLandmark());
        newUser.setDropLandmark(prevUser.getDropLandmark());
        newUser.setAdditionalPickupPoints(prevUser.getAdditionalPickupPoints());
        newUser.setAdditionalDropPoints(prevUser.getAdditionalDropPoints());
        // Goes through the fallback getter: a source with distOnPsgrRoute -1 and distance 12.5
        // gives the MatchedUser 12.5, not -1.
        newUser.setDistOnPsgrRoute(prevUser.getDistOnPsgrRoute());
        newUser.setAllowFareChange(prevUser.getAllowFareChange());
        newUser.setContactNo(prevUser.getContactNo());
        newUser.setLastResponseTime(prevUser.getLastResponseTime());
        return newUser;
    }

    /**
     * No-argument form for JSON binding and setter-based filling; every field starts at its
     * declared default, including the -1 sentinels and allowFareChange true.
     */
    public MatchedUserOld() {

    }

    /**
     * Profile summary only: rideid stays 0, all coordinates stay 0.0 and userRole stays null.
     */
    public MatchedUserOld(long userid, String name, String imageURI, String gender, Date startDate, String fromLocationAddress, String toLocationAddress, String companyName)
    {
        this.userid = userid;
        this.name = name;
        this.imageURI = imageURI;
        this.gender = gender;
        this.startDate = startDate;
        this.fromLocationAddress = fromLocationAddress;
        this.toLocationAddress = toLocationAddress;
        this.companyName = companyName;
    }

    /**
     * Adds ride id, role, rating, review count and call support to the profile summary;
     * coordinates and pickup or drop details stay at their defaults.
     */
    public MatchedUserOld(long userid, long rideid, String name, String imageURI, String userRole, String gender, float rating, Date startDate, String fromLocationAddress, String toLocationAddress, int noOfReviews, String callSupport, String companyName)
    {
        this.userid = userid;
        this.rideid = rideid;
        this.name = name;
        this.imageURI = imageURI;
        this.userRole = userRole;
        this.gender = gender;
        this.rating = rating;
        this.startDate = startDate;
        this.fromLocationAddress = fromLocationAddress;
        this.toLocationAddress = toLocationAddress;
        this.noOfReviews = noOfReviews;
        this.callSupport = callSupport;
        this.companyName = companyName;
    }

    /**
     * Ride-side form. The order is rideid, then userid, reversed from the constructor above; both
     * are long, so the compiler cannot catch swapped arguments. points is taken as an int and
     * widened, so 40 is stored as 40.0.
     */
    public MatchedUserOld(long rideid, long userid, String userRole,
                          String pickupLocationAddress, double pickupLocationLatitude, double pickupLocationLongitude, Date pickupTime,
                          String dropLocationAddress, double dropLocationLatitude, double dropLocationLongitude, Date dropTime, double distance, int points, String callSupport, String companyName)
    {
        this.rideid = rideid;
        this.userid = userid;
        this.userRole = userRole;
        this.pickupLocationAddress = pickupLocationAddress;
        this.pickupLocationLatitude = pickupLocationLatitude;
        this.pickupLocationLongitude = pickupLocationLongitude;
        this.pickupTime = pickupTime;
        this.dropLocationAddress = dropLocationAddress;
        this.dropLocationLatitude = dropLocationLatitude;
        this.dropLocationLongitude = dropLocationLongitude;
        this.dropTime = dropTime;
        this.distance = distance;
        this.points = points;
        this.callSupport = callSupport;
        this.companyName = companyName;
    }

    /**
     * Public so code outside the class hierarchy can copy an instance; it delegates to the
     * superclass clone and returns Object, so callers cast the result to MatchedUserOld.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    /**
     * Returns the held list, or null if it was never set; no copy is made.
     */
    public List<ProbableDrop> getAdditionalDropPoints() {
        return additionalDropPoints;
    }

    public List<ProbablePickup> getAdditionalPickupPoints() {
        return additionalPickupPoints;
    }

    /**
     * True unless changed, because of the field default.
     */
    public boolean getAllowFareChange() {
        return allowFareChange;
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

    /**
     * Also the result of getDistOnPsgrRoute when that field is 0 or below.
     */
    public double getDistance() {
        return distance;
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

    public Date getDropTime() {
        return dropTime;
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

    public long getLastResponseTime() {
        return lastResponseTime;
    }

    public Date getLastRideCreatedTime() {
        return lastRideCreatedTime;
    }

    public int getMatchPercentage() {
        return matchPercentage;
    }

    public String getName() {
        return name;
    }

    /**
     * -1 until a fare is stored.
     */
    public double getNewFare() {
        return newFare;
    }

    public int getNoOfReviews() {
        return noOfReviews;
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

    /**
     * Null until set by the ride-side constructor, a setter or JSON.
     */
    public Date getPickupTime() {
        return pickupTime;
    }

    public double getPoints() {
        return points;
    }

    public long getPrefPickupDropId() {
        return prefPickupDropId;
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

    public String getRideNotes() {
        return rideNotes;
    }

    public long getRideid() {
        return rideid;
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

    /**
     * Always returns Ride, whatever userRole holds.
     */
    @Override
    public String getType() {
        return "Ride";
    }

    public String getUserRole() {
        return userRole;
    }

    public long getUserid() {
        return userid;
    }

    public boolean getVerificationStatus() {
        return verificationStatus;
    }

    /**
     * Stores the given reference, so later changes to that list show here; null is accepted.
     */
    public void setAdditionalDropPoints(List<ProbableDrop> additionalDropPoints) {
        this.additionalDropPoints = additionalDropPoints;
    }

    public void setAdditionalPickupPoints(List<ProbablePickup> additionalPickupPoints) {
        this.additionalPickupPoints = additionalPickupPoints;
    }

    public void setAllowFareChange(boolean allowFareChange) {
        this.allowFareChange = allowFareChange;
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
     * A positive value overrides the fallback in getDistOnPsgrRoute; storing 0 or a negative
     * number brings the fallback back.
     */
    public void setDistOnPsgrRoute(double distOnPsgrRoute) {
        this.distOnPsgrRoute = distOnPsgrRoute;
    }

    public void setDistance(double distance) {
        this.distance = distance;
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

    public void setDropTime(Date dropTime) {
        this.dropTime = dropTime;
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

    public void setImageURI(String imageURI) {
        this.imageURI = imageURI;
    }

    /**
     * Any long is accepted and is later sent as is by prepareParameterQueryString.
     */
    public void setLastResponseTime(long lastResponseTime) {
        this.lastResponseTime = lastResponseTime;
    }

    public void setLastRideCreatedTime(Date lastRideCreatedTime) {
        this.lastRideCreatedTime = lastRideCreatedTime;
    }

    public void setMatchPercentage(int matchPercentage) {
        this.matchPercentage = matchPercentage;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No range check; storing -1 returns the field to its initial value.
     */
    public void setNewFare(double newFare) {
        this.newFare = newFare;
    }

    public void setNoOfReviews(int noOfReviews) {
        this.noOfReviews = noOfReviews;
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

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setPrefPickupDropId(long prefPickupDropId) {
        this.prefPickupDropId = prefPickupDropId;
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

    public void setRideNotes(String rideNotes) {
        this.rideNotes = rideNotes;
    }

    public void setRideid(long rideid) {
        this.rideid = rideid;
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

    /**
     * Only this object keeps the flag; it is not carried into MatchedUser or the query parameters.
     */
    public void setShownAlready(boolean shownAlready) {
        this.shownAlready = shownAlready;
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

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVerificationStatus(boolean verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

}
