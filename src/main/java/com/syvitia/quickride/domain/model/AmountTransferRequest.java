/*
 * Holds one request for money to be sent from a sender to a requestor, with reason, amount,
 * contact numbers and country code, and converts it to and from flat text forms. getDataAsMap and
 * initializeObjectFromDataMap form a pair keyed by the FLD_ constants, with the date passed
 * through DateUtils storage formatting in both directions. prepareParameterQueryString writes the
 * same keys as encoded parameters through the inherited helper, but formats the date itself and
 * leaves it out when unset. The id is not set by the field constructor, so it stays 0 until setId
 * or initializeObjectFromDataMap assigns it.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AmountTransferRequest extends QuickRideEntity{
	private static final long serialVersionUID = 7577702255217978986L;
	/**
	 * Zero until assigned by setId or by initializeObjectFromDataMap; the field constructor leaves
	 * it untouched.
	 */
	private long id;
	private Date date;
	private String reason;
	private double amount;
	private long requestorId;
	private String requestorName;
	private long requestorContactNo;
	private long senderId;
	private String senderName;
	private long senderContactNo;
	private String countryCode;
	
	/**
	 * Keys shared by the map form, the query-parameter form and initializeObjectFromDataMap, so a
	 * map built under one name cannot be read back after that constant is renamed.
	 */
	public static final String FLD_ID ="id";
	public static final String FLD_DATE ="date";
	public static final String FLD_REASON ="reason";
	public static final String FLD_AMOUNT ="amount";
	public static final String FLD_REQUESTORID ="requestorId";
	public static final String FLD_REQUESTERNAME ="requestorName";
	public static final String FLD_REQUESTERCONTACT ="requestorContactNo";
	public static final String FLD_SENDERID ="senderId";
	public static final String FLD_SENDERNAME ="senderName";
	public static final String FLD_SENDERCONTACT ="senderContactNo";
    public static final String FLD_SENDERCOUNTRYCODE ="countryCode";

	public AmountTransferRequest() {

	}
	
	@JsonIgnore
	public Map<String, String> getDataAsMap(){
		// Eleven entries go in; reason passes through String.valueOf, so a null reason is stored
		// as the text "null", while the two names and the country code are stored as they are,
		// possibly null.
		Map<String, String> dataMap = new HashMap<String, String>(10);
		
		dataMap.put(FLD_ID, String.valueOf(id));
		dataMap.put(FLD_DATE, String.valueOf(DateUtils.getFormattedStringForStorageFromDateTime(date)));
		dataMap.put(FLD_REASON, String.valueOf(reason));
		dataMap.put(FLD_AMOUNT, String.valueOf(amount));
		dataMap.put(FLD_REQUESTORID, String.valueOf(requestorId));
		dataMap.put(FLD_REQUESTERNAME, requestorName);
		dataMap.put(FLD_REQUESTERCONTACT, String.valueOf(requestorContactNo));
		dataMap.put(FLD_SENDERID, String.valueOf(senderId));
		dataMap.put(FLD_SENDERNAME, senderName);
		dataMap.put(FLD_SENDERCONTACT, String.valueOf(senderContactNo));
		dataMap.put(FLD_SENDERCOUNTRYCODE, countryCode);
		
		return dataMap;
	}
	
	public void initializeObjectFromDataMap(Map<String, String> dataMap) {
		// Parses in field order and stops at the first missing or malformed number: Long.parseLong
		// throws NumberFormatException and Double.parseDouble throws on a null or bad amount,
		// leaving the fields before it already overwritten.
		id = Long.parseLong(dataMap.get(FLD_ID));
		date = DateUtils.getDateTimeFromStorageFormatString(dataMap.get(FLD_DATE));
		// A reason written as the text "null" by getDataAsMap comes back as that text, not as
		// null.
		reason = dataMap.get(FLD_REASON);
		amount = Double.parseDouble(dataMap.get(FLD_AMOUNT));
		requestorId = Long.parseLong(dataMap.get(FLD_REQUESTORID));
		requestorName = dataMap.get(FLD_REQUESTERNAME);
		requestorContactNo = Long.parseLong(dataMap.get(FLD_REQUESTERCONTACT));
		senderId = Long.parseLong(dataMap.get(FLD_SENDERID));
		senderName = dataMap.get(FLD_SENDERNAME);
		senderContactNo = Long.parseLong(dataMap.get(FLD_SENDERCONTACT));
		countryCode = dataMap.get(FLD_SENDERCOUNTRYCODE);
	}
	
	@Override
	public void prepareParameterQueryString(StringBuilder parametersString) throws UnsupportedEncodingException {
		addEncodedParameterToParameterString(parametersString, FLD_ID, String.valueOf(id));
		// The date is sent only when set, as twelve digits with no separators: two for the day,
		// two for the month, four for the year, two for the hour and two for the minute, in the
		// default time zone; this differs from the storage form used in getDataAsMap.
		if(date!=null)
			addEncodedParameterToParameterString(parametersString, FLD_DATE,new SimpleDateFormat("ddMMyyyyHHmm").format(date));
		// Unlike the names and country code below, reason goes through String.valueOf, so a null
		// reason is sent as the text "null".
		addEncodedParameterToParameterString(parametersString, FLD_REASON, String.valueOf(reason));
		addEncodedParameterToParameterString(parametersString, FLD_AMOUNT, String.valueOf(amount));
		addEncodedParameterToParameterString(parametersString, FLD_REQUESTORID, String.valueOf(requestorId));
		addEncodedParameterToParameterString(parametersString, FLD_REQUESTERNAME, requestorName);
		addEncodedParameterToParameterString(parametersString, FLD_REQUESTERCONTACT, String.valueOf(requestorContactNo));
		addEncodedParameterToParameterString(parametersString, FLD_SENDERID, String.valueOf(senderId));
		addEncodedParameterToParameterString(parametersString, FLD_SENDERNAME, senderName);
		addEncodedParameterToParameterString(parametersString, FLD_SENDERCONTACT, String.valueOf(senderContactNo));
		addEncodedParameterToParameterString(parametersString, FLD_SENDERCOUNTRYCODE, countryCode);
	}
	
	@Override
	public String toString(){
		// Prints the date through Date.toString, so its layout matches neither the storage form
		// nor the parameter form.
		StringBuilder amountTransferRequestStringBuilder = new StringBuilder();
		amountTransferRequestStringBuilder.append("[id: "+id+" ]");
		amountTransferRequestStringBuilder.append("[Date: "+date+" ]");
		amountTransferRequestStringBuilder.append("[Reason: "+reason+" ]");
		amountTransferRequestStringBuilder.append("[amount: "+amount+" ]");
		amountTransferRequestStringBuilder.append("[requestorId: "+requestorId+" ]");
		amountTransferRequestStringBuilder.append("[requestorName: "+requestorName+" ]");
		amountTransferRequestStringBuilder.append("[requestorContactNo: "+requestorContactNo+" ]");
		amountTransferRequestStringBuilder.append("[senderId: "+senderId+" ]");
		amountTransferRequestStringBuilder.append("[senderName: "+senderName+" ]");
		amountTransferRequestStringBuilder.append("[senderContactNo: "+senderContactNo+" ]");
		amountTransferRequestStringBuilder.append("[countryCode: "+countryCode+" ]");
		
		return amountTransferRequestStringBuilder.toString();
	}

	/**
	 * Leaves id at 0; callers assign it later with setId.
	 */
	public AmountTransferRequest(Date date, String reason, double amount, long requestorId, String requestorName, long requestorContactNo, long senderId, String senderName,
			long senderContactNo, String countryCode) {
		super();
		this.date = date;
		this.reason = reason;
		this.amount = amount;
		this.requestorId = requestorId;
		this.requestorName = requestorName;
		this.requestorContactNo = requestorContactNo;
		this.senderId = senderId;
		this.senderName = senderName;
		this.senderContactNo = senderContactNo;
		this.countryCode = countryCode;
	}

	public double getAmount() {
		return amount;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public Date getDate() {
		return date;
	}

	public long getId() {
		return id;
	}

	public String getReason() {
		return reason;
	}

	public long getRequestorContactNo() {
		return requestorContactNo;
	}

	public long getRequestorId() {
		return requestorId;
	}

	public String getRequestorName() {
		return requestorName;
	}

	public long getSenderContactNo() {
		return senderContactNo;
	}

	public long getSenderId() {
		return senderId;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setRequestorContactNo(long requestorContactNo) {
		this.requestorContactNo = requestorContactNo;
	}

	public void setRequestorId(long requestorId) {
		this.requestorId = requestorId;
	}

	public void setRequestorName(String requestorName) {
		this.requestorName = requestorName;
	}

	public void setSenderContactNo(long senderContactNo) {
		this.senderContactNo = senderContactNo;
	}

	public void setSenderId(long senderId) {
		this.senderId = senderId;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}
	
}
