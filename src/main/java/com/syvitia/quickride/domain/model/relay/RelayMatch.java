/*
 * Pairs one first-leg match with a list of second-leg matches, as a bean that Jackson can map and
 * that Java serialization can also carry.
 */
package com.syvitia.quickride.domain.model.relay;

import com.syvitia.quickride.domain.model.MatchedRider;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RelayMatch implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable while the class shape stays
     * compatible; serialization also needs each MatchedRider and the list to be serializable.
     */
    private static final long serialVersionUID = -2590703002455929771L;

    private MatchedRider firstLegMatch;

    /**
     * Null until set; nothing here checks the list against the first leg.
     */
    private List<MatchedRider> secondLegMatches;

    public MatchedRider getFirstLegMatch() {
        return firstLegMatch;
    }

    public List<MatchedRider> getSecondLegMatches() {
        return secondLegMatches;
    }

    public void setFirstLegMatch(MatchedRider firstLegMatch) {
        this.firstLegMatch = firstLegMatch;
    }

    public void setSecondLegMatches(List<MatchedRider> secondLegMatches) {
        this.secondLegMatches = secondLegMatches;
    }

    @Override
    public String toString() {
        return "RelayMatch(firstLegMatch=" + this.getFirstLegMatch() + ", secondLegMatches=" + this.getSecondLegMatches() + ")";
    }
}
