/*
 * Request body for confirming a partner taxi booking, carrying order references, a token, customer
 * contact details, the partner code and amounts; unknown JSON properties are dropped when it is
 * read.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiRideConfirmRequest implements Serializable {

    private static final long serialVersionUID = 7987229532766894038L;

    private String partnerOrderId;
    private String partnerRefNo;
    private String token;
    private String contactNo;
    private String userName;
    private String email;
    /**
     * Amounts arrive as text, so callers must parse them before doing arithmetic.
     */
    private String amountToBeCollected;
    private String b2bPartnerCode;
    private String convenienceFee;
}
