package com.syvitia.quickride.domain.model.amazonpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * An amount of money as the payment gateway reports it: the amount and its currency code.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AmazonPayFeeRefunded implements Serializable {
    private static final long serialVersionUID = 1L;

    private String amount;
    private String currencyCode;
}
