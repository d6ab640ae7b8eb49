/*
 * Holds one page of operator-facing ride results with a total count and offset, plus string
 * constants naming request fields and filter values.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import lombok.Data;

import java.util.List;

@Data
public class TaxiRideDetailsForOperator {

    /**
     * This field is public, so callers can reach it directly as well as through the Lombok getter
     * and setter.
     */
    public List<TaxiRideForOperator> rides;
    private long totalCount;
    private int offset;

    /**
     * These keys mix FIELD_ and FLD_ prefixes; the string values, not the constant names, are what
     * must match.
     */
    public static final String FIELD_SIZE = "size";
    public static final String FIELD_OFFSET = "offset";
    public static final String FIELD_FILTER = "filter";
    public static final String FIELD_CITY = "cityFilter";
    public static final String FLD_STATUS = "statusFilter";
    public static final String FLD_B2B_PARTNER = "b2bPartnerFilter";
    public static final String FLD_RIDE_PARTNER = "partnerFilter";

    public static final String TODAY = "today";
    public static final String CITY_BASED = "cityBased";
    public static final String ALL = "all";
    public static final String NEED_ATTENTION = "needAttention";
    public static final String NOT_ASSIGNED = "notAssigned";
    /**
     * Status values are upper case while the filters above are camel case, so case-sensitive
     * comparisons must keep these exact spellings.
     */
    public static final String ALLOTTED = "ALLOTTED";
    public static final String STARTED = "STARTED";
    public static final String COMPLETED = "COMPLETED";
    public static final String CANCELLED = "CANCELLED";
    public static final String DELAYED = "DELAYED";
    public static final String FROZEN = "FROZEN";
    public static final String FLD_FROM_TIME = "fromTime";
    public static final String FLD_TO_TIME = "toTime";
    public static final String FLD_TRIP_TYPE = "tripType";
}
