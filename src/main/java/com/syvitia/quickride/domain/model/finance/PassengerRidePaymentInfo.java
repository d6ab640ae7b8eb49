/*
 * Records how a ride was paid, with total, online and cash amounts and the source app. Here rideId
 * is a String, unlike the long ride ids in sibling classes, so values need conversion between
 * them.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRidePaymentInfo implements Serializable {
    private static final long serialVersionUID = 2032632576133902317L;

    private String rideId;
    private String sourceApp;
    private double totalAmountPaid;
    private double onlineAmountPaid;
    private double cashAmountPaid;

}
