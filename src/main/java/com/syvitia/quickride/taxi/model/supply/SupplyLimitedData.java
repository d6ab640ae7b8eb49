/*
 * Serializable result holding a list of limited supply partner entries, partner counts grouped by
 * status, an offset and a total count; Lombok generates getters, setters and toString, and unknown
 * JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyLimitedData implements Serializable {
    private static final long serialVersionUID = 8157333832130872964L;

    /**
     * Property name equal to the offset field's name, usable as a key when that field is referred
     * to by string.
     */
    public static final String OFFSET = "offset";

    private List<SupplyPartnerLimitedInfo> supplyPartnerLimitedInfos;
    private SupplyPartnersCountBasedOnStatus supplyPartnersCountBasedOnStatus;
    private int offset;
    private long totalCount;

    public SupplyLimitedData() {
    }

    public SupplyLimitedData(List<SupplyPartnerLimitedInfo> supplyPartnerLimitedInfos,
                             SupplyPartnersCountBasedOnStatus supplyPartnersCountBasedOnStatus, int offset, long totalCount) {
        this.supplyPartnerLimitedInfos = supplyPartnerLimitedInfos;
        this.supplyPartnersCountBasedOnStatus = supplyPartnersCountBasedOnStatus;
        this.offset = offset;
        this.totalCount = totalCount;
    }
}
