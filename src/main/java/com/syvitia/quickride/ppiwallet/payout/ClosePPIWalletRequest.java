/*
 * Carries a wallet closure request, made of a redemption request and an amount. @Data generates
 * its accessors, equals and hashCode.
 */
package com.syvitia.quickride.ppiwallet.payout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClosePPIWalletRequest implements Serializable {

	private static final long serialVersionUID = 8027609545086684570L;

	private PPIWalletRedemptionRequest ppiWalletRedemptionRequest;
	private double amount;

	public boolean canEqual(Object o) {
		return o instanceof ClosePPIWalletRequest;
	}
}
