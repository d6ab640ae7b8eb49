/*
 * Carries a product request, to rent or to buy, between client and server as JSON. It holds who
 * asks, the prices offered, the wanted time window, the place and category, and how delivery and
 * payment should go. Lombok supplies the plain accessors. The two computed helpers are kept out of
 * JSON, so they are never written out as properties. The string constants give other code fixed
 * property names, and the nested enum lists the names a status may take.
 */
package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so clients that send
 * extra keys still bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ProductListingRequestDto implements Serializable {
    /**
     * Property-name strings for this request; most equal a field name below, such as listingId.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_LISTING_ID = "listingId";
    public static final String FIELD_TRADE_TYPE = "tradeType";
    public static final String FIELD_SELLING_PRICE = "sellingPrice";
    public static final String FIELD_PRICE_PER_DAY = "pricePerDay";
    public static final String FIELD_SELLER_ID = "sellerId";
    public static final String FIELD_BORROWER_ID = "borrowerId";
    public static final String FIELD_DEPOSIT = "deposit";
    public static final String FIELD_FROM_TIME = "fromTime";
    public static final String FIELD_TO_TIME = "toTime";
    public static final String FIELD_BOOKING_FEE = "bookingFee";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_LOCATION = "location";
    public static final String FIELD_CATEGORY_CODE = "categoryCode";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_DESCRIPTION = "description";
    public static final String FIELD_DELIVERY_TYPE = "deliveryType";
    public static final String FIELD_PAYMENT_MODE = "paymentMode";
    public static final String FIELD_ORDER_ID = "orderId";
    public static final String FIELD_CONTACT_NAME = "contactName";
    public static final String FIELD_CONTACT_NO = "contactNo";
    public static final String FIELD_POST_AS_REQ = "postAsReq";
    public static final String FIELD_REQUESTING_PRICE_PER_DAY = "requestingPricePerDay";
    public static final String FIELD_REQUESTING_SELLING_PRICE = "requestingSellingPrice";
    public static final String FIELD_REQUEST_LOCATION="requestLocationInfo";
    public static final String FIELD_SUGGESTION_FOR_NEW_CATEGORY="newCategorySuggestion";
    public static final String FIELD_CANCEL_REASON="cancelReason";
    private static final long serialVersionUID = -3599615331403440230L;
    private String id;
    private String listingId;
    private String tradeType;
    private Long sellerId;
    private Long borrowerId;
    private Double deposit;
    private Double bookingFee;
    private Double pricePerDay;
    private Double requestingPricePerDay;
    private Double requestingSellingPrice;
    private String status;
    private Date fromTime;
    private Date toTime;
    private Date requestedTime;
    private Date modifiedDate;
    private Double latitude;
    private Double longitude;
    private String address;
    private String categoryType;
    private String categoryCode;
    private String title;
    private String description;
    /**
     * The field is stored as plain text but documented in the API schema with the DeliveryType
     * values, so it accepts any string while clients see the expected choices.
     */
    @Schema(implementation = DeliveryType.class)
    private String deliveryType;
    @Schema(implementation = PaymentMode.class)
    private String paymentMode;
    private String orderId;
    private String contactNo;
    private String contactName;
    private boolean postAsReq;
    private List<ListingLocationDto> pickUpLocations;

    /** True when the request is to rent (trade type RENT). */
    @JsonIgnore
    public boolean isRentType() {
        // Compares by name ignoring case, so "rent" or "Rent" both count, and a null trade type
        // gives false.
        return TradeType.RENT.name().equalsIgnoreCase(tradeType);
    }

    /** The request's address on one line, for sharing; empty when the request has none. */
    @JsonIgnore
    public String getFormattedProductRequestFullAddress() {
        // Trims the ends and turns every run of whitespace into one space, e.g. "  12 Main St\n
        // Lake Rd " becomes "12 Main St Lake Rd"; JsonIgnore keeps this derived value out of the
        // serialized output.
        return address == null ? "" : address.trim().replaceAll("\\s+", " ");
    }

    /**
     * Names a status may take; the status field is a String, so it is not bound to these by type.
     */
    @Getter
    public enum ProductListingRequestStatus {
        OPEN,
        DELIVERED,
        READ,
        ACCEPTED,
        REJECTED,
        CLOSED,
        BORROWER_CANCELLED,
        REQUESTED,
        REVIEW,
        INACTIVE,
        REJECTED_ARCHIVED,
        CANCELLED
    }

}
