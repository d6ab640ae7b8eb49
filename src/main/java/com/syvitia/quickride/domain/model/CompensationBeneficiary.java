package com.syvitia.quickride.domain.model;

public class CompensationBeneficiary extends QuickRideEntity{ 
	private static final long serialVersionUID = -796342276115319931L;
	private long beneficiaryID;
	private double amount;
	@Override
	public String toString()
	{
		// Starts from the parent's toString, then adds the id and amount as bracketed segments.
		return new StringBuilder(super.toString()).append("[beneficiaryID: "+beneficiaryID+" ]")
		.append("[amount: "+amount+" ]").toString();
	}
	/**
	 * @return the amount
	 */
	public double getAmount() {
		return amount;
	}
	/**
	 * @return the beneficiaryID
	 */
	public long getBeneficiaryID() {
		return beneficiaryID;
	}

	/**
	 * Adds nothing, so no query parameters come from a beneficiary.
	 */
	@Override
	public void prepareParameterQueryString(StringBuilder sb) {
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
	/**
	 * @param beneficiaryID the beneficiaryID to set
	 */
	public void setBeneficiaryID(long beneficiaryID) {
		this.beneficiaryID = beneficiaryID;
	}
}
