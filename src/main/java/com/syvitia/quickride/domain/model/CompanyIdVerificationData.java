/*
 * Records a user's company-ID verification request: the user id, email, image list, approver
 * details and rejection reason. The status and initiation date live in the parent
 * UserVerificationData. The four-argument constructor sets those two through inherited setters,
 * and leaves id, email and the approver and rejection fields unset.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class CompanyIdVerificationData extends UserVerificationData {
	private static final long serialVersionUID = -1692224633935458458L;
	private long id;
	private String email;
	private long userId;
	/**
	 * A single String, not a collection; its format is not parsed anywhere in this class.
	 */
	private String imgUrlList;
	private String approverId;
	private String approverName;
	private String rejectReason;
	
	public CompanyIdVerificationData() {
		
	}
	
	public CompanyIdVerificationData(long userId, String imgUrlList, String status, Date verificationInitiatedDate) {
		this.userId = userId;
		this.imgUrlList = imgUrlList;
		// Status and initiation date are parent fields, so they can only be set here through the
		// parent's setters.
		this.setStatus(status);
		this.setVerificationInitiatedDate(verificationInitiatedDate);
	}

	public String getApproverId() {
		return approverId;
	}

	public String getApproverName() {
		return approverName;
	}

	public String getEmail() {
		return email;
	}

	public long getId() {
		return id;
	}

	public String getImgUrlList() {
		return imgUrlList;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public long getUserId() {
		return userId;
	}
	
	public void setApproverId(String approverId) {
		this.approverId = approverId;
	}
	
	public void setApproverName(String approverName) {
		this.approverName = approverName;
	}
	
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	/**
	 * The parameter is named for one image URL, but the whole value replaces imgUrlList as given.
	 */
	public void setImgUrlList(String companyIdImgUrl) {
		this.imgUrlList = companyIdImgUrl;
	}
	
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Prints only the fields declared in this class, so the inherited status and initiation
		// date do not appear in the output.
		return "CompanyIdVerificationData(" +
				"id=" + this.getId() +
				", email=" + this.getEmail() +
				", userId=" + this.getUserId() +
				", imgUrlList=" + this.getImgUrlList() +
				", approverId=" + this.getApproverId() +
				", approverName=" + this.getApproverName() +
				", rejectReason=" + this.getRejectReason() +
				")";
	}
}
