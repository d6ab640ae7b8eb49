/*
 * Carries a small user summary of id, image, gender and name, read from JSON with unknown
 * properties ignored so larger profile payloads still bind. A static lookup finds the entry with a
 * given id in a list.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfileInfo
		implements Serializable {

	private long userId;
	private String imageURI;
	private String gender;
	private String userName;
	
	public UserProfileInfo() {
		
	}
	
	/**
	 * get the user profile info object
	 * 
	 * @param userProfileList
	 *            the user profile list
	 * @param userId
	 *            the user id
	 * @return userProfileInfo
	 */
	public static UserProfileInfo getUserProfileInfoFromListForUserId(List<UserProfileInfo> userProfileList, long userId) {
		// findAny may return any entry when ids repeat, null means none matched, and a null list
		// or element throws NullPointerException.
		UserProfileInfo user = userProfileList.stream()
				.filter(UserProfileInfo -> matchesUserId(userId,UserProfileInfo))
				 .findAny()
                 .orElse(null);
		return user;
	}
	
	public UserProfileInfo(long userId, String imageURI, String gender, String userName) {
		super();
		this.userId =userId;
		this.imageURI = imageURI;
		this.gender = gender;
		this.userName= userName;
	}
	
	/**
	 * Compares only the userId; a null user throws NullPointerException.
	 */
	public static boolean matchesUserId(long userId, UserProfileInfo user) {
		return isSameUserId(userId, user);
	}
	
	private static boolean isSameUserId(long userId, UserProfileInfo user) {
		return (user.getUserId() == userId)? true:false;
	}
	
	public String getGender() {
		return gender;
	}

	public String getImageURI() {
		return imageURI;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setImageURI(String imageURI) {
		this.imageURI = imageURI;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	
	
}
