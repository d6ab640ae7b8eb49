/*
 * Bundles two Lombok @Data maps, one from ride ids to hub names and one from hub names to agents,
 * so a ride's hub name can key the second map.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentForTheHub implements Serializable {

    private static final long serialVersionUID = -4009769551350012992L;

    Map<Long,String> rideIdHubNameMap;   // RideId - Hub Name
    Map<String, List<SupportAgent>> hubSupportAgentsMap;  // Key - HubName, Value - List of Support Agents

}
