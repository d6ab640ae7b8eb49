/*
 * Pairs an airport entry fee total with its itemised entries. Jackson fills both from JSON, and
 * items stays null when the array is absent.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class MMTAirportEntryFeeData implements Serializable {
    private static final long serialVersionUID = 6932172114213708313L;

    private int amount;
    private List<MMTItems> items;

}
