/*
 * Groups the vehicle category strings as public constants. The class has no instance fields, so
 * toString prints only the class name with empty parentheses.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseConstants implements Serializable {

	private static final long serialVersionUID = -2856226499529793910L;

	public final static String VEHICLE_CATEGORY_SUV = "SUV";

	public final static String VEHICLE_CATEGORY_SEDAN = "Sedan";

	public final static String VEHICLE_CATEGORY_HATCH_BACK = "Hatchback";

	/**
	 * This value is uppercase with an underscore, unlike Sedan and Hatchback, so string matching
	 * must use these exact values.
	 */
	public final static String VEHICLE_CATEGORY_SUV_LUXURY = "SUV_LUXURY";


    @Override
    public String toString() {
        return "EnterpriseConstants(" +
            ")";
    }
}
