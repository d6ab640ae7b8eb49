/*
 * Holds a debit reply as a Jackson-bound bean. It carries status fields, the amount taken, the
 * balance left and the order and reference ids. Unknown JSON keys are skipped because of the class
 * annotation. The serialVersionUID is per class, so reusing the same number as the sibling reply
 * classes does not link their serialized forms.
 */
package com.syvitia.quickride.domain.model.mobikwik;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobikwikDebitBalanceResponse implements Serializable{

	private static final long serialVersionUID = 2360336356847097569L;

	private String messagecode;
	
	private String status;
	
	private String statuscode;
	
	private String statusdescription;
	
	/**
	 * Both amounts are primitive doubles, so an absent key stays 0.0. For example, a reply with
	 * only debitedamount=50 reads back a balance of 0.0.
	 */
	private double debitedamount;
	
	private double balanceamount;
	
	private String orderid;

	/**
	 * Unlike the other keys, this property is camel-cased through getRefId/setRefId, so Jackson
	 * binds it from the JSON key refId, not refid.
	 */
	private String refId;

	@Override
	public String toString() {
		return "MobikwikDebitBalanceResponse [messagecode=" + messagecode + ", status=" + status + ", statuscode="
				+ statuscode + ", statusdescription=" + statusdescription + ", debitedamount=" + debitedamount
				+ ", balanceamount=" + balanceamount + ", orderid=" + orderid + ", refId=" + refId + "]";
	}

	public double getBalanceamount() {
		return balanceamount;
	}

	public double getDebitedamount() {
		return debitedamount;
	}

	public String getMessagecode() {
		return messagecode;
	}

	public String getOrderid() {
		return orderid;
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

	public String getStatusdescription() {
		return statusdescription;
	}

	public void setBalanceamount(double balanceamount) {
		this.balanceamount = balanceamount;
	}

	public void setDebitedamount(double debitedamount) {
		this.debitedamount = debitedamount;
	}

	public void setMessagecode(String messagecode) {
		this.messagecode = messagecode;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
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

	public void setStatusdescription(String statusdescription) {
		this.statusdescription = statusdescription;
	}
	
}
