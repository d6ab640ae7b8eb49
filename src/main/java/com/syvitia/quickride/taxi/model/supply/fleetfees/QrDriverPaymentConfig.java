/*
 * Holds one partner's driver payment settings (payment scheme, revenue scheme and settlement
 * period as plain strings, plus who last updated it and when) for JSON binding and Java
 * serialization. Unknown JSON properties are ignored, and an explicit no-argument constructor sits
 * beside the all-arguments one, so an empty instance can be built and then filled through setters.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPaymentConfig implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -949179139693945195L;

    /**
     * The label constants are grouped by prefix beside the three string fields, but nothing in
     * this class checks that a field holds one of them.
     */
    public static final String REVENUE_SCHEME_HOURLY_REVENUE_TARGETS = "Hourly Revenue Targets";

    public static final String REVENUE_SCHEME_FIXED_SLAB_WISE = "Fixed Slab wise";

    public static final String PAYMENT_SCHEME_HOURLY_FIXED_PAY = "Hourly Fixed Pay";

    public static final String PAYMENT_SCHEME_REVENUE_SHARING = "Revenue Sharing";

    public static final String SETTLEMENT_PERIOD_BIWEEKLY = "Bi-Weekly";
    public static final String SETTLEMENT_PERIOD_WEEKLY = "Weekly";

    public static final String SETTLEMENT_PERIOD_MONTHLY = "Monthly";
    private long partnerId;

    private String paymentScheme;

    private String revenueScheme;

    private String settlementPeriod;

    private long updatedById;

    private String updatedByName;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    public QrDriverPaymentConfig() {
    }
}
