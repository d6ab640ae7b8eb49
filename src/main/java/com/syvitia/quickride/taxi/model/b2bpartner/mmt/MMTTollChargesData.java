/*
 * Holds toll charges as a total amount and an itemised list of MMTItems, with the same fields as
 * the waiting-charge data.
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
public class MMTTollChargesData implements Serializable {
    private static final long serialVersionUID = -3997092408651212922L;
    /**
     * A missing amount stays 0 and missing items stay null.
     */
    private int amount;
    private List<MMTItems> items;
}
