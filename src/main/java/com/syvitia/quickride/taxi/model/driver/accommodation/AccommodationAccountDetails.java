/*
 * Mutable bean for the bank and payment details kept against one accommodation, linked only by the
 * accommodationId number; Lombok builds the accessors and toString, and unknown JSON properties
 * are ignored on read.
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
public class AccommodationAccountDetails implements Serializable {
    private static final long serialVersionUID = -21168882943914645L;

    private int accommodationId;
    private String accountHolderName;
    private String bankName;
    private String bankAccountNo;
    private String bankIfscCode;
    private String vpa;
    private String defaultPayment;
    private String mobileNo;
    private String email;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
