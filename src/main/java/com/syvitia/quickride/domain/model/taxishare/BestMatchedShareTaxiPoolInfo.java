/*
 * Like the map-keyed best-match holder, but other matches arrive as a List; unknown JSON
 * properties are ignored.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class BestMatchedShareTaxiPoolInfo {

    private MatchedShareTaxi bestMatch;
    /**
     * Keeps the JSON array order; null when absent.
     */
    private List<MatchedShareTaxi> otherMatches;
}
