/*
 * Names a hub and gives one distance for it, and Jackson skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class HubDistanceConfig implements Serializable{

	private static final long serialVersionUID = -9079427023184753166L;
	private String hubName;
	/**
	 * Defaults to 0.0 when absent, and no unit is fixed by this code.
	 */
	private double distance;
}
