/*
 * Carries a message text, a template name and an ordered list of attribute strings. JSON
 * properties it doesn't declare are skipped when it is read, and toString prints the three fields
 * in bracketed groups.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WhatsAppBackUpMessage extends QuickRideMessageEntity
{
	
	private static final long serialVersionUID = 1404244826228818522L;

	
	private String message;
	private String templateName;
	/**
	 * The setter stores the caller's list itself and the getter hands back that same list, so
	 * changes made through either side show up in this object.
	 */
	private List<String> whatsAppAttributes;
	
	
	public WhatsAppBackUpMessage()
	{
		super();
	}


	@Override
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("[message: ").append(message).append(" ]");
		sb.append("[templateName: ").append(templateName).append(" ]");
		sb.append("[whatsAppAttributes: ").append(whatsAppAttributes).append(" ]");
		return sb.toString();
	}


	public String getMessage() {
		return message;
	}


	public String getTemplateName() {
		return templateName;
	}


	public List<String> getWhatsAppAttributes() {
		return whatsAppAttributes;
	}


	public void setMessage(String message) {
		this.message = message;
	}


	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}


	public void setWhatsAppAttributes(List<String> whatsAppAttributes) {
		this.whatsAppAttributes = whatsAppAttributes;
	}
}
