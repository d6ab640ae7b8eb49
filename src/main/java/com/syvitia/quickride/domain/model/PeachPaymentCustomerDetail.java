package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

/**
 * The customer a payment belongs to, as the gateway reports it. Unknown JSON properties are ignored.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentCustomerDetail
{
    private String givenName;

    private String surname;

    private String email;

    private String ip;

}
