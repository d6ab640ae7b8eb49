/*
 * Links a search log entry to the operator agent it is assigned to and to whoever assigned it,
 * with Lombok @Data and both constructors.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data @AllArgsConstructor @NoArgsConstructor
public class PotentialRideAssignment implements Serializable {
	
	private static final long serialVersionUID = 6489235312126022246L;
	
	private long searchLogId;
	private long opAgentId;
	private String opAgentName;
	private long assignedById;
	private String assignedByName;
	/**
	 * Each timestamp is kept both as a Date and as milliseconds, and the class does not keep each
	 * pair in step.
	 */
	private Date createdTime;
	private Date updatedTime;
	private long createdTimeMs;
    private long updatedTimeMs;
    
}
