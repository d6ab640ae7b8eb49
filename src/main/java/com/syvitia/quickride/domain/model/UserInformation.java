/*
 * Carries a user's profile, the allowCallsFrom setting and the chat-and-call flag, with the older
 * User object kept alongside. @JsonIgnoreProperties makes Jackson skip JSON properties that have
 * no matching field instead of failing. The no-argument constructor plus setters allow
 * field-by-field building.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInformation implements Serializable{
	private static final long serialVersionUID = -2436962408455127464L;
	/**
	 * Still filled by the four-argument constructor and reachable through getUser and setUser.
	 */
	@Deprecated
	private User user;
	private UserProfile userProfile;
	private String allowCallsFrom;
	private boolean enableChatAndCall;



	public UserInformation(User user, UserProfile userProfile, String allowCallsFrom, boolean enableChatAndCall) {
		this.user = user;
		this.userProfile = userProfile;
		this.allowCallsFrom = allowCallsFrom;
		this.enableChatAndCall = enableChatAndCall;
	}

	public UserInformation() {
	}

	public String getAllowCallsFrom() {
		return allowCallsFrom;
	}
	/**
	 * Jackson takes the get prefix on a boolean as the property "enableChatAndCall", the same as
	 * an is prefix would.
	 */
	public boolean getEnableChatAndCall() {
		return enableChatAndCall;
	}
	public User getUser() {
		return user;
	}
	public UserProfile getUserProfile() {
		return userProfile;
	}
	public void setAllowCallsFrom(String allowCallsFrom) {
		this.allowCallsFrom = allowCallsFrom;
	}
	public void setEnableChatAndCall(boolean enableChatAndCall) {
		this.enableChatAndCall = enableChatAndCall;
	}


	public void setUser(User user) {
		this.user = user;
	}
	public void setUserProfile(UserProfile userProfile) {
		this.userProfile = userProfile;
	}
}
