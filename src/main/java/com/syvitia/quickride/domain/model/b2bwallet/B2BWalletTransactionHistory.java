/*
 * Bundles a list of wallet transactions with an int offset for JSON transfer. Both fields are
 * plain getter and setter pairs with no checks, and the list stays null until it is set.
 */
package com.syvitia.quickride.domain.model.b2bwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class B2BWalletTransactionHistory implements Serializable{
	
	private static final long serialVersionUID = -1548146384784468479L;
	
	private int offset;
	/**
	 * Jackson maps this field through the getB2BWalletTransactions and setB2BWalletTransactions
	 * accessors. Renaming either the field or the accessors can change the JSON property name.
	 */
	private List<B2BWalletTransaction> b2BWalletTransactions;
	
	public List<B2BWalletTransaction> getB2BWalletTransactions() {
		return b2BWalletTransactions;
	}
	public int getOffset() {
		return offset;
	}
	public void setB2BWalletTransactions(List<B2BWalletTransaction> b2BWalletTransactions) {
		this.b2BWalletTransactions = b2BWalletTransactions;
	}
	
	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	

}
