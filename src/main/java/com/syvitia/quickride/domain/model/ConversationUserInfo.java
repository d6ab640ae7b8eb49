/*
 * Holds a user id, name and gender as a plain bean with no base class and no Serializable
 * interface, filled either through the three-argument constructor or through the setters.
 */
package com.syvitia.quickride.domain.model;

public class ConversationUserInfo{

	private long userId;
	private String userName;
	private String gender;
	
	
	public ConversationUserInfo(){
		
	}
	public ConversationUserInfo(long userId,String userName,String gender)
	{
		this.userId =userId;
		this.userName = userName;
		this.gender = gender;
	}
	
	public String getGender() {
		return gender;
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
	public void setUserId(long userId) {
		this.userId = userId;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}
}
