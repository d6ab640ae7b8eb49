/*
 * Holds the extra-distance charge in the same shape as extra time: a whole-number amount, its item
 * lines and a travelled-details object in place of minutes.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTExtraTravelledData implements Serializable{
    private int amount;
    private List<MMTItems> items;
    private MMTTravelledDetails details;
}
