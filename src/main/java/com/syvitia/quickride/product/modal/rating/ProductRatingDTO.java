/*
 * Pairs a whole-number rating with a count; both are primitive longs, so a missing JSON field
 * reads as 0.
 */
package com.syvitia.quickride.product.modal.rating;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductRatingDTO {

    private long rating;
    private long count;

    @Override
    public String toString() {
        return "ProductRatingDTO(" +
                "rating=" + rating +
                ", count=" + count +
                ')';
    }
}
