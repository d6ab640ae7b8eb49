/*
 * Carries a payment status notice keyed by user id, reference id and source application, as a
 * message type built on QuickRideMessageEntity. Jackson uses the empty constructor and setters;
 * the three-argument constructor sets only the fields declared here.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentStatusUpdate extends QuickRideMessageEntity implements Cloneable {
    private static final long serialVersionUID = 4738187057055580962L;

    private long userId;

    private String refId;

    private String sourceApplication;

    public PaymentStatusUpdate() {
    }

    public PaymentStatusUpdate(long userId, String refId, String sourceApplication) {
        this.userId = userId;
        this.refId = refId;
        this.sourceApplication = sourceApplication;
    }
}
