/*
 * Serializable container pairing two lists: SupportAgentRegionConfig entries under the hubs
 * property and SupportAgentRegion entries under the agent's cities property. The setters keep the
 * passed list references and the getters hand the same references back, so later changes to a list
 * are seen on both sides. Both lists are null until set.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgentRegion;
import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgentRegionConfig;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentCityDetails implements Serializable {
    private static final long serialVersionUID = -97330270753590994L;

    private List<SupportAgentRegionConfig> allTaxiSupportedHubs;
    private List<SupportAgentRegion> taxiSupportedCitiesForAgent;

    public List<SupportAgentRegionConfig> getAllTaxiSupportedHubs() {
        return allTaxiSupportedHubs;
    }

    public List<SupportAgentRegion> getTaxiSupportedCitiesForAgent() {
        return taxiSupportedCitiesForAgent;
    }

    public void setAllTaxiSupportedHubs(List<SupportAgentRegionConfig> allTaxiSupportedHubs) {
        this.allTaxiSupportedHubs = allTaxiSupportedHubs;
    }

    public void setTaxiSupportedCitiesForAgent(List<SupportAgentRegion> taxiSupportedCitiesForAgent) {
        this.taxiSupportedCitiesForAgent = taxiSupportedCitiesForAgent;
    }

    /**
     * Each list entry is printed using its element type's own toString output.
     */
    public String toString() {
        return "SupportAgentCityDetails(allTaxiSupportedHubs=" + getAllTaxiSupportedHubs() + ", taxiSupportedCitiesForAgent=" + getTaxiSupportedCitiesForAgent() + ")";
    }
}
