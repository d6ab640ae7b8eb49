/*
 * Holds how many partner coins apply, the trigger that produced them and a reason text, with
 * Lombok accessors and constructors and Jackson ignoring unknown fields.
 */
package com.syvitia.quickride.taxi.model.supply.coins;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * Represents applicable partner coins and reasoning for a taxi ride
 */
public class PartnerCoinsApplicability implements Serializable{
	private static final long serialVersionUID = 2858727394919238862L;
	/**
	 * Being static, this constant is not serialized and is left out of the generated toString.
	 */
	public static final String UPDATED_BY_SYSTEM = "System";
	private double noOfCoins;
	private String trigger;
	private String reason;
}
