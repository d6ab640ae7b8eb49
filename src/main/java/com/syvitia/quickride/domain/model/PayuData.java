package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayuData implements Serializable {

	/**
	 * This value is fixed so that earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 6471556943850559841L;
	/**
	 * The key, salt and three hash strings are stored as given. This class computes, checks and
	 * changes none of them.
	 */
	private String merchantKey;
	private String merchantSalt;
	/**
	 * paymentHash, paymentRelatedHash and vasHash are independent fields. Setting one does not
	 * update the others.
	 */
	private String paymentHash;
	private String paymentRelatedHash;
	private String vasHash;

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "PayuData [merchantKey=" + merchantKey + ", merchantSalt=" + (merchantSalt == null ? null : "****") + ", paymentHash=" + paymentHash
				+ ", paymentRelatedHash=" + paymentRelatedHash + ", vasHash=" + vasHash + "]";
	}

	/**
	 * @return the merchantKey
	 */
	public String getMerchantKey() {
		return merchantKey;
	}

	/**
	 * @return the merchantSalt
	 */
	public String getMerchantSalt() {
		return merchantSalt;
	}

	/**
	 * @return the paymentHash
	 */
	public String getPaymentHash() {
		return paymentHash;
	}

	/**
	 * @return the paymentRelatedHash
	 */
	public String getPaymentRelatedHash() {
		return paymentRelatedHash;
	}

	/**
	 * @return the vasHash
	 */
	public String getVasHash() {
		return vasHash;
	}

	/**
	 * @param merchantKey the merchantKey to set
	 */
	public void setMerchantKey(String merchantKey) {
		this.merchantKey = merchantKey;
	}

	/**
	 * @param merchantSalt the merchantSalt to set
	 */
	public void setMerchantSalt(String merchantSalt) {
		this.merchantSalt = merchantSalt;
	}

	/**
	 * @param paymentHash the paymentHash to set
	 */
	public void setPaymentHash(String paymentHash) {
		this.paymentHash = paymentHash;
	}

	/**
	 * @param paymentRelatedHash the paymentRelatedHash to set
	 */
	public void setPaymentRelatedHash(String paymentRelatedHash) {
		this.paymentRelatedHash = paymentRelatedHash;
	}

	/**
	 * @param vasHash the vasHash to set
	 */
	public void setVasHash(String vasHash) {
		this.vasHash = vasHash;
	}

}
