/*
 * Logs a change to a taxi group's applicable coins, keeping the old and new values, a reason, who
 * made the update and millisecond timestamps.
 */
package com.syvitia.quickride.taxi.model.supply.coins;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideApplicableCoinsChangeLog implements Serializable{

	private static final long serialVersionUID = -97387149966805884L;
	/**
	 * This id is a long, while PartnerCoinsConfig uses an int id.
	 */
	private long id;
	private long taxiGroupId;
	private double oldCoins;
	private double newCoins;
	private String reason;
	private String updatedBy;
	private long creationDateMs;
	private long modifiedDateMs;
}
