/*
 * Jackson-mapped holder of one best MatchedShareTaxi plus further matches; unknown JSON properties
 * are skipped rather than failing deserialization.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class BestMatchedShareTaxiInfo {

    private MatchedShareTaxi bestMatch;
    /**
     * Keyed by String; stays null when the JSON omits it.
     */
    private Map<String,MatchedShareTaxi> otherMatches;
}
