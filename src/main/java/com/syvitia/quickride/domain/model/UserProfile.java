/*
 * Holds one user's profile as read from JSON by Jackson and turns it back into flat string data
 * for outgoing requests. Aliases let the social-login ids and the encrypted email arrive under
 * other JSON names, the rating goes through a custom deserializer, and the date of birth is parsed
 * from a fixed text pattern. getParamsMap and getParamsMapWithAllParams build fresh string maps,
 * while prepareParameterQueryString appends encoded pairs to a caller's builder through the
 * inherited helper. Every key comes from the public constants near the end of the class, and
 * static helpers find a profile by id in a list.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;
import com.syvitia.quickride.util.EncodedDecimalDeserializerForRating;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserProfile extends QuickRideMessageEntity implements Cloneable {

	private String companyname;
	private String profession;
	@Deprecated
	private boolean confirmtype;
	/**
	 * JSON property "email" is accepted here as an alias, and the email field below is also named
	 * "email", so check which field receives that key before renaming either one.
	 */
	@JsonAlias("email")
	private String encryptedEmail;
	private String email;
	private String emailforcommunication;
	private String imageURI;
	private String gender;
	private long id;
	private boolean regMailSent;
	private boolean verificationstatus;
	/**
	 * This alias, like those on linkedin, twitter, appleId and google, lets JSON supply the value
	 * under a snake_case name such as "facebook_id" as well as under the field name.
	 */
	@JsonAlias("facebook_id")
	private String facebook;
	@JsonAlias("linkedin_id")
	private String linkedin;
	@JsonAlias("twitter_id")
	private String twitter;
	@JsonAlias("apple_id")
	private String appleId;
	private String interest;
	private String skill;
	/**
	 * Text must match a 12-hour clock with an AM/PM marker, for example "Jan 05, 1990 07:30:00
	 * PM".
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date dateOfBirth;
	/**
	 * Only the rating is read through the custom deserializer; the other numeric fields use
	 * Jackson's default number handling.
	 */
	@JsonDeserialize(using = EncodedDecimalDeserializerForRating.class)
	private float rating;
	private long noofridesaspassenger;
	private long noofridesasrider;
	private String userName;
	@JsonAlias("google_id")
	private String google;
	private String companyCode;
	private int noOfReviews;
	private String defaultRole;
	@Deprecated
	private String emergencyContactNumber;
	@Deprecated
	private String recentRole;
	private ProfileVerificationData profileVerificationData;
	private int onTimeComplianceRating;
	private RideEtiquetteCertification rideEtiquetteCertification;

	/**
	 * Compares ids only, through isSameUserId; a null user throws NullPointerException because
	 * getId is called on it.
	 */
	public static boolean matchesUserId(long userId,UserProfile user)
	{
		return isSameUserId(userId, user);
	}
	private static boolean isSameUserId(long userId, UserProfile user) {
		return (user.getId() == userId)? true:false;
	}
	/**
	 * get the user profile object
	 * 
	 * @param userProfileList
	 *            the user profile list
	 * @param userId
	 *            the user id
	 * @return the matching user profile, or null if none matches
	 */
	public static UserProfile getUserProfileFromListForUserId(List<UserProfile> userProfileList, long userId) {
		// If several profiles share the id, findAny may return any one of them, so no first-match
		// order is promised; a null list or a null element throws NullPointerException.
		UserProfile userProfile = userProfileList.stream()
				.filter(UserProfile -> matchesUserId(userId,UserProfile))
				 .findAny()
                 .orElse(null);
		return userProfile;
	}

	/**
	 * Long.valueOf throws NumberFormatException for a null or non-numeric id; confirmtype is true
	 * only for "true" in any letter case, so "TRUE" gives true while "yes" or null give false;
	 * officeemail is stored in emailforcommunication, not in email.
	 */
	public UserProfile(String id, String confirmtype, String companyname, String profession, String email, String officeemail, String imgURI) {
		this.id =Long.valueOf(id);
		this.confirmtype = new Boolean(confirmtype);
		this.companyname = companyname;
		this.profession = profession;
		this.email = email;
		this.imageURI = imgURI;
		this.emailforcommunication = officeemail;
	}

	/**
	 * The method for getting hash map object for all the attributes
	 * @return hashmap object
	 */
	@JsonIgnore
	public Map<String, String> getParamsMap() {
		// HashMap accepts null values, so an unset field still appears as a key mapped to null
		// rather than being left out.
		Map<String, String> map = new HashMap<String, String>();
		map.put(ID, String.valueOf(id));
		// String.valueOf on the primitive always yields "true" or "false".
		map.put(CONFIRM_TYPE, String.valueOf(confirmtype));
		// The user name goes under "name" here but under "userName" in
		// prepareParameterQueryString.
		map.put("name", userName);
		map.put(COMPANY_NAME, companyname);
		map.put(PROFESSION, profession);
		map.put(IMAGE_URI, imageURI);
		// The "officeemail" key carries the email field, while emailforcommunication goes under
		// its own key a few lines below.
		map.put(OFFICE_EMAIL, email);
		map.put(FACEBOOK, facebook);
		map.put(TWITTER, twitter);
		map.put(LINKED_IN, linkedin);
		map.put(EMAIL_FOR_COMMUNICATION, emailforcommunication);
		map.put("gender", gender);
		map.put(ROLE_AT_SIGNUP,defaultRole);
		map.put(INTERESTS,interest);
		map.put(SKILLS,skill);
		return map;
	}

    @JsonIgnore
	public Map<String, String> getParamsMapWithAllParams() {
		// Starts from the fresh map built by getParamsMap, so every base entry is present and
		// changes to the result never reach later calls; numbers become text, e.g. rating 4.5f
		// gives "4.5" and noOfReviews 12 gives "12".
		Map<String, String> map = getParamsMap();
		map.put("gender", gender);
		map.put(VERIFICATIONSTATUS,Boolean.toString(verificationstatus));
		map.put(REG_MAIL_SENT,Boolean.toString(regMailSent));
		map.put(RATING,Float.toString(rating));
		map.put(NO_OF_RIDES_AS_PASSENGER,Long.toString(noofridesaspassenger));
		map.put(NO_OF_RIDES_AS_RIDER,Long.toString(noofridesasrider));
		map.put(COMPANY_CODE,companyCode);
		map.put(NO_OF_REVIEWS,Integer.toString(noOfReviews));

		return map;
	}

	@Override
	public void prepareParameterQueryString(StringBuilder sb) throws UnsupportedEncodingException {
		// Pairs are appended in this fixed order; gender, emailforcommunication, defaultRole,
		// interest and skill are not sent, and any of these calls can throw the declared
		// UnsupportedEncodingException.
		addEncodedParameterToParameterString(sb, ID, String.valueOf(id));
		addEncodedParameterToParameterString(sb, COMPANY_NAME, companyname);
		addEncodedParameterToParameterString(sb, PROFESSION, profession);
		addEncodedParameterToParameterString(sb, CONFIRM_TYPE, String.valueOf(confirmtype));
		addEncodedParameterToParameterString(sb, OFFICE_EMAIL, email);
		addEncodedParameterToParameterString(sb, IMAGE_URI, imageURI);
		addEncodedParameterToParameterString(sb, "userName", userName);
		addEncodedParameterToParameterString(sb, FACEBOOK,facebook);
		addEncodedParameterToParameterString(sb, LINKED_IN,linkedin);
		addEncodedParameterToParameterString(sb, TWITTER,twitter);
		// The emergency contact number is only added when it is set.
		if (emergencyContactNumber != null)
			addEncodedParameterToParameterString(sb, EMERGENCY_CONTACT_NUMBER,emergencyContactNumber);
	}

	/**
	 * Jackson needs this no-argument constructor; every field starts at 0, false or null.
	 */
	public UserProfile() {
	}

	/**
	 * If the superclass chain reaches Object.clone, the Cloneable marker is what keeps it from
	 * throwing, and the copy shares dateOfBirth, profileVerificationData and
	 * rideEtiquetteCertification by reference.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String getCompanyname() {
		return companyname;
	}

	public String getEmailforcommunication() {
		return emailforcommunication;
	}

	@Deprecated
	public Boolean getConfirmtype() {
		return confirmtype;
	}

	public long getId() {
		return id;
	}

	public String getImageURI() {
		return imageURI;
	}

	public String getProfession() {
		return profession;
	}

	public String getEmail() { return email; }

	public String getGender() {
		return gender;
	}

	public boolean getRegMailSent() {
		return regMailSent;
	}

	public boolean getVerificationstatus() {
		return verificationstatus;
	}

	public String getLinkedin() {
		return linkedin;
	}

	public String getTwitter() {
		return twitter;
	}

	public String getAppleId() {
		return appleId;
	}

	public String getFacebook() {
		return facebook;
	}

	public float getRating() {
		return rating;
	}

	public long getNoofridesaspassenger() {
		return noofridesaspassenger;
	}

	public long getNoofridesasrider() {
		return noofridesasrider;
	}

	public String getUserName() {
		return userName;
	}

	public String getGoogle() {
		return google;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public int getNoOfReviews() {
		return noOfReviews;
	}

	public String getInterest() {
		return interest;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}

	public String getSkill() {
		return skill;
	}

	public String getEncryptedEmail() {
		return encryptedEmail;
	}

	public int getOnTimeComplianceRating() {
		return onTimeComplianceRating;
	}

	@Deprecated
	public String getEmergencyContactNumber() {
		return emergencyContactNumber;
	}

	@Deprecated
	public String getRecentRole() {
		return recentRole;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public void setGoogle(String google) {
		this.google = google;
	}

	public void setNoOfReviews(int noOfReviews) {
		this.noOfReviews = noOfReviews;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setEmailforcommunication(String emailforcommunication) {
		this.emailforcommunication = emailforcommunication;
	}

	public void setRegMailSent(boolean regMailSent) {
		this.regMailSent = regMailSent;
	}

	public void setVerificationstatus(boolean verificationstatus) {
		this.verificationstatus = verificationstatus;
	}

	public void setLinkedin(String linkedin) {
		this.linkedin = linkedin;
	}

	public void setAppleId(String appleId) {
		this.appleId = appleId;
	}

	public void setTwitter(String twitter) {
		this.twitter = twitter;
	}

	public void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	@Deprecated
	public void setConfirmtype(boolean confirmtype) {
		this.confirmtype = confirmtype;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setNoofridesasrider(long noofridesasrider) {
		this.noofridesasrider = noofridesasrider;
	}

	public void setNoofridesaspassenger(long noofridesaspassenger) {
		this.noofridesaspassenger = noofridesaspassenger;
	}

	public String getDefaultRole() {
		return defaultRole;
	}

	public void setDefaultRole(String defaultRole) {
		this.defaultRole = defaultRole;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public RideEtiquetteCertification getRideEtiquetteCertification() {
		return rideEtiquetteCertification;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setEncryptedEmail(String encryptedEmail) {
		this.encryptedEmail = encryptedEmail;
	}

	public void setOnTimeComplianceRating(int onTimeComplianceRating) {
		this.onTimeComplianceRating = onTimeComplianceRating;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setRideEtiquetteCertification(RideEtiquetteCertification rideEtiquetteCertification) {
		this.rideEtiquetteCertification = rideEtiquetteCertification;
	}

	@Deprecated
	public void setEmergencyContactNumber(String emergencyContactNumber) {
		this.emergencyContactNumber = emergencyContactNumber;
	}

	@Deprecated
	public void setRecentRole(String recentRole) {
		this.recentRole = recentRole;
	}

	public ProfileVerificationData getProfileVerificationData() {
		return profileVerificationData;
	}

	public void setProfileVerificationData(ProfileVerificationData profileVerificationData) {
		this.profileVerificationData = profileVerificationData;
	}

	/**
	 * appleId, google, interest, skill, dateOfBirth, rideEtiquetteCertification and roundedImage
	 * are not printed.
	 */
	@Override
	public String toString() {
		return "UserProfile [id=" + id + ", userName=" + userName + ", companyname=" + companyname + ", profession="
				+ profession + ", email=" + email + ", emailforcommunication=" + emailforcommunication + ", gender="
				+ gender + ", regMailSent=" + regMailSent + ", verificationstatus=" + verificationstatus
				+ ", imageURI=" + imageURI + ", facebook=" + facebook + ", linkedin=" + linkedin + ", twitter="
				+ twitter + ", rating=" + rating + ", noofridesaspassenger=" + noofridesaspassenger
				+ ", noofridesasrider=" + noofridesasrider + ", companyCode=" + companyCode + ", noOfReviews="
				+ noOfReviews + ", encryptedEmail=" + encryptedEmail + ", onTimeComplianceRating="
				+ onTimeComplianceRating + ",confirmtype="+confirmtype+", emergencyContactNumber=" + emergencyContactNumber
				+ ", recentRole=" + recentRole + ", defaultRole=" + defaultRole + ", profileVerificationData="
				+ profileVerificationData + "]";
	}

	/**
	 * roundedImage is left out of both params maps, the query string and toString.
	 */
	public boolean isRoundedImage() {
		return roundedImage;
	}

	public void setRoundedImage(boolean roundedImage) {
		this.roundedImage = roundedImage;
	}

	//If the Profile is Rounded Image and while saving save it in variable roundedImage
	private boolean roundedImage;

	/**
	 * Map and query-string keys; changing a value changes what the receiving side sees under that
	 * name.
	 */
	public static final String ID="id";
	public static final String CONFIRM_TYPE = "confirmtype";
	public static final String PROFESSION = "profession";
	public static final String COMPANY_NAME = "companyname";
	public static final String EMAIL = "email";
	public static final String OFFICE_EMAIL = "officeemail";
	public static final String EMAIL_FOR_COMMUNICATION = "emailforcommunication";
	public static final String IMAGE_URI = "imageURI";
	public static final String FACEBOOK = "facebook";
	public static final String LINKED_IN = "linkedin";
	public static final String TWITTER = "twitter";
	public static final String APPLE_ID = "appleId";
	public static final String DATE_OF_BIRTH = "dob";
	public static final String VERIFICATIONSTATUS = "verificationstatus";
	public static final String REG_MAIL_SENT = "regMailSent";
	public static final String RATING = "rating";
	public static final String NO_OF_RIDES_AS_PASSENGER = "noofridesaspassenger";
	public static final String NO_OF_RIDES_AS_RIDER = "noofridesasrider";
	public static final String GOOGLE = "google";
	public static final String ROUTE_OVERLAPPING = "routeoverlapping";
	public static final String ROLE_AT_SIGNUP = "roleAtSignup";
	public static final String INTERESTS = "interests";
	public static final String SKILLS = "skills";
    public static final String COMPANY_CODE = "companyCode";
    public static final String NO_OF_REVIEWS = "noOfReviews";
	public static final String EMERGENCY_CONTACT_NUMBER = "emergencyContactNumber";
	public static final String RECENT_ROLE = "recentRole";
	public static final String PREFERRED_ROLE = "preferredRole";
	public static final String SUPPORT_CALL = "supportCall";

	/**
	 * Values are digit strings, so compare them with equals rather than as numbers.
	 */
	public static final String SUPPORT_CALL_NEVER = "0";
	public static final String SUPPORT_CALL_ALWAYS = "1";
	public static final String SUPPORT_CALL_AFTER_JOINED = "2";

	/**
	 * PREFERRED_VEHICLE_BOTH and PREFERRED_ROLE_BOTH are both "Both", so a bare value cannot tell
	 * the two apart.
	 */
	@Deprecated
	public static final String PREFERRED_VEHICLE_BIKE = "Bike";
	@Deprecated
	public static final String PREFERRED_VEHICLE_CAR = "Car";
	@Deprecated
	public static final String PREFERRED_VEHICLE_BOTH = "Both";
	public static final String PREFERRED_ROLE_PASSENGER = "Passenger";
	public static final String PREFERRED_ROLE_RIDER = "Rider";
	public static final String PREFERRED_ROLE_BOTH = "Both";

    /**
     * Each constant's value equals its name, so getValue gives the same text as name().
     */
    public static enum UserEmailVerificationStatus {
        UNVERIFIED("UNVERIFIED"), VERIFIED("VERIFIED");

        private String value;

        private UserEmailVerificationStatus(String value) { this.value = value; }

        public String getValue() {
            return value;
        }
        public String setValue() {
            return value;
        }
    }

	private static final long serialVersionUID = 694567868297749705L;

}
