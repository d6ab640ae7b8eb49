/*
 * Pairs ids with display names for the hub and both managers, plus the keys, cash and offline
 * payment id. It declares no constructor, so Java's implicit no-argument one serves Jackson.
 */
package com.syvitia.quickride.taxi.model.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * This class holds hub manager's handover and take over details
 *
 */
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubMgmtHandoverInfo implements Serializable {

    private static final long serialVersionUID = -5357271485326998068L;

    private int hubId;
    private String hubName;

    /**
     * Each manager's id and name are independent fields, and nothing here checks that they match.
     */
    private long handoverHubMgrId;
    private String handoverHubMgrName;
    private long takeoverHubMgrId;
    private String takeoverHubMgrName;

    private int countOfVehicleKeysHandedOver;
    private double cashAmountHandedOver;
    /**
     * This is a primitive long, so a missing payment id reads as zero rather than null.
     */
    private long offlinePaymentId;
    private boolean storeKeysHandedOver;

}
