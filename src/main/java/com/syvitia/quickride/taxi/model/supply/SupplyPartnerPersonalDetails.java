/*
 * Bundles one partner's record with its profile, stats, document list and location info under
 * partnerId. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.taxi.model.supply.location.SupplyPartnerLocationInfo;
import com.syvitia.quickride.taxi.model.supply.stats.SupplyPartnerStats;
import com.syvitia.quickride.taxi.model.supply.verify.SupplyPartnerDocumentInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerPersonalDetails implements Serializable {

    private static final long serialVersionUID = 8278577622008326843L;
    private long partnerId;
    private SupplyPartner supplyPartner;
    private SupplyPartnerProfile supplyPartnerProfile;
    private SupplyPartnerStats supplyPartnerStats;
    private List<SupplyPartnerDocumentInfo> supplyPartnerDocumentInfo;
    private SupplyPartnerLocationInfo supplyPartnerLocationInfo;

    /**
     * Lombok's generated equals calls this on the other object, so an instance only compares equal
     * to objects that pass this instanceof check.
     */
    public boolean canEqual(Object o) {
        return o instanceof SupplyPartnerPersonalDetails;
    }
}
