/*
 * Carries the filters for a wallet transaction history query: a user id, a time window in
 * milliseconds, paging by maxLimit and offset, and lists of transaction and source types. Every
 * field is a plain getter and setter pair. The consumer of this request therefore decides what a
 * zero time bound, a zero limit or a null type list means.
 */
package com.syvitia.quickride.domain.model.b2bwallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class B2BWalletTransactionHistoryRequest implements Serializable{
	
	private static final long serialVersionUID = 694111218693122464L;
	private long userId;
	/**
	 * As primitives, both time bounds stay 0 when they are absent from the JSON.
	 */
	private long fromTimeMs;
	private long toTimeMs;
	/**
	 * maxLimit and offset also stay 0 when they are not set.
	 */
	private int maxLimit;
	private int offset;
	/**
	 * Both lists stay null when they are not supplied.
	 */
	private List<String> txnTypes;
	private List<String> sourceTypes;
	
	public long getFromTimeMs() {
		return fromTimeMs;
	}
	
	public int getMaxLimit() {
		return maxLimit;
	}
	public int getOffset() {
		return offset;
	}
	public List<String> getSourceTypes() {
		return sourceTypes;
	}
	public long getToTimeMs() {
		return toTimeMs;
	}
	public List<String> getTxnTypes() {
		return txnTypes;
	}
	public long getUserId() {
		return userId;
	}
	public void setFromTimeMs(long fromTimeMs) {
		this.fromTimeMs = fromTimeMs;
	}
	public void setMaxLimit(int maxLimit) {
		this.maxLimit = maxLimit;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	public void setSourceTypes(List<String> sourceTypes) {
		this.sourceTypes = sourceTypes;
	}
	public void setToTimeMs(long toTimeMs) {
		this.toTimeMs = toTimeMs;
	}
	public void setTxnTypes(List<String> txnTypes) {
		this.txnTypes = txnTypes;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	

}
