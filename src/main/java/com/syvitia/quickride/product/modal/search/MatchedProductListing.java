/*
 * A flat, serializable record for one listing matched by a search, mixing the listing owner's
 * profile, the listing's prices and text, its availability window, location fields and media
 * links. Jackson binds it from JSON and skips unknown properties, while Java serialization relies
 * on the fixed serialVersionUID. Boxed fields such as Double and Boolean can be null to mean
 * absent, whereas the primitive longs userId, ownerId and cellId default to 0. The class computes
 * nothing, and toString prints every field.
 */
package com.syvitia.quickride.product.modal.search;

import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.TradeType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class MatchedProductListing implements Serializable {

    /**
     * The fixed value lets compatible field changes keep reading older serialized instances;
     * changing the number makes those instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7750008317438595169L;

    private long userId;
    private String userName;
    private String gender;
    private String userImgUri;
    /**
     * A boxed Boolean, so null is distinct from false, and callers that unbox it must check for
     * null first.
     */
    private Boolean verificationStatus;
    private String companyName;
    private ProfileVerificationData profileVerificationData;
    /**
     * Can be null when no distance was set, and unboxing it directly then throws
     * NullPointerException.
     */
    private Double distance;

    //ListingDetails
    private String productListingId;
    private String categoryType;
    private String categoryCode;
    /**
     * Stored as a String and only documented as TradeType in the schema, so any text is accepted
     * without checks.
     */
    @Schema(implementation = TradeType.class)
    private String tradeType;
    private Double bookingFee;
    private Double deposit;
    private Double pricePerDay;
    private Double finalPrice;
    private String title;
    private String description;
    private String additionalDetails;
    private String productImgList;
    /**
     * Held as a Long number, unlike startTime and the other Date fields.
     */
    private Long manufacturedDate;
    private Long noOfViews;
    private Float rating;
    private Float ratingForProduct;
    private Integer noOfReviews;
    private Long noOfReviewsForProduct;

    /**
     * Null rather than empty when the JSON omits it, since no default list is assigned.
     */
    private List<ListingLocationDto> locations;

    private String id;
    private long ownerId;
    private String contactNo;
    private Double pricePerWeek;
    private Double pricePerMonth;
    /**
     * startTime and endTime are mutable java.util.Date objects, and the Lombok getters return the
     * same instance, so a caller that changes one changes this object.
     */
    private Date startTime;
    private Date endTime;
    private Integer availableDays;
    private String status;

    private Double lat;
    private Double lng;
    private String address;
    private String streetName;
    private String areaName;
    private String state;
    private String city;
    private String country;
    /**
     * A primitive long, so a missing value reads as 0 rather than null.
     */
    private long cellId;

    private String productCondition;
    private String imageList;
    private String videoURL;
    private String modelURLLink;
    private Date creationDate;
    private Date modifiedDate;

    @Override
    public String toString() {
        // Lists the fields in declaration order: null boxed values print as null, Dates print via
        // Date.toString, and nested profile and location objects print via their own toString.
        return "MatchedProductListing(" +
                "userId=" + userId +
                ", userName=" + userName +
                ", gender=" + gender +
                ", userImgUri=" + userImgUri +
                ", verificationStatus=" + verificationStatus +
                ", companyName=" + companyName +
                ", profileVerificationData=" + profileVerificationData +
                ", distance=" + distance +
                ", productListingId=" + productListingId +
                ", categoryType=" + categoryType +
                ", categoryCode=" + categoryCode +
                ", tradeType=" + tradeType +
                ", bookingFee=" + bookingFee +
                ", deposit=" + deposit +
                ", pricePerDay=" + pricePerDay +
                ", finalPrice=" + finalPrice +
                ", title=" + title +
                ", description=" + description +
                ", additionalDetails=" + additionalDetails +
                ", productImgList=" + productImgList +
                ", manufacturedDate=" + manufacturedDate +
                ", noOfViews=" + noOfViews +
                ", rating=" + rating +
                ", ratingForProduct=" + ratingForProduct +
                ", noOfReviews=" + noOfReviews +
                ", noOfReviewsForProduct=" + noOfReviewsForProduct +
                ", locations=" + locations +
                ", id=" + id +
                ", ownerId=" + ownerId +
                ", contactNo=" + contactNo +
                ", pricePerWeek=" + pricePerWeek +
                ", pricePerMonth=" + pricePerMonth +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", availableDays=" + availableDays +
                ", status=" + status +
                ", lat=" + lat +
                ", lng=" + lng +
                ", address=" + address +
                ", streetName=" + streetName +
                ", areaName=" + areaName +
                ", state=" + state +
                ", city=" + city +
                ", country=" + country +
                ", cellId=" + cellId +
                ", productCondition=" + productCondition +
                ", imageList=" + imageList +
                ", videoURL=" + videoURL +
                ", modelURLLink=" + modelURLLink +
                ", creationDate=" + creationDate +
                ", modifiedDate=" + modifiedDate +
                ')';
    }
}
