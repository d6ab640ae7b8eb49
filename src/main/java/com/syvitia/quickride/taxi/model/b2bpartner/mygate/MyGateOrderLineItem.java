/*
 * Describes one ordered item: its id, SKU, quantity, description, variant name and name. It also
 * carries a unit price and its taxes as a MyGateItemTaxes.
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
public class MyGateOrderLineItem implements Serializable
{

	private static final long serialVersionUID = 2174578683332430020L;
	public long item_id;
	public String item_sku;
	public long item_quantity;
	public String item_description;
	/**
	 * Held as a double, so money values carry binary floating-point rounding, for example 0.1 is
	 * not exact.
	 */
	public double item_price;
	public MyGateItemTaxes item_taxes;
	public String item_variant_name;
	public String item_name;
}
