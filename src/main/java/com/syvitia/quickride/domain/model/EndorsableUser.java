/*
 * Describes a user who can be endorsed, with contact, profile, company, endorsement status and
 * call-support details, for JSON transfer.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are ignored, and the Lombok toString prints every field declared here,
 * including contactNo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class EndorsableUser extends QuickRideEntity{

	public static final String FLD_ENDORSABLE_USER = "FLD_ENDORSABLE_USER"; 
	@Getter @Setter
	private long userId;
	@Getter @Setter
	private String name;
	@Getter @Setter
    private long contactNo;
	@Getter @Setter
	private String imageURI;
    @Getter @Setter
    private String gender;
    @Getter @Setter
    private String companyName;
    @Getter @Setter
    private String endorsementStatus;
    @Getter @Setter
    private String callSupport;
    @Getter @Setter
    private boolean enableChatAndCall;

	public EndorsableUser(long userId, String name,long contactNo,String imageURI,String gender, String companyName, String endorsementStatus,String callSupport, boolean enableChatAndCall){
		this.userId = userId;
		this.name = name;
		this.contactNo = contactNo;
		this.imageURI = imageURI;
		this.gender = gender;
		this.companyName = companyName;
		this.endorsementStatus = endorsementStatus;
		this.callSupport = callSupport;
		this.enableChatAndCall = enableChatAndCall;
	}

	/**
	 * The no-arg constructor lets Jackson create the object and then fill the fields through the
	 * setters.
	 */
	public EndorsableUser() {
		
	}
}
