/*
 * Pairs a partner id with a free-form status string as a subclass of QuickRideMessageEntity, with
 * Lombok accessors and ignored unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialLocationQueueStatus extends QuickRideMessageEntity {
    private static final long serialVersionUID = 6514203914036283978L;

    private long partnerId;
    private String status;

    /**
     * Sets both fields at once, while the no-arg constructor remains for Jackson.
     */
    public SpecialLocationQueueStatus(long partnerId, String status) {
        this.partnerId = partnerId;
        this.status = status;
    }
}
