/*
 * Serializable message that extends QuickRideMessageEntity and carries a customer's total and
 * pending amounts; Lombok generates its accessors, toString and both constructors.
 */
package com.syvitia.quickride.taxi.model.payment;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerPaymentDetailsEventUpdate extends QuickRideMessageEntity implements Serializable {

    private static final long serialVersionUID = -8281717664681529783L;

    private long customerId;
    private double totalAmount;
    private double amountPending;
}
