/*
 * Serializable message pairing a partner id with a free-form engagement status String; Lombok
 * generates getters, setters and toString.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyEngagementStatusUpdateTopicData implements Serializable {
    private static final long serialVersionUID = -4192469584938254589L;

    private long partnerId;
    private String status;

    /**
     * Empty constructor lets Jackson instantiate before filling fields; the two-argument one sets
     * both at once.
     */
    public SupplyEngagementStatusUpdateTopicData() {
    }

    public SupplyEngagementStatusUpdateTopicData(long partnerId,String status) {
        this.partnerId=partnerId;
        this.status = status;
    }
}
