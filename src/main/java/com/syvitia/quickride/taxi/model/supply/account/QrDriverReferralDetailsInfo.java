/*
 * Holds a list of supply partner referral records together with an int offset. Lombok supplies
 * getters, setters and toString, and JSON reading skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.syvitia.quickride.taxi.model.supply.referral.SupplyPartnerReferralInfoDTO;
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
public class QrDriverReferralDetailsInfo implements Serializable {
    private List<SupplyPartnerReferralInfoDTO> supplyPartnerReferralInfoDTOList;
    /**
     * A primitive int, so it reads as 0 when the JSON omits it.
     */
    private int offset;
}
