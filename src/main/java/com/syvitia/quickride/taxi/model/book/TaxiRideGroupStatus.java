/*
 * Status message for a taxi ride group, carrying its status, booking status, a TaxiDetails built
 * from company, agent, driver and guard names and mobiles, and a pickupOtp, tagged with the
 * message object type taxiRideGroupSts through the superclass.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideGroupStatus extends QuickRideMessageEntity implements Cloneable{
	
	private static final long serialVersionUID = 5654929993784732805L;

	{
		// This initializer block runs for every constructor, including the no-argument one Jackson
		// can use, so the type tag is set at construction.
		super.setMsgObjType("taxiRideGroupSts");
	}
	private long taxiRideGroupId;
	private String status;
	private String bookingStatus;
	private TaxiDetails taxiDetails;
	private String pickupOtp;

	@Override
	public TaxiRideGroupStatus clone() {
		try {
			return (TaxiRideGroupStatus) super.clone();
		} catch (CloneNotSupportedException e) {
			return this;
		}
	}

	public TaxiRideGroupStatus() {
		
	}
	
	public TaxiRideGroupStatus(long taxiRideGroupId, String status, String bookingStatus, String taxiCompany, String taxiAgent, String cabDriverName, String cabDriverMobile, String cabGuardName, String cabGuardMobile) {
		super();
		this.taxiRideGroupId = taxiRideGroupId;
		this.status = status;
		this.bookingStatus = bookingStatus;
		// pickupOtp is not set here and stays null.
		this.taxiDetails = new TaxiDetails(taxiCompany, taxiAgent, cabDriverName, cabDriverMobile, cabGuardName, cabGuardMobile);
	}
	
	
}
