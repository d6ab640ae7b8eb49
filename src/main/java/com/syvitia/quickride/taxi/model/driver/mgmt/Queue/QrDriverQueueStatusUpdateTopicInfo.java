/*
 * Carries a status change for a partner's vehicle in the driver queue, with free-text remarks.
 * Lombok generates accessors, equality and both constructors, and Jackson skips unknown JSON
 * fields.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.Queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverQueueStatusUpdateTopicInfo implements Serializable
{
    private static final long serialVersionUID = 2365030295440985919L;

    private long partnerId;
    private String vehicleId;
    private String status;
    private String remarks;

    /**
     * Lombok's generated equals calls this, so instances only match objects of this class or its
     * subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof QrDriverQueueStatusUpdateTopicInfo;
    }

}
