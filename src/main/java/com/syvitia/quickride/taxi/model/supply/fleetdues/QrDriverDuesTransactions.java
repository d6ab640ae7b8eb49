package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Page of driver dues transaction details with the offset for the next page
 */
@Getter
@Setter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverDuesTransactions implements Serializable {

    private static final long serialVersionUID = -2441562149632106352L;

    /**
     * Null until set, including when the JSON omits it, so readers must handle null as well as an
     * empty list.
     */
    private List<QrDriverDuesTransactionDetails> qrDriverDuesTransactionDetails;

    /**
     * Defaults to 0 when not set.
     */
    private int offset;

}
