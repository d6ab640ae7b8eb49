/*
 * Holds the four 3-D Secure values nested in a payment status reply, all as plain strings; unknown
 * JSON properties are ignored.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentThreeDSecure {

    private String eci;
    private String paRes;
    private String verificationId;
    private String xid;
}
