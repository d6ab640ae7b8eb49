package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

/**
 * The card a payment was made with, as the gateway reports it (masked). Unknown JSON properties are ignored.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentCardResponse
{
    private String bin;

    private String last4Digits;

    private String holder;

    private String expiryMonth;

    private String expiryYear;

}
