/*
 * Holds waiting charges as a total amount plus itemised MMTItems, with the same fields as the
 * toll-charge data.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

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
public class MMTWaitingChargesData implements Serializable {
    private static final long serialVersionUID = -2144084734778158640L;
    /**
     * Nothing here ties amount to the items, so the total is kept as sent, not computed.
     */
    private int amount;
    private List<MMTItems> items;
}
