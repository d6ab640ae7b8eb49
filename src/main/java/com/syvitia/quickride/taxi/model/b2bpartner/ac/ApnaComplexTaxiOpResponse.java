/*
 * Reports a booking operation's outcome as a success flag with error text and code.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.ac;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApnaComplexTaxiOpResponse implements Serializable {
	private boolean response;
	private String error;
	private String code;

	/**
	 * Lombok's generated equals calls this on the other object, so equality needs an instance of
	 * this type or a subclass as well as equal fields.
	 */
	public boolean canEqual(Object o) {
		return o instanceof ApnaComplexTaxiOpResponse;
	}
	
}
