/*
 * Carries three wallet totals, earned, spent and redeemed, as doubles. Nothing links them, so any
 * balance has to be worked out by the caller. Jackson uses the no-argument constructor, ignores
 * unknown JSON properties and leaves a missing total at 0.0.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcoMeterWalletData implements Serializable
{
	private static final long	serialVersionUID	= 3629976668538752722L;
	private double totalEarned;
	private double totalSpent;
	private double totalRedeemed;

	public EcoMeterWalletData(double totalEarned, double totalSpent, double totalRedeemed)
	{
		this.totalEarned = totalEarned;
		this.totalSpent = totalSpent;
		this.totalRedeemed = totalRedeemed;
	}

	public EcoMeterWalletData()
	{
	}
	
	public double getTotalEarned()
	{
		return totalEarned;
	}
	public double getTotalRedeemed()
	{
		return totalRedeemed;
	}
	public double getTotalSpent()
	{
		return totalSpent;
	}
	public void setTotalEarned(double totalEarned)
	{
		this.totalEarned = totalEarned;
	}
	public void setTotalRedeemed(double totalRedeemed)
	{
		this.totalRedeemed = totalRedeemed;
	}
	public void setTotalSpent(double totalSpent)
	{
		this.totalSpent = totalSpent;
	}
	
	/**
	 * Uses Java's default text for doubles, so a total summed from 0.1 and 0.2 prints as
	 * 0.30000000000000004, and large values appear in E notation.
	 */
	@Override
	public String toString()
	{
		return "EcoMeterWalletData [totalEarned=" + totalEarned + ", totalSpent=" + totalSpent + ", totalRedeemed="
				+ totalRedeemed + "]";
	}
	
	
}
