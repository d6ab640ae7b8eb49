/*
 * Serializable record of an operator with contact, address, status, company details and creation
 * and modification times in milliseconds; Lombok generates getters, setters and toString, and
 * unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyOperator implements Serializable {
    public static final String STATUS_REGISTERED="Registered";
    public static final String STATUS_VERIFIED="Verified";

    /**
     * String names equal to the companyIdImgUri and companyName field names, for referring to
     * those properties by name.
     */
    public static final String COMPANY_ID_IMG_URI = "companyIdImgUri";
    public static final String FIELD_COMPANY_NAME = "companyName";

    private static final long serialVersionUID = -3319759238838153551L;
    private long operatorId;
    private String name;
    private long mobileNo;
    private String countryCode;
    private String address;
    private String status;
    private String companyIdImgUri;
    private String companyName;
    private long creationDateMs;
    private long modifiedDateMs;
    private long operatorPartnerId;
}
