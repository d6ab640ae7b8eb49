/*
 * Records one rent payment for a partner's accommodation, holding the rent period, amount due,
 * amount paid and status. The six-argument constructor fills only the values known when a payment
 * is created. The id, paidAmount, timestamps and partner contact fields stay zero or null until
 * they are set.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverAccommodationPayment implements Serializable {
    private static final long serialVersionUID = -6686375217596277339L;
    private long id;
    private long partnerId;
    private long accommodationId;
    /**
     * The start and end are millisecond longs, and nothing here checks that the end comes after
     * the start.
     */
    private long rentStartDateMs;
    private long rentEndDateMs;
    private double rentAmount;
    private double paidAmount;
    private String status;
    private long paymentTimeMs;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private long partnerMobileNo;
    private String partnerName;

    /**
     * Lombok still adds the no-arg constructor beside this one, which Jackson can use to
     * deserialise.
     */
    public QrDriverAccommodationPayment(long partnerId, long accommodationId, long rentStartDateMs, long rentEndDateMs, double rentAmount, String status) {
        this.partnerId = partnerId;
        this.accommodationId = accommodationId;
        this.rentStartDateMs = rentStartDateMs;
        this.rentEndDateMs = rentEndDateMs;
        this.rentAmount = rentAmount;
        this.status = status;
    }
}
