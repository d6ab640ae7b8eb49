/*
 * Bundles the outcome of a taxi-share payment: whether the ride amount was captured, the
 * passenger's ride info, the payment source used and any QuickRideException raised. Lombok
 * generates the accessors and toString.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.syvitia.quickride.domain.model.PaymentSource;
import com.syvitia.quickride.result.QuickRideException;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiSharePaymentResult {

    private boolean amountCapturedForRide;

    private TaxiShareRidePassengerInfo taxiShareRidePassengerInfo;

    private PaymentSource paymentSource;

    private QuickRideException quickRideException;
}
