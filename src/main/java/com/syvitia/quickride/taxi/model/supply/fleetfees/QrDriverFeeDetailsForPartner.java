/*
 * Groups fee records under one partner id alongside a single amount, as a Lombok bean that Jackson
 * reads while ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeDetailsForPartner implements Serializable {

    private static final long serialVersionUID = 2376933279794154436L;
    private long partnerId;
    private double amount;
    /**
     * Stays null until set, because the no-args constructor does not assign it.
     */
    private List<QrDriverFeeDetails> qrDriverFeeDetailsList;
}
