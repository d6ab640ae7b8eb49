/*
 * Wraps a list of recharge transactions together with an int offset for JSON transfer. Both are
 * set and read directly with no checks, and the list stays null until it is set.
 */
package com.syvitia.quickride.domain.model.b2bwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class B2BWalletRechargeTxnHistory implements Serializable{
	private static final long serialVersionUID = 514645068398133936L;
	
	/**
	 * How this offset relates to the list is decided by the code that fills it, not here.
	 */
	private int offset;
	private List<B2BWalletRechargeTxn> b2bClientWalletCreditTxnList;
	
	public List<B2BWalletRechargeTxn> getB2bClientWalletCreditTxnList() {
		return b2bClientWalletCreditTxnList;
	}
	public int getOffset() {
		return offset;
	}
	public void setB2bClientWalletCreditTxnList(List<B2BWalletRechargeTxn> b2bClientWalletCreditTxnList) {
		this.b2bClientWalletCreditTxnList = b2bClientWalletCreditTxnList;
	}
	
	public void setOffset(int offset) {
		this.offset = offset;
	}

}
