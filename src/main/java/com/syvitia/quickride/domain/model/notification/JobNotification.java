/*
 * Carries a deep link and a fallback URL as two strings bound from JSON. Unknown keys are ignored.
 */
package com.syvitia.quickride.domain.model.notification;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobNotification {
	
	private String deepLink;
	private String fallbackUrl;
	
	public String getDeepLink() {
		return deepLink;
	}
	public String getFallbackUrl() {
		return fallbackUrl;
	}
	public void setDeepLink(String deepLink) {
		this.deepLink = deepLink;
	}
	public void setFallbackUrl(String fallbackUrl) {
		this.fallbackUrl = fallbackUrl;
	}
	
	/**
	 * Lists fallbackUrl before deepLink, reading both through the getters.
	 */
	@Override
	public String toString() {
		return "JobNotification(fallbackUrl=" + this.getFallbackUrl() + ", deepLink=" + this.getDeepLink() + ")";
	}
}
