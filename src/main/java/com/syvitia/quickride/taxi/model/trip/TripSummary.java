/*
 * Summarises one trip's cost for a partner, with addresses and times; total, service tax and net
 * amount are stored separately and nothing here derives one from another.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * Class contains fields which represent
 * trip cost details obj
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TripSummary implements Serializable {
    private static final long serialVersionUID = -7079508844799328586L;

    private String tripId;
    private long partnerId;
    private String startAddress;
    private String endAddress;
    /**
     * Lombok's getter and setter pass the same mutable Date object through without copying it.
     */
    private Date startTime;
    private Date endTime;
    private double totalAmount;
    private double serviceTax;
    private double netAmount;
}
