/*
 * Serializable holder for a customer's total amount and pending amount. Lombok supplies the
 * no-argument constructor, getters, setters and toString, and Jackson skips unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@ToString
@Getter
@Setter
@JsonIgnoreProperties( ignoreUnknown = true )
public class PassengerPaymentDetails implements Serializable{

    private static final long serialVersionUID = 4448503451003934001L;

    private long customerId;

    private double totalAmount;

    private double amountPending;

    /**
     * Assigns the three values exactly as given, with no check that the pending amount stays
     * within the total.
     */
    public PassengerPaymentDetails (long customerId,double totalAmount,double amountPending){
        this.customerId = customerId;
        this.totalAmount = totalAmount;
        this.amountPending = amountPending;
    }
}
