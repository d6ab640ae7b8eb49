/*
 * Flat bean carrying an accommodation's own fields and its account-detail fields together in one
 * object; Lombok builds accessors and toString, and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccommodationAndAccountDetails implements Serializable {

    private static final long serialVersionUID = -7451476620475336524L;

    private int id;
    private String pgName;
    private int nearestHubId;
    private double lat;
    private double lng;
    private String address;
    private String status;

    /**
     * Nothing here keeps accommodationId equal to id.
     */
    private int accommodationId;
    private String accountHolderName;
    private String bankName;
    private String bankAccountNo;
    private String bankIfscCode;
    private String vpa;
    private String defaultPayment;
    private String mobileNo;
    private String email;
    /**
     * Appears in neither separate bean; it is only carried in this combined form.
     */
    private long noOfCheckIn;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
