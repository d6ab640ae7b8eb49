/*
 * Carries a message with a settlement id, a payment id and a type string, and INITIATE_PAYMENT and
 * STATUS_UPDATE give values for the type. Lombok supplies both constructors and the accessors.
 */
package com.syvitia.quickride.taxi.model.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serial;
import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperatorExternalRidePaymentTopicData implements Serializable {

    @Serial
    private static final long serialVersionUID = 3513231986518089489L;

    public static final String INITIATE_PAYMENT = "INITIATE_PAYMENT";
    public static final String STATUS_UPDATE = "STATUS_UPDATE";

    /**
     * The all-args constructor takes settlementId, type and paymentId in this order, and because
     * both ids are long, swapping them still compiles.
     */
    long settlementId;
    String type;
    long paymentId;
}
