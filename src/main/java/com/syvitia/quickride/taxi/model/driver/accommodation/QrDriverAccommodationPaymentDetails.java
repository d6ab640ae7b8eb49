/*
 * Carries a list of accommodation payment records with an int offset, using the same shape as the
 * room list wrapper.
 */
package com.syvitia.quickride.taxi.model.driver.accommodation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverAccommodationPaymentDetails implements Serializable {
    private static final long serialVersionUID = -1519305118349902509L;
    private List<QrDriverAccommodationPayment> qrDriverAccommodationPayments;
    /**
     * A primitive int, so it defaults to zero when absent from incoming JSON.
     */
    private int offset;
}
