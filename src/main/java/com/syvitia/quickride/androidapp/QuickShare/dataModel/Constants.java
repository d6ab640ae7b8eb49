/*
 * Collects string keys such as "listingId" and "status", the trade type values BUY, SELL and RENT,
 * two view type codes, a default distance text and twelve month abbreviations. Callers use these
 * constants so that each key is spelled the same way everywhere.
 */
package com.syvitia.quickride.androidapp.QuickShare.dataModel;

public interface Constants {
    String BOOKING_FEE = "bookingFee";
    String OWNER_ID = "ownerId";
    String TRADE_TYPE = "tradeType";
    /**
     * The trade type values are upper case, while the TRADE_TYPE key itself is camel case.
     */
    String BUY = "BUY";
    String SELL = "SELL";
    String RENT = "RENT";
    String STATUS = "status";
    String AVAILABLE_DAYS = "availableDays";
    String OFF_SET = "offSet";
    String BORROWER_ID = "borrowerId";
    String MAX_DISTANCE = "maxDistance";
    /**
     * MAX_DISTANCE is the key name, but this constant holds the value itself. The value is the
     * text "50", not a number, so any caller that needs a number must parse it.
     */
    String MaxDistance = "50";
    String TITLE = "title";
    String DESCRIPTION = "description";
    String IMAGE_LIST = "imageList";
    /**
     * The view type codes 0 and 1 tell the all-categories view apart from a single category type
     * view, so the two codes must stay distinct.
     */
    int VIEW_TYPE_ALL_CATEGORIES = 0;
    int VIEW_TYPE_CATEGORY_TYPE = 1;
    String CATEGORY_CODE = "categoryCode";
    String CATEGORY_TYPE = "categoryType";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String MANUFACTURED_DATE = "manufacturedDate";
    String PARENT_ID = "parentId";
    String REQUEST_ID = "requestId";
    String REQUESTING_PRICE_PER_DAY = "requestingPricePerDay";
    String REQUESTING_SELLING_PRICE = "requestingSellingPrice";
    String TYPE_LIST = "typeList";
    String ENTITY_TYPE = "entityType";
    String ENTITY_ID = "entityId";
    String USER_ID = "userId";
    String COMMENT = "comment";
    String RATING = "rating";
    String COMMENT_ID = "commentId";
    String REASON = "reason";
    String PURCHASE_TYPE = "purchaseType";
    String ORDER_ID = "orderId";
    String FIELD_CONTACT_NAME = "contactName";
    String FIELD_CONTACT_NO = "contactNo";
    String LISTING_ID = "listingId";
    String FINAL_PRICE = "finalPrice";
    String PAYMENT_MODE = "paymentMode";
    String DEPOSIT = "deposit";
    String CONDITION = "condition";
    String CITY = "city";
    String LOCATION = "location";
    String ID = "id";
    String PICKUP_LAT = "pickupLat";
    String PICKUP_LNG = "pickupLng";
    String DAMAGE_AMOUNT = "damageAmount";
    String DELIVERY_TYPE = "deliveryType";
    String REQUEST_LOCATION_INFO = "requestLocationInfo";
    String TYPE = "type";
    /**
     * Index 0 is January, so a one-based month number m maps to monthName[m - 1]. For example, 9
     * gives "Sept", which is the only four-letter entry.
     */
    String[] monthName = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};

    String START_DATE = "startDate";
    String END_DATE = "endDate";
    String FROM_TIME = "fromTime";
    String TO_TIME = "toTime";
    String QUERY = "query";
    String PRICE_PER_WEEK = "pricePerWeek";
    String PRICE_PER_DAY = "pricePerDay";
    /**
     * The value is plural, "locationsRemoved", even though the constant name is singular.
     */
    String LOCATION_REMOVED = "locationsRemoved";
    /**
     * This holds the same text as MANUFACTURED_DATE, so both constants produce the key
     * "manufacturedDate".
     */
    String MANUFACTURE_DATE = "manufacturedDate";
    String START_TIME = "startTime";
    String END_TIME = "endTime";

    String OTP = "otp";
    String PURCHASE_DATE = "purchasedDate";

    String VIDEO_URL = "videoURL";
    String RETURN_IMAGE_URL = "returnImageURL";
    String HANDOVER_IMAGE_URL = "handoverImageURL";

}
