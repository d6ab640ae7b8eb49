/*
 * Parking charge amount with its item list, bound from JSON with unknown fields ignored; the items
 * list stays null when the payload omits it.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTParkingChargesData implements Serializable
{
    private static final long serialVersionUID = -5414710407206920266L;

    private int amount;
    private List<MMTItems> items;
}
