/*
 * Same amount-plus-items shape for night charges; amount is a primitive int, so a JSON payload
 * without it leaves zero rather than null.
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
public class MMTNightChargesData implements Serializable
{
    private static final long serialVersionUID = -2518890017957634658L;

    private int amount;
    private List<MMTItems> items;
}
