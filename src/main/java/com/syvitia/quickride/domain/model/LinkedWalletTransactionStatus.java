/*
 * Carries a status update for one linked-wallet transaction, matched by reference id and
 * transaction id. The deprecated numeric rideId can still be set, but both constructors leave it
 * at zero.
 */
package com.syvitia.quickride.domain.model;

public class LinkedWalletTransactionStatus extends QuickRideMessageEntity  implements Cloneable {
	private static final long serialVersionUID = -7757804342900937321L;

	@Deprecated
	private long rideId;

	private String refId;

	private String transactionId;

	private String status;

	public LinkedWalletTransactionStatus() {
		super();
	}

	public LinkedWalletTransactionStatus(String refId ,String status, String transactionId ){
		this.refId = refId;
		this.status = status;
		this.transactionId = transactionId;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public long getRideId() {
		return rideId;
	}

	public void setRideId(long rideId) {
		this.rideId = rideId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Prints rideId instead of refId, so the value set by the three-argument constructor does not
	 * appear in this output.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("LinkedWalletTransactionStatus [rideId=");
		sb.append(rideId);
		sb.append(", transactionId=");
		sb.append(transactionId);
		sb.append(", status=");
		sb.append(status);
		sb.append("]");
		return sb.toString();
	}
}
