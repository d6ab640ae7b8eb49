/*
 * Carries one bid on a taxi trip as a serializable message: a bid fare beside the original driver
 * and customer fares, its status, driver details, and timestamps in milliseconds. Lombok generates
 * getters, setters, the no-arg and all-args constructors, and toString. Jackson skips unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.taxi.model.trip.request;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties( ignoreUnknown = true)
public class TaxiTripBidRequest extends QuickRideMessageEntity {

    private static final long serialVersionUID = -4648157389349820723L;

    /**
     * These constants spell the exact names of the id, bidFare and bidStatus fields, so they stay
     * in step only while those fields keep their names.
     */
    public static final String  FLD_ID = "id";
    public static final String  FLD_BID_FARE = "bidFare";
    public static final String  FLD_BID_STATUS = "bidStatus";

    /**
     * bidStatus is a plain String, so nothing in this class limits it to these status values.
     */
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_CANCELED = "Cancelled";
    public static final String STATUS_AUTO_ACCEPTED_BY_SYSTEM = "AutoAcceptedBySystem";
    public static final String STATUS_AUTO_ACCEPTED_BY_SYSTEM_AND_CANCELLED = "AutoAcceptedBySystemAndCancelled";

    public static final String STATUS_ACCEPTED_BY_CUSTOMER = "AcceptedByCustomer";
    public static final String STATUS_ACCEPTED_BY_CUSTOMER_AND_CANCELLED = "AcceptedByCustomerAndCancelled";


    private long id;
    private String tripOfferId;
    private long taxiGroupId;
    private long partnerId;
    private double originalDriverFare;
    private double bidFare;
    private double newCustomerFare;
    private double originalCustomerFare;
    private long customerUserId;
    private String bidStatus;
    private String driverImageUri;
    private float driverRating;
    private String driverName;
    private int driverEtaInMins;
    private String taxiTripId;
    private long creationTimeMs;
    private long expiryTimeMs;
    private long modifiedTimeMs;

}
