/*
 * Money totals and a completed-service count for one service station, held as primitives so absent
 * JSON fields read as 0.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceStationStats implements Serializable {
    private static final long serialVersionUID = -6315084392099457996L;

    private int serviceStationId;
    /**
     * Each amount is stored on its own; nothing here derives totalAmount from the others.
     */
    private double totalAmount;
    private double approvedAmount;
    private double pendingAmount;
    private double paidAmount;
    private double tdsAmount;
    private long noOfServiceCompleted;
}
