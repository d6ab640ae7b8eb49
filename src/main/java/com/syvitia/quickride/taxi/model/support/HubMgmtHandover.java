package com.syvitia.quickride.taxi.model.support;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This class represents entire handover info whenever a Hub Manager
 * hands over his charge to another hub manager.
 *
 * This will have all entire details like--
 *  handover hub mgr
 *  to hub mgr
 *  hub
 *  how many assets (cash amount, vehicle keys and internal store items)
 *
 */
@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubMgmtHandover implements Serializable {

    /**
     * Keep this fixed. Changing it makes previously serialized instances fail Java
     * deserialization.
     */
    private static final long serialVersionUID = 5415725058375010094L;

    private long id;
    private int hubId;

    private long fromHubMgrId;
    private long toHubMgrId;

    private int countOfVehicleKeysHandedOver;
    private double cashAmountHandedOver;
    /**
     * Store keys are only marked as handed over or not, while vehicle keys are counted.
     */
    private boolean storeKeysHandedOver;

    private long creationTimeMs;
    private long modifiedTimeMs;

}
