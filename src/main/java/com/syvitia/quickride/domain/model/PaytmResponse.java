/*
 * Wraps a list of redeem transactions read from JSON and renders them as one text line.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaytmResponse {

	private List<PaytmRedeemTransaction> txnList;

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// A null or empty list yields an empty string. Two items give "[txnList :[txn: a ][txn: b
		// ]", and a null item throws NullPointerException when its toString is called.
		StringBuilder paytmResponse = new StringBuilder();
		if(txnList!=null && txnList.size()>0){
			paytmResponse.append("[txnList :");
			for(PaytmRedeemTransaction txn : txnList){
				paytmResponse.append("[txn: "+txn.toString()+" ]");
			}
		}
		return paytmResponse.toString();
	}

	/**
	 * @return the txnList
	 */
	public List<PaytmRedeemTransaction> getTxnList() {
		return txnList;
	}

	/**
	 * @param txnList the txnList to set
	 */
	public void setTxnList(List<PaytmRedeemTransaction> txnList) {
		this.txnList = txnList;
	}
	
	
}
