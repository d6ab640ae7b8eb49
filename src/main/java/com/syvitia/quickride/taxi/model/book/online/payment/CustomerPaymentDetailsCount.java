/*
 * Pairs a status string with an int count, bound from JSON with unknown fields ignored.
 */
package com.syvitia.quickride.taxi.model.book.online.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class CustomerPaymentDetailsCount implements Serializable {
    private static final long serialVersionUID = -5564724775834609932L;

    private String            status;
    private int               count;
}
