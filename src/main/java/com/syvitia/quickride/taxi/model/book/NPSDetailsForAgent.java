/*
 * Holds an operations agent's NPS score together with the count of responses behind it.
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
public class NPSDetailsForAgent implements Serializable {

	private static final long serialVersionUID = -2656758405942312858L;
	private long opAgentId;
	private long totalResponses;
	/**
	 * Stored as supplied, since nothing here derives it from totalResponses.
	 */
	private double npsScore;
}
