/*
 * Models a marketing staff member as a Jackson-mapped entity: identity, region, role, promo code,
 * joining and leaving dates, and per-member counts of promo codes and verified and unverified
 * users. Constructors fill different subsets of fields. getParams turns the main profile fields
 * into a string map keyed by the public constants, and toString builds a bracketed debug line. The
 * role and vendor-enrollment constants are plain string values, and nothing in the class checks
 * that role or vendorEnrollmentRole holds one of them.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Unknown JSON properties are skipped when reading, so payloads that carry extra fields still map
 * onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketingExecutive extends QuickRideEntity implements Cloneable{

	/**
	 * These are the values the role field may hold; role is stored as a free string and is never
	 * checked against them.
	 */
	public static final String MARKETING_ROLE_SUPERVISOR = "Supervisor";
	public static final String MARKETING_ROLE_VICE_PRESIDENT = "Vice_President";
	public static final String MARKETING_ROLE_DIRECTOR = "Director";
	public static final String MARKETING_ROLE_CEO = "CEO";
	public static final String MARKETING_ROLE_EXECUTIVE = "Executive";
	
	/**
	 * VENDOR_ENROLLMENT_ROLE is a name string, while the two constants below are the values kept
	 * in vendorEnrollmentRole.
	 */
	public static final String VENDOR_ENROLLMENT_ROLE = "VendorEnrollmentRole";
	public static final String VENDOR_ENROLLMENT_ROLE_ADMIN = "Admin";
	public static final String VENDOR_ENROLLMENT_ROLE_APPROVER = "Approver";
	
    private static final long serialVersionUID = -4019840560732687462L;
    
	private long userId;
    /**
     * getParams stores userId under the key "phone", not "userId", so readers of that map must
     * look it up by this key.
     */
    public static final String USER_ID = "phone";

    private String pwd;
	private String city;
    /**
     * getParams stores the city field under this key; the class has no field called region.
     */
    public static final String REGION = "region";

	private String name;
    public static final String NAME = "name";

	private String role;
    public static final String ROLE = "role";
	private String gender;
    public static final String GENDER = "gender";

    /**
     * getParams stores the promoCode field under this key.
     */
    public static final String PROMOCODE = "promoCode";
    /**
     * Dates are written and read as a month abbreviation, a two-digit day, a four-digit year and a
     * 12-hour time with an AM/PM marker; without the marker, hh alone cannot tell morning from
     * afternoon.
     */
    @JsonFormat(pattern= "MMM dd, yyyy hh:mm:ss aaa")
    private Date addedDate;
    private String email;
    public static final String EMAIL = "email";
    private String manager;
    public static final String MANAGER = "manager";
    private String imageUri;
    public static final String IMAGE_URI = "imageUri";
    @JsonFormat(pattern= "MMM dd, yyyy hh:mm:ss aaa")
    private Date leavingDate;
    public static final String LEAVING_DATE = "leavingDate";
    private String promoCode;
    private String vendorEnrollmentRole;
    
    /**
     * These counters are filled only by the long constructor or their setters; otherwise they stay
     * zero.
     */
    private long noOfPromoCodes;
    private long noOfVerifiedUsers;
    private long noOfUnVerifiedUsers;
    /**
     * count is set only by the (city, count) constructor or by setCount.
     */
    private long count;
    private String reActivationCode;
    private String refOfferCode;
    private MarketingAppConfig marketingAppConfig;
    
    /**
     * Builds a new map with eight entries on each call, so later changes to this object do not
     * reach a map already returned. Null fields go in as null values. userId is turned into
     * decimal text, so an unset id appears as "0". Dates, image, vendor role and the counters are
     * not included.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>(4);
        params.put(MarketingExecutive.NAME, name);
        params.put(MarketingExecutive.USER_ID,String.valueOf(userId));
        params.put(MarketingExecutive.REGION, city);
        params.put(MarketingExecutive.GENDER, gender);
        params.put(MarketingExecutive.ROLE, role);
        params.put(MarketingExecutive.EMAIL, email);
        params.put(MarketingExecutive.MANAGER, manager);
        params.put(MarketingExecutive.PROMOCODE, promoCode);
        return params;
    }

    /**
     * Lists a subset of fields, each as [name: value ]. A null field prints as "null", and
     * marketingAppConfig prints through its own toString. City, email, manager, addedDate and the
     * counters are not included.
     */
    public String toString(){
       StringBuilder builder = new StringBuilder();
       builder.append("[userId: "+userId+" ]");
       builder.append("[pwd: "+pwd+" ]");
       builder.append("[name: "+name+" ]");
       builder.append("[gender: "+gender+" ]");
       builder.append("[role: "+role+" ]");
       builder.append("[promoCode: "+promoCode+" ]");
       builder.append("[marketingAppConfig: "+marketingAppConfig+" ]");
       builder.append("[leavingDate: "+leavingDate+" ]");
       builder.append("[vendorEnrollmentRole: "+vendorEnrollmentRole+" ]");
       builder.append("[reActivationCode: "+reActivationCode+" ]");
       builder.append("[refOfferCode: "+refOfferCode+" ]");
       return builder.toString();
    }
    
	public MarketingExecutive(){
        super();
    }

    /**
     * Short form that sets only identity, city, name, role and gender; every other field keeps its
     * default.
     */
    public MarketingExecutive(long userId, String city, String name, String role, String gender) {
        super();
        this.userId = userId;
        this.city = city;
        this.name = name;
        this.role = role;
        this.gender = gender;
    }
    
    /**
     * The region argument is stored in the city field. Promo code, dates and counters are taken as
     * given, with no checks.
     */
    public MarketingExecutive(long userId,String name,String gender, String role, String region,String promocode,Date addedDate,String email
    	,String manager,String imageUri,Date leavingDate,String vendorEnrollmentRole,long noOfPromoCodes,long noOfVerifiedUsers,long noOfUnVerifiedUsers) {
   	    super();
        this.userId = userId;
        this.name = name;
        this.gender = gender;
        this.role = role;
    	this.city = region;
    	this.promoCode=promocode;
    	this.addedDate=addedDate;
        this.email=email;
        this.manager=manager;
        this.imageUri=imageUri;
        this.leavingDate=leavingDate;
        this.vendorEnrollmentRole = vendorEnrollmentRole;
        this.noOfPromoCodes=noOfPromoCodes;
        this.noOfVerifiedUsers=noOfVerifiedUsers;
        this.noOfUnVerifiedUsers=noOfUnVerifiedUsers;
    }
    
    /**
     * Fills only city and count, so userId stays zero and every string field stays null.
     */
    public MarketingExecutive(String city,long count) {
    	this.city=city;
    	this.count=count;
    }
    
    /**
     * Makes clone public and returns what the superclass clone produces, typed as Object, so
     * callers must cast.
     */
    @Override
	public Object clone() throws CloneNotSupportedException {

		return super.clone();
	}

	public Date getAddedDate() {
		return addedDate;
	}

	public String getCity() {
		return city;
	}

	public long getCount() {
		return count;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getImageUri() {
		return imageUri;
	}

	public Date getLeavingDate() {
		return leavingDate;
	}

	public String getManager() {
		return manager;
	}
	
	public MarketingAppConfig getMarketingAppConfig() {
		return marketingAppConfig;
	}

	public String getName() {
		return name;
	}

	public long getNoOfPromoCodes() {
		return noOfPromoCodes;
	}

	public long getNoOfUnVerifiedUsers() {
		return noOfUnVerifiedUsers;
	}
	
	public long getNoOfVerifiedUsers() {
		return noOfVerifiedUsers;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public String getPwd() {
		return pwd;
	}
	public String getReActivationCode() {
		return reActivationCode;
	}
	public String getRefOfferCode() {
		return refOfferCode;
	}
	public String getRole() {
		return role;
	}

	public long getUserId() {
		return userId;
	}

	public String getVendorEnrollmentRole() {
		return vendorEnrollmentRole;
	}

	public void setAddedDate(Date addedDate) {
		this.addedDate = addedDate;
	}

	
	public void setCity(String city) {
		this.city = city;
	}
	
	public void setCount(long count) {
		this.count = count;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setImageUri(String imageUri) {
		this.imageUri = imageUri;
	}
	public void setLeavingDate(Date leavingDate) {
		this.leavingDate = leavingDate;
	}

	public void setManager(String manager) {
		this.manager = manager;
	}

	public void setMarketingAppConfig(MarketingAppConfig marketingAppConfig) {
		this.marketingAppConfig = marketingAppConfig;
	}

	public void setName(String name) {
		this.name = name;
	} 

	public void setNoOfPromoCodes(long noOfPromoCodes) {
		this.noOfPromoCodes = noOfPromoCodes;
	}

	public void setNoOfUnVerifiedUsers(long noOfUnVerifiedUsers) {
		this.noOfUnVerifiedUsers = noOfUnVerifiedUsers;
	}

	public void setNoOfVerifiedUsers(long noOfVerifiedUsers) {
		this.noOfVerifiedUsers = noOfVerifiedUsers;
	}
	
	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	public void setReActivationCode(String reActivationCode) {
		this.reActivationCode = reActivationCode;
	}

	public void setRefOfferCode(String refOfferCode) {
		this.refOfferCode = refOfferCode;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setVendorEnrollmentRole(String vendorEnrollmentRole) {
		this.vendorEnrollmentRole = vendorEnrollmentRole;
	}

}
