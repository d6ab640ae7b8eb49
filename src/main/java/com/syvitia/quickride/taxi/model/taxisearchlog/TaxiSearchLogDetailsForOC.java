/*
 * Holds a list of taxi search log entries and an offset as a Lombok @Data bean, with a static
 * helper that pulls the search log ids out of such a list.
 */
package com.syvitia.quickride.taxi.model.taxisearchlog;

import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

import org.apache.commons.collections4.CollectionUtils;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSearchLogDetailsForOC
{
    /**
     * Public, so it can be changed directly as well as through the generated setter.
     */
    public List<TaxiSearchLogDetails> taxiSearchLogDetailsList;
    private int offset;

    /**
     * Returns a new empty ArrayList for null or empty input, never null; otherwise it returns the
     * ids in the list's order.
     */
    public static List<Long> getSearchLogIds(List<TaxiSearchLogDetails> taxiSearchLogDetailsList){
        if(CollectionUtils.isNotEmpty(taxiSearchLogDetailsList)){
            return taxiSearchLogDetailsList.stream().map(TaxiSearchLogDetails::getSearchLogId).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }
}
