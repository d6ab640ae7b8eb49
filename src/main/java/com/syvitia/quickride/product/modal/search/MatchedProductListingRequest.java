/*
 * Bean that Jackson fills from JSON, with Lombok generating its accessors, no-argument constructor
 * and toString. It puts person fields (id, name, gender, image, verification, company, distance,
 * contact number) in one object with listing request fields: trade type, seller and borrower,
 * deposit and prices, status, time window, location, category, delivery, payment, order and
 * rating.
 */
package com.syvitia.quickride.product.modal.search;

import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.product.modal.TradeType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Ignoring unknown properties lets JSON carrying extra fields still deserialize instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MatchedProductListingRequest implements Serializable {

    private Long userId;
    private String name;
    private String gender;
    private String imageURI;
    private Boolean verificationStatus;
    private String companyName;
    private ProfileVerificationData profileVerificationData;
    private Double distance;
    private String categoryImageURL;
    private String contactNo;

    private String id;
    private String listingId;
    /**
     * The value is kept as a plain String, while the OpenAPI schema documents it with the
     * TradeType type.
     */
    @Schema(implementation = TradeType.class)
    private String tradeType;
    private Long sellerId;
    private Long borrowerId;
    private Double deposit;
    private Double bookingFee;
    private Double pricePerDay;
    private Double requestingPricePerDay;
    private Double sellingPrice;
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
    private String deliveryType;
    private String paymentMode;
    private String orderId;
    private Float rating;
    private Integer noOfReviews;

}
