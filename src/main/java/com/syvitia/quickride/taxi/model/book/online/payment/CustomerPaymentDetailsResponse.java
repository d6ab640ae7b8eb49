/*
 * Carries a list of CustomerPaymentDetails alongside an int offset, with unknown JSON fields
 * ignored; the list stays null when never set.
 */
package com.syvitia.quickride.taxi.model.book.online.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerPaymentDetailsResponse  implements Serializable {

    private static final long serialVersionUID = -8431348540754293305L;

    private List<CustomerPaymentDetails> customerPaymentDetails;
    private int                          offset;
}
