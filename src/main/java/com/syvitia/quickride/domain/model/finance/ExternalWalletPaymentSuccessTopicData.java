/*
 * Serializable message for a successful external wallet payment on a ride, giving user, amount,
 * payment type and source. Lombok generates accessors, toString, an empty constructor and an
 * all-arguments constructor.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalWalletPaymentSuccessTopicData implements Serializable {
    private static final long serialVersionUID = 8688812600617488022L;
    /**
     * The all-arguments constructor takes the fields in this declaration order, from rideId to
     * sourceApplication.
     */
    private String rideId;
    private String transactionId;
    private long userId;
    private double amount;
    private String paymentType;
    private String sourceApplication;
}
