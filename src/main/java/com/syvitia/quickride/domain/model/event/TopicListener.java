/*
 * Callback contract: receives decoded messages and names the class each event type maps to.
 */
package com.syvitia.quickride.domain.model.event;

public interface TopicListener {
	
	void processNewMessage( String eventType, Object dataObject, String publishedId);
	
	Class getMessageClassName();
	
	public Class getMessageClassName(String eventType);

}
