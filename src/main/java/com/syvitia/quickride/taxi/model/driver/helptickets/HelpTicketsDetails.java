/*
 * Wraps a list of HelpTickets with an int offset, and ignores unknown properties when Jackson
 * reads it.
 */
package com.syvitia.quickride.taxi.model.driver.helptickets;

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
public class HelpTicketsDetails implements Serializable{

	private static final long serialVersionUID = -6437923248549089280L;

	/**
	 * Null unless it is set or given in the JSON, since no initializer creates the list.
	 */
	private List<HelpTickets> helpTickets;

	private int offset;
}
