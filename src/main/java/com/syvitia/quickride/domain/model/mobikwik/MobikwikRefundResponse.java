/*
 * Holds a refund reply as a Jackson-bound bean with status, a transaction id, a reference id and a
 * message, all strings. Unknown JSON keys are ignored because of the class annotation.
 */
package com.syvitia.quickride.domain.model.mobikwik;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobikwikRefundResponse implements Serializable{

	private static final long serialVersionUID = 2360336356847097569L;

	private String status;
	
	private String statuscode;
	
	private String txid;
	
	/**
	 * The camel-cased accessors make the JSON key refId, whereas the other keys are lowercase,
	 * such as txid.
	 */
	private String refId;
	
	private String statusmessage;

	@Override
	public String toString() {
		return "MobikwikRefundResponse [status=" + status + ", statuscode=" + statuscode + ", txid=" + txid + ", refId="
				+ refId + ", statusmessage=" + statusmessage + "]";
	}

	public String getRefId() {
		return refId;
	}

	public String getStatus() {
		return status;
	}

	public String getStatuscode() {
		return statuscode;
	}

	public String getStatusmessage() {
		return statusmessage;
	}

	public String getTxid() {
		return txid;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatuscode(String statuscode) {
		this.statuscode = statuscode;
	}

	public void setStatusmessage(String statusmessage) {
		this.statusmessage = statusmessage;
	}

	public void setTxid(String txid) {
		this.txid = txid;
	}
}
