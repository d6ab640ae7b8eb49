/*
 * Serializable holder for a commission percent that applies to one taxi type within a ride-count
 * range. Jackson skips unknown JSON properties, and Lombok generates the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class CommissionPercentConf implements Serializable {

	private static final long serialVersionUID = -6201665633385700480L;

	private String taxiType;
	private int minNoOfRides;
	private int maxNoOfRides;
	private double percent;

}
