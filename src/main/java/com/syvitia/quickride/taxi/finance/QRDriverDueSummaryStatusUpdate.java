/*
 * Message holding a partner id, an amount and an update time in milliseconds, extending the shared
 * message entity, with Lombok accessors and unknown JSON fields ignored.
 */
package com.syvitia.quickride.taxi.finance;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QRDriverDueSummaryStatusUpdate extends QuickRideMessageEntity {
    private static final long serialVersionUID = 8975747663548746463L;

    private long partnerId;
    private double amount;
    private long updateTimeInMs;
}
