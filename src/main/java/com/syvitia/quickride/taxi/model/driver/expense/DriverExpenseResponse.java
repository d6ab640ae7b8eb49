/*
 * Wraps a list of DriverExpense records with an int offset, as a Jackson-mapped bean that ignores
 * unknown properties.
 */
package com.syvitia.quickride.taxi.model.driver.expense;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class DriverExpenseResponse implements Serializable {

	private static final long serialVersionUID = -6014273644599688700L;
	
	private List<DriverExpense> driverExpenseList;

	/**
	 * Reads as 0 when the JSON leaves it out.
	 */
	private int offset;
}
