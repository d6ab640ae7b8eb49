/*
 * Acknowledgement message holding a string id, a taxi group id and a status string, with Lombok
 * accessors and both constructors.
 */
package com.syvitia.quickride.taxi.model.chat;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Generated equals and hashCode compare only these three fields and ignore superclass state.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiConversationAckMessage extends QuickRideMessageEntity {
	
	
	private static final long serialVersionUID = 9151438278769409303L;
	
	private String id;
	private long taxiGroupId;
	private String status;
}
