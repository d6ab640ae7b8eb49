/*
 * Holds one enterprise record as a mutable bean. Lombok generates a getter and setter for each
 * field, Jackson fills the object from JSON through those setters, and Java serialization can
 * write it whole. Named string constants sit beside the fields, and nothing inside the class reads
 * them. No field is validated, so any mix of values, including null in every String field, can be
 * held.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field instead of
 * throwing, so a payload with extra keys still maps onto the fields below.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Enterprise implements Serializable {
    /**
     * Plain string constants: STATUS_ACTIVE and TYPE_DEMAND_PARTNER hold values, and the rest hold
     * key names, several of which equal field names such as promoCode, id and status.
     */
    public static final String ENTERPRISE_REQUEST = "enterPriseRequest";
    public static final String PROMO_CODE = "promoCode";
    public static final String ENTERPRISE_OPERATOR_ID = "enterpriseOperatorId";
    public static final String ENTERPRISE_OPERATOR_NAME = "enterpriseOperatorName";
    public static final String ENTERPRISE_OPERATOR_TYPE = "enterpriseOperatorType";
    public static final String ENTERPRISE_TYPE = "enterpriseType";
    public static final String COMPANY_NAME = "companyName";
    public static final String USER_NAME = "userName";
    public static final String USER_TYPE = "userType";
    public static final String USER_ID = "userId";
    public static final String TYPE_DEMAND_PARTNER = "DEMAND_PARTNER";
    public static final String PROMO_CODES = "promoCodes";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String ENTERPRISE_USER = "enterpriseUser";
    public static final String CRM_USER = "crmUser";

    public static final String ENTERPRISE_ID ="enterpriseId";
    public static final String ID ="id";
    public static final String STATUS = "status";

    /**
     * Fixed serialization version: streams written earlier stay readable while this number is
     * unchanged, and changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1985472539624252450L;

    /**
     * Primitive fields like this default to zero, so an enterprise read from JSON without an id
     * has id 0, not null.
     */
    @Getter
    @Setter
    private int id;

    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private String brandName;

    @Getter
    @Setter
    private String logoImage;

    @Getter
    @Setter
    private String logoUrl;

    @Getter
    @Setter
    private String status;

    @Getter
    @Setter
    private long taxiB2bUserId;

    @Getter
    @Setter
    private String companyDomain;

    @Getter
    @Setter
    private String type;

    @Getter
    @Setter
    private String gstNumber;

    @Getter
    @Setter
    private String gstImage;

    @Getter
    @Setter
    private String gstUrl;

    @Getter
    @Setter
    private String panNumber;

    @Getter
    @Setter
    private String panImage;

    @Getter
    @Setter
    private String panUrl;

    @Getter
    @Setter
    private String tanNumber;

    @Getter
    @Setter
    private String city;

    @Getter
    @Setter
    private String companyCode;

    @Getter
    @Setter
    private String promoCode;

    @Getter
    @Setter
    private String areaPolygon;

    @Getter
    @Setter
    private long agentId;

    @Getter
    @Setter
    private String agentName;

    @Getter
    @Setter
    private String remark;

    /**
     * Plain long milliseconds; an unset value reads as 0, because nothing here fills these in.
     */
    @Getter
    @Setter
    private long creationTimeMs;

    @Getter
    @Setter
    private long modifiedTimeMs;

    @Getter
    @Setter
    private long enterpriseUserId;

    @Getter
    @Setter
    private String enterpriseUserName;

    @Getter
    @Setter
    private String email;

    /**
     * As a long, a leading zero or plus sign cannot be kept as written, and an absent number reads
     * as 0; the prefix lives separately in countryCode.
     */
    @Getter
    @Setter
    private long contactNo;

    @Getter
    @Setter
    private String countryCode;

    /**
     * A missing coordinate reads as 0.0, which cannot be told apart from a real point on the
     * equator.
     */
    @Getter
    @Setter
    private double latitude;

    @Getter
    @Setter
    private double longitude;

    @Getter
    @Setter
    private String address;

    @Getter
    @Setter
    private float radius;

    /**
     * Written by hand, so a newly added field appears only if appended to this chain; null Strings
     * print as "null", and every field, including email and contactNo, is included.
     */
    @Override
    public String toString() {
        return "Enterprise(" +
                "id=" + getId() +
                ", name=" + getName() +
                ", brandName=" + getBrandName() +
                ", logoImage=" + getLogoImage() +
                ", logoUrl=" + getLogoUrl() +
                ", status=" + getStatus() +
                ", taxiB2bUserId=" + getTaxiB2bUserId() +
                ", companyDomain=" + getCompanyDomain() +
                ", type=" + getType() +
                ", gstNumber=" + getGstNumber() +
                ", gstImage=" + getGstImage() +
                ", gstUrl=" + getGstUrl() +
                ", panNumber=" + getPanNumber() +
                ", panImage=" + getPanImage() +
                ", panUrl=" + getPanUrl() +
                ", tanNumber=" + getTanNumber() +
                ", city=" + getCity() +
                ", companyCode=" + getCompanyCode() +
                ", promoCode=" + getPromoCode() +
                ", areaPolygon=" + getAreaPolygon() +
                ", agentId=" + getAgentId() +
                ", agentName=" + getAgentName() +
                ", remark=" + getRemark() +
                ", creationTimeMs=" + getCreationTimeMs() +
                ", modifiedTimeMs=" + getModifiedTimeMs() +
                ", enterpriseUserId=" + getEnterpriseUserId() +
                ", enterpriseUserName=" + getEnterpriseUserName() +
                ", email=" + getEmail() +
                ", contactNo=" + getContactNo() +
                ", countryCode=" + getCountryCode() +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                ", address=" + getAddress() +
                ", radius=" + getRadius() +
                ")";
    }
}
