/*
 * Holds one order between a seller and a borrower for a listing or a request. It carries prices,
 * fees and deposit, status, the rental period, the pickup window and place, OTPs and hand-over
 * photos. It builds on the shared message entity type and can be copied through clone.
 */
package com.syvitia.quickride.product.modal;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter@Setter@ToString
public class ProductOrderDto extends QuickRideMessageEntity implements Cloneable {
    /**
     * Property names for the two ends of the pickup window, matching the fromPickUpTimeRange and
     * toPickUpTimeRange fields.
     */
    public static final String FROM_PICK_UP_TIME_RANGE = "fromPickUpTimeRange";
    public static final String TO_PICK_UP_TIME_RANGE = "toPickUpTimeRange";
    private static final long serialVersionUID = -3448237985594442782L;
    private String id;
    private String listingId;
    private String requestId;
    private String tradeType;
    private Double bookingFee;
    private Double initialPrice;
    private Long sellerId;
    private Long borrowerId;
    private Double finalPrice;
    private Double pricePerDay;
    private Double extraPaidAmount;
    private Double damageAmount;
    private String status;
    private Date fromTime;
    /**
     * Each Date here has a long millisecond twin, and nothing in this class derives one from the
     * other, so whoever fills the order must set both.
     */
    private long fromTimeInMs;
    private Date toTime;
    private long toTimeInMs;
    private Integer durationInDays;
    private Date fromPickUpTimeRange;
    private long fromPickUpTimeRangeInMs;
    private Date toPickUpTimeRange;
    private long toPickUpTimeRangeInMs;
    private Date creationDate;
    private long creationDateInMs;
    private Date modifiedDate;
    private long modifiedDateInMs;
    private String pickUpOtp;
    private String returnOtp;
    private Double pickUpLat;
    private Double pickUpLng;
    private String pickUpAddress;
    private String handOverPic;
    private String invoiceId;
    private String cancelReason;
    private String deliveryType;
    private String paymentMode;
    private int viewedBySeller;
    private String categoryCode;
    private Double deposit;
    private String returnHandOverPic;
    private Double serviceFeePercentage;
    private Date acceptedTime;
    private long acceptedTimeInMs;
    private Date handOverTime;
    private long handOverTimeInMs;
    private Date returnHandOverTime;
    private long returnHandOverTimeInMs;
    /**
     * Makes the superclass clone public; implementing Cloneable lets Object.clone copy the object
     * instead of throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
