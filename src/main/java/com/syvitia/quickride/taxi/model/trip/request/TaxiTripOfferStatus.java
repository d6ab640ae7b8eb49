/*
 * Carries a status update for one taxi trip offer as a JSON-mapped message entity. Its
 * Lombok-generated equals and hashCode use only the five fields declared here and ignore
 * superclass state.
 */
package com.syvitia.quickride.taxi.model.trip.request;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiTripOfferStatus extends QuickRideMessageEntity implements Cloneable {
	private static final long serialVersionUID = -9042419591328560540L;
	private String id;
	private long taxiGroupId;
	private String status;//Taxi Offer Status
	private long partnerId;
	private long updatedTimeMs;
	
	@Override
	public String toString() {
		return "TaxiTripOfferStatus(id=" + this.getId() + ", taxiGroupId=" + this.getTaxiGroupId() + ", status="
				+ this.getStatus() + ", partnerId=" + this.getPartnerId() + ", updatedTimeMs="
				+ this.getUpdatedTimeMs() + ")";
	}
}
