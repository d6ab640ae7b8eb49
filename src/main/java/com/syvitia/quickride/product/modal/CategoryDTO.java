/*
 * Carries a product category's identity, display data and the booking, deposit and cancellation
 * amounts that apply per trade type; it binds from JSON while skipping unknown properties and is
 * serializable.
 */
package com.syvitia.quickride.product.modal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class CategoryDTO implements Serializable {

    private String id;
    private String displayName;
    private String code;
    private String categoryType;
    private String imageURL;
    private Date creationDate;
    private Integer bookingAmountForSale;//Booking fee when (sell and buy) trading type for listing.
    private Integer bookingAmountForRent;//Booking amount for Rent trading type
    private Integer cancellationCharge;
    private Integer depositForRent;//Deposit amount applicable for Rent trading type
    private Date modifiedDate;
    private String tradeType;
    private Integer maxAmountToBeCharged;
    private String defaultTextForProductInCategory;
    private Boolean reqToShowPurchasePrice;
    private Boolean reqToDisplayModelLink;
    private Boolean reqToShowPurchaseYear;
    /**
     * Primitive, so it reads as 0 when missing from the JSON, while the boxed fields around it
     * stay null.
     */
    private long expiryTime;
    /**
     * Shared category constants; the free-items code and its display name are kept together as a
     * pair.
     */
    public static final String CATEGORY_TYPE_MEDICAL = "Medical";
    public static final String FREE_ITEMS_CATEGORY_CODE = "CT008";
    public static final String FREE_ITEMS_DISPLAY_NAME = "Free Items";
}
