/*
 * Describes one product listing as a JSON-bound, serializable bean: category, trade type, prices
 * and deposits, availability window, status, product details, owner, contact and locations. Lombok
 * generates the accessors, but toString is written out by hand. Trade type and status are held as
 * plain strings and are only documented as enums in the API schema, with the nested
 * ProductListingStatus supplying the status names. The static FIELD_ strings name properties for
 * code that refers to listing fields by name.
 */
package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serial;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @category Model class of product listing. Contains all the fields of Product Listing which can be accessed using getters
 * Also, contains the enum related to listing.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ProductListingDto implements Serializable {

    /**
     * Most of these strings equal a property name below; QUERY, LONGITUDE, LATITUDE, OFFSET and
     * the new-category suggestion name nothing in this class, and "location" differs from the
     * locations property.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_CATEGORY_TYPE = "categoryType";
    public static final String FIELD_CATEGORY_CODE = "categoryCode";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_OWNER_ID = "ownerId";
    public static final String FIELD_VIDEOURL = "videoURL";
    public static final String FIELD_CANCEL_REASON = "cancelReason";
    public static final String FIELD_MODEL_URL_LINK = "modelURLLink";
    public static final String FIELD_QUERY = "query";
    public static final String FIELD_TRADE_TYPE = "tradeType";
    public static final String FIELD_START_TIME = "startTime";
    public static final String FIELD_END_TIME = "endTime";
    public static final String FIELD_BOOKING_FEE = "bookingFee";
    public static final String FIELD_DEPOSIT = "deposit";
    public static final String FIELD_FINAL_PRICE = "finalPrice";
    public static final String FIELD_CONTACT_NO = "contactNo";
    public static final String FIELD_PRICE_PER_DAY = "pricePerDay";
    public static final String FIELD_PRICE_PER_WEEK = "pricePerWeek";
    public static final String FIELD_PRICE_PER_MONTH = "pricePerMonth";
    public static final String FIELD_AVAILABLE_DAYS = "availableDays";
    public static final String FIELD_LOCATION = "location";
    public static final String FIELD_REQUESTID = "requestId";
    public static final String FIELD_PURCHASE_PRICE = "purchasePrice";
    public static final String FIELD_CONTACT_NAME = "contactName";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String OFFSET = "offSet";
    /**
     * Fixed cancel-reason text, meant for the cancelReason field.
     */
    public static final String PRODUCT_IS_NO_MORE_CANCEL_REASON = "Product is no more available";
    public static final String FIELD_SUGGESTION_FOR_NEW_CATEGORY = "newCategorySuggestion";
    /**
     * A fixed id keeps earlier serialized instances readable after compatible edits; changing it
     * makes them fail to deserialize.
     */
    @Serial
    private static final long serialVersionUID = -8429566789919176727L;
    private String id;
    private String categoryType;
    private String categoryCode;
    /**
     * Schema metadata only: any string still binds here, so values outside TradeType are not
     * rejected at this level.
     */
    @Schema(implementation = TradeType.class)
    private String tradeType;
    /**
     * Boxed prices stay null when absent, so arithmetic on them must check for null first.
     */
    private Double bookingFee;
    private Double deposit;
    private Double finalPrice;
    private Double pricePerDay;
    private Double pricePerWeek;
    private Double pricePerMonth;
    private Date startTime;
    private Date endTime;
    private Integer availableDays;
    /**
     * Stores the status name as a string; compare it against ProductListingStatus names rather
     * than the enum constants themselves.
     */
    @Schema(implementation = ProductListingStatus.class)
    private String status;
    private String productCondition;
    private String title;
    private String description;
    private Date manufacturedDate;
    /**
     * All images are kept together in a single string, not in a list.
     */
    private String imageList;
    private String videoURL;
    private Float rating;
    private Long noOfReviews;
    private String requestId;
    private String cancelReason;
    private Date creationDate;
    private Date modifiedDate;
    private Double purchasePrice;
    /**
     * Primitive, so a payload without an owner gives 0 instead of null.
     */
    private long ownerId;
    private String modelURLLink;
    private String contactNo;
    private String contactName;
    private List<ListingLocationDto> locations;

    @Override
    public String toString() {
        return "ProductListingDto(id=" + getId() + ", ownerId=" + getOwnerId() + ", categoryType=" + getCategoryType() + ", categoryCode=" + getCategoryCode() + ", tradeType=" + getTradeType() + ", bookingFee=" + getBookingFee() + ", deposit=" + getDeposit() + ", finalPrice=" + getFinalPrice() + ", pricePerDay=" + getPricePerDay() + ", pricePerWeek=" + getPricePerWeek() + ", pricePerMonth=" + getPricePerMonth() + ", startTime=" + getStartTime() +
                ", endTime=" + getEndTime() + ", availableDays=" + getAvailableDays() + ", status=" + getStatus() +
                ", productCondition=" + getProductCondition() +
                ", title=" + getTitle() + ", description=" + getDescription() + ", manufacturedDate=" + getManufacturedDate() +
                ", imageList=" + getImageList() + ", videoURL=" + getVideoURL() + ", rating=" + getRating() +
                ", noOfReviews=" + getNoOfReviews() + ", requestId=" + getRequestId() + ", cancelReason=" + getCancelReason() +
                ", creationDate=" + getCreationDate() + ", modifiedDate=" + getModifiedDate() + ", purchasePrice=" + getPurchasePrice() +
                ", modelURLLink=" + getModelURLLink() + ", contactNo=" + getContactNo() + ", contactName=" + getContactName()
                + ", locations=" + getLocations() + ")";
    }

    /**
     * All the states product listing can possess
     */
    public enum ProductListingStatus {
        /**
         * These constants' names are the values stored in the string status field.
         */
        REVIEW, ACTIVE, INACTIVE, SUSPENDED, REJECTED, EXPIRED, ARCHIVED, RESERVED, HOLD, SOLD, RETURNED, COMPLETED, HIRED, CANCELLED;
    }

}
