/*
 * Serializable Jackson target for state tax charges: an integer amount and a list of item entries,
 * with Lombok getters, setters and toString but no equals.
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
public class MMTStateTaxChargesData implements Serializable {

	private static final long serialVersionUID = 1066974032500681455L;
	/**
	 * Primitive int, so an absent amount reads as 0.
	 */
	private int amount;
	private List<MMTItems> items;

}
