/*
 * Pairs a line item's numeric item_id with a string price_id. A list of these sits in
 * MyGateOrderMetadata.dynamic_prices. Unknown JSON keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateDynamicPrices implements Serializable
{
    private static final long serialVersionUID = -2416054699942162817L;
    private long item_id;
    private String price_id;
}
