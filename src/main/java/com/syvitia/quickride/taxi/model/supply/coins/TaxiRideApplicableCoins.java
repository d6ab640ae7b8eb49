/*
 * Records the coins applicable to a single taxi group, with creation and modification times as
 * epoch-style millisecond longs.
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
public class TaxiRideApplicableCoins implements Serializable{

	private static final long serialVersionUID = -8715679963350214331L;
	private long taxiGroupId;
	private double applicableCoins;
	private long creationDateMs;
	private long modifiedDateMs;
}
