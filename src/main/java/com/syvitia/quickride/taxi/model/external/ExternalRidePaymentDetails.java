/*
 * Pairs a list of ExternalRidePayment records with an int offset in a serializable bean whose
 * accessors come from Lombok.
 */
package com.syvitia.quickride.taxi.model.external;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalRidePaymentDetails implements Serializable {

    @Serial
    private static final long serialVersionUID = -7837222067555613389L;

    List<ExternalRidePayment> externalRidePaymentList;
    /**
     * When missing from the JSON, offset reads 0 and the list stays null.
     */
    int offset;
}
