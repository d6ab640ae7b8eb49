package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The answer of the wallet service when linking a Paytm wallet starts: the state that the OTP
 * check must send back, with the service's status and message.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmLinkingWalletResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String state;
    private String status;
    private String message;
}
