/*
 * Message entity that reports a partner's availability status by partner id. The equals and
 * hashCode generated by @Data cover only these two fields and skip inherited ones.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PartnerAvailabilityStatusUpdate extends QuickRideMessageEntity {

	private static final long serialVersionUID = 2792726464496702884L;
	
	private long partnerId;
	private String status;

}
