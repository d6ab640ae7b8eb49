/*
 * Holds compensation data as a Jackson-mapped entity: the paying user, the amount, one
 * CompensationBeneficiary, free-cancellation counters and a system waive-off flag. Unknown JSON
 * properties are ignored on read, so payloads with extra fields still bind. Values move only
 * through plain getters and setters; nothing is validated or derived here.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Compensation extends QuickRideEntity{ 
	private static final long serialVersionUID = -6499610737867565123L;
	
	private long payingUser;
	private double compensationAmount;
	/**
	 * Holds one CompensationBeneficiary object; it stays null until set, and toString then prints
	 * null for it.
	 */
	private CompensationBeneficiary compensationBenificiers;
	private long freeCancellationsAvailable;
	private int validityOfFreeCancellations;
	private long totalFreeCancellations;
	private boolean isSystemWaveOff;

	/**
	 * @return the compensationAmount
	 */
	public double getCompensationAmount() {
		return compensationAmount;
	}
	
	/**
	 * @return the compensationBenificiers
	 */
	public CompensationBeneficiary getCompensationBenificiers() {
		return compensationBenificiers;
	}

	public long getFreeCancellationsAvailable() {
		return freeCancellationsAvailable;
	}

	public long getPayingUser() {
		return payingUser;
	}

	public long getTotalFreeCancellations() {
		return totalFreeCancellations;
	}

	public int getValidityOfFreeCancellations() {
		return validityOfFreeCancellations;
	}

	public boolean isSystemWaveOff() {
		return isSystemWaveOff;
	}

	/**
	 * Empty override, so this entity appends nothing to the builder passed in and the caller's
	 * query string is left unchanged.
	 */
	@Override
	public void prepareParameterQueryString(StringBuilder sb) {
	}

	/**
	 * @param compensationAmount the compensationAmount to set
	 */
	public void setCompensationAmount(double compensationAmount) {
		this.compensationAmount = compensationAmount;
	}
	
	/**
	 * @param compensationBenificiers the compensationBenificiers to set
	 */
	public void setCompensationBenificiers(CompensationBeneficiary compensationBenificiers) {
		this.compensationBenificiers = compensationBenificiers;
	}

	public void setFreeCancellationsAvailable(long freeCancellationsAvailable) {
		this.freeCancellationsAvailable = freeCancellationsAvailable;
	}

	public void setPayingUser(long payingUser) {
		this.payingUser = payingUser;
	}

	public void setSystemWaveOff(boolean isSystemWaveOff) {
		this.isSystemWaveOff = isSystemWaveOff;
	}

	public void setTotalFreeCancellations(long totalFreeCancellations) {
		this.totalFreeCancellations = totalFreeCancellations;
	}

	public void setValidityOfFreeCancellations(int validityOfFreeCancellations) {
		this.validityOfFreeCancellations = validityOfFreeCancellations;
	}

	@Override
	public String toString() {
		// Reads every field through its getter; the nested beneficiary is rendered by its own
		// toString, which starts with the superclass text and then appends its beneficiaryID and
		// amount.
		return "Compensation(compensationAmount=" + this.getCompensationAmount() + ", payingUser=" + this.getPayingUser()
				+ ", compensationBenificiers=" + this.getCompensationBenificiers() + ", freeCancellationsAvailable="
				+ this.getFreeCancellationsAvailable() + ", validityOfFreeCancellations="
				+ this.getValidityOfFreeCancellations() + ", totalFreeCancellations=" + this.getTotalFreeCancellations()
				+ ", isSystemWaveOff=" + this.isSystemWaveOff() + ")";
	}
	
}
