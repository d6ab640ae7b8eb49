/*
 * One page of listing search results: the matched listings together with an offset, deserialized
 * by Jackson with unknown properties ignored.
 */
package com.syvitia.quickride.product.modal.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class ProductListingSearchResult implements Serializable{

    private static final long serialVersionUID = -2553272056837674928L;

    private List<MatchedProductListing> matchedProductListings;

    /**
     * Lombok names the accessors getOffSet and setOffSet, so the JSON property is "offSet" even
     * though the constructor parameter is spelled offset.
     */
    private int offSet;

    public ProductListingSearchResult(List<MatchedProductListing> matchedProductListings, int offset) {
        // The caller's list reference is stored as given, so later changes to that list show
        // through this result.
        this.matchedProductListings=matchedProductListings;
        this.offSet=offset;
    }
}
