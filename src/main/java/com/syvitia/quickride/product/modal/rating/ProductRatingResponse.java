/*
 * Groups the ratings for one listing id with an average rating; Jackson binds it and skips unknown
 * properties.
 */
package com.syvitia.quickride.product.modal.rating;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductRatingResponse {
    private String listingId;
    /**
     * The list starts empty and avgRating starts at 0.0, so omitted JSON fields keep these
     * defaults, but an explicit null still replaces the list.
     */
    private List<ProductRatingDTO> ratingList = new ArrayList<>();
    private double avgRating=0.0;

    @Override
    public String toString() {
        return "ProductRatingResponse(" +
                "listingId=" + listingId +
                ", ratingList=" + ratingList +
                ", avgRating=" + avgRating +
                ')';
    }
}
