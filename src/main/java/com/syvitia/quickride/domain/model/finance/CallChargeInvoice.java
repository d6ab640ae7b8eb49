/*
 * Serializable record of a call charge or call charge refund billed to one user, holding invoice
 * numbers, amounts, call timing, status and a parent link. Jackson ignores unknown properties when
 * reading it, and the empty constructor together with the setters lets it be filled field by
 * field. The class only stores values: nothing here validates them or derives one field from
 * another.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CallChargeInvoice implements Serializable{
	
	private static final long serialVersionUID = 3063548636802651981L;
	
	/**
	 * Direction markers for a charge; no field of this class refers to them.
	 */
	public static final String DEBITED_FROM_USER = "DEBITED_FROM_USER";
	public static final String CREDITED_TO_USER = "CREDITED_TO_USER";
	
	/**
	 * Values for the type field: a charge or its refund.
	 */
	public static final String TYPE_CALL_CHARGES = "CALL_CHARGES";
	public static final String TYPE_CALL_CHARGES_REFUND = "CALL_CHARGES_REFUND";
	
	/**
	 * Value for status; it is not applied by default, so status stays null until it is set.
	 */
	public static final String OPEN_STATUS = "OPEN";
	
	private String id;
	 
	private String invoiceNo;
	
	private long userId;
	
	private Date chargedDate;
	
	/**
	 * amount, tax and netAmount are stored independently; no code here computes netAmount from the
	 * other two, so callers must keep them consistent.
	 */
	private double amount;
	
	private double tax;
	
	private double netAmount;
	
	/**
	 * Number of calls this invoice covers; stored as given, with no check against callStartTime
	 * and callEndTime.
	 */
	private int noOfCalls;
	
	private String status;

	private String description;

	private String type;
	
	private Date callStartTime;
	
	private Date callEndTime;

	/**
	 * Id of another invoice that this one relates to, for example the original charge that a
	 * refund reverses; it is stored as given and never checked.
	 */
	private String parentId;

	private Date createdTime;
	
	private Date modifiedTime;
	
	
	/**
	 * Needed for frameworks that build the object first and then call the setters, such as
	 * Jackson.
	 */
	public CallChargeInvoice(){
		
	}
	
	/**
	 * Assigns every field straight from its argument; the Date arguments are kept as the same
	 * objects the caller passed in.
	 */
	public CallChargeInvoice(String id, String invoiceNo, long userId,
			Date chargedDate, double amount, double tax, double netAmount,
			int noOfCalls, String status, String description, String type, 
			Date callStartTime, Date callEndTime, String parentId,
			Date createdTime, Date modifiedTime) {
		this.id = id;
		this.invoiceNo = invoiceNo;
		this.userId = userId;
		this.chargedDate = chargedDate;
		this.amount = amount;
		this.tax = tax;
		this.netAmount = netAmount;
		this.noOfCalls = noOfCalls;
		this.status = status;
		this.description=description;
		this.type = type;
		this.callStartTime = callStartTime;
		this.callEndTime = callEndTime;
		this.parentId = parentId;
		this.createdTime = createdTime;
		this.modifiedTime = modifiedTime;
	}


	/**
	 * Getters return the stored values directly, so a returned Date is the same object held by
	 * this invoice.
	 */
	public double getAmount() {
		return amount;
	}


	public Date getCallEndTime() {
		return callEndTime;
	}


	public Date getCallStartTime() {
		return callStartTime;
	}


	public Date getChargedDate() {
		return chargedDate;
	}


	public Date getCreatedTime() {
		return createdTime;
	}


	public String getDescription() {
		return description;
	}


	public String getId() {
		return id;
	}


	public String getInvoiceNo() {
		return invoiceNo;
	}


	public Date getModifiedTime() {
		return modifiedTime;
	}


	public double getNetAmount() {
		return netAmount;
	}


	public int getNoOfCalls() {
		return noOfCalls;
	}


	public String getParentId() {
		return parentId;
	}


	public String getStatus() {
		return status;
	}


	public double getTax() {
		return tax;
	}


	public String getType() {
		return type;
	}


	public long getUserId() {
		return userId;
	}


	/**
	 * Setters overwrite one field each and change no other field, so modifiedTime is not updated
	 * automatically.
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}


	public void setCallEndTime(Date callEndTime) {
		this.callEndTime = callEndTime;
	}


	public void setCallStartTime(Date callStartTime) {
		this.callStartTime = callStartTime;
	}


	public void setChargedDate(Date chargedDate) {
		this.chargedDate = chargedDate;
	}


	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public void setId(String id) {
		this.id = id;
	}


	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}


	public void setModifiedTime(Date modifiedTime) {
		this.modifiedTime = modifiedTime;
	}


	public void setNetAmount(double netAmount) {
		this.netAmount = netAmount;
	}


	public void setNoOfCalls(int noOfCalls) {
		this.noOfCalls = noOfCalls;
	}


	public void setParentId(String parentId) {
		this.parentId = parentId;
	}


	public void setStatus(String status) {
		this.status = status;
	}


	public void setTax(double tax) {
		this.tax = tax;
	}


	public void setType(String type) {
		this.type = type;
	}


	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
