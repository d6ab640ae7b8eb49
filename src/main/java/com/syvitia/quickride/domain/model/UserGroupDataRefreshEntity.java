/*
 * A refresh record that adds a group id and a status to the user id and type held by
 * UserDataRefreshEntity. ADD_GROUP and REMOVE_GROUP are the status values it defines, but
 * setStatus accepts any string.
 */
package com.syvitia.quickride.domain.model;

public class UserGroupDataRefreshEntity extends UserDataRefreshEntity{

	private static final long serialVersionUID = 5487219672173359398L;
	
	private long groupId;
	private String status;
	public static final String ADD_GROUP="ADD_GROUP";
	public static final String REMOVE_GROUP="REMOVE_GROUP";
	
	public UserGroupDataRefreshEntity() {}
	public UserGroupDataRefreshEntity(long refreshUserId, String refreshUserType,
			long groupId, String status) {
		// Hands the user id and type to the superclass, which keeps them.
		super(refreshUserId, refreshUserType);
		this.groupId = groupId;
		this.status = status;
	}
	public long getGroupId() {
		return groupId;
	}
	public String getStatus() {
		return status;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
}
