/*
 * Carries one outgoing text-message request: a map from receiver name to phone number, the
 * content, a priority and two flags. The content is either a ready message or a template file name
 * with dynamic values. Each constructor fills the receiver map and the chosen content; the
 * remaining fields start as null, 0 or false and are set through setters. equals, hashCode and
 * toString each read all seven fields through the getters, and clone gives a shallow copy that
 * shares both maps with the original.
 */
package com.syvitia.quickride.domain.model.commn;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SMSData implements Serializable,Cloneable {


	private static final long serialVersionUID = 2388186948142987917L;
	/**
	 * Values meant for the priority field; neither the constructors nor setPriority check that a
	 * given int is one of these three.
	 */
	public static final int PRIORITY_NORMAL = 0;
	public static final int PRIORITY_HIGH=1;
	public static final int PRIORITY_LOW=2;
	
	/**
	 * Keyed by receiver name, so adding two receivers with the same name keeps only the last phone
	 * number.
	 */
	private Map<String,String> receiversPhoneNumbers;
	private String smsMessage;
	private Map<String,String> smsDynamicData;
	private String smsTemplateFileName;
	private int priority;
	private boolean sendsmsFromSecondaryGateway;
	private boolean blankTemplateMsg;

	public SMSData(){
		// Starts with an empty map so receivers can be added without a null check; every other
		// field stays unset.
		receiversPhoneNumbers = new HashMap<String, String>(1);
	}

	/**
	 * Template form for one receiver. The dynamic-data map is stored by reference, so later
	 * changes by the caller show up here; smsMessage stays null.
	 */
	public SMSData(String receiverName,String receiverPhNo,
			Map<String, String> smsDynamicData,
			String smsTemplateFileName,  int priority) {
		super();
		this.receiversPhoneNumbers = new HashMap<String, String>(1);
		this.receiversPhoneNumbers.put(receiverName, receiverPhNo);
		this.smsTemplateFileName = smsTemplateFileName;
		this.smsDynamicData = smsDynamicData;
		this.priority = priority;
	}	
	
	/**
	 * Entries of phnNumList are copied into a fresh map, so later changes to the caller's map have
	 * no effect here; a null phnNumList makes putAll throw NullPointerException.
	 */
	public SMSData(Map<String,String> phnNumList,
			Map<String, String> smsDynamicData,
			String smsTemplateFileName,  int priority) {
		super();
		this.receiversPhoneNumbers = new HashMap<String, String>(1);
		this.receiversPhoneNumbers.putAll(phnNumList);
		this.smsTemplateFileName = smsTemplateFileName;
		this.smsDynamicData = smsDynamicData;
		this.priority = priority;
	}
	
	/**
	 * Ready-message form for one receiver; priority comes before the template name here, unlike in
	 * the other constructors, and smsDynamicData stays null.
	 */
	public SMSData(String receiverName,String receiverPhNo,String smsMessage,int priority,
			String smsTemplateFileName){
		super();
		this.receiversPhoneNumbers = new HashMap<String,String>(1);
		this.receiversPhoneNumbers.put(receiverName, receiverPhNo);
		this.smsTemplateFileName = smsTemplateFileName;
		this.smsMessage = smsMessage;
		this.priority = priority;
	}

	/**
	 * Lets a subclass refuse equality with a plain SMSData; equals asks the other object, so both
	 * sides must accept each other for a true result.
	 */
	public boolean canEqual(Object o) {
		return o instanceof SMSData;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies field references only, so the clone and this object share the same
		// receiver and dynamic-data maps.
		return super.clone();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SMSData)) {
			return false;
		}
		SMSData other = (SMSData) o;
		if (!other.canEqual(this)) {
			return false;
		}
		Map<String, String> thisReceivers = getReceiversPhoneNumbers();
		Map<String, String> otherReceivers = other.getReceiversPhoneNumbers();
		if (thisReceivers == null ? otherReceivers != null : !thisReceivers.equals(otherReceivers)) {
			return false;
		}
		String thisMessage = getSmsMessage();
		String otherMessage = other.getSmsMessage();
		if (thisMessage == null ? otherMessage != null : !thisMessage.equals(otherMessage)) {
			return false;
		}
		Map<String, String> thisDynamicData = getSmsDynamicData();
		Map<String, String> otherDynamicData = other.getSmsDynamicData();
		if (thisDynamicData == null ? otherDynamicData != null : !thisDynamicData.equals(otherDynamicData)) {
			return false;
		}
		String thisTemplate = getSmsTemplateFileName();
		String otherTemplate = other.getSmsTemplateFileName();
		if (thisTemplate == null ? otherTemplate != null : !thisTemplate.equals(otherTemplate)) {
			return false;
		}
		if (getPriority() != other.getPriority()) {
			return false;
		}
		if (getSendsmsFromSecondaryGateway() != other.getSendsmsFromSecondaryGateway()) {
			return false;
		}
		return getBlankTemplateMsg() == other.getBlankTemplateMsg();
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result*59 plus its hash: null adds 43, true adds 79 and false
		// adds 97. For a default-constructed object, the empty receiver map hashes to 0, so the
		// first step gives 1*59+0 = 59.
		final int prime = 59;
		int result = 1;
		Map<String, String> receivers = getReceiversPhoneNumbers();
		result = result * prime + (receivers == null ? 43 : receivers.hashCode());
		String message = getSmsMessage();
		result = result * prime + (message == null ? 43 : message.hashCode());
		Map<String, String> dynamicData = getSmsDynamicData();
		result = result * prime + (dynamicData == null ? 43 : dynamicData.hashCode());
		String template = getSmsTemplateFileName();
		result = result * prime + (template == null ? 43 : template.hashCode());
		result = result * prime + getPriority();
		result = result * prime + (getSendsmsFromSecondaryGateway() ? 79 : 97);
		result = result * prime + (getBlankTemplateMsg() ? 79 : 97);
		return result;
	}

	public boolean getBlankTemplateMsg() {
		return blankTemplateMsg;
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * Returns the live map, not a copy; changing it while the object sits in a hash-based set
	 * changes hashCode and can hide the object from lookups.
	 */
	public Map<String, String> getReceiversPhoneNumbers() {
		return receiversPhoneNumbers;
	}

	public boolean getSendsmsFromSecondaryGateway() {
		return sendsmsFromSecondaryGateway;
	}

	public Map<String, String> getSmsDynamicData() {
		return smsDynamicData;
	}

	public String getSmsMessage() {
		return smsMessage;
	}

	public String getSmsTemplateFileName() {
		return smsTemplateFileName;
	}

	public void setBlankTemplateMsg(boolean blankTemplateMsg) {
		this.blankTemplateMsg = blankTemplateMsg;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setReceiversPhoneNumbers(Map<String, String> receiversPhoneNumbers) {
		this.receiversPhoneNumbers = receiversPhoneNumbers;
	}

	public void setSendsmsFromSecondaryGateway(boolean sendsmsFromSecondaryGateway) {
		this.sendsmsFromSecondaryGateway = sendsmsFromSecondaryGateway;
	}

	public void setSmsDynamicData(Map<String, String> smsDynamicData) {
		this.smsDynamicData = smsDynamicData;
	}

	public void setSmsMessage(String smsMessage) {
		this.smsMessage = smsMessage;
	}

	public void setSmsTemplateFileName(String smsTemplateFileName) {
		this.smsTemplateFileName = smsTemplateFileName;
	}

	@Override
	public String toString() {
		return "SMSData(receiversPhoneNumbers=" + getReceiversPhoneNumbers() + ", smsMessage=" + getSmsMessage()
				+ ", smsDynamicData=" + getSmsDynamicData() + ", smsTemplateFileName=" + getSmsTemplateFileName()
				+ ", priority=" + getPriority() + ", sendsmsFromSecondaryGateway=" + getSendsmsFromSecondaryGateway()
				+ ", blankTemplateMsg=" + getBlankTemplateMsg() + ")";
	}
}
