/*
 * Holds one page of accountant due transactions with an offset, as a Serializable bean; Lombok
 * generates its accessors and Jackson skips unknown JSON properties instead of failing.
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
@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class QrAccountDueTransactions implements Serializable {
    private static final long serialVersionUID = -2415427683268381794L;
    private List<QrAccountantDueTransactions> qrAccountantDueTransactions;
    private int offset;
    }
