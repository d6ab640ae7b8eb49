/*
 * Tracks a count and a last-sent time in milliseconds for one payment id, with no-arg and all-args
 * constructors generated by Lombok.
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

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@AllArgsConstructor
public class ExternalRidePaymentFailure  implements Serializable {

    @Serial
    private static final long serialVersionUID = -3958114046583452630L;

    /**
     * The all-args constructor takes paymentId, count and lastSentTimeInMs in this declared order.
     */
    long paymentId;
    int count;
    long lastSentTimeInMs;
}
