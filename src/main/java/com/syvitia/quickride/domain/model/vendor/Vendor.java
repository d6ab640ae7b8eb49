/*
 * Holds one vendor's registration record: shop and contact details, four int amounts, an
 * introducer, approval fields and a free-form status string. Jackson builds it through the no-arg
 * constructor and then the setters. getParamsMap flattens a subset of the fields into string pairs
 * keyed by the class's own constants, and toString renders nearly all of them for logs. No method
 * checks fields or keeps them in step, so status, approval data and id change only through their
 * setters.
 */
package com.syvitia.quickride.domain.model.vendor;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * With ignoreUnknown set, JSON keys that match no property are dropped instead of failing
 * deserialization, so payloads with extra fields still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Vendor extends QuickRideEntity implements Cloneable
{
    /**
     * setStatus accepts any string, so a vendor stays within these three values only if callers
     * store them and compare with equals against these constants.
     */
    public static final String  STATUS_REVIEW                   = "Review";
    public static final String  STATUS_APPROVED                 = "Approved";
    public static final String  STATUS_REJECTED                 = "Rejected";

    /**
     * Parameter keys. In getParamsMap each key matches the field it carries, except REGION, which
     * carries the city field. CITY alone starts with a capital letter, so lookups should use the
     * constant rather than a retyped string.
     */
    public static final String  ID                              = "id";
    public static final String  STATUS                          = "status";
    public static final String  SHOP_NAME                       = "shopName";
    public static final String  BUSINESS_TYPE                   = "businessType";
    public static final String  CONTACT_PERSON                  = "contactPerson";
    public static final String  EMAIL                           = "email";
    public static final String  AMOUNT_AFTER_SIGNUP             = "amtAfterSignUP";
    public static final String  AMOUNT_AFTER_VERIFICATION       = "amtAfterVerification";
    public static final String  AMOUNT_AFTER_FIRST_RIDE         ="amtAfterFirstRide";
    public static final String  AMOUNT_AFTER_FIFTH_RIDE         = "amtAfterFifthRide";
    public static final String  CITY                            = "City";
    public static final String  REGION                          = "region";
    public static final String  ADDRESS                         = "address";
    public static final String  CONTACT_NO                      = "contactNo";
    public static final String  CREDIT_TO_PAYTM                 = "creditToPaytm";
    public static final String  AMOUNT_AFTER_ACTIVATION         = "amtAfterActivation";
    public static final String  AMOUNT                          = "amount";
    public static final String  VENDOR                          = "vendor";





    private static final long   serialVersionUID                = 3734335906393549103L;

    private long id;
    private String shopName;
    private String businessType;
    private String contactPerson;
    private String email;
    /**
     * The four amounts are ints, so they hold whole numbers only. Each is 0 until set, and
     * getParamsMap turns each into its decimal string.
     */
    private int amtAfterSignUP;
    private int amtAfterVerification;
    private int amtAfterFirstRide;
    private int amtAfterFifthRide;
    private String address;
    /**
     * toString prints this field under the label region.
     */
    private String city;
    private String introducedBy;
    private boolean creditToPaytm;
    private long contactNo;
    /**
     * Null after either constructor; only setStatus or JSON binding fills it.
     */
    private String status;
    private String approvedBy;
    /**
     * Jackson reads and writes this Date as text: abbreviated month, two-digit day, four-digit
     * year, then a 12-hour clock with an am/pm marker. Strings in any other shape fail to parse.
     * The annotation gives no timezone, so the mapper's zone applies.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date approvedOn;

    /**
     * Same pattern as approvedOn, so both dates round-trip through JSON alike.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date introDate;

    /**
     * Neither constructor takes this; only setPromoCode or JSON fills it.
     */
    private String promoCode;

    /**
     * Jackson creates the instance here before applying setters; every field keeps its default of
     * 0, false or null.
     */
    public Vendor()
    {

    }

    /**
     * Builds a new HashMap on each call, so callers may change it without touching the vendor.
     * Ints go through String.valueOf: an amtAfterSignUP of 50 yields "50", and a vendor whose id
     * was never set yields "0". Null shopName, city or status are stored as null values, which
     * HashMap allows. Contact data, email, address, creditToPaytm, promo and approval fields are
     * not included.
     */
    public Map<String, String> getParamsMap() {
        Map<String, String> params = new HashMap<>();
        params.put(SHOP_NAME,shopName);
        params.put(REGION,city);
        params.put(STATUS,status);
        params.put(AMOUNT_AFTER_SIGNUP,String.valueOf(amtAfterSignUP));
        params.put(AMOUNT_AFTER_VERIFICATION,String.valueOf(amtAfterVerification));
        params.put(AMOUNT_AFTER_FIRST_RIDE,String.valueOf(amtAfterFirstRide));

        params.put(AMOUNT_AFTER_FIFTH_RIDE,String.valueOf(amtAfterFifthRide));
        params.put(ID,String.valueOf(id));

        return params;
    }

    /**
     * Bracketed label-value pairs for logs. Nulls print as null, and both Dates use Date.toString,
     * not the JSON pattern.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[id: " + id + " ]");
        sb.append("[shopName: " + shopName + " ]");
        sb.append("[businessType: " + businessType + " ]");
        sb.append("[contactPerson: " + contactPerson + " ]");
        sb.append("[email: " + email + " ]");
        sb.append("[creditToPaytm: " + creditToPaytm + " ]");
        sb.append("[address: " + address + " ]");
        sb.append("[region: " + city + " ]");
        sb.append("[introDate: " + introDate + " ]");
        sb.append("[promoCode: " + promoCode + " ]");
        sb.append("[contactNo: " + contactNo + " ]");
        sb.append("[amtAfterSignUP:" + amtAfterSignUP + "]");
        sb.append("[amtAfterVerification:" + amtAfterVerification + "]");
        sb.append("[amtAfterFirstRide:" + amtAfterFirstRide + "]");
        sb.append("[amtAfterFifthRide:" + amtAfterFifthRide + "]");
        sb.append("[introducedBy:" + introducedBy + "]");
        sb.append("[approvedBy:" + approvedBy + "]");
        sb.append("[approvedOn:" + approvedOn + "]");
        sb.append("[status:" + status + "]");
        return sb.toString();
    }


    /**
     * Builds a vendor from registration input. id stays 0, and status, approvedBy, approvedOn and
     * promoCode stay null, so callers set them afterward. The four trailing ints share one type,
     * so passing them in the wrong order still compiles. Their order is sign-up, verification,
     * first ride, fifth ride.
     */
    public Vendor(String shopName, String businessType, String contactPerson,
                  boolean creditToPaytm, String address, String city, Date introDate, long contactNo, String email,
                  int amtAfterSignUP, int amtAfterVerification, int amtAfterFirstRide, int amtAfterFifthRide, String introducedBy)
    {
        super();
        this.shopName = shopName;
        this.businessType = businessType;
        this.contactPerson = contactPerson;
        this.creditToPaytm = creditToPaytm;
        this.address = address;
        this.city = city;
        this.introDate = introDate;
        this.contactNo = contactNo;
        this.email = email;
        this.amtAfterSignUP = amtAfterSignUP;
        this.amtAfterVerification = amtAfterVerification;
        this.amtAfterFirstRide = amtAfterFirstRide;
        this.amtAfterFifthRide = amtAfterFifthRide;
        this.introducedBy = introducedBy;
    }

    /**
     * Returns whatever the superclass clone produces; because Vendor implements Cloneable,
     * Object's copy is allowed. Under Object's field-by-field copy, the Date fields are shared
     * with the original, so mutating one Date changes both objects.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /**
     * @return the address
     */
    public String getAddress()
    {
        return address;
    }

    /**
     * @return the amtAfterFifthRide
     */
    public int getAmtAfterFifthRide()
    {
        return amtAfterFifthRide;
    }

    /**
     * @return the amtAfterFirstRide
     */
    public int getAmtAfterFirstRide()
    {
        return amtAfterFirstRide;
    }

    /**
     * @return the amtAfterSignUP
     */
    public int getAmtAfterSignUP()
    {
        return amtAfterSignUP;
    }

    /**
     * @return the amtAfterVerification
     */
    public int getAmtAfterVerification()
    {
        return amtAfterVerification;
    }

    /**
     * @return the approvedBy
     */
    public String getApprovedBy()
    {
        return approvedBy;
    }

    /**
     * @return the approvedOn
     */
    public Date getApprovedOn()
    {
        // Returns the stored Date itself, so a caller that mutates it alters this vendor.
        return approvedOn;
    }

    /**
     * @return the businessType
     */
    public String getBusinessType()
    {
        return businessType;
    }

    /**
     * @return the city
     */
    public String getCity()
    {
        return city;
    }

    /**
     * @return the contactNo
     */
    public long getContactNo()
    {
        return contactNo;
    }

    /**
     * @return the contactPerson
     */
    public String getContactPerson()
    {
        return contactPerson;
    }

    /**
     * @return the creditToPaytm
     */
    public boolean getCreditToPaytm()
    {
        // Named with get rather than is; Jackson still maps it to the property creditToPaytm,
        // which matches CREDIT_TO_PAYTM.
        return creditToPaytm;
    }

    /**
     * @return the email
     */
    public String getEmail()
    {
        return email;
    }

    /**
     * @return the id
     */
    public long getId()
    {
        return id;
    }

    /**
     * @return the introDate
     */
    public Date getIntroDate()
    {
        return introDate;
    }

    /**
     * @return the introducedBy
     */
    public String getIntroducedBy()
    {
        return introducedBy;
    }

    /**
     * @return the promoCode
     */
    public String getPromoCode()
    {
        return promoCode;
    }

    /**
     * @return the shopName
     */
    public String getShopName()
    {
        return shopName;
    }

    /**
     * @return the status
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address)
    {
        this.address = address;
    }

    /**
     * @param amtAfterFifthRide the amtAfterFifthRide to set
     */
    public void setAmtAfterFifthRide(int amtAfterFifthRide)
    {
        this.amtAfterFifthRide = amtAfterFifthRide;
    }

    /**
     * @param amtAfterFirstRide the amtAfterFirstRide to set
     */
    public void setAmtAfterFirstRide(int amtAfterFirstRide)
    {
        this.amtAfterFirstRide = amtAfterFirstRide;
    }

    /**
     * @param l the amtAfterSignUP to set
     */
    public void setAmtAfterSignUP(int l)
    {
        this.amtAfterSignUP = l;
    }

    /**
     * @param amtAfterVerification the amtAfterVerification to set
     */
    public void setAmtAfterVerification(int amtAfterVerification)
    {
        this.amtAfterVerification = amtAfterVerification;
    }

    /**
     * @param approvedBy the approvedBy to set
     */
    public void setApprovedBy(String approvedBy)
    {
        this.approvedBy = approvedBy;
    }

    /**
     * @param approvedOn the approvedOn to set
     */
    public void setApprovedOn(Date approvedOn)
    {
        this.approvedOn = approvedOn;
    }

    /**
     * @param businessCategory the businessType to set
     */
    public void setBusinessType(String businessCategory)
    {
        this.businessType = businessCategory;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city)
    {
        this.city = city;
    }

    /**
     * @param contactNo the contactNo to set
     */
    public void setContactNo(long contactNo)
    {
        this.contactNo = contactNo;
    }

    /**
     * @param contactPerson the contactPerson to set
     */
    public void setContactPerson(String contactPerson)
    {
        this.contactPerson = contactPerson;
    }

    /**
     * @param creditToPaytm the creditToPaytm to set
     */
    public void setCreditToPaytm(boolean creditToPaytm)
    {
        this.creditToPaytm = creditToPaytm;
    }

    /**
     * @param emailId the email to set
     */
    public void setEmail(String emailId)
    {
        this.email = emailId;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id)
    {
        // No check is made; a vendor whose id is never set reports 0 here and in getParamsMap.
        this.id = id;
    }

    /**
     * @param introDate the introDate to set
     */
    public void setIntroDate(Date introDate)
    {
        this.introDate = introDate;
    }

    /**
     * @param introducedBy the introducedBy to set
     */
    public void setIntroducedBy(String introducedBy)
    {
        this.introducedBy = introducedBy;
    }

    /**
     * @param promoCode the promoCode to set
     */
    public void setPromoCode(String promoCode)
    {
        this.promoCode = promoCode;
    }

    /**
     * @param shopName the shopName to set
     */
    public void setShopName(String shopName)
    {
        this.shopName = shopName;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status)
    {
        // Not checked against STATUS_REVIEW, STATUS_APPROVED or STATUS_REJECTED; any string,
        // including null, is stored.
        this.status = status;
    }
}
