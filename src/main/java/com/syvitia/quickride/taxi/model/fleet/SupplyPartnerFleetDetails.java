/*
 * Serializable batch of supply partner profiles together with an offset; no constructor is
 * declared, so Java supplies the default one that Jackson uses.
 */
package com.syvitia.quickride.taxi.model.fleet;

import com.syvitia.quickride.taxi.model.supply.SupplyPartnerProfile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerFleetDetails implements Serializable {

    private static final long                 serialVersionUID = 3420633705140592702L;

    /**
     * Nothing initialises this list, so it stays null until it is set or read from JSON.
     */
    private List<SupplyPartnerProfile> supplyPartnerProfiles;

    private int                               offset;

}
