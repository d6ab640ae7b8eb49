/*
 * Serializable Jackson response that carries a list of driver salary adjustment transactions
 * together with an int offset. Unknown properties are ignored, and Lombok supplies the accessors
 * and toString.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class QrDriverSalaryAdjustmentTransactionResponse implements Serializable {
    private static final long serialVersionUID = 8078795229280935726L;


    @Getter @Setter
    private List<QrDriverSalaryAdjustmentTransaction> qrDriverSalaryAdjustmentTransactions;

    @Getter @Setter
    private int offset;

}
