/*
 * Records one daily incentive amount credited for a user, with its receipt number, the benefited
 * user, a status and the processing date. Lombok generates the getters and setters, and toString
 * adds these fields after the parent's text.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserDailyIncentive extends QuickRideEntity {
    /**
     * This is the only status value named in this class, but status is a plain String and accepts
     * any value.
     */
    public static final String STATUS_PROCESSED = "PROCESSED";

    private static final long serialVersionUID = 185851947591809323L;

    public static final String OFFER_LINK = "https://goo.gl/TjCqUz";

    private long receiptno;
    private long benefitedUserId;
    private long userId;
    private double amount;
    private String status;
    private Date processedDate;
	private double serviceFeeShare;


    public UserDailyIncentive(){
        super();
    }

	/**
	 * Begins with the parent's toString, so inherited fields come before these fields.
	 */
	public String toString()
	{
	final StringBuilder sb = new StringBuilder(super.toString());
	sb.append("[receiptno: ").append(this.getReceiptno()).append(" ]");
	sb.append("[benefitedUserId: ").append(this.getBenefitedUserId()).append(" ]");
	sb.append("[userId: ").append(this.getUserId()).append(" ]");
	sb.append("[amount: ").append(this.getAmount()).append(" ]");
	sb.append("[status: ").append(this.getStatus()).append(" ]");
	sb.append("[processedDate: ").append(this.getProcessedDate()).append(" ]");
	sb.append("[serviceFeeShare: ").append(this.getServiceFeeShare()).append(" ]");
	return sb.toString();
	}
    /**
     * serviceFeeShare is not a parameter, so it stays 0.0 until setServiceFeeShare is called.
     */
    public UserDailyIncentive(long receiptno, long benefitedUserId, long userId, double amount, String status, Date processedDate) {
        this.receiptno = receiptno;
        this.benefitedUserId = benefitedUserId;
        this.userId = userId;
        this.amount = amount;
        this.status = status;
        this.processedDate = processedDate;
    }

}
