/*
 * Pairs a user id with the endorsing user's id, along with a name, image URI, gender, company and
 * endorsement status. Unknown JSON properties are ignored, and Lombok's toString prints all seven
 * fields.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class EndorsementVerificationInfo extends QuickRideEntity{

	@Getter @Setter
	private long userId;
	@Getter @Setter
	private long endorsedBy;
	@Getter @Setter
	private String name;
	@Getter @Setter
	private String imageURI;
	@Getter @Setter
	private String gender;
	@Getter @Setter
	private String companyName;
	@Getter @Setter
	private String endorsementStatus;
	
	public EndorsementVerificationInfo() {}
	
	/**
	 * Assigns all seven fields in parameter order. The no-arg constructor instead leaves the ids
	 * at 0 and the strings null for a JSON reader to fill.
	 */
	public EndorsementVerificationInfo(long userId, long endorsedBy, String name,String imageURI,String gender,String companyName,String endorsementStatus) {
		this.userId = userId;
		this.endorsedBy = endorsedBy;
		this.name = name;
		this.imageURI = imageURI;
		this.gender = gender;
		this.companyName = companyName;
		this.endorsementStatus = endorsementStatus;
	}
	
}
