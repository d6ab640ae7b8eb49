package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @category Model class holding the listing, request and order, and the payment details if there is any.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ListingRequestUpdateResponse implements Serializable {
    private ProductListingDto productListingDto;
    private ProductListingRequestDto productListingRequestDto;
    private ProductOrderDto productOrderDto;
    /**
     * Java serialization of this object fails if the PaymentResponse it references is not
     * Serializable.
     */
    private PaymentResponse paymentResponse;
}
