/*
 * Holds one help-ticket category with its penalty, status, audit fields and a nested list of type
 * records. Lombok generates the accessors and toString, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.driver.helptickets.config;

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
public class HelpTicketsCategoryConfig implements Serializable{

	private static final long serialVersionUID = -1509244804732620726L;
	/**
	 * These are named status values, but status is a plain String, so nothing limits it to them.
	 */
	public static final String STATUS_ACTIVE = "ACTIVE";
	public static final String STATUS_INACTIVE = "INACTIVE";

	private int id;
	private String category;
	private String owners;
	private double applicablePenalty;
	private String status;
	private String modifiedBy;
	private long creationTimeMs;
	private long modifiedTimeMs;
	private List<HelpTicketsCategoryTypesConfig> helpTicketsCategoryTypesConfigs;
}
