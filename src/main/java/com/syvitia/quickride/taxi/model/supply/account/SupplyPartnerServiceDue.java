/*
 * Plain Lombok bean for one due owed by a partner; unknown JSON properties are ignored when it is
 * read.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyPartnerServiceDue implements Serializable
{
	private static final long serialVersionUID = 6299199563581169769L;
	
	/**
	 * The transaction and penalty records use String ids, but this id is a primitive long, so an
	 * unset id reads as 0.
	 */
	private long id;
	private long partnerId;
	private double amount;
	private String recoveryStatus;
	private String refId;
	private String dueType;
	private long creationTimeMs;
	private long modifiedTimeMs;
		
	
}
