/*
 * Carries a partner id, a taxi group id and a status as a serializable message payload. @Data
 * derives equals, hashCode, toString and accessors from these three fields.
 */
package com.syvitia.quickride.taxi.model.trip.partner.interest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serial;
import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePartnerInterestStatusUpdateTopicData implements Serializable {

	@Serial
	private static final long serialVersionUID = -679686617638525060L;
	private long partnerId;
	private long taxiGroupId;
	private String status;

	// public, so it replaces the protected canEqual that @Data would generate
	public boolean canEqual(Object o) {
		// instanceof also accepts subclasses, so equality with a subclass depends on that
		// subclass's own canEqual.
		return o instanceof TaxiRidePartnerInterestStatusUpdateTopicData;
	}

}
