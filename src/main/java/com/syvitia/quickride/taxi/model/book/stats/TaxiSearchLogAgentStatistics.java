/*
 * Counters per support agent, with one long for each outcome plus a total, bound from JSON with
 * unknown fields ignored.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiSearchLogAgentStatistics implements Serializable{

	private static final long serialVersionUID   = 3031707184916846142L;

	private long supportAgentId;
	private String supportAgentName;
	/**
	 * The total is stored on its own; nothing here keeps it equal to the sum of the other counts.
	 */
	private long totalCount;
	private long openCount;
	private long cancelledCount;
	private long completedCount;
	private long invalidCount;
	private long unattendedCount;
	private long convertedCount;
	private long notConvertedCount;

}
