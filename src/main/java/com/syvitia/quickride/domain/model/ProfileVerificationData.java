/*
 * Holds a user's verification state: email, image, personal ID and overall profile flags, the
 * verification sources and the endorser count. The personal ID sources are kept as one
 * comma-separated string, and three helper checks split it on each call to test for particular
 * entries. Copies are made with a shallow clone, and an email verification status can be set
 * either as raw text or from the Status enum.
 */
package com.syvitia.quickride.domain.model;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class ProfileVerificationData extends QuickRideMessageEntity implements Cloneable
{	
	private static final long serialVersionUID = -8353585196959197281L;

	/**
	 * Each constant's value string is identical to its name; setStatus stores that string in
	 * emailVerificationStatus.
	 */
	public static enum Status 
	{
		PENDING("PENDING"), INITIATED("INITIATED"), VERIFIED("VERIFIED"), REJECTED("REJECTED");

		private String value;

		Status(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}
	}

	private long userId;
	private boolean emailVerified, imageVerified, persIDVerified, profileVerified, emailVerifiedAtleastOnce;
	private String emailVerificationStatus;
	/**
	 * profVerifSource, the deprecated persVerifSource and persIdVerifSource are kept side by side;
	 * only persIdVerifSource is read by the source checks below.
	 */
	private int profVerifSource;
	@Deprecated
	private int persVerifSource;
	/**
	 * Comma-separated list of source names; an exact entry of ENDORSED marks endorsement-based
	 * verification.
	 */
	private String persIdVerifSource;

	private int noOfEndorsers;

	/**
	 * The parent constructor stamps uniqueID with the current time in milliseconds.
	 */
	public ProfileVerificationData() {
		super();
	}

	/**
	 * Splitting keeps empty tokens and does no trimming, and matching is exact and case-sensitive:
	 * "A, B" yields ["A", " B"], so asking for "B" returns false. A null or empty source string
	 * returns false before any split.
	 */
	public boolean isPersonalVerSourceExists(String verSource){
		if(StringUtils.isEmpty(persIdVerifSource)){
			return false;
		}
		List<String> persIdVerifSrcList = Arrays.asList(StringUtils.splitPreserveAllTokens(persIdVerifSource,","));
		if(CollectionUtils.isNotEmpty(persIdVerifSrcList) && persIdVerifSrcList.contains(verSource)){
			return true;
		}
		return false;
	}

	/**
	 * Same split as isPersonalVerSourceExists, fixed to the ENDORSED entry; "ID,ENDORSED" returns
	 * true.
	 */
	public boolean isVerifiedFromEndorsement(){
		if(StringUtils.isEmpty(persIdVerifSource)){
			return false;
		}
		List<String> persIdVerifSrcList = Arrays.asList(StringUtils.splitPreserveAllTokens(persIdVerifSource,","));
		if(CollectionUtils.isNotEmpty(persIdVerifSrcList) && persIdVerifSrcList.contains("ENDORSED")){
			return true;
		}
		return false;
	}

	/**
	 * True only when the whole list is exactly ["ENDORSED"]; "ENDORSED,ID" gives size 2, and
	 * "ENDORSED," also gives size 2 because the trailing empty token is kept, so both return
	 * false.
	 */
	public boolean isVerifiedOnlyFromEndorsement(){
		if(StringUtils.isEmpty(persIdVerifSource)){
			return false;
		}
		List<String> persIdVerifSrcList = Arrays.asList(StringUtils.splitPreserveAllTokens(persIdVerifSource,","));
		if(CollectionUtils.isNotEmpty(persIdVerifSrcList) && persIdVerifSrcList.contains("ENDORSED") && persIdVerifSrcList.size() == 1){
			return true;
		}
		return false;
	}

	/**
	 * Note the order: profileVerified comes before persIDVerified. persIdVerifSource and
	 * emailVerificationStatus are not set here and stay null, so all three source checks return
	 * false until setPersIdVerifSource is called.
	 */
	public ProfileVerificationData(long userId, boolean emailVerified, boolean imageVerified, boolean profileVerified,
	                               boolean persIDVerified, boolean emailVerifiedAtleastOnce, int profVerifSource,
	                               int persVerifSource, int noOfEndorsers)
	{
		this.userId = userId;
		this.emailVerified = emailVerified;
		this.imageVerified = imageVerified;
		this.persIDVerified = persIDVerified;
		this.profVerifSource = profVerifSource;
		this.persVerifSource = persVerifSource;
		this.profileVerified =  profileVerified;
		this.emailVerifiedAtleastOnce = emailVerifiedAtleastOnce;
		this.noOfEndorsers = noOfEndorsers;
	}

	/**
	 * Works because the class implements Cloneable; Object.clone copies every field shallowly, and
	 * since all fields here are primitives or Strings the copy shares no mutable state with the
	 * original.
	 */
	public Object clone() throws CloneNotSupportedException 
	{
		return super.clone();
	}

	public String getEmailVerificationStatus() 
	{
		return emailVerificationStatus;
	}

	public boolean getEmailVerified() 
	{
		return emailVerified;
	}

	public boolean getEmailVerifiedAtleastOnce() 
	{
		return emailVerifiedAtleastOnce;
	}

	public boolean getImageVerified() 
	{
		return imageVerified;
	}

	public int getNoOfEndorsers() 
	{
		return noOfEndorsers;
	}

	public boolean getPersIDVerified() 
	{
		return persIDVerified;
	}

	public String getPersIdVerifSource() {
		return persIdVerifSource;
	}

	public int getPersVerifSource()
	{
		return persVerifSource;
	}

	public int getProfVerifSource() 
	{
		return profVerifSource;
	}

	public boolean getProfileVerified()
	{
		return profileVerified;
	}
	
	public long getUserId() {
		return userId;
	}

	public void setEmailVerificationStatus(String emailVerificationStatus)
	{
		this.emailVerificationStatus = emailVerificationStatus;
	}
	

	public void setEmailVerified(boolean emailVerified) 
	{
		this.emailVerified = emailVerified;
	}

	public void setEmailVerifiedAtleastOnce(boolean emailVerifiedAtleastOnce) 
	{
		this.emailVerifiedAtleastOnce = emailVerifiedAtleastOnce;
	}


	public void setImageVerified(boolean imageVerified)
	{
		this.imageVerified = imageVerified;
	}

	public void setNoOfEndorsers(int noOfEndorsers) 
	{
		this.noOfEndorsers = noOfEndorsers;
	}

	public void setPersIDVerified(boolean persIDVerified)
	{
		this.persIDVerified = persIDVerified;
	}

	public void setPersIdVerifSource(String persIdVerifSource) {
		this.persIdVerifSource = persIdVerifSource;
	}

	public void setPersVerifSource(int persVerifSource)
	{
		this.persVerifSource = persVerifSource;
	}

	public void setProfVerifSource(int profVerifSource) 
	{
		this.profVerifSource = profVerifSource;
	}

	public void setProfileVerified(boolean profileVerified)
	{
		this.profileVerified = profileVerified;
	}

	/**
	 * A null status is ignored and the previous status string is kept; a non-null one overwrites
	 * it with the enum's value string.
	 */
	public void setStatus(Status status) 
	{
		if(null != status)
			this.emailVerificationStatus = status.getValue();
	}

	public void setUserId(long userId) 
	{
		this.userId = userId;
	}

	/**
	 * Lists every field of this class through its getter; the inherited message fields are not
	 * included.
	 */
	public String toString()
	{
		return "ProfileVerificationData(userId="+getUserId()+", emailVerified="+getEmailVerified()+", imageVerified="+getImageVerified()+
				", persIDVerified="+getPersIDVerified()+", profileVerified="+getProfileVerified()+
				", emailVerifiedAtleastOnce="+getEmailVerifiedAtleastOnce()+", emailVerificationStatus="+
				getEmailVerificationStatus()+", noOfEndorsers="+getNoOfEndorsers()+", profVerifSource="+getProfVerifSource()+
				", persVerifSource="+getPersVerifSource()+ ", persIdVerifSource="+getPersIdVerifSource()+")";
	}
}
