/*
 * Links an external reference user id string, rmzRefUserId, to the numeric qrUserId. It also holds
 * the record's creation date and the referredByRmz flag, as a plain entity with getters and
 * setters.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class RmzUserInfo extends QuickRideEntity {
	private static final long serialVersionUID = -8345513596995287118L;
	private String rmzRefUserId;
	private long qrUserId;
	private Date creationDate;
	private boolean referredByRmz;

	

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[rmzRefUserId: ").append(rmzRefUserId).append(" ]");
		builder.append("[qrUserId: ").append(qrUserId).append(" ]");
		builder.append("[creationDate: ").append(creationDate).append(" ]");
		builder.append("[referredByRmz: ").append(referredByRmz).append(" ]");
		return builder.toString();
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public long getQrUserId() {
		return qrUserId;
	}

	public boolean getReferredByRmz() {
		return referredByRmz;
	}

	public String getRmzRefUserId() {
		return rmzRefUserId;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setQrUserId(long qrUserId) {
		this.qrUserId = qrUserId;
	}

	public void setReferredByRmz(boolean referredByRmz) {
		this.referredByRmz = referredByRmz;
	}

	public void setRmzRefUserId(String rmzRefUserId) {
		this.rmzRefUserId = rmzRefUserId;
	}

	public RmzUserInfo(String rmzRefUserId, long qrUserId, Date creationDate, boolean referredByRmz) {
		super();
		this.rmzRefUserId = rmzRefUserId;
		this.qrUserId = qrUserId;
		this.creationDate = creationDate;
		this.referredByRmz = referredByRmz;
	}

	public RmzUserInfo() {
		super();
	}

	

	
}
