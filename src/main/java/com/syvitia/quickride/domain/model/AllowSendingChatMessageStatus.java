/*
 * Pairs a user id with a flag saying whether that user may send chat messages, with accessors, a
 * clone and a bracketed text form.
 */
package com.syvitia.quickride.domain.model;

/**
 * 
 * user id & can allow sending chat message or not
 * 
 * 
 */
public class AllowSendingChatMessageStatus extends QuickRideMessageEntity implements Cloneable{
	
	private static final long serialVersionUID = 7614518160294388100L;
	
	private long userId;
	private boolean status;
	

	@Override
	public String toString() {
		// For userId 42 and status true the result is "[userId: 42  ][status: true  ]".
		StringBuilder builder = new StringBuilder();
		String userIdFormat = "[userId: " + userId + "  ]"; 
		String statusFormat = "[status: " + status + "  ]";
		
		builder.append(userIdFormat).append(statusFormat);
	    return builder.toString();
	}

	public AllowSendingChatMessageStatus() {
	
	}

	public AllowSendingChatMessageStatus(long userId, boolean status) {
		this.userId = userId;
		this.status = status;
	}

	@Override
	public Object clone() throws CloneNotSupportedException  
	{
		return super.clone();  
	}

	/**
	 * Uses the get prefix rather than is, so bean tools still see a property named status.
	 */
	public boolean getStatus() {
		return status;
	}

	public long getUserId() {
		return userId;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
