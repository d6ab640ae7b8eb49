/*
 * Pairs one product listing with how many active requests it has, as a JSON-bound bean that skips
 * unknown properties.
 */
package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ActiveProductListingResponse {
    ProductListingDto productListingDto;
    Long countOfActiveRequests;
}
