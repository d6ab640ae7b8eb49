/*
 * Message body pairing a movement status with either one partner location or a list of them. Each
 * constructor fills one of the two payload fields and leaves the other null, so a reader must
 * check which one is set.
 */
package com.syvitia.quickride.taxi.model.supply.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Location update topic data
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class PartnerLocationUpdateTopicData implements Serializable {

    private static final long serialVersionUID = 3718756977027096957L;

    /**
     * Known values for status; the field itself accepts any string, and no code here checks it
     * against these.
     */
    public static final String STATUS_MOVING = "MOVING";
    public static final String STATUS_HALT = "HALT";
    public static final String STATUS_LONG_HALT = "LONG_HALT";

    //MOVING, HALT, LONG_HALT, ...
    private String status;

    private PartnerRecentLocationInfo partnerRecentLocationInfo;

    private List<PartnerRecentLocationInfo> partnerRecentLocationInfos;

    public PartnerLocationUpdateTopicData() {
    }

    public PartnerLocationUpdateTopicData(String status, PartnerRecentLocationInfo partnerRecentLocationInfo) {
        this.status = status;
        this.partnerRecentLocationInfo = partnerRecentLocationInfo;
    }

    public PartnerLocationUpdateTopicData(String status, List<PartnerRecentLocationInfo> partnerRecentLocationInfos) {
        this.status = status;
        this.partnerRecentLocationInfos = partnerRecentLocationInfos;
    }
}
