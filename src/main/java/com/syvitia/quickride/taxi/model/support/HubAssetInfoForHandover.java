/*
 * Summarises a hub's assets at handover: the unassigned vehicle count, the cash to deposit and the
 * logged-in hub managers. Lombok adds a no-argument constructor and an all-arguments constructor,
 * which takes the fields in declaration order.
 */
package com.syvitia.quickride.taxi.model.support;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubAssetInfoForHandover implements Serializable {
    private static final long serialVersionUID = -4535955985177907264L;

    private int countOfUnassignedVehiclesInHub;
    private double cashAmountToBeDeposited;
    /**
     * The setter stores the list reference it is given, and the field stays null when absent from
     * the JSON.
     */
    private List<SupportAgent> loggedInHubManagers;
}
