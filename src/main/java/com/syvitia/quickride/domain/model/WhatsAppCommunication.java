/*
 * Records one WhatsApp message send: who it goes to, its text or template with attributes held as
 * a JSON string, and any media. It also keeps the delivery status, whether a backup SMS or email
 * was sent and with what content, and creation and modification times. Status and media type are
 * free strings; the constants here name expected values, but nothing in the class enforces them.
 * Unknown JSON properties are ignored when an instance is read.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * WhatsApp communication entity
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings("serial")
public class WhatsAppCommunication extends QuickRideMessageEntity implements Cloneable {

	/**
	 * Status values meant for the status field; setStatus accepts any string, so these are a
	 * convention rather than a check.
	 */
	public static final String NOT_STATUS_READ="READ";
	public static final String NOT_STATUS_FAILED="FAILED";
	public static final String NOT_STATUS_SENT="SENT";
	public static final String NOT_STATUS_OPEN="OPEN";
	public static final String NOT_STATUS_DELIVERED="DELIVERED";
	
	/**
	 * Expected values for mediaType, which goes together with the URL held in mediaTypeUrl.
	 */
	public static final String MEDIA_TYPE_IMAGE = "IMAGE";
	public static final String MEDIA_TYPE_DOCUMENT = "DOCUMENT";

	private int id;

	private String whatsAppId;
	
	/**
	 * sendTo and contactNumber are longs, so a number with a leading zero or a plus sign cannot be
	 * kept in its written form.
	 */
	private long sendTo;
	
	private long contactNumber;

	private String message;

	private String templateName;

	/**
	 * Template attributes are stored as raw JSON text and are not parsed or validated here.
	 */
	private String attributesJson;
	
	private String mediaType;
	
	private String mediaTypeUrl;

	private String status;

	/**
	 * Each backup flag pairs with its data string. Primitive booleans default to false, so an
	 * instance built with the no-argument constructor starts with neither backup marked as sent.
	 */
	private boolean backupSmsSent;

	private boolean backupEmailSent;

	private String backupSmsData;

	private String backupEmailData;

	private String sourceApplication;

	private Date creationTime;

	private Date modifiedTime;

	public WhatsAppCommunication() {
		super();
	}

	/**
	 * Takes all seventeen fields in declaration order. Many neighbouring parameters share the type
	 * String or long, so a swapped argument compiles and lands in the wrong field.
	 */
	public WhatsAppCommunication(int id, String whatsAppId, long sendTo, long contactNumber, String message,
			String templateName, String attributesJson, String mediaType, String mediaTypeUrl, String status,
			boolean backupSmsSent, boolean backupEmailSent, String backupSmsData, String backupEmailData,
			String sourceApplication, Date creationTime, Date modifiedTime) {
		super();
		this.id = id;
		this.whatsAppId = whatsAppId;
		this.sendTo = sendTo;
		this.contactNumber = contactNumber;
		this.message = message;
		this.templateName = templateName;
		this.attributesJson = attributesJson;
		this.mediaType = mediaType;
		this.mediaTypeUrl = mediaTypeUrl;
		this.status = status;
		this.backupSmsSent = backupSmsSent;
		this.backupEmailSent = backupEmailSent;
		this.backupSmsData = backupSmsData;
		this.backupEmailData = backupEmailData;
		this.sourceApplication = sourceApplication;
		this.creationTime = creationTime;
		this.modifiedTime = modifiedTime;
	}

	public String getAttributesJson() {
		return attributesJson;
	}

	public String getBackupEmailData() {
		return backupEmailData;
	}

	public String getBackupSmsData() {
		return backupSmsData;
	}

	public long getContactNumber() {
		return contactNumber;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public int getId() {
		return id;
	}

	public String getMediaType() {
		return mediaType;
	}

	public String getMediaTypeUrl() {
		return mediaTypeUrl;
	}

	public String getMessage() {
		return message;
	}

	public Date getModifiedTime() {
		return modifiedTime;
	}

	public long getSendTo() {
		return sendTo;
	}

	public String getSourceApplication() {
		return sourceApplication;
	}

	public String getStatus() {
		return status;
	}

	public String getTemplateName() {
		return templateName;
	}

	public String getWhatsAppId() {
		return whatsAppId;
	}

	public boolean isBackupEmailSent() {
		return backupEmailSent;
	}

	public boolean isBackupSmsSent() {
		return backupSmsSent;
	}

	public void setAttributesJson(String attributesJson) {
		this.attributesJson = attributesJson;
	}

	public void setBackupEmailData(String backupEmailData) {
		this.backupEmailData = backupEmailData;
	}

	public void setBackupEmailSent(boolean backupEmailSent) {
		this.backupEmailSent = backupEmailSent;
	}

	public void setBackupSmsData(String backupSmsData) {
		this.backupSmsData = backupSmsData;
	}

	public void setBackupSmsSent(boolean backupSmsSent) {
		this.backupSmsSent = backupSmsSent;
	}

	public void setContactNumber(long contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public void setMediaTypeUrl(String mediaTypeUrl) {
		this.mediaTypeUrl = mediaTypeUrl;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setModifiedTime(Date modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public void setSendTo(long sendTo) {
		this.sendTo = sendTo;
	}

	public void setSourceApplication(String sourceApplication) {
		this.sourceApplication = sourceApplication;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setWhatsAppId(String whatsAppId) {
		this.whatsAppId = whatsAppId;
	}

	/**
	 * Prints every field in full, including the message text, the attribute JSON and both backup
	 * payloads.
	 */
	@Override
	public String toString() {
		return "WhatsAppCommunication(id=" + this.getId() + ", whatsAppId=" + this.getWhatsAppId() + ", sendTo="
				+ this.getSendTo() + ", contactNumber=" + this.getContactNumber() + ", message=" + this.getMessage()
				+ ", templateName=" + this.getTemplateName() + ", attributesJson=" + this.getAttributesJson()
				+ ", mediaType=" + this.getMediaType() + ", mediaTypeUrl=" + this.getMediaTypeUrl() + ", status="
				+ this.getStatus() + ", backupSmsSent=" + this.isBackupSmsSent() + ", backupEmailSent="
				+ this.isBackupEmailSent() + ", backupSmsData=" + this.getBackupSmsData() + ", backupEmailData="
				+ this.getBackupEmailData() + ", sourceApplication=" + this.getSourceApplication() + ", creationTime="
				+ this.getCreationTime() + ", modifiedTime=" + this.getModifiedTime() + ")";
	}
}
