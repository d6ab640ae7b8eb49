/*
 * The same carrier as UserInformation without the User object: profile, allowCallsFrom and the
 * chat-and-call flag. Jackson skips unknown JSON properties, and Lombok's @ToString generates a
 * toString listing the fields.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class UserInformationNew implements Serializable{

	/**
	 * Matches the value in UserInformation, which has no effect because the two are separate
	 * classes.
	 */
	private static final long serialVersionUID = -2436962408455127464L;

	private UserProfile userProfile;
	private String allowCallsFrom;
	private boolean enableChatAndCall;

	public UserInformationNew() {
	}

	public UserInformationNew(UserProfile userProfile, String allowCallsFrom, boolean enableChatAndCall) {
		this.userProfile = userProfile;
		this.allowCallsFrom = allowCallsFrom;
		this.enableChatAndCall = enableChatAndCall;
	}

	public String getAllowCallsFrom() {
		return allowCallsFrom;
	}

	public UserProfile getUserProfile() {
		return userProfile;
	}

	/**
	 * The is prefix lets Jackson map this to the property "enableChatAndCall".
	 */
	public boolean isEnableChatAndCall() {
		return enableChatAndCall;
	}

	public void setAllowCallsFrom(String allowCallsFrom) {
		this.allowCallsFrom = allowCallsFrom;
	}

	public void setEnableChatAndCall(boolean enableChatAndCall) {
		this.enableChatAndCall = enableChatAndCall;
	}

	public void setUserProfile(UserProfile userProfile) {
		this.userProfile = userProfile;
	}
}
