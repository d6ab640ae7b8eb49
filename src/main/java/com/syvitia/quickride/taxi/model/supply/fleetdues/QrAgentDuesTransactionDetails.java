/*
 * Groups per-agent dues transaction responses in a map keyed by a Long, together with an offset,
 * as a Serializable bean that Jackson can read while ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Map;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class QrAgentDuesTransactionDetails implements Serializable {

    private static final long serialVersionUID = 9018177862917353421L;

    private Map<Long, QrAgentDuesTransactionResponse> qrAgentDuesTransactionResponseMap;

    private int offset;
}
