/*
 * Holds a status-check reply as a plain bean: Jackson fills it through its setters, and callers
 * read it through its getters. JSON keys must match the accessor-derived property names, all in
 * lowercase here, such as statuscode or orderid. The class annotation drops any key that has no
 * matching property instead of failing.
 */
package com.syvitia.quickride.domain.model.mobikwik;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobikwikCheckStatusResponse implements Serializable{

	private static final long serialVersionUID = 2360336356847097569L;

	private String statuscode;
	
	private String orderid;
	
	private String refid;
	
	/**
	 * This is a primitive, so a reply without an amount leaves it at 0.0, and callers cannot tell
	 * a missing amount from a zero one.
	 */
	private double amount;
	
	private String statusmessage;
	
	private String ordertype;
	
	private String checksum;

	/**
	 * Prints every field, including the checksum, in declaration order.
	 */
	@Override
	public String toString() {
		return "MobikwikCheckStatusResponse [statuscode=" + statuscode + ", orderid=" + orderid + ", refid=" + refid
				+ ", amount=" + amount + ", statusmessage=" + statusmessage + ", ordertype=" + ordertype + ", checksum="
				+ checksum + "]";
	}

	public double getAmount() {
		return amount;
	}

	public String getChecksum() {
		return checksum;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getOrdertype() {
		return ordertype;
	}

	public String getRefid() {
		return refid;
	}

	public String getStatuscode() {
		return statuscode;
	}

	public String getStatusmessage() {
		return statusmessage;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}

	public void setRefid(String refid) {
		this.refid = refid;
	}

	public void setStatuscode(String statuscode) {
		this.statuscode = statuscode;
	}

	public void setStatusmessage(String statusmessage) {
		this.statusmessage = statusmessage;
	}
	
}
