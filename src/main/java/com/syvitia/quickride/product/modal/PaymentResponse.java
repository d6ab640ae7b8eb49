package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.ToString;

import java.io.Serializable;

/**
 * The payment part of an order or listing-request response. The app reads no field of it: it only
 * tells that the payment went through, so every property of the payload is ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class PaymentResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
