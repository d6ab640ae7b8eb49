/*
 * Serializable Jackson response that bundles one driver dues summary, an int offset and a list of
 * driver dues transactions. Unknown JSON properties are ignored on read. Lombok generates the
 * accessors, toString and a no-arg constructor, which lets Jackson build it empty and fill it
 * through the setters.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@ToString @NoArgsConstructor
public class QrDriverDuesTransactionsResponse implements Serializable {
    private static final long serialVersionUID = 6446348700423361139L;

    @Getter @Setter
    private QrDriverDuesSummary qrDriverDuesSummary;

    @Getter @Setter
    private int offset;

    /**
     * Package-private, unlike its siblings, but Lombok still generates a public getter and setter
     * for it.
     */
    @Getter @Setter
    List<QrDriverDuesTransaction> qrDriverDuesTransactions;

    /**
     * Stores the given summary and list references as they are, so later changes to the caller's
     * list also show in this response.
     */
    public QrDriverDuesTransactionsResponse(QrDriverDuesSummary qrDriverDuesSummary, int offset, List<QrDriverDuesTransaction> qrDriverDuesTransactions){
        this.qrDriverDuesSummary = qrDriverDuesSummary;
        this.offset = offset;
        this.qrDriverDuesTransactions = qrDriverDuesTransactions;
    }
}
