/*
 * Holds one online payment a driver partner makes toward dues, as a plain serializable bean with
 * Lombok getters, setters, constructors and toString. Jackson skips unknown JSON properties when
 * reading it. The status and paymentType fields are free strings, and the STATUS_ and
 * PAYMENT_TYPE_ constants give the values they take.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Online payment transaction made by a driver towards dues
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverDuesOnlinePaymentTransaction implements Serializable {

    /**
     * status is an unchecked String, so nothing in this class limits it to these values.
     */
    public static final String STATUS_INITIATED = "Initiated";

    public static final String STATUS_SETTLED = "Settled";

    public static final String STATUS_TO_BE_REFUNDED = "ToBeRefunded";

    public static final String STATUS_REFUNDED = "Refunded";

    public static final String STATUS_CANCELLED = "Cancelled";

    /**
     * Matches the name of the paymentType field declared below.
     */
    public static final String FIELD_PAYMENT_TYPE = "paymentType";

    public static final String PAYMENT_TYPE_PAYTM = "Paytm";

    public static final String PAYMENT_TYPE_UPI = "Upi";

    /**
     * Changing this value makes Java deserialization reject instances serialized under the old
     * one.
     */
    private static final long serialVersionUID = 4280432401643886130L;

    /**
     * The all-arguments constructor takes fields in declaration order, so reordering or adding
     * fields changes its signature for every caller.
     */
    private long id;

    private long partnerId;

    private String transactionId;

    private String refTransactionId;

    private String paymentRefTransactionId;

    private double amount;

    private double refundAmount;

    private String paymentType;

    private String paymentLinkType;

    private String intentFlowLink;

    private String status;

    private long creationTimeInMs;

    private long modifiedTimeInMs;
}
