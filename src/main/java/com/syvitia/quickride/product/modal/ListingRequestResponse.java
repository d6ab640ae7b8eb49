/*
 * Lets one response carry every side of a trade at once; nothing in the class requires each part
 * to be set, so readers should expect null members.
 */
package com.syvitia.quickride.product.modal;

import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @category Model class providing the details of listing, request, order, borrower and seller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ListingRequestResponse implements Serializable {
    private ProductListingDto productListingDto;
    private ProductListingRequestDto productListingRequestDto;
    private ProductOrderDto productOrderDto;
    /**
     * Both parties share the UserBasicInfo type and are told apart only by which field holds them.
     */
    private UserBasicInfo sellerInfo;
    private UserBasicInfo borrowerInfo;
}
