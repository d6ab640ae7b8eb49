/*
 * Carries extra order details: a cancellation reason, the payment type and the list of dynamic
 * prices. JSON keys not named here are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateOrderMetadata implements Serializable
{
    private static final long serialVersionUID = -4950666424141591461L;
    private String order_cancelation_reason;
    private String payment_type;
    /**
     * All three fields are private, so Jackson and callers go through the Lombok getters and
     * setters.
     */
    private List<MyGateDynamicPrices> dynamic_prices;

}
