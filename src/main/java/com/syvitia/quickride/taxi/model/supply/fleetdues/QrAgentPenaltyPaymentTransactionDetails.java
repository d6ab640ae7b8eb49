/*
 * Serializable page of agent penalty payment transactions, pairing the list with an int offset;
 * Lombok supplies the accessors.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrAgentPenaltyPaymentTransactionDetails implements Serializable {
    private static final long serialVersionUID = 625738467389733882L;

    List<QrAgentPenaltyPaymentTransaction> qrAgentPenaltyPaymentTransactionList;
    private int offset;


}
