/*
 * Holds one rider-side invoice: parties, fare, platform fee with GST, net amount, status and type,
 * plus the planned and actual trip details. Lombok supplies the accessors and toString. Jackson
 * ignores unknown JSON properties. There are no constructors or logic beyond the defaults.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderInvoice extends QuickRideEntity
{
	private static final long serialVersionUID = -1429149694252917289L;
	private long id;
	private long fromUserId;
	private long toUserId;
	private String fromUserName;
	private String toUserName;
	private String refId;
	private String sourceRefId;
	private double rideFare;
	private double platformFee;
	private double platformFeeGst;
	private double netAmount;
	private String description;
	private String status;
	private String type;
	/**
	 * These three ids link this invoice to others; a value of zero is simply the unset long
	 * default.
	 */
	private long parentId;
	private long refInvoiceId;
	private long refPsgrInvoiceId;
	/**
	 * No code here changes version or the timestamps, so the caller sets them.
	 */
	private int version;
	private long creationTimeMs;
	private long updatedTimeMs;
	private String startLocation;
	private String endLocation;
	private long startTimeMs;
	private long endTimeMs;
	private long actualStartTimeMs;
	private long actualEndTimeMs;
	private double distance;
	private float unitFare;
	private int noOfSeats;
}
